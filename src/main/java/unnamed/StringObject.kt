package unnamed

/** A PDF string; hexWriting keeps the hex form it was read in. */
class StringObject(val value: String, val encoding: String?) : PdfObjectBase(3) {
    var hexWriting = false
    override fun toString() = value
}
