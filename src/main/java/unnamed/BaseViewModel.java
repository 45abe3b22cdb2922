package unnamed;

import androidx.lifecycle.ViewModel;

/** The base of the app's ViewModels. */
public abstract class BaseViewModel extends ViewModel {
}
