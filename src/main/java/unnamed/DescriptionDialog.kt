package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvanex.R
import com.lorvanex.factor.RizFactActivity

/**
 * Edits a short description: the text starts as [initialText], and the save button hands the new text to [onConfirm].
 * Rebuilt after its screen is recreated, the field keeps its text through the dialog's saved state and the callback
 * is made again for the host rows screen (kind 22, its current row's description).
 */
class DescriptionDialog : DialogFragment() {
    @JvmField var initialText: String = ""
    @JvmField var onConfirm: MultiActionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (onConfirm == null) onConfirm = MultiActionCallback(requireActivity() as RizFactActivity, 22)
        val input = EditText(requireContext()).apply { id = android.R.id.edit; setText(initialText) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.msg_tozihat)
            .setView(input)
            .setPositiveButton(R.string.zakhire) { _, _ -> onConfirm?.onText(input.text.toString().trim()) }
            .setNegativeButton(R.string.enceraf, null)
            .create()
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
