package unnamed

import kotlin.reflect.KClass

/** Makes the model of a class; the newer entry points fall back on the older ones. */
interface ModelFactory {
    fun create(modelClass: KClass<*>, extras: ModelExtras): StoredModel = create(modelClass.java, extras)

    fun create(modelClass: Class<*>, extras: ModelExtras): StoredModel = create(modelClass)

    fun create(modelClass: Class<*>): StoredModel
}
