package unnamed;

import android.view.View;

import com.lorvanex.product.AcInputXl;

/** The Excel import's "select file" button: opens the picker for an Excel file (the result goes to excelPicker's callback). */
public final class SelectExcelClickListener implements View.OnClickListener {
    public final AcInputXl host;

    public SelectExcelClickListener(AcInputXl host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FileHelper.openSpreadsheetPicker(host.excelPicker);
    }
}
