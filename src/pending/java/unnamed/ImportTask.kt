package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The backup screen's confirmed action (AppBridge kind 7, ActivityManagerSps): the database check,
 * whose result goes to the view model's pendingState (the screen shows it).
 */
class ImportTask(
    private val viewModel: BackupRestoreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkDatabase()
}
