package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** The app's strings and colours (the ResourceProvider that DI builds), with the application context for static readers. */
class ResourceHelper(val context: Context, val fileHelper: FileHelper) : ResourceProvider(context, fileHelper) {
    init {
        appContext = context.applicationContext ?: context
    }

    companion object {
        /** The application context of the last helper made (Hilt makes one, at start). */
        lateinit var appContext: Context

        fun getString(id: Int): String = appContext.getString(id)

        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
    }
}
