package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.R;

/** A row of the tag detail report (res_rep_detail_tag): title, count and amount; the row itself is clicked. */
public final class TagDetailHolder extends BaseViewHolder {
    public View rootView;
    public TextView titleText;
    public TextView countText;
    public TextView amountText;

    public TagDetailHolder(View view) {
        super(view);
        rootView = view;
        titleText = view.findViewById(R.id.tv_title_rep_detail_tag);
        countText = view.findViewById(R.id.tv_count_rep_detail_tag);
        amountText = view.findViewById(R.id.tv_amount_rep_detail_tag);
    }
}
