/*
 * Copies the map in the holder's first slot into a Bundle for the saved-state registry, using a
 * put method chosen by each value's runtime type.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** Saves a state holder's values (kind 1: the map in its first slot) into a Bundle. */
class StateSaver(private val holder: ApiHolder2, private val kind: Byte) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val bundle = Bundle()
        @Suppress("UNCHECKED_CAST")
        for ((key, value) in holder.first as Map<String, Any?>) {
            // Parcelable is checked before Serializable, so a value that is both is stored as a
            // Parcelable. Any other type throws, and no Bundle is returned.
            when (value) {
                // A null is stored as a null String, so the key still appears.
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is android.os.Parcelable -> bundle.putParcelable(key, value)
                is java.io.Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Can't put value with type ${value.javaClass} into saved state")
            }
        }
        return bundle
    }
}
