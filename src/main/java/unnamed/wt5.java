/*
 * Forwards both view-model creation calls to the wrapped factory and adds no behaviour of its own,
 * so another factory can be passed wherever a ViewModelProvider.Factory is expected.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A view-model factory (ViewModelProvider.Factory under its shrunk name) handing work to another. */
public class wt5 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public wt5(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The creation extras are passed through, so the wrapped factory still receives them.
        return factory.create(modelClass, extras);
    }
}
