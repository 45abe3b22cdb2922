package unnamed;

import androidx.activity.ComponentActivity;

/** ViewModelProducer under the name a result screen uses: kind 0 the factory, 1 the store, 2 the extras. */
public final class SupplierAdapter extends ViewModelProducer {
    public SupplierAdapter(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
