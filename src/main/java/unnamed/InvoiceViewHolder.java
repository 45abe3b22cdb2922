/*
 * Holds the views of one invoice search-result row. It looks each one up by id once, in the
 * constructor, so the adapter can fill them on every bind without searching the row again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorvanex.R;

/** A row of the invoice search results (res_layout_srch_fact): it finds its own views. */
public final class InvoiceViewHolder extends BaseViewHolder {
    public ImageView imgEdit;
    public TextView tvDetial;
    public TextView tvNamePerson;
    public TextView tvAmountTopic;
    public TextView tvAmount;
    public TextView tvAmountNote;
    public TextView tvAmountComment;
    public CardView linearLayout;

    public InvoiceViewHolder(View view) {
        super(view);
        // findViewById returns null for an id the row layout lacks, so such a field stays null
        // here and fails only when the adapter uses it.
        imgEdit = view.findViewById(R.id.img_edit_rsult_fact);
        tvDetial = view.findViewById(R.id.tv_detials_rsult_fact);
        tvNamePerson = view.findViewById(R.id.tv_pers_rsult_fact);
        tvAmountTopic = view.findViewById(R.id.tv_topic_rsult_fact);
        tvAmount = view.findViewById(R.id.tv_amount_rsult_fact);
        tvAmountNote = view.findViewById(R.id.tv_note_rsult_fact);
        tvAmountComment = view.findViewById(R.id.tv_comment_rsult_fact);
        linearLayout = view.findViewById(R.id.lyr_res_rsult_fact);
    }
}
