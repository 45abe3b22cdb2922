package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The thermal printing screen's producers for its two lazy view models: kinds 0-2 the first's
 * factory, store and creation extras, 3-5 the second's (ViewModelProducer's 0-2).
 */
public final class n5 extends ViewModelProducer {
    public n5(ComponentActivity activity, byte kind) {
        super(activity, (byte) (kind % 3));
    }
}
