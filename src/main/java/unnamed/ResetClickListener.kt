package unnamed

import android.view.View
import android.widget.EditText

/** The debt SMS editor's reset button: empties the template text. */
class ResetClickListener(private val holder: ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        (holder.templateInput as EditText).setText("")
    }
}
