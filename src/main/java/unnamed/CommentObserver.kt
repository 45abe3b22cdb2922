package unnamed

import android.widget.TextView
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput

/**
 * The comment dialog's observers: kind 0 shows the loaded comment in the editor and the read-only text,
 * kind 1 (saved) tells the dialog's callback the saved text and closes the dialog.
 */
class CommentObserver(private val fragment: CommentFragment, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val view = fragment.view ?: return
        val editor = view.findViewById<CusEditTextInput>(R.id.edt_describtion)
        if (kind == 0.toByte()) {
            val text = value as String? ?: ""
            editor.editText1.setText(text)
            view.findViewById<TextView>(R.id.tv_jest_read).text = text
        } else if (value == true) {
            fragment.supCallback?.onCommentSaved(editor.editText1.text?.toString() ?: "")
            fragment.dismiss()
        }
    }
}
