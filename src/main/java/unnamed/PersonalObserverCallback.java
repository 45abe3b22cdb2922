package unnamed;

import android.widget.TextView;

import com.lorvanex.fech.PersonalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The account book's observers: kind 0 the reloaded account list (imageFlow: the shown fragment is
 * put in again so that it reads the new data), kind 1 the loaded person (productFlow: its name goes
 * to the header and its account rows are loaded).
 */
public final class PersonalObserverCallback implements Function1<Object, Unit> {
    public final PersonalActivity activity;
    public final byte kind;

    public PersonalObserverCallback(PersonalActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            if (!(value instanceof PersonalRecord)) return Unit.INSTANCE;
            activity.personalInfo = (PersonalRecord) value;
            if (activity.binding != null) ((TextView) activity.binding.b).setText(activity.personalInfo.name);
            // As setPersonalInfo does: the person's rows go to the chart's table first; kind 0 then shows the fragment.
            activity.reloadPersonal();
            return Unit.INSTANCE;
        } else if (!Boolean.TRUE.equals(value)) {
            return Unit.INSTANCE;
        }
        if (activity.detailShown) activity.showDetailFragment();
        else activity.showListFragment();
        return Unit.INSTANCE;
    }
}
