package unnamed

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import kotlinx.coroutines.launch

/**
 * The app name on the lock screen, one run at a time: with the right PIN typed it turns the lock off
 * (clearLockStore); otherwise it shows the lock store's reset log (showResetLog).
 */
class TxtLogoClickListener(
    private val activity: ActBioMetric,
    private val pin: TextInputEditText,
    private val store: LockStore,
    private val root: ScrollView,
    private val holder: MultiHolder,
    private val message: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.showInitialLock) return
        activity.showInitialLock = true
        val entered = pin.text?.toString().orEmpty()
        activity.lifecycleScope.launch {
            if (entered.isNotEmpty() && store.checkPassword(entered)) clearLockStore(store, pin, activity, holder, message)
            else showResetLog(store, root, activity, holder, message)
        }
    }
}
