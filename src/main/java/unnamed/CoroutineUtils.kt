package unnamed

import kotlinx.coroutines.Job

/** The coroutine launch, and the file-name cleaning of the proforma transfer's exports. */
object CoroutineUtils {
    /** launch(scope, context, start, block, defaults), as Coroutines.launch. */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job =
        Coroutines.launch(scope, context, start, block, defaults)

    /**
     * [text] as a file-name part: letters and digits kept, '-' and '_' kept, whitespace as '_',
     * anything else dropped; runs of '_' become one and none is left at either end.
     */
    @JvmStatic
    fun safeFileName(text: String): String {
        val out = StringBuilder()
        for (c in text) {
            val mapped = when {
                Character.isLetterOrDigit(c) || c == '-' -> c
                c == '_' || Character.isWhitespace(c) -> '_'
                else -> continue
            }
            if (mapped == '_' && (out.isEmpty() || out.last() == '_')) continue
            out.append(mapped)
        }
        return out.toString().trimEnd('_')
    }
}
