/*
 * Opens the file PreferenceManager uses by default: package name plus "_preferences", private
 * mode.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences. */
class AppPreferences(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
