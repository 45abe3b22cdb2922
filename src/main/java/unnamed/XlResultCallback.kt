package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.product.AcInputXl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Excel import screen's (AcInputXl) activity results, by kind: 0 the picked spreadsheet (copied
 * to the temp folder by copyUriToTempCoroutine, then reported as (ok, title, file) through doneQueue;
 * a file that is not xls or xlsx is refused with its message), 1 the picked picture
 * folder (kept as templateUri, with lasting access), 2 the document to save the generated file or
 * template to (written there, then reported through imageQueue).
 */
class XlResultCallback(private val activity: AcInputXl, private val kind: Byte) : ActivityResultCallback<Any?>, ExcelImporter {
    override fun onActivityResult(result: Any?) {
        when (kind.toInt()) {
            0 -> {
                val picked = result as ActivityResult
                val uri = picked.data?.data
                if (picked.resultCode != Activity.RESULT_OK || uri == null) return
                activity.getViewModel().viewModelScope.launch(Dispatchers.IO) { copyUriToTempCoroutine(activity.inputType, this@XlResultCallback, uri) }
            }
            1 -> {
                val picked = result as ActivityResult
                val uri = picked.data?.data
                if (picked.resultCode != Activity.RESULT_OK || uri == null) return
                activity.contentResolver.takePersistableUriPermission(
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                activity.templateUri = uri
            }
            else -> {
                val uri = result as Uri? ?: return
                val viewModel = activity.getViewModel()
                val source = activity.excelFile ?: File(viewModel.fileStorage.baseDir(), "temp.xls")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.imageQueue.postValue(viewModel.fileStorage.copyFileToUri(uri, source))
                }
            }
        }
    }

    // Kind 0's copy (copyUriToTempCoroutine) reports here, on main, through doneQueue as (ok, title, file).
    override val fileStorage: FileHelper get() = activity.getViewModel().fileStorage

    override fun onFileCopied(fileName: String, file: File) {
        activity.getViewModel().doneQueue.value = Triple(true, fileName, file)
    }

    override fun onWrongFileType() {
        activity.getViewModel().doneQueue.value = Triple(false, activity.getString(R.string.fiele_select_excel), null)
    }

    override fun onCopyFailed(error: Exception) {
        activity.getViewModel().doneQueue.value = Triple(false, activity.getString(R.string.error), null)
    }
}
