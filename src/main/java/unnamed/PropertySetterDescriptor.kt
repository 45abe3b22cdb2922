package unnamed

/** The setter of a property. */
interface PropertySetterDescriptor : PropertyAccessor
