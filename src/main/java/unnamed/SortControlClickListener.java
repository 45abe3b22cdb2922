package unnamed;

import android.view.View;

import com.lorvanex.full_rp.C5DFWPish;

/** The proforma report's sort control: opens the sort menu. */
public final class SortControlClickListener implements View.OnClickListener {
    public final C5DFWPish report;

    public SortControlClickListener(C5DFWPish report) {
        this.report = report;
    }

    @Override
    public void onClick(View view) {
        report.showPopupMenu(view, true);
    }
}
