package unnamed;

import com.lorvanex.full_rp.AcTagRep;
import android.view.View;

/** A tag count row's label (ReportAdapter mode 3): shows that tag's details. */
public final class TagCountClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public TagCountClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag report screen (AcTagRep) answers the date list's picks; it shows the tapped tag's details.
        DateRangeFragment fragment = (DateRangeFragment) ((DispatchHost) this.adapter.listener).target;
        ((AcTagRep) fragment.dateFilter.target).showTagDetail(RowScreens.tagId(view));
    }
}
