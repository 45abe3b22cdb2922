package unnamed

import android.content.Intent
import android.view.View
import com.lorvanex.pishf.AcSrchPish

/** The search menu's proforma card: opens the proforma search. */
class SearchMenuClickListener(private val fragment: SearchMenuFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(view.context, AcSrchPish::class.java))
    }
}
