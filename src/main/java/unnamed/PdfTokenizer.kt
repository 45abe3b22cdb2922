package unnamed

import java.io.IOException
import java.io.PushbackInputStream

/**
 * Splits PDF content into tokens (numbers, strings, names, brackets, keywords); readToken in
 * DispatchHost reads the next one into tokenType and stringValue.
 */
class PdfTokenizer(val source: PushbackInputStream) {
    val buffer = StringBuilder()
    var tokenType = 0
    var stringValue = ""
    var hexString = false

    /** Puts a character back so the next read returns it; end of input is not put back. */
    fun pushBack(c: Int) {
        if (c != -1) source.unread(c)
    }

    fun throwError(message: String) {
        throw IOException(message)
    }

    companion object {
        /** Indexed by character + 1, so end of input (-1) is index 0: whitespace and the PDF delimiters. */
        @JvmField
        val delimiters = BooleanArray(257).also { table ->
            table[0] = true
            for (c in intArrayOf(0, 9, 10, 12, 13, 32, 37, 40, 41, 47, 60, 62, 91, 93)) table[c + 1] = true
        }

        @JvmStatic
        fun isWhitespace(c: Int): Boolean = c == 0 || c == 9 || c == 10 || c == 12 || c == 13 || c == 32

        /** The value of a hex digit, or -1 for any other character. */
        @JvmStatic
        fun hexValue(c: Int): Int = when (c) {
            in 48..57 -> c - 48
            in 65..70 -> c - 55
            in 97..102 -> c - 87
            else -> -1
        }
    }
}
