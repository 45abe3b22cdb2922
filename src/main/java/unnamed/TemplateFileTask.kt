package unnamed

import java.io.File

/**
 * The import screen's template is written (TemplateExportCoroutine, kind 0 people, 1 products): on
 * the main thread the file goes to productQueue, whose observer offers to save, share or open it.
 */
class TemplateFileTask(
    private val viewModel: ProductImageSync,
    private val file: File?,
    completion: Any?,
    private val kind: Int
) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        viewModel.productQueue.value = file
        return Unit
    }
}
