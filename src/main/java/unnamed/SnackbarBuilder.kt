package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.Toast

/** The coloured toast of AlertSnackbar under the names these callers use; create's duration and typeface may be left out. */
object SnackbarBuilder {
    @JvmStatic
    fun make(context: Context?, message: CharSequence?, icon: Int, color: Int, duration: Int, typeface: Typeface?): AlertSnackbar.Message =
        AlertSnackbar.make(context, message, icon, color, duration, typeface)

    @JvmStatic
    @JvmOverloads
    fun create(context: Context?, message: CharSequence?, icon: Int, backgroundColor: Int, duration: Int = Toast.LENGTH_SHORT, typeface: Typeface? = null): AlertSnackbar.Message =
        AlertSnackbar.make(context, message, icon, backgroundColor, duration, typeface)

    @JvmStatic
    fun build(context: Context?, message: CharSequence?, icon: Int, color: Int, duration: Int, typeface: Typeface?): AlertSnackbar.Message =
        AlertSnackbar.make(context, message, icon, color, duration, typeface)
}
