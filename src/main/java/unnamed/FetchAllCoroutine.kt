/*
 * A coroutine block that finds one card by id, posts it to the view model's cardInfo, and logs any
 * failure except cancellation.
 */
package unnamed

import com.lorvanex.factor.DaoHesabList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Loads the card (hesab) [id] for the card form into the view model's cardInfo. */
class FetchAllCoroutine(
    private val viewModel: HesabInfoArgs,
    private val id: Long,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dao = viewModel.repository.holder as DaoHesabList
            // postValue lets the update come from a background thread. When no card has the id, it
            // posts null.
            viewModel.cardInfo.postValue(dao.updateHesabList().firstOrNull { it.id == id })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being logged.
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "getHesabById", "7676==>ERROR ")
        }
    }
}
