package unnamed

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import kotlinx.coroutines.launch

/** The app name on the lock screen shows the lock store's reset log (see showResetLog), one run at a time. */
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
        activity.lifecycleScope.launch { showResetLog(store, root, activity, holder, message) }
    }
}
