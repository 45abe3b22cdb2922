package unnamed

import android.widget.TextView

/** The views of a ReportFilterDialog that its callbacks set: the picked day's text. */
class ReportFilterViews(@JvmField val tvDate: TextView)
