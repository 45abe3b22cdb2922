package unnamed

import android.view.View
import androidx.activity.ComponentActivity

/** The screen's back button: the same as the system back. */
class BackClickListener(private val owner: ComponentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onBackPressedDispatcher.onBackPressed()
    }
}
