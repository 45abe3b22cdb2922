package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of the support screen's lazy ViewModel: kind 0 factory, 1 store, 2 extras. */
public final class ReceiptProducerAdapter extends ViewModelProducer {
    public ReceiptProducerAdapter(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
