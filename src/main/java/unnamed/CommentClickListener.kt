package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The comment dialog's button: in read-only mode ("is_just_read") it closes the dialog; otherwise the typed
 * comment is saved as the description of the temporary line "id_temp_rizFact" (the save state then closes it).
 */
class CommentClickListener(private val fragment: CommentFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val args = fragment.arguments
        if (args?.getBoolean("is_just_read", false) == true) {
            fragment.dismiss()
            return
        }
        val editor = fragment.requireView().findViewById<CusEditTextInput>(R.id.edt_describtion)
        val comment = editor.editText1.text?.toString() ?: ""
        val id = args?.getLong("id_temp_rizFact", 0) ?: 0L
        val viewModel = ViewModelProvider(fragment)[FactorViewModel2::class.java]
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveComment(id, comment)
        }
    }
}
