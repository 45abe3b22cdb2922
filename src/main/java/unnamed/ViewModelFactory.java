package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A ViewModel factory, as the screens hand it to the framework. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
}
