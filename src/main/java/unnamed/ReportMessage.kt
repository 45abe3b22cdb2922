package unnamed

/**
 * A report screen's message: its text (which the cheque chart shows in a snackbar when not empty)
 * and the action it belongs to (the yearly chart toasts those of its clean_* actions).
 */
class ReportMessage(@JvmField val action: Int, @JvmField val data: Any?) : CharSequence {
    private val text: String get() = data as? String ?: ""

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text
}
