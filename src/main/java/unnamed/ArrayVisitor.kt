package unnamed

/** Visits the elements of an array argument of an annotation. */
interface ArrayVisitor {
    fun visitValue(value: Any?)
    fun end()
}
