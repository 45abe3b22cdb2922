package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands the person form's save result to its screen (kind 0 after adding, 1 after saving changes). */
class PersonSaveLambda(
    private val viewModel: ProformaViewModel,
    private val result: ChekHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.result.value = result
    }
}
