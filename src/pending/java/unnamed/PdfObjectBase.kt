package unnamed

/** A PDF object read by the content parser; type tells its kind (negative types mark closing tokens). */
open class PdfObjectBase(val type: Int) {
    var content: String? = null

    fun setContent(text: String) {
        content = text
    }
}
