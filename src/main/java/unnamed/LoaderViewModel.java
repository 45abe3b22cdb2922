package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Keeps a screen's loaders across configuration changes. */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();

    public final LoaderArray loaders = new LoaderArray();
}
