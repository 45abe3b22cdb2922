/*
 * Declares what a constructor descriptor answers: its class, visibility, type and value
 * parameters, and whether it is primary.
 */
package unnamed

/** A constructor of a class. */
interface ConstructorDescriptor : DeclarationDescriptor {
    val isPrimary: Boolean
    fun visibility(): Any?
    fun constructedClass(): ClassDescriptor
    fun containingClass(): ClassDescriptor
    fun getTypeParameters(): List<Any?>
    fun valueParameters(): List<Any?>
    fun hasSynthesizedNames(): Boolean
}
