package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/** The app's dialog base; the default ViewModel factory runs through getDefaultViewModelFactory. */
public class BaseDialogFragment extends DialogFragment {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getDefaultViewModelFactory();
    }

    public ViewModelFactory getDefaultViewModelFactory() {
        return new ContextHolder(super.getDefaultViewModelProviderFactory());
    }
}
