/*
 * Forwards a click on any view to the fragment's range label by calling performClick on it, so
 * that label's own click handling runs; a null binding ends the call with an exception.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ButtonClickForwarder implements View.OnClickListener {
    public final ReportSummaryFragment fragment;

    public ButtonClickForwarder(ReportSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ProductBinding binding = this.fragment.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.rangeLabel).performClick();
    }
}
