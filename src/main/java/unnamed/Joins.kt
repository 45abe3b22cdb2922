/*
 * Calls Kotlin's joinToString and joinTo with the given separator, prefix, postfix and transform,
 * reading a null prefix or postfix as empty. The mask is accepted and ignored, and no limit is
 * passed, so every item is joined.
 */
package unnamed

/** Kotlin's joinToString and joinTo, in the form that takes the defaults mask. */
object Joins {
    /**
     * For example, items [1, 2] with separator ", " and a null prefix, postfix and transform give
     * "1, 2".
     */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                     transform: ((Any?) -> CharSequence)?, @Suppress("UNUSED_PARAMETER") mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /**
     * Appends to builder and returns that same builder.
     */
    @JvmStatic
    fun joinTo(items: Iterable<*>, builder: StringBuilder, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
               transform: ((Any?) -> CharSequence)?, @Suppress("UNUSED_PARAMETER") mask: Int): StringBuilder =
        items.joinTo(builder, separator, prefix ?: "", postfix ?: "", transform = transform)
}
