package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of a screen's lazy ViewModel, under the name this screen uses. */
public final class PersonalViewModelSupplier extends ViewModelProducer {
    public PersonalViewModelSupplier(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
