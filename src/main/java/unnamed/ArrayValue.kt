package unnamed

/** An array argument of an annotation, here holding its one element. */
class ArrayValue(element: ConstantValue) : ConstantValue(listOf(element))
