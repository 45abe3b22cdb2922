/*
 * Routes one check box change to the screen that owns the box by testing owner's runtime type. The
 * settings cases write the new flag through their view model inside viewModelScope on
 * Dispatchers.IO. That keeps the write off the main thread and cancels it with the view model. The
 * other cases change views or reload output directly on the calling thread.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.larswerkman.holocolorpicker.ColorPicker
import com.lorvanex.R
import com.lorvanex.factor.ACR_Rep_Moi
import com.lorvanex.other.AcThermal
import com.lorvanex.product.AcInputXl
import com.lorvanex.product.AcSettingPrc
import com.lorvanex.product.JewelerDfProduct
import com.lorvanex.product.KalaPdfActivity
import com.lorvanex.uncat.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A check box of a screen: settings are saved off the main thread, the product report is rebuilt,
 * and option rows are shown, hidden or enabled. kind tells two boxes of one screen apart.
 */
class CheckedChangeListener(private val owner: Any, private val kind: Byte) : CompoundButton.OnCheckedChangeListener {
    /**
     * kind is read only for AcInputXl. 0 enables the next button, and any other value shows or
     * hides the image-folder row.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The when has no else branch, so an owner of any other type makes the change do nothing.
        // The JewelerDfProduct branch ignores isChecked and just reloads its report.
        when (owner) {
            is ACR_Rep_Moi -> owner.getViewModel().let { vm -> vm.viewModelScope.launch(Dispatchers.IO) { vm.setIsShowDesPrivate(isChecked) } }
            is SettingsActivity -> owner.getViewModel().let { vm -> vm.viewModelScope.launch(Dispatchers.IO) { vm.setIsShowMsgBackupInExit(isChecked) } }
            is AcThermal -> owner.getBlueViewModel().let { vm -> vm.viewModelScope.launch(Dispatchers.IO) { vm.setIsActUsbThermalPrinter(isChecked) } }
            is KalaPdfActivity -> owner.loadPdf(isChecked)
            is JewelerDfProduct -> owner.loadReport()
            is AcSettingPrc -> (owner.binding.h as View).visibility = if (isChecked) View.VISIBLE else View.GONE
            is AcInputXl -> if (kind.toInt() == 0) {
                (owner.binding.btnNext as View).isEnabled = isChecked
            } else {
                (owner.binding.lyrSelectDirImg as View).visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            is ColorPickerDialogFragment ->
                owner.requireView().findViewById<ColorPicker>(R.id.picker).setShowOldCenterColor(isChecked)
        }
    }
}
