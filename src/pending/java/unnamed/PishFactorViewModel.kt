package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for pre-invoice (pish factor) screens.
 */
class PishFactorViewModel(
    val repository: DaoRepository,
    val pishFactorRepository: PishFactorRepository,
    val factorService: FactorService,
    val daoProvider: DaoProvider,
    val secondaryRepository: DaoRepository,
    val infoRepository: InfoRepository,
    val secondaryDaoProvider: DaoProvider,
    val reportService: ReportService
) : ViewModel() {

    /**
     * Only items gets an initial value.
     */
    val items = ah3(qf1.c)
    val selection = ah3()
    val loading = ah3()
    val message = ah3()
    val error = ah3()
    val result = ah3()
    val exported = ah3()
    val finished = ah3()

    /**
     * Loads the data of the screen on the IO dispatcher.
     */
    fun load() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        // Each call starts another load.
        viewModelScope.launch(
            Dispatchers.IO,
            block = PishFactorListLoad(this, null, 0) as suspend CoroutineScope.() -> Unit
        )
    }
}
