/*
 * Offers eight names for one step: each method passes the screen and the delegate factory to
 * ResultUtils.wrapFactory and returns its ContextHolder unchanged. The activity and fragment
 * variants take the same arguments and behave alike, so choosing one name over another changes
 * nothing here.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Hilt's default ViewModel factories for activities and fragments, under more names. */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    /**
     * Whatever wrapFactory does with a screen applies equally to every alias below.
     */
    public static ContextHolder forActivity(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder createHiltViewModelFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder wrap(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder getActivityFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder activityFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder getFragmentFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder fragmentFactory(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }

    public static ContextHolder forFragment(Object screen, ViewModelProvider.Factory delegate) {
        return ResultUtils.wrapFactory(screen, delegate);
    }
}
