package unnamed

import android.view.View
import com.lorvanex.naghd.XTRac
import com.lorvanex.uncat.PayActivity

/** The transfer form's save icon submits the form; the pay screen's support image opens the chat with support. */
class ImageClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is XTRac -> owner.submitTransfer()
            is PayActivity -> owner.payViewModel.showWhatsApp(owner)
        }
    }
}
