package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of the notification screen's lazy ViewModel: kind 0 factory, 1 store, 2 extras. */
public final class ProducerAdapter extends ViewModelProducer {
    public ProducerAdapter(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
