package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step after an image file is deleted: kind 0 (deleted by name from the image
 * folder) posts true to liveDataTwo, any other kind (deleted from the external folder) to
 * liveDataThree.
 */
class DeleteFileCoroutine(
    private val viewModel: BitmapScaleViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.liveDataTwo.value = true else viewModel.liveDataThree.value = true
    }
}
