package unnamed

/** All declarations of a package as seen from a module. */
interface PackageView : DeclarationDescriptor {
    val fqName: QualifiedName
    val module: ModuleDescriptor
}
