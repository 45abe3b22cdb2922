package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.core.content.ContextCompat

/** The app's strings and colours for view models and reports, and the scanner's beep. */
class ResourceHelper(val context: Context, val fileHelper: FileHelper) {
    init {
        appContext = context.applicationContext ?: context
    }

    fun getString(id: Int): String = context.getString(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    private val tone by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100) }

    fun playBeep() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }

    companion object {
        /** The application context of the last helper made (Hilt makes one, at start). */
        lateinit var appContext: Context

        fun getString(id: Int): String = appContext.getString(id)

        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
    }
}
