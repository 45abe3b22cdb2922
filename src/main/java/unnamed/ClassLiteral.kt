package unnamed

/** A class literal argument (`Foo::class`, or an array of it): the class's name and the array depth. */
data class ClassLiteral(val className: String, val arrayDimensions: Int)
