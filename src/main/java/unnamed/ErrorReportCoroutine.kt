package unnamed

/**
 * Run on the main thread at the end of the product import (FileImportCoroutine) as (importer,
 * null, kind): kind 4 reports every row read, kind 5 a failure.
 */
class ErrorReportCoroutine(
    private val importer: ProductImageSync,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) {
    operator fun invoke() {
        when (kind) {
            4 -> reportFinished(importer)
            5 -> reportError(importer)
        }
    }
}
