package unnamed

/** The constructor of a type: the classifier it comes from and its supertypes. */
interface TypeConstructorRef {
    fun declarationDescriptor(): DeclarationDescriptor?
    fun supertypes(): Collection<Any?>
}
