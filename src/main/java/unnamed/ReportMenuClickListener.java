package unnamed;

import android.view.View;

import com.lorvanex.full_rp.C5DFWPish;

/** The proforma report's menu button: opens the report menu (import, export, sort). */
public final class ReportMenuClickListener implements View.OnClickListener {
    public final C5DFWPish report;

    public ReportMenuClickListener(C5DFWPish report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        report.showPopupMenu(view, false);
    }
}
