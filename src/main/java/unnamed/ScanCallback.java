package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

/** Receives the code that the barcode dialog read. */
public interface ScanCallback {
    void openItem(BarcodeResult scanResult);
}
