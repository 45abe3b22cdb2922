package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTaskRunner kind 14's last step, on the main thread: the template has been copied to the
 * chosen file, and the import screen is told so (imageQueue, whose observer shows "saved" on true).
 */
class TemplateSavedBlock(
    private val model: ProductImageSync,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.imageQueue.value = true
    }
}
