package unnamed

import android.view.View
import com.larswerkman.holocolorpicker.ColorPicker
import com.lorvanex.R

/** The color dialog's "default color" text: puts the picker back on the default color. */
class ColorTextClickListener(private val dialog: ColorPickerDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.requireView().findViewById<ColorPicker>(R.id.picker).color = v.context.getColor(R.color.mp1_BlueDark)
    }
}
