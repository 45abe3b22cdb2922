/*
 * One class declaration, seen through its modifiers, its type parameters and the types it defines.
 */
package unnamed

/** A class, interface, enum, annotation class or object. */
interface ClassDescriptor : DeclarationDescriptor {
    fun kind(): DeclarationKind
    fun modality(): ModalityKind
    fun visibility(): Any?
    fun contextReceivers(): List<Any?>
    fun isInner(): Boolean
    fun isData(): Boolean
    fun isInline(): Boolean
    fun isValue(): Boolean
    fun isFun(): Boolean
    fun isCompanionObject(): Boolean
    fun declaredTypeParameters(): List<Any?>
    /**
     * Null when the class has no primary constructor.
     */
    fun primaryConstructor(): ConstructorDescriptor?
    fun defaultType(): KotlinTypeRef
    fun typeConstructor(): TypeConstructorRef
}
