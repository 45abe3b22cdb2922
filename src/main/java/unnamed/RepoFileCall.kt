package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * A Dropbox repository call with a file: built with the file first it uploads that file, built
 * with the repository first it downloads the test file into it.
 */
class RepoFileCall private constructor(
    val file: File,
    val repository: DropboxRepository?,
    val upload: Boolean
) : suspend (CoroutineScope) -> Any? {

    constructor(file: File, repository: DropboxRepository?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(file, repository, true)

    constructor(repository: DropboxRepository?, file: File, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(file, repository, false)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repo = repository ?: return RepoError("Not logged in")
        return if (upload) repo.uploadFile(file) else repo.downloadFile(file)
    }
}
