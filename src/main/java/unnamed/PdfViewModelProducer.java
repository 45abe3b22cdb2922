package unnamed;

import androidx.activity.ComponentActivity;

/** The ViewModelProducer of a screen's lazy ViewModel, under the name this screen uses. */
public final class PdfViewModelProducer extends ViewModelProducer {
    public PdfViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
