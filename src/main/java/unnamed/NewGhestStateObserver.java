/*
 * Turns one view-model value into a change on the new-instalment screen, chosen by the kind fixed
 * at construction, so one class serves four observers. Kind 0 shows a success snackbar and closes
 * the screen on true; otherwise it clears the saving flag and shows an alert. Kinds 1 and 2 ignore
 * null values, and every kind above 2 is handled as the picked-person state.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.ghest.NewGhestActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The new-instalment screen's view-model states: kind 0 the save outcome, 1 a message, 2 the
 * topic names offered for the name, 3 the picked person.
 */
public final class NewGhestStateObserver implements Function1<Object, Unit> {
    public final NewGhestActivity activity;
    public final byte kind;

    public NewGhestStateObserver(NewGhestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // A failed save lets save be tapped again.
                if (Boolean.TRUE.equals(value)) {
                    AlertSnackbar.make(activity, activity.getString(R.string.ba_mafagheat_sabt_shod), R.drawable.ic_success, -11751600, 0, null).show();
                    activity.finish();
                } else {
                    activity.saving = false;
                    AlertSnackbar.makeAlert(activity, activity.getString(R.string.unsuccess_operation), R.drawable.ic_alert, -769226, 0, null).h();
                }
                break;
            case 1:
                if (value != null) {
                    AlertSnackbar.makeAlert(activity, String.valueOf(value), R.drawable.ic_alert, -769226, 0, null).h();
                }
                break;
            case 2:
                if (value != null) {
                    // The value is cast to a list without a check, and each suggestion shows its
                    // element's toString. A threshold of 1 makes suggestions appear after the
                    // first typed character.
                    ArrayAdapter<Object> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, (List<Object>) value);
                    ((CusAutoTextInput) activity.binding.edtForNewGhest).getMyEditText().setAdapter(adapter);
                    ((CusAutoTextInput) activity.binding.edtForNewGhest).getMyEditText().setThreshold(1);
                }
                break;
            // Kind 3 and any other unmatched byte land here, and a value that is not a
            // PersonalRecord is silently ignored.
            default:
                if (value instanceof PersonalRecord) {
                    activity.showResultCode((PersonalRecord) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
