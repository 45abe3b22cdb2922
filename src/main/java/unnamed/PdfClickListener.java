package unnamed;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.SearchProductResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The product search result's PDF button: the shown lines (invoice serial, product, amount, total),
 * one per line on A4 pages, written to a PDF in the cache folder and handed to the share sheet.
 * In a payment list (PreviewAdapter): a row's PDF icon opens the invoice's PDF screen for the row's
 * invoice (pay type 3, "id_obj" from the row's Bundle tag); other rows show no PDF icon.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final SearchProductResultActivity activity;
    public final PreviewAdapter adapter;

    public PdfClickListener(SearchProductResultActivity activity) {
        this.activity = activity;
        this.adapter = null;
    }

    public PdfClickListener(PreviewAdapter adapter) {
        this.activity = null;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            Object tag = v.getTag();
            if (tag instanceof Bundle && ((Bundle) tag).getInt("type_pay") == 3) {
                Intent intent = new Intent(v.getContext(), PdfFactorActivity.class);
                intent.putExtra("id_fact", ((Bundle) tag).getLong("id_obj"));
                v.getContext().startActivity(intent);
            }
            return;
        }
        List rows = activity.shownRows;
        if (rows == null || rows.isEmpty()) return;
        PdfDocument document = new PdfDocument();
        Paint paint = new Paint();
        paint.setTextSize(10f);
        int pageNumber = 1;
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
        float y = 40f;
        if (activity.title != null) {
            page.getCanvas().drawText(activity.title, 30f, y, paint);
            y += 24f;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (y > 810f) {
                document.finishPage(page);
                page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, ++pageNumber).create());
                y = 40f;
            }
            FactorRow row = (FactorRow) rows.get(i);
            String line = (i + 1) + "   " + row.serialNum + "   " + row.productName + "   " + row.amountText + "   " + row.total;
            page.getCanvas().drawText(line, 30f, y, paint);
            y += 16f;
        }
        document.finishPage(page);
        File file = new File(activity.getCacheDir(), "product_result.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (Exception e) {
            Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
            return;
        } finally {
            document.close();
        }
        new FileHelper(activity).shareFileByPath(activity, file.getAbsolutePath(), "application/pdf");
    }
}
