/*
 * Wraps a cheque payments page view that is already inflated: bind takes its root, looks up each
 * child by id and keeps it in a public final field. There is no inflate here, so the caller must
 * supply a root whose layout is farg_riz_pardakht_chek.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the invoice cheque payments page (farg_riz_pardakht_chek). */
public final class FargRizPardakhtChekBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvBackRizPChek, tvSerchRizPChek, tvNewCheckRizPChek, tvNewMyCheckRizPChek, tvTotalRizPardakhtChek;
    /**
     * The cheque list. The same RecyclerView is also held in list, so a change to one field's
     * target changes both.
     */
    public final RecyclerView recycleChekFragRiz;
    /** The cheque list under the name the list setup job (DebtReminderTask kind 3) reads. */
    public final RecyclerView list;

    /**
     * The RecyclerView is the sixth parameter, before tvTotalRizPardakhtChek; bind passes its
     * views in this same order.
     */
    private FargRizPardakhtChekBinding(ConstraintLayout root, TextView tvBackRizPChek, TextView tvSerchRizPChek, TextView tvNewCheckRizPChek, TextView tvNewMyCheckRizPChek, RecyclerView recycleChekFragRiz, TextView tvTotalRizPardakhtChek) {
        this.root = root;
        this.tvBackRizPChek = tvBackRizPChek;
        this.tvSerchRizPChek = tvSerchRizPChek;
        this.tvNewCheckRizPChek = tvNewCheckRizPChek;
        this.tvNewMyCheckRizPChek = tvNewMyCheckRizPChek;
        this.recycleChekFragRiz = recycleChekFragRiz;
        // list points at the same object as recycleChekFragRiz, so either name reaches one view.
        this.list = recycleChekFragRiz;
        this.tvTotalRizPardakhtChek = tvTotalRizPardakhtChek;
    }

    public static FargRizPardakhtChekBinding bind(View root) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FargRizPardakhtChekBinding((ConstraintLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_back_riz_p_chek),
                (TextView) BindingViews.require(root, R.id.tv_serch_riz_p_chek),
                (TextView) BindingViews.require(root, R.id.tv_new_check_riz_p_chek),
                (TextView) BindingViews.require(root, R.id.tv_new_my_check_riz_p_chek),
                (RecyclerView) BindingViews.require(root, R.id.recycle_chek_frag_riz),
                (TextView) BindingViews.require(root, R.id.tv_total_riz_pardakht_chek));
    }

    @Override
    public View getRoot() {
        // Returns the root given to bind.
        return root;
    }
}
