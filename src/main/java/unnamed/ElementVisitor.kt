package unnamed

/** Visits the arguments of an annotation read from a class file: values, class literals, enum entries, arrays, nested annotations. */
interface ElementVisitor {
    fun visitValue(name: SymbolName?, value: Any?)
    fun visitClassValue(name: SymbolName?, value: ClassLiteral)
    fun visitEnumValue(name: SymbolName?, classRef: ClassRef, entry: SymbolName)
    fun visitArray(name: SymbolName?): ArrayVisitor?
    fun visitNested(classRef: ClassRef, name: SymbolName?): ElementVisitor?
    fun end()
}
