package unnamed;

import androidx.activity.ComponentActivity;

/** ViewModelProducer under the name a screen of the invoices uses (0 factory, 1 store, 2 creation extras). */
public final class OwnerProvider extends ViewModelProducer {
    public OwnerProvider(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
