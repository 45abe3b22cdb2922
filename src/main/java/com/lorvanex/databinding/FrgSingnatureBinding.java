/*
 * Gives typed access to the signature dialog layout, which holds a signature pad and two buttons
 * under a LinearLayout root. inflate builds the layout, adds it to the parent only when attach is
 * true, finds the three children by id and passes them to the private constructor.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvanex.R;

/** View binding of the signature dialog (frg_singnature). */
public final class FrgSingnatureBinding implements ViewBinding {
    public final LinearLayout root;
    public final SignaturePad signaturePad2;
    public final Button btnNewSingture, btnSabtSingture;

    private FrgSingnatureBinding(LinearLayout root, SignaturePad signaturePad2, Button btnNewSingture, Button btnSabtSingture) {
        this.root = root;
        this.signaturePad2 = signaturePad2;
        this.btnNewSingture = btnNewSingture;
        this.btnSabtSingture = btnSabtSingture;
    }

    public static FrgSingnatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_singnature, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // The root is cast to LinearLayout and each child to its expected class. A layout whose
        // views differ in type fails here with ClassCastException.
        return new FrgSingnatureBinding((LinearLayout) root,
                (SignaturePad) BindingViews.require(root, R.id.signature_pad2),
                (Button) BindingViews.require(root, R.id.btn_new_singture),
                (Button) BindingViews.require(root, R.id.btn_sabt_singture));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
