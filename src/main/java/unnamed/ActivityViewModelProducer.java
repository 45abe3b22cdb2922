package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of the settings screen's lazy ViewModel: kind 0 factory, 1 store, 2 extras. */
public final class ActivityViewModelProducer extends ViewModelProducer {
    public ActivityViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
