package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of the instalment details load (kind 18): the plan read from the
 * repository goes to the view model's result state, which the details tab shows.
 */
class ExAppActionCoroutine(
    private val owner: SanadViewModel,
    private val detail: Any,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (owner.resultState as MutableLiveData<Any?>).value = detail
    }
}
