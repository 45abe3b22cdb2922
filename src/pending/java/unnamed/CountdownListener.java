package unnamed;

import android.widget.TextView;

import com.lorvanex.factor.FactorDateTimeActivity;

public final class CountdownListener implements DateTimeResultReceiver, Refreshable {

    public final FactorDateTimeActivity activity;

    public CountdownListener(FactorDateTimeActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.Refreshable
    public final void refresh() {
        // A refresh request closes the activity.
        this.activity.finish();
    }

    @Override // unnamed.DateTimeResultReceiver
    public final void onCountdownTick(long millisUntilFinished, String formattedTime) {
        FactorDateTimeActivity factorActivity = this.activity;
        // The remaining time is stored before the binding check. So it is kept even when the
        // binding is gone and the method throws.
        factorActivity.factorState.remainingMillis = millisUntilFinished;
        FactorBinding factorBinding = factorActivity.binding;
        if (factorBinding != null) {
            ((TextView) factorBinding.countdownText).setText(formattedTime);
        } else {
            // With no binding this path ends in throw null.
            nm2.Q("binding");
            throw null;
        }
    }
}
