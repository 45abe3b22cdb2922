/*
 * Exposes a type alias's visibility, type parameters and underlying type.
 */
package unnamed

/** A type alias. */
interface TypeAliasDescriptor : DeclarationDescriptor {
    val visibility: Any?
    fun declaredTypeParameters(): List<Any?>
    fun underlyingType(): KotlinTypeRef
}
