package unnamed

import android.view.View
import android.widget.TextView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import com.lorvanex.uncat.AboutUsActivity

/** The logo on the lock screen and on the about screen only pulses (the lock is turned off through the app name, with the PIN: TxtLogoClickListener). */
class LogoClickListener(
    private val activity: ActBioMetric?,
    private val pin: TextInputEditText?,
    private val store: LockStore?,
    private val holder: MultiHolder?,
    private val message: TextView?
) : View.OnClickListener {

    constructor(@Suppress("UNUSED_PARAMETER") about: AboutUsActivity) : this(null, null, null, null, null)

    override fun onClick(v: View) {
        YoYo.with(Techniques.Pulse).duration(500L).playOn(v)
    }
}
