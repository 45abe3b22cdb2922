package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of the mobile activation screen's lazy ViewModel: kind 0 factory, 1 store, 2 extras. */
public final class ViewModelSource extends ViewModelProducer {
    public ViewModelSource(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
