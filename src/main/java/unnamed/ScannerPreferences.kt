package unnamed

import android.content.Context
import com.lorvanex.factor.RizFactActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The invoice line scanner's settings: the invoice line screen the read products go to, and the
 * saved choice to go on to the next line after a read ([isNext], kept in the app's preferences).
 */
class ScannerPreferences(@JvmField val activity: RizFactActivity) {
    private val prefs = activity.getSharedPreferences("barcode_scanner", Context.MODE_PRIVATE)

    val isNext: Boolean get() = prefs.getBoolean("is_next", false)

    fun setNext(next: Boolean) {
        prefs.edit().putBoolean("is_next", next).apply()
    }

    /** The settings as they are now, for the scanner's "next" checkbox. */
    fun getData(): Flow<ScannerPreferences> = flowOf(this)
}
