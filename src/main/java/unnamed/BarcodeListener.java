package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

/** Told each barcode that a continuous scan decodes. */
public interface BarcodeListener {
    void showMessage(BarcodeResult scanResult);
}
