package unnamed

import kotlinx.coroutines.CoroutineScope

/** The settings screen's first load: its view model reads the saved settings into its states. */
class LoadStateCoroutine(
    private val viewModel: BackupRestoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSettings()
}
