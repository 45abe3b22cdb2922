/*
 * Routes a view click to one of two receivers fixed at construction. When built with a report
 * screen it closes that screen; otherwise it sends the owner's pending code to the owner's view
 * model.
 */
package unnamed;

import android.view.View;

import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.uncat.ClickTarget;

public final class ClickListener implements View.OnClickListener {
    public final ClickTarget owner;
    /** The invoice report screen, whose floating button closes it. */
    public final FactorReportActivity report;

    public ClickListener(ClickTarget clickTarget) {
        this.owner = clickTarget;
        this.report = null;
    }

    public ClickListener(FactorReportActivity report) {
        this.owner = null;
        this.report = report;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor leaves the other field null, so this check picks the branch. A disabled
        // view is ignored and submits nothing.
        if (report != null) {
            report.finish();
            return;
        }
        if (view.isEnabled()) {
            ClickTarget clickTarget = this.owner;
            clickTarget.getViewModel().submitCode(clickTarget.pendingCode);
        }
    }
}
