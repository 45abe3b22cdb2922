package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Hands the finished account-statement PDF to the screen on the main thread and hides the progress. */
class PdfFileCoroutine(
    private val context: InvoicePdfGenerator,
    private val file: File?,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        context.loadingMessage.value = file
        context.createPdf.value = false
    }
}
