package unnamed

/** The getter or setter of a property. */
interface PropertyAccessor : FunctionDescriptor {
    val correspondingProperty: PropertyDescriptor
}
