package unnamed

import android.content.DialogInterface

/**
 * The topic picker's rename (kind 0) or delete (kind 1) dialog was closed: the picker lets go of
 * the dialog, and after a rename also of its name field.
 */
class TopicDialogDismissListener(val fragment: TopicPickerDialogFragment, val kind: Byte) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.alertDialog = null
        if (kind.toInt() == 0) fragment.textInputLayout = null
    }
}
