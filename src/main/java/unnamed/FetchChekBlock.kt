package unnamed

import kotlinx.coroutines.CoroutineScope

/** Lists the product groups whose name matches the query (an empty query lists them all). */
class FetchChekBlock(
    private val query: String,
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.search(query)
}
