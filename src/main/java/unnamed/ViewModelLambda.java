package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of a screen's lazy ViewModel, under the name some screens use. */
public final class ViewModelLambda extends ViewModelProducer {
    public ViewModelLambda(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
