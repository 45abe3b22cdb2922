package unnamed;

import com.lorvanex.pishf.Pishfact;

/** The date picked for a proforma: stored on the proforma and shown in its date field. */
public final class DatePickedHandler implements DateTimeResultReceiver {
    public final Pishfact activity;

    public DatePickedHandler(Pishfact activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long millis, String text) {
        activity.factor.dateFactor = millis;
        activity.binding.dateText.setText(text);
    }
}
