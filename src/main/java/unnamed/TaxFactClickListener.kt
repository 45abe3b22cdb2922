package unnamed

import android.view.View

/** The tax dialog's save button: hands the percent and the two radio choices to the dialog's callback, then closes it. */
class TaxFactClickListener(private val dialog: TaxFactDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = dialog.binding
        val text = binding.editText1.editText1.text.toString()
        val percent = (binding.editText1.editText1.tag as? Double) ?: Coroutines.cleanText(text).toDoubleOrNull() ?: 0.0
        dialog.viewModel.a(percent, binding.counter.isChecked, binding.buffer.isChecked)
        dialog.dismiss()
    }
}
