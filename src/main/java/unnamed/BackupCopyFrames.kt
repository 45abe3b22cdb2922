package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The picture backup copy's progress step (ImageBackupCopier, on the main thread): the percent text
 * of [progress] is posted to the backup screen's message state (AppActionCoroutine kind 1's target).
 */
fun AppActionCoroutine(vm: BackupRestoreViewModel, progress: ProgressInfo): suspend CoroutineScope.() -> Unit = {
    vm.messageState.value = Event(progress.text ?: "")
}
