package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.lorvanex.R

/** The app's strings and colours (the ResourceProvider that DI builds), with the application context for static readers. */
class ResourceHelper(val context: Context, val fileHelper: FileHelper) : ResourceProvider(context, fileHelper) {
    /** The title shown for a code of a kind (the person loader's national code, kind 5): the code's digits. */
    fun getValue(kind: Int, code: Long): String = code.toString()

    init {
        appContext = context.applicationContext ?: context
    }

    /**
     * The name of an invoice type by its code (typeFactCode1): 1 sales, 0 purchase, 3 sales return,
     * 2 purchase return, 4 proforma.
     */
    fun factorTypeName(type: Int): String = when (type) {
        1 -> context.getString(R.string.factor_forosh)
        0 -> context.getString(R.string.factor_kharid)
        3 -> context.getString(R.string.factor_brgasht_az_forosh)
        2 -> context.getString(R.string.factor_brgasht_az_kharid)
        4 -> context.getString(R.string.pishfactor)
        else -> context.getString(R.string.factor)
    }

    companion object {
        /** The application context of the last helper made (Hilt makes one, at start). */
        lateinit var appContext: Context

        fun getString(id: Int): String = appContext.getString(id)

        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
    }
}
