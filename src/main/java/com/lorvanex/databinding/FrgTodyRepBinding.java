/*
 * Gives typed access to the six text views of the today report layout under its ConstraintLayout
 * root. inflate builds the layout without attaching and adds it to the parent when asked. It then
 * finds each text view by id and passes them to the private constructor in field order. getRoot
 * returns the ConstraintLayout.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the today report page (frg_tody_rep). */
public final class FrgTodyRepBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvFrgTodyDate, tvTodayTotalFf, tvTodayTotalFkh, tvHavChekToday, tvHavGhestToday, tvShowPrepaeChekGhest1;

    private FrgTodyRepBinding(ConstraintLayout root, TextView tvFrgTodyDate, TextView tvTodayTotalFf, TextView tvTodayTotalFkh, TextView tvHavChekToday, TextView tvHavGhestToday, TextView tvShowPrepaeChekGhest1) {
        this.root = root;
        this.tvFrgTodyDate = tvFrgTodyDate;
        this.tvTodayTotalFf = tvTodayTotalFf;
        this.tvTodayTotalFkh = tvTodayTotalFkh;
        this.tvHavChekToday = tvHavChekToday;
        this.tvHavGhestToday = tvHavGhestToday;
        this.tvShowPrepaeChekGhest1 = tvShowPrepaeChekGhest1;
    }

    /**
     * The binding wraps the layout's own root only because attachToRoot is false in the inflate
     * call. The optional addView then puts that root into parent, which must be non-null in that
     * case.
     */
    public static FrgTodyRepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_tody_rep, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgTodyRepBinding((ConstraintLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_frg_tody_date),
                (TextView) BindingViews.require(root, R.id.tv_today_total_ff),
                (TextView) BindingViews.require(root, R.id.tv_today_total_fkh),
                (TextView) BindingViews.require(root, R.id.tv_hav_chek_today),
                (TextView) BindingViews.require(root, R.id.tv_hav_ghest_today),
                (TextView) BindingViews.require(root, R.id.tv_show_prepae_chek_ghest1));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
