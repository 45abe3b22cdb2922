package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands loaded pictures to the picture screen (PRW): kind 10 an object's pictures to liveDataA (the
 * gallery strip, ObjectDataLoader), any other kind (9) the picture loaded by its id to liveDataB
 * (shown in the zoom view, ResultFetchContinuation kind 4).
 */
class ImageDeliveryBlock(
    private val kind: Int,
    private val viewModel: ReportViewModelHolder,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, viewModel: ReportViewModelHolder, value: Any?) : this(kind, viewModel, value)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 10) viewModel.liveDataA.value = value else viewModel.liveDataB.value = value
    }
}
