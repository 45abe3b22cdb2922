/*
 * Companion test: the declaration must be a class descriptor of object kind that is flagged as a
 * companion; null gives false.
 */
package unnamed

/** Tests on declarations. */
object DescriptorChecks {
    @JvmStatic
    fun isCompanionObject(descriptor: DeclarationDescriptor?): Boolean =
        descriptor is ClassDescriptor && descriptor.kind() == ClassKind.OBJECT && descriptor.isCompanionObject()
}
