package unnamed

import android.content.Intent
import android.view.View
import com.lorvanex.full_rp.AcTagRep

/** The report menu's tag card: opens the report by tag. */
class TagCardClickListener(private val fragment: ReportMenuFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(view.context, AcTagRep::class.java))
    }
}
