package unnamed

import kotlinx.coroutines.CoroutineScope

/** The product groups screen's search (kind 6): the groups whose name matches the typed text. */
open class GroupSearchTask(
    private val query: String,
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.search(query)
}
