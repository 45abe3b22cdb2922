package unnamed;

import android.view.View;

import com.lorvanex.factor.RizFactActivity;

/** The invoice line screen's barcode icon on the product name: opens the line barcode scanner. */
public final class EndIconClickListener implements View.OnClickListener {
    public final RizFactActivity activity;

    public EndIconClickListener(RizFactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new BarcodeScannerDialogFragment().show(activity.getSupportFragmentManager(), "BarcodeScannerDialogFragment");
    }
}
