package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The close action of a notice bar (the lock screen's reset log): the bar is dismissed. */
class CloseNoticeListener(private val notice: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        notice.dismiss()
    }
}
