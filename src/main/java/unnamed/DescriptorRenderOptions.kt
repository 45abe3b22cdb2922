/*
 * Settings a descriptor renderer reads: seven RenderOption properties, plus flags and choices
 * given as functions. These include whether modifiers are written, which modifiers are written,
 * and how property accessors are rendered.
 */
package unnamed

/** The settings a descriptor renderer writes by. */
interface DescriptorRenderOptions {
    val constructorKeyword: RenderOption
    val constructorDelegation: RenderOption
    val withoutReturnType: RenderOption
    val unitReturnType: RenderOption
    val companionObjectName: RenderOption
    val classWithPrimaryConstructor: RenderOption
    val withoutSuperTypes: RenderOption
    fun renderDefaultVisibility(): Boolean
    fun secondaryConstructorsAsPrimary(): Boolean
    fun startFromName(): Boolean
    fun startFromDeclarationKeyword(): Boolean
    fun modifiersEnabled(): Boolean
    fun alwaysRenderModifiers(): Boolean
    fun verbose(): Boolean
    fun withDefinedIn(): Boolean
    fun accessorPolicy(): AccessorRenderPolicy
    fun modifiers(): Set<RenderModifier>
}
