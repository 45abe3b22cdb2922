package unnamed

import android.net.Uri
import android.widget.CheckBox
import androidx.activity.result.ActivityResultCallback
import com.lorvanex.R

/**
 * The export dialog's folder pick (SelectXlsFragment): a picked folder goes to the dialog's
 * listener with the "save images too" box, and the dialog closes; a cancelled pick changes nothing.
 */
class FolderPickerCallback(private val fragment: SelectXlsFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        val saveImages = fragment.view?.findViewById<CheckBox>(R.id.chk_is_save_img)?.isChecked ?: false
        (fragment.listener ?: fragment.folderPicker)?.onFolderPicked(result, saveImages)
        fragment.dismiss()
    }
}
