package unnamed

import android.content.Context
import com.lorvanex.R

/**
 * A short alert at the bottom of the screen, built for a context: Normal shows a text in the given
 * style (an error: the alert icon on red, as the other screens show their errors).
 */
class AppAlertCustomDrand private constructor(private val context: Context) {
    enum class STYLE { ERROR }

    fun Normal(text: String, style: STYLE) {
        when (style) {
            STYLE.ERROR -> AlertSnackbar.make(context, text, R.drawable.ic_alert, -769226, 1, null).show()
        }
    }

    companion object {
        @JvmStatic
        fun init(context: Context) = AppAlertCustomDrand(context)
    }
}
