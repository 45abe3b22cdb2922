package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands loaded rows to a screen's state on the main thread: kind 8 an object's tag names to the tag
 * screen (ListStateHolder.currentTags, ObjectDataLoader kind 0); 20 and 21 a person's account rows
 * to the person screens' transactionList (ResumeFetchPersonTask).
 */
class RowsBlock(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val owner: Any,
    private val rows: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    fun run() {
        if (kind == 8) (owner as ListStateHolder).currentTags.value = rows as List<String>
        else (owner as ScreenStateHolder).transactionList.value = rows as List<Any?>
    }
}
