package unnamed

import android.widget.TextView

/** A binding with the text that shows a chosen date. */
interface DateTextBinding {
    val dateText: TextView
}
