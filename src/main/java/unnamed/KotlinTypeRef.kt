package unnamed

/** A Kotlin type: its constructor, and through it its class and supertypes. */
interface KotlinTypeRef {
    fun typeConstructor(): TypeConstructorRef
}
