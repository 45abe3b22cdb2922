package unnamed

import android.content.Context
import android.widget.Toast

/** A short toast of [text]. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
