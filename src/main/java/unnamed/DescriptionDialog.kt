package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvanex.R

/** Edits a short description: the text starts as [initialText], and the save button hands the new text to [onConfirm]. */
class DescriptionDialog : DialogFragment() {
    @JvmField var initialText: String = ""
    @JvmField var onConfirm: MultiActionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(initialText) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.msg_tozihat)
            .setView(input)
            .setPositiveButton(R.string.zakhire) { _, _ -> onConfirm?.onText(input.text.toString().trim()) }
            .setNegativeButton(R.string.enceraf, null)
            .create()
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
