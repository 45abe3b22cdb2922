package unnamed

import android.widget.Toast
import com.lorvanex.R
import com.lorvanex.uncat.CusEditText

/**
 * The group dialog's observers: kind 0 shows an error posted by StatusViewModel; kind 1 takes its
 * result: a loaded group fills the name field, a failed save (status -1) shows its message, a saved
 * group closes the dialog.
 */
class StatusObserver(private val fragment: EditGroupFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == null) return
        when {
            kind == 0 -> Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_SHORT).show()
            value is GroupKala -> fragment.requireView().findViewById<CusEditText>(R.id.edt_new_grop_menu_frg).setText(value.name)
            value is ChekHolder && value.status == -1 ->
                Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            else -> fragment.dismiss()
        }
    }
}
