package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.ResultKt;

/** Hilt's view-model factories for screens, and the failure check of a resumed coroutine. */
public final class u64 {
    private u64() {
    }

    /** The factory that builds an activity's Hilt view models, falling back to [delegate]. */
    public static wt5 m(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new wt5(DefaultViewModelFactories.getActivityFactory(activity, delegate));
    }

    public static wt5 q(Fragment fragment, ViewModelProvider.Factory delegate) {
        return new wt5(DefaultViewModelFactories.getFragmentFactory(fragment, delegate));
    }

    /** Throws the exception that [result] carries when the awaited step failed. */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
