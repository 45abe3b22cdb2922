package unnamed

/** A PDF number. */
class NumberObject(type: Int, initial: Int) : PdfObjectBase(type) {
    var value: Double = initial.toDouble()
}
