package unnamed

/**
 * Run on the main thread by the product import (FileImportCoroutine) as (importer, cursor, null,
 * 1): kind 1 tells the screen the percent of rows read so far (the cursor's percent).
 */
class CountEmitter(
    private val importer: ProductImageSync,
    private val cursor: RowCursor,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) {
    operator fun invoke() {
        if (kind == 1) importer.retryQueue.setValue(ip3(false, cursor.percent))
    }
}
