package unnamed

/**
 * Text read from an imported sheet, folded as the app stores it: Arabic yeh and kaf as the
 * Persian letters and Persian or Arabic digits as Latin ones; spacing is kept.
 */
fun normalizeText(text: String): String = buildString(text.length) {
    for (c in text) append(
        when (c) {
            '\u064A' -> '\u06CC'
            '\u0643' -> '\u06A9'
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    )
}
