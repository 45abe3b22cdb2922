package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.uncat.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activation home screen's observers of its view model (uncat.HomeActivity): kind 0 the busy state
 * (the activate button is disabled while a job runs), kind 1 a message (toasted), kind 2 a result
 * (toasted when it is text).
 */
public final class ReceiptCallback implements Function1<Object, Unit> {
    public final HomeActivity activity;
    public final byte kind;

    public ReceiptCallback(HomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (activity.binding != null) {
                    ((View) activity.binding.activeButton).setEnabled(value != UnknownFile.Pdf);
                }
                break;
            default:
                if (value instanceof CharSequence && ((CharSequence) value).length() > 0) {
                    Toast.makeText(activity, (CharSequence) value, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
