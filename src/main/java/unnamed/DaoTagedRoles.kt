package unnamed

import com.lorvanex.tag.DaoTaged

/** Removes an object's tags: [typeCode] is the object's tag type, [objectId] its id. */
suspend fun DaoTaged.deleteTags(typeCode: Int, objectId: Long): Any? = deleteTagged(objectId, typeCode)
