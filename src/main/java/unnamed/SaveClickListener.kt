/*
 * One click listener serves several save buttons, and onClick picks the action by the owner's
 * runtime type. Only the transfer export uses the form and dialog, and the one-argument
 * constructor leaves both null.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.lorvanex.naghd.XTRac
import com.lorvanex.proforma_transfer.TransferActivity

/** A save button: the transfer form submits, the proforma export form writes the file. */
class SaveClickListener(private val owner: Any, private val form: ProformaDialogBinding?, private val dialog: Dialog?) :
    View.OnClickListener {
    constructor(owner: Any) : this(owner, null, null)

    override fun onClick(view: View) {
        // If the owner is none of the listed types, the click does nothing.
        when (owner) {
            is ShareDialogFragment -> { owner.dialogState?.save(); owner.dismiss() }
            is TransferActivity -> TransferActivity.exportSelected(owner, form, dialog, false)
            is XTRac -> owner.submitTransfer()
            is com.lorvanex.sanad.SanadM -> owner.saveSanad()
            is EditGroupFragment -> owner.saveGroup()
        }
    }
}
