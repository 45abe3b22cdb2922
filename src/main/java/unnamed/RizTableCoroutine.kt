/*
 * Loads data for the lines screens of a factor view model. Each method reads from one of the view
 * model's repositories on the caller's context, then switches to Dispatchers.Main to pass the
 * result to a view-model setter. The class is itself a suspend function, and the byte kind given
 * to the secondary constructor picks which load invoke runs. Every method rethrows
 * CancellationException so cancellation reaches the caller. Any other exception is logged through
 * ErrorLogger and not rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RizTableCoroutine(private val viewModel: FactorViewModel2) : suspend () -> Unit {
    /**
     * Starts at -1, so an instance built with the primary constructor falls to invoke's else
     * branch and loads the copy table's count.
     */
    private var kind: Byte = -1

    /** The lines screens' loads by kind: 0 the copy button, 1 product names, 2 price rows, 3/5 the copy table's count, 4 the currency, 6 the lines. */
    constructor(viewModel: FactorViewModel2, completion: Any?, kind: Byte) : this(viewModel) {
        this.kind = kind
    }

    /**
     * Any kind not listed, such as 3, 5 or the default -1, runs getCountContCopyTabel.
     */
    override suspend fun invoke() = when (kind.toInt()) {
        0 -> createCopyTableRiz()
        1 -> getAllProdectNames()
        2 -> preaperList()
        4 -> getDefaultArz()
        6 -> getAllNameRowTempRiz()
        else -> getCountContCopyTabel()
    }


    suspend fun createCopyTableRiz() {
        try {
            viewModel.settingsRepo.createCopyTable()
            withContext(Dispatchers.Main) { viewModel.saveCreateCopyFacTabel2() }
        } catch (e: Exception) {
            // Rethrowing lets cancellation end the coroutine instead of being logged and swallowed
            // like other errors.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "53-6:50 AM-createCopyTableRiz", "7676==>ERROR ")
        }
    }

    /**
     * Copies every product row into the settings repository's table, then shows the table's new
     * row count on the main thread.
     */
    suspend fun copyFromTableRizFact() {
        try {
            val localInsert = viewModel.settingsRepo

            val rows = viewModel.productRepo.getAllRows()
            // An empty product list skips the insert, but the count is still read and published.
            if (rows.isNotEmpty())
                localInsert.insertProducts(rows)

            val mCountCont = localInsert.countRows()
            withContext(Dispatchers.Main) {
                viewModel.setCountContCopyTabel(mCountCont)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "53-10:57 AM-copyFromTableRizFact", "7676==>ERROR ")
        }
    }

    suspend fun getCountContCopyTabel() {
        try {
            val mCountCont = viewModel.settingsRepo.countRows()
            withContext(Dispatchers.Main) { viewModel.setCountContCopyTabel(mCountCont) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "138-9:08 AM-getCountContCopyTabel", "7676==>ERROR ")
        }
    }

    suspend fun getAllNameRowTempRiz() {
        try {
            val data = viewModel.productRepo.buildPriceRows()
            // Both setters run in one main-thread block, with the list set before the make-data
            // call receives the repository.
            withContext(Dispatchers.Main) {
                viewModel.setListDataSuspinde(data)
                viewModel.setMakeDataSuspinde(productRepo = viewModel.productRepo)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "441-10:17-getAllNameRowTempRiz", "7676==>ERROR ")
        }
    }

    suspend fun getAllProdectNames() {
        try {
            val product = viewModel.factorRepo.getAllNameProducts()
            withContext(Dispatchers.Main) { viewModel.setListDataSuspinde(product) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "92-3:43 PM-getAllProdectNames", "7676==>ERROR ")
        }
    }

    suspend fun preaperList() {
        try {
            // Builds the same price rows as getAllNameRowTempRiz but only sets the list, as a
            // mutable copy.
            val list = viewModel.productRepo.buildPriceRows().toMutableList()
            withContext(Dispatchers.Main) { viewModel.setListDataSuspinde(list) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "22-3:52 AM-preaperList", "7676==>ERROR ")
        }
    }

    suspend fun getDefaultArz() {
        try {
            // The currency is read before switching threads, so the setter runs only after a
            // successful load.
            val defarz = viewModel.userRepo.loadCurrentArz()
            withContext(Dispatchers.Main) { viewModel.setDefarezSuspinde(defarz) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "29-12:08 PM-getDefaultArz", "7676==>ERROR ")
        }
    }
}
