package com.lorvanex.databinding;

import unnamed.BindingViews;
import unnamed.DataHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/**
 * View binding of the person's account list page (frg_riz_hesa_pers). It is also the merged
 * binding holder (DataHelper: root first, then the count text and the list), the shape the
 * list's click listeners read it in.
 */
public final class FrgRizHesaPersBinding extends DataHelper implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvCountPishfact;
    public final RecyclerView reclHesab;

    private FrgRizHesaPersBinding(ConstraintLayout root, TextView tvCountPishfact, RecyclerView reclHesab) {
        super(root, tvCountPishfact, reclHesab, (byte) 2);
        this.root = root;
        this.tvCountPishfact = tvCountPishfact;
        this.reclHesab = reclHesab;
    }

    public static FrgRizHesaPersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_riz_hesa_pers, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgRizHesaPersBinding((ConstraintLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_count_pishfact),
                (RecyclerView) BindingViews.require(root, R.id.recl_hesab));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
