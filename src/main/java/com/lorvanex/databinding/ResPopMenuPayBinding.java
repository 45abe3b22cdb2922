/*
 * Gives typed access to the payment menu dialog layout, which holds a name text view and four
 * buttons under a LinearLayout root. inflate builds the layout, adds it to the parent only when
 * attach is true, finds the five children by id and passes them to the private constructor.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the payment menu dialog (res_pop_menu_pay). */
public final class ResPopMenuPayBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvNamePardakht;
    public final Button btnCash, btnChek, btnMychek, btnSanad;

    private ResPopMenuPayBinding(LinearLayout root, TextView tvNamePardakht, Button btnCash, Button btnChek, Button btnMychek, Button btnSanad) {
        this.root = root;
        this.tvNamePardakht = tvNamePardakht;
        this.btnCash = btnCash;
        this.btnChek = btnChek;
        this.btnMychek = btnMychek;
        this.btnSanad = btnSanad;
    }

    /**
     * Inflating unattached and adding by hand keeps the returned root the layout's own
     * LinearLayout. With attach true, parent must be non-null.
     */
    public static ResPopMenuPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.res_pop_menu_pay, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ResPopMenuPayBinding((LinearLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_name_pardakht),
                (Button) BindingViews.require(root, R.id.btn_cash),
                (Button) BindingViews.require(root, R.id.btn_chek),
                (Button) BindingViews.require(root, R.id.btn_mychek),
                (Button) BindingViews.require(root, R.id.btn_sanad));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
