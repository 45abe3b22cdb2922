package unnamed;

import com.lorvanex.factor.AcFactRTUN;

/** The return invoice screen's person and date pickers: shows the picked person, stores the picked date. */
public final class SelectionCallback implements PersonAdapter, DateTimeResultReceiver {
    public final AcFactRTUN activity;

    public SelectionCallback(AcFactRTUN activity) {
        this.activity = activity;
    }

    @Override
    public void onPersonPicked(PersonalRecord person) {
        activity.showResult(person);
    }

    @Override
    public void onCountdownTick(long millis, String text) {
        activity.factor.dateFactor = millis;
        activity.binding.tvDate.setText(text);
    }
}
