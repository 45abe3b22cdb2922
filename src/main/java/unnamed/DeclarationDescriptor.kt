package unnamed

/** A declaration: its name, where it stands, and the declaration it was substituted from. */
interface DeclarationDescriptor {
    fun getName(): Any?
    fun containingDeclaration(): DeclarationDescriptor?
    fun original(): DeclarationDescriptor?
}
