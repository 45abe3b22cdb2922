package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A screen's first load, as a job of its view model. Kind 0, the reminder screen: the current
 * currency goes to its state. Kind 1, the thermal print screen: the current print theme goes to its
 * theme list, chosen (shown on its theme text). Another kind fails naming its kind.
 */
class LoadTotalBlock(private val viewModel: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (viewModel as BackupViewModel).let { it.stateLiveData.postValue(it.scopeRunner.loadCurrentArz()) }
            1 -> (viewModel as ThemeViewModel).let { it.themeList.postValue(Pair(listOf(it.repository.loadSettings()), 0)) }
            else -> throw UnsupportedOperationException("LoadTotalBlock kind $kind")
        }
    }
}
