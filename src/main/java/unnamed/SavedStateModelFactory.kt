package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** A ModelFactory whose models keep saved state in a registry for the owner's lifecycle. */
interface SavedStateModelFactory : ModelFactory {
    val lifecycle: Lifecycle?
    val savedState: SavedStateRegistry?
}
