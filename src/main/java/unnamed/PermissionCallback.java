package unnamed;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

/**
 * The invoice line scanner dialog's decoder callback (BarcodeScannerDialogFragment): each code read
 * goes to the dialog's result handler (DispatchHolder.showMessage: beep, the line screen, then go on
 * scanning or close).
 */
public final class PermissionCallback implements BarcodeCallback {
    public final BarcodeListener listener;

    public PermissionCallback(BarcodeScannerDialogFragment fragment) {
        this.listener = new DispatchHolder(fragment, (byte) 0);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (result == null || result.getText() == null) return;
        listener.showMessage(result);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
