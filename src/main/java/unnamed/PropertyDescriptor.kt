package unnamed

/** A property. */
interface PropertyDescriptor : DeclarationDescriptor
