/*
 * Writes error messages to the Android log, with alias methods that forward to one log call, plus
 * string builders for messages and toString records, a display-width lookup and a QR data-mask
 * test. Every member sits in the companion as @JvmStatic, so Java classes such as ErrorLog call
 * them as statics, and none keeps state.
 */
package unnamed

import android.util.DisplayMetrics
import android.util.Log
import android.view.Window

/** Error logging and the string and window helpers the callers share. */
interface ErrorLogger {
    companion object {
        @JvmStatic
        fun log(eventMessage: String?, customMessage: String?, tag: String?) {
            // A null tag becomes the empty tag, and nulls in the message print as null, so
            // log("Load failed", null, "Main") writes "Load failed null" under tag Main.
            Log.e(tag ?: "", "$eventMessage $customMessage")
        }

        /** The named form (tag = where, message, msgExtra = log tag); the vararg keeps positional calls on the form above. */
        @JvmStatic
        fun log(tag: String?, message: String?, msgExtra: String?, vararg unused: Any?) = log(message, tag, msgExtra)

        /**
         * These four pass their arguments on unchanged and in the same order, so each logs exactly
         * as log does.
         */
        @JvmStatic fun logError(eventMessage: String?, customMessage: String?, tag: String?) = log(eventMessage, customMessage, tag)
        @JvmStatic fun error(eventMessage: String?, customMessage: String?, tag: String?) = log(eventMessage, customMessage, tag)
        @JvmStatic fun stampedLog(eventMessage: String?, customMessage: String?, tag: String?) = log(eventMessage, customMessage, tag)
        @JvmStatic fun s(eventMessage: String?, customMessage: String?, tag: String?) = log(eventMessage, customMessage, tag)

        /** [text] with every [old] replaced by [new]. */
        @JvmStatic
        fun s(text: String, old: String, new: String, ignoreCase: Boolean): String = text.replace(old, new, ignoreCase)

        /** Width in pixels of the display that [window] shows on, 0 without a window. */
        @JvmStatic
        fun windowWidth(window: Window?): Int {
            // A missing window yields 0 instead of an exception, so callers must read 0 as no
            // width known.
            if (window == null) return 0
            val metrics = DisplayMetrics()
            // defaultDisplay and getMetrics are deprecated on newer Android releases; the
            // suppression only silences that warning.
            @Suppress("DEPRECATION")
            window.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

        @JvmStatic fun getWindowWidth(window: Window?) = windowWidth(window)
        @JvmStatic fun screenWidth(window: Window?) = windowWidth(window)
        @JvmStatic fun getScreenWidth(window: Window?) = windowWidth(window)

        /**
         * Both join with one space and print null as null: join("a", null) gives "a null".
         */
        @JvmStatic fun join(first: String?, second: String?) = "$first $second"
        @JvmStatic fun joinMessage(first: String?, second: String?) = "$first $second"
        /**
         * No separator here, and a null first part still prints: concat(null, "x") gives "nullx".
         */
        @JvmStatic fun concat(first: String?, second: String?) = first + second
        @JvmStatic fun combine(first: String?, second: String?) = first + second
        @JvmStatic fun withPrefix(prefix: String?, text: String?) = prefix + text
        /**
         * Only the separator after the text is added: joinWith("a", ", ") gives "a, ".
         */
        @JvmStatic fun joinWith(text: String?, separator: String?) = text + separator
        @JvmStatic fun joinClauses(text: String?, separator: String?) = text + separator
        @JvmStatic fun concatWith(text: String?, separator: String?) = text + separator
        @JvmStatic fun prefix(prefix: String?, text: String?) = prefix + text
        @JvmStatic fun prefixClause(prefix: String?, text: String?) = prefix + text
        @JvmStatic fun prefixWith(prefix: String?, text: String?) = prefix + text
        /**
         * wrap(5, "(", ")") gives "(5)"; format builds the same shape from its prefix and suffix.
         */
        @JvmStatic fun wrap(value: Int, open: String?, close: String?) = "$open$value$close"
        @JvmStatic fun format(value: Int, prefix: String?, suffix: String?) = "$prefix$value$suffix"

        /**
         * Returns the builder rather than a string so the caller can keep appending; a null part
         * appends as null.
         */
        @JvmStatic
        fun concatAll(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
            StringBuilder().append(a).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun buildClause(a: String?, b: String?, c: String?, d: String?, e: String?) = concatAll(a, b, c, d, e)

        /**
         * b and d take any object and append its toString, giving a label, value, label, value,
         * tail record.
         */
        @JvmStatic
        fun beginRecord(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
            StringBuilder().append(a).append(b).append(c).append(d).append(e)

        @JvmStatic
        fun messageBuilder(a: String?, b: Any?, c: String?, d: Any?, e: String?) = beginRecord(a, b, c, d, e)

        @JvmStatic
        fun appendClause(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
            builder.append(a).append(b).append(c).append(d)
        }

        @JvmStatic
        fun appendTwoFields(builder: StringBuilder, label: String?, value: Any?, label2: String?, value2: Any?) {
            builder.append(label).append(value).append(label2).append(value2)
        }

        /** Appends [label], [value] and [next]: one field of a toString() and the next label. */
        @JvmStatic
        fun appendDouble(builder: StringBuilder, label: String?, value: Any?, next: String?) {
            // For example, label "qty=", value 2.5 and next ", unit=" add "qty=2.5, unit=",
            // leaving the builder ready for the next value.
            builder.append(label).append(value).append(next)
        }

        @JvmStatic fun appendDoubleField(builder: StringBuilder, label: String?, value: Any?, next: String?) = appendDouble(builder, label, value, next)
        @JvmStatic fun appendLabeledDouble(builder: StringBuilder, label: String?, value: Any?, next: String?) = appendDouble(builder, label, value, next)
        /**
         * These three take the value first and the builder last, and reorder the arguments before
         * calling appendDouble.
         */
        @JvmStatic fun appendLongField(value: Any?, label: String?, next: String?, builder: StringBuilder) = appendDouble(builder, label, value, next)
        @JvmStatic fun appendLabeledLong(value: Any?, label: String?, next: String?, builder: StringBuilder) = appendDouble(builder, label, value, next)
        @JvmStatic fun appendBetween(value: Any?, label: String?, next: String?, builder: StringBuilder) = appendDouble(builder, label, value, next)

        /**
         * Ends a record: after the int and the closing text it returns the whole builder's
         * content, not only the part added here.
         */
        @JvmStatic
        fun appendIntAndClose(builder: StringBuilder, value: Int, close: String?): String =
            builder.append(value).append(close).toString()

        /** Whether QR data mask [mask] (1 to 8, the unboxed pattern 000 to 111) flips module [i], [j]. */
        @JvmStatic
        fun isMasked(mask: Int, i: Int, j: Int): Boolean = when (mask) {
            // Each case is true where the mask flips the module; mask 1 at i = 2, j = 3 gives 5
            // and 1 = 1, so no flip, and a mask outside 1 to 8 throws.
            1 -> (i + j) and 1 == 0
            2 -> i and 1 == 0
            3 -> j % 3 == 0
            4 -> (i + j) % 3 == 0
            5 -> ((i / 2) + (j / 3)) and 1 == 0
            6 -> (i * j) % 6 == 0
            7 -> (i * j) % 6 < 3
            8 -> ((i + j + (i * j) % 3) and 1) == 0
            else -> throw IllegalArgumentException()
        }
    }
}

/** The app's error log as a plain function. */
fun getErrorLog(eventMessage: String?, customMessage: String?, tag: String?) = ErrorLogger.log(eventMessage, customMessage, tag)

/** Logs this error message with where it happened and the tag, as ErrorLogger.log does (the callers' extension form). */
fun String?.logError(customMessage: String?, tag: String?) = ErrorLogger.log(this, customMessage, tag)
