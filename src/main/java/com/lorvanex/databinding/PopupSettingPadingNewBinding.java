/*
 * Binds the margin popup's four number fields and its OK button. The click listener reads all four
 * fields and, if a dialog has been set through setPadingPopFact, passes the numbers to its
 * setTopML_to as top, bottom, left, right. With no dialog set the click does nothing.
 */
package com.lorvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;

import unnamed.BindingViews;
import unnamed.ShemaSettingDialogFragment;

/**
 * Binding of the page margin popup (popup_setting_pading_new). Its variable is the layout dialog
 * that receives the four margins when the popup's button is pressed.
 */
public final class PopupSettingPadingNewBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText edtTop, edtBottom, edtLeft, edtRight;
    public final Button btnOk;
    public ShemaSettingDialogFragment padingPopFact;

    private PopupSettingPadingNewBinding(View root) {
        this.root = (LinearLayout) root;
        edtTop = BindingViews.require(root, R.id.edt_top);
        edtBottom = BindingViews.require(root, R.id.edt_bottom);
        edtLeft = BindingViews.require(root, R.id.edt_left);
        edtRight = BindingViews.require(root, R.id.edt_right);
        btnOk = BindingViews.require(root, R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            if (padingPopFact != null) {
                padingPopFact.setTopML_to(number(edtTop), number(edtBottom), number(edtLeft), number(edtRight));
            }
        });
    }

    /**
     * Trims the text first, and an empty field counts as 0, so "   " gives 0 and " 12 " gives 12.
     * Other text goes to Integer.parseInt, which throws NumberFormatException for "1.5" or a
     * number past int range. That exception ends the click before setTopML_to runs.
     */
    private static int number(EditText edit) {
        String text = edit.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    public void setPadingPopFact(ShemaSettingDialogFragment fragment) {
        padingPopFact = fragment;
    }

    public static PopupSettingPadingNewBinding inflate(LayoutInflater inflater) {
        return new PopupSettingPadingNewBinding(inflater.inflate(R.layout.popup_setting_pading_new, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
