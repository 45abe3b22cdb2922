package unnamed

/** The declarations of a package that one source contributes. */
interface PackageFragment : DeclarationDescriptor {
    val fqName: QualifiedName
}
