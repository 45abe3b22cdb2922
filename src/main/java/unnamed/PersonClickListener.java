package unnamed;

import android.view.View;

import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.sanad.SanadM;

/** The person field of the instalment and voucher forms: opens the person list, and the pick fills the form. */
public final class PersonClickListener implements View.OnClickListener, PersonAdapter {
    public final BaseActivity activity;

    public PersonClickListener(NewGhestActivity activity) {
        this.activity = activity;
    }

    public PersonClickListener(SanadM activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PersonListFragment picker = new PersonListFragment();
        picker.personAdapter = activity instanceof NewGhestActivity ? new TaggedDispatcher(activity, (byte) 21) : this;
        picker.setCancelable(true);
        picker.show(activity.getSupportFragmentManager(), "fragment");
    }

    @Override
    public void onPersonPicked(PersonalRecord person) {
        ((SanadM) activity).showPerson(person);
    }
}
