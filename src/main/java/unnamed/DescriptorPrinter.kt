/*
 * Describes the steps of a descriptor printer, with the options property supplying the settings
 * they write by. Most steps append one part of a declaration, such as annotations, visibility,
 * modifiers, receivers or parameters, to a StringBuilder the caller passes in. renderType,
 * renderKeyword, renderQualifiedName and renderNameText return their text instead. The companion
 * holds two helpers that implementations share.
 */
package unnamed

/** Writes declarations, their modifiers and types as Kotlin source text. */
interface DescriptorPrinter {
    val options: DescriptorRenderOptions
    fun renderAnnotations(builder: StringBuilder, annotated: Any?, target: Any?)
    fun renderVisibility(visibility: Any?, builder: StringBuilder): Boolean
    fun renderMemberKind(callable: Any?, builder: StringBuilder)
    fun renderKeyword(keyword: String): String
    fun renderName(descriptor: Any?, builder: StringBuilder, asDeclaration: Boolean)
    fun renderTypeParameters(builder: StringBuilder, typeParameters: List<Any?>, withSpace: Boolean)
    fun renderValueParameters(builder: StringBuilder, parameters: Collection<Any?>, synthesizedNames: Boolean)
    fun renderWhereClause(builder: StringBuilder, typeParameters: List<Any?>)
    fun renderContextReceivers(builder: StringBuilder, receivers: List<Any?>)
    fun renderModalityForCallable(callable: Any?, builder: StringBuilder)
    fun renderMemberModifiers(descriptor: Any?, builder: StringBuilder)
    fun renderOverride(callable: Any?, builder: StringBuilder)
    fun renderModifier(builder: StringBuilder, value: Boolean, modifier: String)
    fun renderReceiverType(callable: Any?, builder: StringBuilder)
    fun renderReceiverAfterName(callable: Any?, builder: StringBuilder)
    fun renderType(type: Any?): String
    fun renderProperty(property: Any?, builder: StringBuilder)
    fun renderValueParameter(parameter: Any?, includeName: Boolean, builder: StringBuilder, topLevel: Boolean)
    fun renderVariable(variable: Any?, builder: StringBuilder, topLevel: Boolean)
    fun renderQualifiedName(segments: List<Any?>): String
    fun renderCapturedTypeParameters(descriptor: Any?, builder: StringBuilder)
    fun renderModality(modality: ModalityKind, builder: StringBuilder, defaultModality: ModalityKind)
    fun renderNameText(name: Any?, rootRenderedElement: Boolean): String

    companion object {
        /** The modality a class has when none is written: abstract for an interface, final otherwise. */
        fun implicitModality(descriptor: ClassDescriptor): ModalityKind =
            if (descriptor.kind() == ClassKind.INTERFACE) ModalityKind.ABSTRACT else ModalityKind.FINAL

        /** Separates the next word from the text before it by one space. */
        fun renderSpaceIfNeeded(builder: StringBuilder) {
            // Nothing is added to an empty builder or after a trailing space, so two calls in a
            // row add only one space. For example, "final" becomes "final " and then stays "final
            // ".
            if (builder.isNotEmpty() && builder[builder.length - 1] != ' ') builder.append(' ')
        }
    }
}
