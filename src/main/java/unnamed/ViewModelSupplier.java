package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of a screen's lazy ViewModel, under the name some screens use. */
public final class ViewModelSupplier extends ViewModelProducer {
    public ViewModelSupplier(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
