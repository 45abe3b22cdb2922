package unnamed

import android.view.View
import android.widget.EditText

/** A token chip of the debt SMS editor: puts its token into the template text at the cursor. */
class TokenClickListener(private val holder: ViewHolder, private val token: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val input = holder.templateInput as EditText
        val text = input.text ?: return
        val start = maxOf(0, minOf(input.selectionStart, input.selectionEnd))
        val end = maxOf(0, maxOf(input.selectionStart, input.selectionEnd))
        text.replace(start, end, token)
        input.setSelection(start + token.length)
    }
}
