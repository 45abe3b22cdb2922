package unnamed;

import android.view.View;

import com.journeyapps.barcodescanner.BarcodeView;

/** Turns the camera's light on and off in the barcode dialog. */
public final class FlashClickListener implements View.OnClickListener {
    public final BarcodeScanDialogFragment fragment;
    private boolean on;

    public FlashClickListener(BarcodeScanDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        on = !on;
        ((BarcodeView) fragment.binding.barcodeView).setTorch(on);
    }
}
