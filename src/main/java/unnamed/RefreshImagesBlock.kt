package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendTaskRunner kind 7's last step, on the main thread: the cropped picture just written to
 * [file] is loaded again into the crop screen's model, so its list shows the new image.
 */
class RefreshImagesBlock(
    private val model: BitmapScaleViewModel,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadFile(file.name)
    }
}
