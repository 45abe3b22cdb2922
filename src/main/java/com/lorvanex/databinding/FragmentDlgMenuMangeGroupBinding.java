/*
 * Binds the product group menu dialog's views. inflate builds fragment_dlg_menu_mange_group, adds
 * it to the parent when asked, and stores the root and four children in public final fields. The
 * root is also kept under a second name.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the product group menu dialog (fragment_dlg_menu_mange_group). */
public final class FragmentDlgMenuMangeGroupBinding implements ViewBinding {
    public final LinearLayout root;
    /** The root again, under the name the group delete callback (DispatchingCallback kind 14) reads. */
    public final LinearLayout first;
    public final ImageView imgDownMenuGropMangDlg;
    /**
     * The name label and the edit and delete actions, all text views.
     */
    public final TextView tvNameMenuGropMangDlg, tvEditMenuGropMangDlg, tvDelMenuGropMangDlg;

    private FragmentDlgMenuMangeGroupBinding(LinearLayout root, ImageView imgDownMenuGropMangDlg, TextView tvNameMenuGropMangDlg, TextView tvEditMenuGropMangDlg, TextView tvDelMenuGropMangDlg) {
        this.root = root;
        // first is the same LinearLayout as root, not a child view.
        this.first = root;
        this.imgDownMenuGropMangDlg = imgDownMenuGropMangDlg;
        this.tvNameMenuGropMangDlg = tvNameMenuGropMangDlg;
        this.tvEditMenuGropMangDlg = tvEditMenuGropMangDlg;
        this.tvDelMenuGropMangDlg = tvDelMenuGropMangDlg;
    }

    public static FragmentDlgMenuMangeGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching, so the returned view is the layout's own root; with attach
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_dlg_menu_mange_group, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FragmentDlgMenuMangeGroupBinding((LinearLayout) root,
                (ImageView) BindingViews.require(root, R.id.img_down_menu_grop_mang_dlg),
                (TextView) BindingViews.require(root, R.id.tv_name_menu_grop_mang_dlg),
                (TextView) BindingViews.require(root, R.id.tv_edit_menu_grop_mang_dlg),
                (TextView) BindingViews.require(root, R.id.tv_del_menu_grop_mang_dlg));
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout root, the same object as first.
        return root;
    }
}
