package unnamed

import android.content.Context
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.WriteMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The Dropbox test screen's calls. [client] holds the signed-in client (a DispatchHost of kind 5
 * over the SDK's DbxClientV2) and is set by the screen on resume; without it every call answers
 * RepoError. Each call runs on the caller's thread (the screen switches to IO) and turns a failure
 * into RepoError with its message.
 */
class DropboxRepository(val context: Context) {
    @JvmField
    var client: SalesDataBridge? = null

    private fun host(): DispatchHost? = client?.target as DispatchHost?

    private inline fun call(block: (DispatchHost) -> Any?): RepoResult {
        val host = host() ?: return RepoError("Not logged in")
        return try {
            RepoSuccess(block(host))
        } catch (e: Exception) {
            RepoError("Error: " + e.message)
        }
    }

    /** The entries of the app folder's root. */
    fun listFiles(): RepoResult = call { it.listRootFolder()?.entries ?: emptyList<FileEntry>() }

    /** Uploads [file] under its own name at the root, replacing a file of that name. */
    fun uploadFile(file: File): RepoResult = call { host ->
        FileInputStream(file).use { input ->
            (host.target as DbxClientV2).files().uploadBuilder("/" + file.name)
                .withMode(WriteMode.OVERWRITE)
                .uploadAndFinish(input)
        }
    }

    /** Downloads the test file into [file]. */
    fun downloadFile(file: File): RepoResult = call { host ->
        val downloader = host.downloadTestFile() ?: throw IllegalStateException("no download")
        FileOutputStream(file).use { output -> downloader.download(output) }
    }

    /** Deletes the test file. */
    fun deleteFile(): RepoResult = call { it.deleteTestFile() }

    /** Creates the backup folder. */
    fun createFolder(): RepoResult = call { it.createBackupFolder() }
}
