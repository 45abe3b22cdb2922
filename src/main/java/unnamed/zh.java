package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** The screens' base activity, under its shrunk name; b() gives the view-model factory. */
public abstract class zh extends AppCompatActivity implements InjectionTarget {
    public wt5 b() {
        return new wt5(super.getDefaultViewModelProviderFactory());
    }

    /** The support fragment manager. */
    public final androidx.fragment.app.FragmentManager m() {
        return getSupportFragmentManager();
    }

    /** The back-press dispatcher. */
    public final BackDispatcher h() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** registerForActivityResult, callback first. */
    public final <I, O> ResultLauncher<I> l(androidx.activity.result.ActivityResultCallback<O> callback, androidx.activity.result.contract.ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }

    /** Adds a listener run once the context is available (before onCreate's body). */
    public final void f(androidx.activity.contextaware.OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b();
    }
}
