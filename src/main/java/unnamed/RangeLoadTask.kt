package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads a range from its start, as a job of the view model. */
class RangeLoadTask(private val model: RangeViewModel, private val start: Long,
                    @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("unused") private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadFrom(start)
}
