package unnamed

/** A token kept as its text: a keyword, or a closing bracket under a negative type. */
class LiteralObject(type: Int, val text: String) : PdfObjectBase(type) {
    override fun toString() = text
}
