package unnamed

/** The receiver parameter of an extension. */
interface ReceiverParameter : DeclarationDescriptor
