package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.naghd.XTRac;

/**
 * The transfer's payer field: a tap opens the person list, and the person picked is shown in
 * the field with its id as the field's tag (which submitTransfer reads).
 */
public class PayerClickListener implements View.OnClickListener, PersonAdapter {
    public final XTRac activity;

    public PayerClickListener(XTRac activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PersonListFragment picker = new PersonListFragment();
        picker.personAdapter = this;
        picker.setCancelable(true);
        picker.show(activity.getSupportFragmentManager(), "fragment");
    }

    @Override
    public void onPersonPicked(PersonalRecord person) {
        // A person without an id leaves the field as it was.
        if (person.id == null) {
            return;
        }
        TextView field = field();
        field.setText(person.name);
        field.setTag(person.id.longValue());
    }

    /** The field the picked person is shown in. */
    protected TextView field() {
        return activity.binding.payerView;
    }
}
