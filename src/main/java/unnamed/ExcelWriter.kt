package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The spreadsheet writer the view models are given, and the one-sheet write of the templates. */
class ExcelWriter(val kind: Byte) {
    companion object {
        /**
         * Writes [headers] and [rows] to one sheet at [path] through [ExcelExporter.writeSingleSheet];
         * bit 0 of [defaults] leaves the title out. Returns its result, or the suspension marker.
         */
        @JvmStatic
        fun writeSheet(
            exporter: ExcelExporter, title: String?, headers: List<String>, rows: List<List<Any?>>, path: String,
            sizes: Array<Int>, completion: Continuation<Any?>, defaults: Int
        ): Any? {
            val block: suspend () -> Boolean = {
                @Suppress("UNCHECKED_CAST")
                ExcelExporter.writeSingleSheet(if (defaults and 1 != 0) "" else title ?: "", headers, rows, path, sizes as Array<Int?>)
            }
            return block.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
