package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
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
 * to the temp folder, then reported as (ok, title, file) through doneQueue), 1 the picked picture
 * folder (kept as templateUri, with lasting access), 2 the document to save the generated file or
 * template to (written there, then reported through imageQueue).
 */
class XlResultCallback(private val activity: AcInputXl, private val kind: Byte) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind.toInt()) {
            0 -> {
                val picked = result as ActivityResult
                val uri = picked.data?.data
                if (picked.resultCode != Activity.RESULT_OK || uri == null) return
                val viewModel = activity.getViewModel()
                val name = displayName(uri)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val file = File(viewModel.fileStorage.baseDir(), name)
                    if (viewModel.fileStorage.copyUriToFile(uri, file)) {
                        viewModel.doneQueue.postValue(Triple(true, name, file))
                    } else {
                        viewModel.doneQueue.postValue(Triple(false, activity.getString(R.string.error), null))
                    }
                }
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

    /** The picked document's name, or the last part of its address. */
    private fun displayName(uri: Uri): String {
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: "input.xls"
    }
}
