package unnamed

import androidx.fragment.app.Fragment

/**
 * The cheque list screen whose rows SalesDataBridge's ChekRowActions answer (set status, picture
 * preview, edit): its binding (rootLayout) and the parameters it hands the cheque editor
 * (extIntentChek) and the picture screen (extIntentPreview).
 */
class PersonalChartFragment2 : Fragment() {
    lateinit var binding: BarChartReportBinding
    @JvmField var extIntentChek = ChekIntentExtras()
    @JvmField var extIntentPreview = BarChartReportBinding(19.toByte(), false)
}
