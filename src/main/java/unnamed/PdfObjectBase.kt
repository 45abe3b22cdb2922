package unnamed

/** A PDF object read by the content parser; type tells its kind (negative types mark closing tokens). */
open class PdfObjectBase(val type: Int) {
    /** The text the object was read from, when it keeps one. */
    var source: String? = null
        private set

    fun setContent(text: String) {
        source = text
    }
}
