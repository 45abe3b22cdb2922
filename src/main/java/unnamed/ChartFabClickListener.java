package unnamed;

import android.view.View;

import com.lorvanex.full_rp.AcTagRep;

/** The tag detail list's chart button: the tag report screen goes back to its chart by date. */
public final class ChartFabClickListener implements View.OnClickListener {
    public final ReportListFragment2 fragment;

    public ChartFabClickListener(ReportListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((AcTagRep) fragment.requireActivity()).showDateReport();
    }
}
