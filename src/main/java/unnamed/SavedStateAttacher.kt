/*
 * Registers the model as its own saved-state provider, keyed by its class name, if it provides
 * state and the lifecycle is at least INITIALIZED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry

/** Attaches a reused model to the owner's saved state again. */
object SavedStateAttacher {
    @JvmStatic
    fun attach(model: StoredModel, savedState: SavedStateRegistry, lifecycle: Lifecycle) {
        if (model !is SavedStateRegistry.SavedStateProvider || !lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return
        val key = model.javaClass.name
        // A key that is already registered is left alone, because registering it a second time
        // throws.
        if (savedState.getSavedStateProvider(key) == null) savedState.registerSavedStateProvider(key, model)
    }
}
