/*
 * Describes a function's signature and modifiers for rendering. The methods answer its visibility,
 * receivers, modifiers, overrides, type and value parameters, and its return type, which may be
 * null.
 */
package unnamed

/** A function, or a property accessor rendered as one. */
interface FunctionDescriptor : DeclarationDescriptor {
    fun contextReceivers(): List<Any?>
    fun visibility(): Any?
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    fun isTailrec(): Boolean
    fun isSuspend(): Boolean
    fun isInline(): Boolean
    fun overriddenDescriptors(): Collection<Any?>
    fun hiddenToOvercomeSignatureClash(): Boolean
    fun hiddenForResolution(): Boolean
    fun getTypeParameters(): List<Any?>
    fun valueParameters(): List<Any?>
    fun hasSynthesizedNames(): Boolean
    fun returnType(): KotlinTypeRef?
}
