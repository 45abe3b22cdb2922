/*
 * Builds a screen's ViewModel lazily by delegating to AndroidX ViewModelLazy: the first getValue
 * gets it from a ViewModelProvider made from the store, factory and extras producers, and later
 * reads return that kept instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A screen's lazily built ViewModel: AndroidX's ViewModelLazy under the name the settings screen uses. */
public final class LazyViewModel implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // The producers are passed in ViewModelLazy's own order: store, then factory, then extras.
        lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until the first getValue has built the ViewModel.
        return lazy.isInitialized();
    }
}
