/*
 * Records a picked due date on the cheque editor: the millisecond value goes into the cheque's
 * data, and the picker's formatted text into the date field.
 */
package unnamed;

import com.lorvanex.chek.ChekEditorActivity;

/** The due date picked for the cheque. */
public final class DueDateCallback implements DateTimeResultReceiver {
    public final ChekEditorActivity activity;

    public DueDateCallback(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long millis, String text) {
        activity.chekData.dateSarResid = millis;
        activity.binding.tvDateSarResidNewChek.setText(text);
    }
}
