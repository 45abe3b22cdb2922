package unnamed

import android.app.Application
import android.content.res.Resources
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.net.URL
import java.net.URLConnection

/**
 * A download of a file from its address into the app's download folder (SuspendTaskRunner kind
 * 8): the progress in [loading], the saved file in [downloadResult], a failure in [errorMessage].
 * It is its own file store ([files]) and its own source ([repository]).
 */
class DownloadViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val strings: Resources = app.resources
    @JvmField
    val loading = MutableLiveData<LoadingState>()
    @JvmField
    val downloadResult = MutableLiveData<File?>()
    @JvmField
    val errorMessage = MutableLiveData<String>()

    val files: DownloadViewModel get() = this
    val repository: DownloadViewModel get() = this

    /** The folder downloads are written to: the app's external downloads folder, else its files folder. */
    fun downloadDir(): File {
        val app = getApplication<Application>()
        return app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir
    }

    /** An open connection to [url]. */
    fun open(url: String): URLConnection = URL(url).openConnection().apply { connect() }
}
