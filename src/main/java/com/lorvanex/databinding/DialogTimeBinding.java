/*
 * Binds the date picker dialog's views: inflate builds the dialog_time layout, adds it to the
 * parent when asked, looks up each child by id and stores it in a public final field.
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
import com.shawnlin.numberpicker.NumberPicker;

/** View binding of the date picker dialog (dialog_time). */
public final class DialogTimeBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * tvDateTime and tvPikerSim are the dialog's two text views, kept under their layout ids.
     */
    public final TextView tvDateTime, tvPikerSim;
    /**
     * Three number pickers, one per id (pikr_sal, pikr_mah, pikr_roz); their ranges and values are
     * set by the code that uses the binding.
     */
    public final NumberPicker pikrSal, pikrMah, pikrRoz;
    /**
     * The confirm, today and cancel buttons; their listeners are set by the code that uses the
     * binding.
     */
    public final Button btnOkTime, btnTodayTime, btnCancelTime;

    private DialogTimeBinding(LinearLayout root, TextView tvDateTime, TextView tvPikerSim, NumberPicker pikrSal, NumberPicker pikrMah, NumberPicker pikrRoz, Button btnOkTime, Button btnTodayTime, Button btnCancelTime) {
        this.root = root;
        this.tvDateTime = tvDateTime;
        this.tvPikerSim = tvPikerSim;
        this.pikrSal = pikrSal;
        this.pikrMah = pikrMah;
        this.pikrRoz = pikrRoz;
        this.btnOkTime = btnOkTime;
        this.btnTodayTime = btnTodayTime;
        this.btnCancelTime = btnCancelTime;
    }

    public static DialogTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating without attaching keeps the returned view the layout root, so the LinearLayout
        // cast holds; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.dialog_time, parent, false);
        if (attach) {
            // Needs a non-null parent when attach is true.
            parent.addView(root);
        }
        return new DialogTimeBinding((LinearLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_date_time),
                (TextView) BindingViews.require(root, R.id.tv_piker_sim),
                (NumberPicker) BindingViews.require(root, R.id.pikr_sal),
                (NumberPicker) BindingViews.require(root, R.id.pikr_mah),
                (NumberPicker) BindingViews.require(root, R.id.pikr_roz),
                (Button) BindingViews.require(root, R.id.btn_ok_time),
                (Button) BindingViews.require(root, R.id.btn_today_time),
                (Button) BindingViews.require(root, R.id.btn_cancel_time));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
