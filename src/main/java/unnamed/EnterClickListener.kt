/*
 * Starts a PIN check when the enter button is tapped, skipping an empty entry or a tap that comes
 * while the activity's isCheckingPassword flag is set.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import kotlinx.coroutines.launch

/** The enter button checks the typed PIN against the lock store, one check at a time. */
class EnterClickListener(
    private val activity: ActBioMetric,
    private val pin: TextInputEditText,
    private val store: LockStore,
    private val holder: MultiHolder,
    private val message: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val entered = pin.text?.toString().orEmpty()
        if (entered.isEmpty() || activity.isCheckingPassword) return
        // The flag is set before launching, so a second tap during the check returns early; the
        // check runs in the activity's lifecycle scope.
        activity.isCheckingPassword = true
        activity.lifecycleScope.launch { InvoicePrintJob().checkPassword(store, entered, activity, holder, message, pin) }
    }
}
