package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.zxing.ResultPoint;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

/**
 * The barcode dialog's camera-permission answer (granted: scanning starts) and its decoder's
 * result (handed to the dialog's callback, then the dialog closes).
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean>, BarcodeCallback {
    public final BarcodeScanDialogFragment fragment;
    /** The image-source dialog (kind 19): a granted camera goes on as if the camera were chosen. */
    public final ImageSourceDialogFragment sourceDialog;

    public PermissionResultCallback(BarcodeScanDialogFragment fragment) {
        this.fragment = fragment;
        this.sourceDialog = null;
    }

    public PermissionResultCallback(ImageSourceDialogFragment sourceDialog, byte kind) {
        this.fragment = null;
        this.sourceDialog = sourceDialog;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) return;
        if (sourceDialog != null) {
            if (sourceDialog.permissionListener != null) sourceDialog.permissionListener.launchCamera();
            sourceDialog.dismissAllowingStateLoss();
        } else if (fragment.isResumed()) {
            fragment.startScanning();
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (result == null || result.getText() == null) return;
        ScanCallback callback = fragment.callback;
        if (callback != null) callback.openItem(result);
        fragment.dismissAllowingStateLoss();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
