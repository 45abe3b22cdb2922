package unnamed

/** Renders a supertype with the printer, for the list after a class header. */
class TypeRenderingFunction(private val printer: DescriptorPrinter, @Suppress("unused") private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(type: Any?): CharSequence = printer.renderType(type)
}
