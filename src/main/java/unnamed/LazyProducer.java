package unnamed;

import androidx.activity.ComponentActivity;

/** ViewModelProducer under the name a result screen uses: kind 0 the factory, 1 the store, 2 the extras. */
public final class LazyProducer extends ViewModelProducer {
    public LazyProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
