package unnamed

/** The suspending lambdas' Function2 under the other name its Kotlin classes implement. */
typealias BinaryHandler = BinaryFunction
