package unnamed;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The component of one view model, living as long as the view model does. */
public interface ScopeLifecycle extends ViewModelComponent, GeneratedComponent {
}
