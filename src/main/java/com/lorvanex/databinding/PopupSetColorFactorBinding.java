package com.lorvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;

import unnamed.ShemaSettingDialogFragment;

/** Binding of the invoice colour popup (popup_set_color_factor); its variable is the layout dialog. */
public final class PopupSetColorFactorBinding implements ViewBinding {
    public final View root;
    public ShemaSettingDialogFragment factorColor;

    private PopupSetColorFactorBinding(View root) {
        this.root = root;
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
