package unnamed

/** A local variable. */
interface VariableDescriptor : DeclarationDescriptor
