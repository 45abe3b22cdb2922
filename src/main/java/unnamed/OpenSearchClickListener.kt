package unnamed

import android.content.Intent
import android.view.View
import com.lorvanex.sanad.SANDFSErch

/** The search menu's voucher card: opens the accounting-voucher search. */
class OpenSearchClickListener(private val fragment: SearchMenuFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(view.context, SANDFSErch::class.java))
    }
}
