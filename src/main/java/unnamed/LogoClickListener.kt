package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import com.lorvanex.uncat.AboutUsActivity
import kotlinx.coroutines.launch

/**
 * The logo on the lock screen runs the lock store's disable task (see clearLockStore), one run at a
 * time; the logo on the about screen only pulses.
 */
class LogoClickListener(
    private val activity: ActBioMetric?,
    private val pin: TextInputEditText?,
    private val store: LockStore?,
    private val holder: MultiHolder?,
    private val message: TextView?
) : View.OnClickListener {

    constructor(@Suppress("UNUSED_PARAMETER") about: AboutUsActivity) : this(null, null, null, null, null)

    override fun onClick(v: View) {
        val lock = activity ?: run {
            YoYo.with(Techniques.Pulse).duration(500L).playOn(v)
            return
        }
        if (lock.showInitialLock || lock.isCheckingPassword) return
        lock.showInitialLock = true
        lock.lifecycleScope.launch { clearLockStore(store!!, pin!!, lock, holder!!, message!!) }
    }
}
