package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ClickDelegateListener implements View.OnClickListener {
    public final FactorReportFragment owner;

    public ClickDelegateListener(FactorReportFragment owner) {
        this.owner = owner;
    }

    /**
     * Forwards the click to the from-date text, so tapping its label opens the same picker. Throws
     * if the binding is unset.
     */
    @Override
    public void onClick(View it) {
        FactorReportFragment fragment = this.owner;
        FragRepForFactBinding binding = fragment.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        binding.fromDateText.performClick();
    }
}
