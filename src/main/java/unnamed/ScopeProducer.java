package unnamed;

import androidx.activity.ComponentActivity;

/** ViewModelProducer under the name a screen of the invoices uses (0 factory, 1 store, 2 creation extras). */
public final class ScopeProducer extends ViewModelProducer {
    public ScopeProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
