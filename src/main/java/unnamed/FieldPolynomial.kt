package unnamed

/** A polynomial over a GaloisField: MultiHolder(field, coefficients), highest degree first. */
typealias FieldPolynomial = MultiHolder

val FieldPolynomial.field: Any? get() = primary
val FieldPolynomial.coefficients: Any? get() = secondary
/** Sum and difference are both XOR in characteristic 2. */
fun FieldPolynomial.addOrSubtract(other: FieldPolynomial): FieldPolynomial = xor(other)
fun FieldPolynomial.evaluateAt(a: Int): Int = evaluate(a)
