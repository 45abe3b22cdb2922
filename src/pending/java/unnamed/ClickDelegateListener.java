package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ClickDelegateListener implements View.OnClickListener {
    public final FactorReportFragment owner;

    public ClickDelegateListener(FactorReportFragment owner) {
        this.owner = owner;
    }

    /**
     * Forwards the click to ed1, so tapping this view acts like tapping ed1. Throws if the binding
     * is unset.
     */
    @Override
    public void onClick(View it) {
        FactorReportFragment fragment = this.owner;
        FragRepForFactBinding binding = fragment.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.ed1).performClick();
    }
}
