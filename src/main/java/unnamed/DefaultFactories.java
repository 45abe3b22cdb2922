package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Hilt's default view-model factory of a screen, over the screen's own default factory. */
public final class DefaultFactories {
    private DefaultFactories() {
    }

    public static ContextHolder createFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }
}
