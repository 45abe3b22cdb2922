package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.lorvanex.other.AcThermal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The thermal screen's print button: the shown invoice PDF goes to the chosen printer through the view
 * model's PrinterConnector with the current print settings; the wait dialog shows meanwhile and the outcome
 * is toasted as its message.
 */
class PrintClickListener2(private val activity: AcThermal) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.blueViewModel
        val file = when (val shown = (activity.factViewModelDelegate.value as AppContext).resultLive.value) {
            is File -> shown
            is String -> File(shown)
            else -> return
        }
        viewModel.viewModelScope.launch {
            activity.showWaitDialog()
            val settings = withContext(Dispatchers.IO) { viewModel.repository.loadSettings() }
            val result = viewModel.scope.print(activity.thermalDevice, file, settings)
            activity.dialog?.dismiss()
            Toast.makeText(activity, viewModel.scope.getErrorMessage(result), Toast.LENGTH_SHORT).show()
        }
    }
}
