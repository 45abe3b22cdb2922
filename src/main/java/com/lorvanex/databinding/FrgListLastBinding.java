/*
 * Gives typed access to the latest records layout, which holds a Lottie animation view and a
 * RecyclerView inside a ConstraintLayout. inflate builds the layout, attaches it to the parent
 * only when asked, and finds both children by id for the private constructor.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;

/** View binding of the latest records page (frg_list_last). */
public final class FrgListLastBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView lottieAnimationView3;
    public final RecyclerView recyTempLas;

    private FrgListLastBinding(ConstraintLayout root, LottieAnimationView lottieAnimationView3, RecyclerView recyTempLas) {
        this.root = root;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.recyTempLas = recyTempLas;
    }

    /**
     * Attaching by hand after an unattached inflate keeps the inflated ConstraintLayout as the
     * view the binding wraps. Passing attach as true needs a non-null parent.
     */
    public static FrgListLastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_list_last, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgListLastBinding((ConstraintLayout) root,
                (LottieAnimationView) BindingViews.require(root, R.id.lottie_animation_view3),
                (RecyclerView) BindingViews.require(root, R.id.recy_temp_las));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
