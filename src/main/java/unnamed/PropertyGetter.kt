package unnamed

/** The getter of a property. */
interface PropertyGetter : PropertyAccessor
