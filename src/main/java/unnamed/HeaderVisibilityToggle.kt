package unnamed

import android.view.View

/** The cash summary's action button: shows or hides the report header. */
class HeaderVisibilityToggle(private val fragment: ReportSummaryFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.updateHeaderVisibility(!fragment.showHeader)
    }
}
