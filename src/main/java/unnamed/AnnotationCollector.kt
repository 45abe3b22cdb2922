/*
 * Fills arguments as a visitor walks one annotation. A later visit under the same name replaces
 * the earlier value, and a null name is a valid key.
 */
package unnamed

/** Collects the arguments of an annotation by name; an array argument is gathered into a list. */
open class AnnotationCollector : ElementVisitor {
    val arguments = HashMap<SymbolName?, Any?>()

    override fun visitValue(name: SymbolName?, value: Any?) {
        arguments[name] = value
    }

    override fun visitClassValue(name: SymbolName?, value: ClassLiteral) {
        arguments[name] = value
    }

    override fun visitEnumValue(name: SymbolName?, classRef: ClassRef, entry: SymbolName) {
        // Only the entry name is kept; the enum's class is dropped.
        arguments[name] = entry
    }

    override fun visitArray(name: SymbolName?): ArrayVisitor? {
        val elements = ArrayList<Any?>()
        // The list goes into the map before its elements arrive, so the array visitor fills it in
        // place.
        arguments[name] = elements
        return object : ArrayVisitor {
            override fun visitValue(value: Any?) {
                elements.add(value)
            }

            override fun end() {}
        }
    }

    override fun visitNested(classRef: ClassRef, name: SymbolName?): ElementVisitor? {
        val nested = AnnotationCollector()
        arguments[name] = nested.arguments
        return nested
    }

    override fun end() {}
}
