/*
 * Loads product-screen data off the main thread and posts it to ReportViewModel2 on the main
 * dispatcher. Instances are suspend functions of a CoroutineScope. invoke runs only the search
 * stored by the secondary constructor, so an instance built with the primary constructor does
 * nothing when invoked. loadGroups and loadProductNames log failures instead of throwing, except
 * for cancellation. loadExactPhrase has no handler.
 */
package unnamed

import com.lorvanex.product.DaoGroupKala
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductSearchCoroutine(
    private val repository: ReportViewModel2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Stays null unless the secondary constructor set it.
     */
    private var search: (suspend () -> Unit)? = null

    /** ProductListActivity's search: (delay, viewModel, groupId, text, generation, null) runs loadProductList. */
    constructor(delay: Long, repository: ReportViewModel2, groupId: Long, text: String, generation: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repository) {
        search = { loadProductList(delay, repository, groupId, text, generation) }
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        search?.invoke()
    }

    suspend fun loadGroups() {
        try {
            val group = (repository.accountSource.target as DaoGroupKala).deleteAllGroups()
            withContext(Dispatchers.Main) {
                groupSearchTask(repository, group, 0)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels. On the JVM, kotlinx's
            // CancellationException is this same class.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "38-2:26 PM-getListOfGroupSKala",
                "7676==>" + "ERROR ")
        }

    }


    suspend fun loadProductNames() {
        try {
            val group = repository.settingsSource.getAllNameProductList()
            withContext(Dispatchers.Main) {
                groupSearchTask(repository, group, 1)
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "13-10:53 AM-getListOfProductNames",
                "7676==>" + "ERROR ")
        }

    }

    suspend fun loadExactPhrase() {

        // Defaults to true when the key was never saved.
        val exactPhrase: Boolean =
            repository.priceRepository.config.getBoolean("productSearchIsExactPhrase",  true)

        withContext(Dispatchers.Main) {
            exactPhraseTask(repository, exactPhrase, 0)
        }
    }
}

/** Loaded lists for the product list screen: kind 0 the groups, 1 the product names (search suggestions). */
private fun groupSearchTask(repository: ReportViewModel2, list: Any?, kind: Int) {
    // Kind 0 writes errorMessage; any other kind writes groups.
    if (kind == 0) repository.errorMessage.value = list else repository.groups.value = list
}

/** The saved exact-phrase choice, applied on the main thread. */
private fun exactPhraseTask(repository: ReportViewModel2, exactPhrase: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) {
    repository.applyExactPhraseSearch(exactPhrase)
}
