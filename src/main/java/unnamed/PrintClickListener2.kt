package unnamed

import androidx.lifecycle.viewModelScope
import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import com.lorvanex.other.AcThermal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The thermal screen's print button: the shown invoice PDF goes to the printer picked under "select printer"
 * (none picked: the Bluetooth job takes the first paired printer), through the USB print job while the screen's
 * USB box is checked and the Bluetooth print job otherwise; each shows its steps and its outcome on the screen.
 */
class PrintClickListener2(private val activity: AcThermal) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.blueViewModel
        val file = when (val shown = (activity.factViewModelDelegate.value as AppContext).resultLive.value) {
            is File -> shown
            is String -> File(shown)
            else -> return
        }
        val usb = (activity.binding.chekUsb as MaterialCheckBox).isChecked
        val printer = activity.thermalDevice
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            if (usb) printProductFile(printer, viewModel, FileRef(), file.path, viewModel.repository.loadSettings())
            else BluetoothPrintJob()(viewModel, printer, file.path)
        }
    }
}
