package unnamed

/** A module. */
interface ModuleDescriptor : DeclarationDescriptor
