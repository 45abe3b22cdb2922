package unnamed

import android.view.View
import com.larswerkman.holocolorpicker.ColorPicker
import com.lorvanex.R

/** The color dialog's save button: hands the picked color to the listener and closes the dialog. */
class ColorButtonClickListener(private val dialog: ColorPickerDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val color = dialog.requireView().findViewById<ColorPicker>(R.id.picker).color
        dialog.listener?.onColorSelected(color)
        dialog.dismiss()
    }
}
