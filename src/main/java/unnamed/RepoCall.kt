package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A Dropbox repository call without a file, run in the scope it is switched to: kind 0 creates
 * the backup folder, 1 deletes the test file, any other kind lists the root folder.
 */
class RepoCall(
    val repository: DropboxRepository?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repo = repository ?: return RepoError("Not logged in")
        return when (kind) {
            0 -> repo.createFolder()
            1 -> repo.deleteFile()
            else -> repo.listFiles()
        }
    }
}
