/*
 * Picks its action from the owner's runtime type. A share dialog shares its state, then closes;
 * the transfer screen passes the given form and dialog to exportSelected; the product report
 * shares its PDF if it has one.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.lorvanex.product.KalaPdfActivity
import com.lorvanex.proforma_transfer.TransferActivity

/** A share button: the proforma export form shares the file, the product report its PDF. */
class ShareClickListener(private val owner: Any, private val form: ProformaDialogBinding?, private val dialog: Dialog?) :
    View.OnClickListener {
    constructor(owner: Any) : this(owner, null, null)

    override fun onClick(view: View) {
        // An owner of any other type falls through and does nothing.
        when (owner) {
            is ShareDialogFragment -> { owner.dialogState?.share(); owner.dismiss() }
            is TransferActivity -> TransferActivity.exportSelected(owner, form, dialog, true)
            is KalaPdfActivity -> owner.pdfFile?.let { owner.fileHelper.shareFile(owner, it, "application/pdf") }
        }
    }
}
