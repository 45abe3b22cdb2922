package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvanex.personal.AcCloseHesab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The account close screen's start button: without a chosen backup location it asks for one first;
 * otherwise it locks the options and runs the close (HesabBackupExporter) on IO with the chosen
 * scope (all, or until closeDate), reports and title.
 */
class StartCloseClickListener(private val activity: AcCloseHesab) : View.OnClickListener {
    override fun onClick(v: View) {
        val uri = activity.backupUri
        if (uri == null) {
            SelectPathClickListener(activity).onClick(v)
            return
        }
        val b = activity.binding
        val vm = activity.viewModel.getValue() as ChequeReportGenerator
        val date: Long? = if (b.radioCloseUntil.isChecked) activity.closeDate else null
        val includeChecks = b.chekMakePdfExcelChek.isChecked
        val includeGhests = b.chekMakePdfExcelGhest.isChecked
        val includeList = b.chekMakePdfPersonMoen.isChecked
        val title = b.edtTitleSalMali.getEditText1().text.toString()
        activity.disableInputs()
        vm.viewModelScope.launch(Dispatchers.IO) {
            HesabBackupExporter(date, vm, uri, includeChecks, includeGhests, includeList, title)()
        }
    }
}
