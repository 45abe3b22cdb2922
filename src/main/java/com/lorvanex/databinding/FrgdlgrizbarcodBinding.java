/*
 * Gives typed access to the barcode scanner dialog layout and exposes several of its views under a
 * second set of names. inflate builds the layout, attaches it only on request and finds five views
 * by id for the private constructor. The constructor copies the scanner, the check box and the
 * text view into alias fields. Each alias holds the same object as its layout-named field.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvanex.R;

/** View binding of the invoice row barcode scanner dialog (frgdlgrizbarcod). */
public final class FrgdlgrizbarcodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DecoratedBarcodeView brafFegAddKalaRiz;
    public final ImageView imgFlashAddBarcRiz;
    public final TextView tvNextReaderBarcod;
    public final CheckBox chekSabtNextRizBarcode;
    public final Button btnSabtCloseRizBarcode2;
    /** The scan result handler's names (DispatchHolder): the scanner, the "next" check box, and the "scan next" label it shows again. */
    public final DecoratedBarcodeView barcodeView;
    public final CheckBox continuousScan;
    public final TextView scanLabel, scanHint;

    private FrgdlgrizbarcodBinding(ConstraintLayout root, DecoratedBarcodeView brafFegAddKalaRiz, ImageView imgFlashAddBarcRiz, TextView tvNextReaderBarcod, CheckBox chekSabtNextRizBarcode, Button btnSabtCloseRizBarcode2) {
        this.root = root;
        this.brafFegAddKalaRiz = brafFegAddKalaRiz;
        this.imgFlashAddBarcRiz = imgFlashAddBarcRiz;
        this.tvNextReaderBarcod = tvNextReaderBarcod;
        this.chekSabtNextRizBarcode = chekSabtNextRizBarcode;
        this.btnSabtCloseRizBarcode2 = btnSabtCloseRizBarcode2;
        this.barcodeView = brafFegAddKalaRiz;
        this.continuousScan = chekSabtNextRizBarcode;
        // scanLabel and scanHint are both the one tvNextReaderBarcod view. Text or visibility set
        // through any of the three names lands on the same label, so they can never show different
        // content.
        this.scanLabel = this.scanHint = tvNextReaderBarcod;
    }

    /**
     * With attach true, addView is called on parent, so parent must then be non-null. The
     * unattached inflate keeps the returned root the layout's own ConstraintLayout.
     */
    public static FrgdlgrizbarcodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frgdlgrizbarcod, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgdlgrizbarcodBinding((ConstraintLayout) root,
                (DecoratedBarcodeView) BindingViews.require(root, R.id.braf_feg_add_kala_riz),
                (ImageView) BindingViews.require(root, R.id.img_flash_add_barc_riz),
                (TextView) BindingViews.require(root, R.id.tv_next_reader_barcod),
                (CheckBox) BindingViews.require(root, R.id.chek_sabt_next_riz_barcode),
                (Button) BindingViews.require(root, R.id.btn_sabt_close_riz_barcode2));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
