/*
 * Relays a countdown to FactorActivity: each tick stores the remaining milliseconds in the
 * activity's factorState.dateFactor and shows the already formatted time in the binding's
 * dateText, while refresh closes the activity.
 */
package unnamed;

import android.widget.TextView;

import com.lorvanex.factor.FactorActivity;

public final class CountdownListener implements DateTimeResultReceiver, Refreshable {

    public final FactorActivity activity;

    public CountdownListener(FactorActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.Refreshable
    public final void refresh() {
        this.activity.finish();
    }

    @Override // unnamed.DateTimeResultReceiver
    public final void onCountdownTick(long millisUntilFinished, String formattedTime) {
        FactorActivity factorActivity = this.activity;
        // The raw value is stored before the binding is read, so it is kept even when a null
        // binding makes the call throw.
        factorActivity.factorState.dateFactor = millisUntilFinished;
        FactorBinding factorBinding = factorActivity.binding;
        if (factorBinding != null) {
            ((TextView) factorBinding.dateText).setText(formattedTime);
        } else {
            nm2.Q("binding");
            throw null;
        }
    }
}
