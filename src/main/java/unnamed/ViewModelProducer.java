package unnamed;

import androidx.activity.ComponentActivity;

/**
 * What a screen's lazy ViewModel asks its activity for: kind 0 the default factory, 1 the
 * ViewModel store, 2 the default creation extras.
 */
public class ViewModelProducer implements Producer {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
