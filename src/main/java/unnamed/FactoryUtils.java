package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The Hilt view-model factory of a screen or fragment (ViewModelFactories.wrap) under another holder's name. */
public final class FactoryUtils {
    private FactoryUtils() {
    }

    public static ViewModelFactory createFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ViewModelFactories.wrap(screen, delegate);
    }
}
