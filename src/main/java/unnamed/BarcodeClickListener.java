/*
 * Opens the barcode scanner dialog on a tap and, as its ScanCallback, writes the scanned text into
 * the cheque number field.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;
import android.view.View;

import com.lorvanex.chek.ChekEditorActivity;

/** The cheque form's barcode icon: scans the cheque's number into the number field. */
public final class BarcodeClickListener implements View.OnClickListener, ScanCallback {
    public final ChekEditorActivity activity;

    public BarcodeClickListener(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BarcodeScanDialogFragment scanner = new BarcodeScanDialogFragment();
        // The callback is set before show, so the dialog's result comes back to openItem.
        scanner.callback = this;
        scanner.show(activity.getSupportFragmentManager(), "fragment_barDlg");
    }

    @Override
    public void openItem(BarcodeResult scanResult) {
        String text = scanResult.getText();
        // A null text leaves the field untouched; any other text replaces what was typed.
        if (text != null) activity.binding.edtNumNewChek.getEditText1().setText(text);
    }
}
