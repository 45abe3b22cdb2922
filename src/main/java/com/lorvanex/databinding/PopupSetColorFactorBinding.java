/*
 * Binds the colour popup's single button and forwards its click to the dialog set through
 * setFactorColor. inflate builds the layout with no parent, and the constructor finds the button
 * and installs the listener. The listener reads the field at click time, so setting or replacing
 * the dialog later takes effect on the next click.
 */
package com.lorvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;

import unnamed.BindingViews;
import unnamed.ShemaSettingDialogFragment;

/**
 * Binding of the invoice colour popup (popup_set_color_factor); its variable is the layout dialog,
 * whose colour plate the popup's button opens.
 */
public final class PopupSetColorFactorBinding implements ViewBinding {
    public final View root;
    public final Button btnColorPlate;
    public ShemaSettingDialogFragment factorColor;

    private PopupSetColorFactorBinding(View root) {
        this.root = root;
        btnColorPlate = BindingViews.require(root, R.id.btn_color_plate);
        btnColorPlate.setOnClickListener(v -> {
            // Clicks before a dialog is set, or after it is set back to null, do nothing.
            if (factorColor != null) {
                factorColor.showColorPlate();
            }
        });
    }

    public void setFactorColor(ShemaSettingDialogFragment fragment) {
        factorColor = fragment;
    }

    public static PopupSetColorFactorBinding inflate(LayoutInflater inflater) {
        return new PopupSetColorFactorBinding(inflater.inflate(R.layout.popup_set_color_factor, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
