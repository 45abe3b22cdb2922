package unnamed

import com.lorvanex.tag.DaoTaged

/** Removes an object's tags: [typeCode] is the object's tag type, [objectId] its id. */
suspend fun DaoTaged.deleteTags(typeCode: Int, objectId: Long): Any? = deleteTagged(objectId, typeCode)

/** The tag links of an object with their tag names (taged by id_obj and type_object): [typeCode] is the object's tag type. */
@Suppress("UNCHECKED_CAST")
suspend fun DaoTaged.getTagsOfObject(typeCode: Int, objectId: Long): List<FactorRef> = getTaggedByTag(typeCode, objectId) as List<FactorRef>
