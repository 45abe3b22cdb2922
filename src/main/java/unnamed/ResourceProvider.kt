/*
 * Wraps a Context to hand out resource strings, bitmaps, colors and a beep, falling back instead
 * of throwing: getString gives "Error", loadString gives the caller's default and reads on the IO
 * dispatcher, getColor logs and gives 0.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import androidx.annotation.ColorInt
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class ResourceProvider(
    private val context: Context,
    val settings: FileHelper
) : StringProvider {

    /**
     * The result is assigned inside the withContext block and read after it returns, so callers on
     * the main thread suspend rather than block.
     */
    suspend fun loadString(resId: Int, defaultValue: String): String {
        var returnValue = ""
        withContext(Dispatchers.IO) {
            try{
                returnValue = context.getString(resId)
            }
            catch (ex: Exception) {
                returnValue = defaultValue
            }
        }
        return returnValue
    }

    fun getBitmap(resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }

    /** [getBitmap] under the name the logo task calls. */
    fun loadBitmap(resId: Int): Bitmap = getBitmap(resId)

    /**
     * The fallback 0 is a fully transparent color.
     */
    @ColorInt fun getColor(colorId: Int): Int {
        return try {
            context.getColor(colorId)
        } catch (ex: Exception) {
            ErrorLogger.s(
                ex.message,
                "18-23:42-getColor",
                "7676==>ERROR "
            )
            0
        }
    }

    /**
     * Serves texts such as getErrorMessage's; a failed lookup shows as "Error" rather than
     * throwing.
     */
    override fun getString(resId: Int): String {
        return try {
            context.getString(resId)
        } catch (ex: Exception) {
            "Error"
        }
    }

    /**
     * MediaPlayer.create returns null on failure, so the first call on it then throws and is caught
     * and logged here. The player releases itself once playback completes.
     */
    fun playBeep(){
        try {
            val mp = MediaPlayer.create(context, R.raw.beeb2)
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }
        catch (ex: Exception){
            ErrorLogger.s(ex.message, "34-4:17 AM-playSoundResource", "7676==>ERROR ")
        }
    }
}
