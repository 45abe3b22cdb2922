package unnamed

/** A value parameter of a function or constructor. */
interface ValueParameter : DeclarationDescriptor {
    val varargElementType: KotlinTypeRef?
    fun declaresDefaultValue(): Boolean
}
