/*
 * Binds the instalment-details layout to typed fields. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id and hands them to the constructor, which stores
 * them with the root. The view given to bind must itself be a ScrollView, since it is cast to one
 * as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;
import com.lorvanex.ext.ProgressBar;

/** View binding of frg_layout_show_ghest_details (the instalment details tab, GhestDetailsFragment). */
public final class InvoicePdfBuilder implements ViewBinding {
    /**
     * The same view that bind was given, not a child of it.
     */
    public final ScrollView root;
    public final CardView cardFrgShowGhestDetails;
    public final ProgressBar circularProgressBar;
    public final ProgressBar cpGhest;
    public final TextView edtAmountNewGhestShow1;
    public final AppCompatImageView imgConnectShowGhest;
    public final AppCompatImageView imgIoShowGhest;
    public final TextView tvCountPayGhest;
    public final TextView tvCountShowGhest;
    public final TextView tvDesShowGhestt;
    public final TextView tvForShowGhest;
    public final TextView tvIoShowGhest;
    public final TextView tvPayShowGhest;
    public final TextView tvPeriodShowGhest;
    public final TextView tvPersShowGhest;
    public final TextView tvShowDes1;
    public final TextView tvStrtDateNewGhestShow1;
    public final TextView tvTotalShowGhest;

    /**
     * The parameter order after root matches the order of bind's id array, which is how bind's
     * positional casts line up with these fields.
     */
    public InvoicePdfBuilder(ScrollView root, CardView cardFrgShowGhestDetails, ProgressBar circularProgressBar,
            ProgressBar cpGhest, TextView edtAmountNewGhestShow1, AppCompatImageView imgConnectShowGhest,
            AppCompatImageView imgIoShowGhest, TextView tvCountPayGhest, TextView tvCountShowGhest,
            TextView tvDesShowGhestt, TextView tvForShowGhest, TextView tvIoShowGhest, TextView tvPayShowGhest,
            TextView tvPeriodShowGhest, TextView tvPersShowGhest, TextView tvShowDes1,
            TextView tvStrtDateNewGhestShow1, TextView tvTotalShowGhest) {
        this.root = root;
        this.cardFrgShowGhestDetails = cardFrgShowGhestDetails;
        this.circularProgressBar = circularProgressBar;
        this.cpGhest = cpGhest;
        this.edtAmountNewGhestShow1 = edtAmountNewGhestShow1;
        this.imgConnectShowGhest = imgConnectShowGhest;
        this.imgIoShowGhest = imgIoShowGhest;
        this.tvCountPayGhest = tvCountPayGhest;
        this.tvCountShowGhest = tvCountShowGhest;
        this.tvDesShowGhestt = tvDesShowGhestt;
        this.tvForShowGhest = tvForShowGhest;
        this.tvIoShowGhest = tvIoShowGhest;
        this.tvPayShowGhest = tvPayShowGhest;
        this.tvPeriodShowGhest = tvPeriodShowGhest;
        this.tvPersShowGhest = tvPersShowGhest;
        this.tvShowDes1 = tvShowDes1;
        this.tvStrtDateNewGhestShow1 = tvStrtDateNewGhestShow1;
        this.tvTotalShowGhest = tvTotalShowGhest;
    }

    @Override
    public ScrollView getRoot() {
        // Narrows ViewBinding's View return type to ScrollView.
        return root;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    public static InvoicePdfBuilder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand below means it is added
        // to parent at most once. The result is still the inflated root rather than parent.
        View view = inflater.inflate(R.layout.frg_layout_show_ghest_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static InvoicePdfBuilder bind(View view) {
        // Index i of this array becomes views[i] and the constructor argument after root. For
        // example, index 0 is the card and 1 and 2 are the two progress bars. Reordering the ids
        // without the casts below would put views in the wrong fields or fail a cast.
        int[] ids = {R.id.card_frg_show_ghest_details, R.id.circularProgressBar_ghest_show, R.id.cp_ghest,
                R.id.edt_amount_new_ghest_show1, R.id.img_connect_show_ghest, R.id.img_io_show_ghest,
                R.id.tv_count_pay_ghest, R.id.tv_count_show_ghest, R.id.tv_des_show_ghestt, R.id.tv_for_show_ghest,
                R.id.tv_io_show_ghest, R.id.tv_pay_show_ghest, R.id.tv_period_show_ghest, R.id.tv_pers_show_ghest,
                R.id.tv_show_des1, R.id.tv_strtDate_new_ghest_show1, R.id.tv_total_show_ghest};
        View[] views = new View[ids.length];
        // The loop stops at the first id that finds nothing, so the message names only that one
        // even if several are absent.
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/entry name, which is more
                // readable than the raw int.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the layout's view type; a view of another type under a listed id
        // throws ClassCastException here rather than the NullPointerException above.
        return new InvoicePdfBuilder((ScrollView) view, (CardView) views[0], (ProgressBar) views[1], (ProgressBar) views[2],
                (TextView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11],
                (TextView) views[12], (TextView) views[13], (TextView) views[14], (TextView) views[15], (TextView) views[16]);
    }
}
