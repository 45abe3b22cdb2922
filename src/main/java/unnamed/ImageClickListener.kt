package unnamed

import android.view.View
import com.lorvanex.naghd.XTRac

/** The transfer form's save icon submits the form. */
class ImageClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is XTRac -> owner.submitTransfer()
        }
    }
}
