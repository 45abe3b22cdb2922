/*
 * Routes each observed value to the screen it was built for, choosing first by the screen's
 * runtime type and then by kind. An ACR_Rep_Moi screen is handed whole to FragmentActionHandler
 * with the same kind. A JewelerDfProduct screen goes to product. Any other screen is treated as a
 * plain Fragment: kind 1 dims it while busy, and higher kinds toast the value. It always returns
 * Unit, so it fits where a Kotlin observer taking Function1 is expected.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvanex.R;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.product.JewelerDfProduct;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The report screens' state observers. The person ledger report hands each value to its own
 * handler (FragmentActionHandler); the product report takes 0 the PDF path, 1 the date range
 * (Pair of millis), 2 busy; a plan's rows (ReportListFragment) take 0 the rows and 2 the currency;
 * the instalment list takes 1 busy and 2 to 4 messages.
 */
public final class ReportObserver implements Function1<Object, Unit> {
    /**
     * Held as Object because one class serves several screen types; the instanceof checks in
     * invoke decide the cast.
     */
    public final Object screen;
    public final byte kind;

    public ReportObserver(Object screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        if (screen instanceof ACR_Rep_Moi) {
            new FragmentActionHandler((ACR_Rep_Moi) screen, kind).invoke(value);
        } else if (screen instanceof JewelerDfProduct) {
            product((JewelerDfProduct) screen, value);
        } else if (screen instanceof ReportListFragment && (kind == 0 || value instanceof ArzRecord)) {
            ReportListFragment rows = (ReportListFragment) screen;
            // Both cases redraw from the two stored fields, so whichever of rows or currency
            // arrives first is shown with what the other field holds at that moment.
            if (kind == 0) rows.rows = (List<AlarmItem>) value; else rows.currency = ((ArzRecord) value).name;
            rows.showRows();
        } else if (kind == 1) {
            ((Fragment) screen).requireView().setAlpha(Boolean.TRUE.equals(value) ? 0.5f : 1f);
        } else if (kind > 1 && value != null) {
            Toast.makeText(((Fragment) screen).requireContext(), value.toString(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    private void product(JewelerDfProduct activity, Object value) {
        ReportPdfBinding binding = activity.binding;
        switch (kind) {
            case 0:
                // A null value clears the kept path and shows nothing; a non-null path whose file
                // does not exist shows the not-found toast instead of loading.
                activity.pdfPath = value == null ? null : value.toString();
                if (activity.pdfPath != null && new File(activity.pdfPath).exists()) {
                    binding.pdfView.fromFile(new File(activity.pdfPath)).defaultPage(0).enableAnnotationRendering(false).spacing(0).load();
                } else if (value != null) {
                    Toast.makeText(activity, R.string.file_yaft_nashod, Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                if (!(value instanceof Pair)) return;
                // Both parts of the Pair must be Long, or these casts throw.
                activity.dateFrom = (Long) ((Pair<?, ?>) value).getFirst();
                activity.dateTo = (Long) ((Pair<?, ?>) value).getSecond();
                binding.tvDateFrom.setText(DateUtils.format(activity.dateFrom));
                binding.tvDateTo.setText(DateUtils.format(activity.dateTo));
                // The year's range has arrived (YearRangeTask): the report is written for it.
                activity.loadReport();
                return;
            default:
                // Every kind other than 0 and 1 lands here; INVISIBLE keeps the PDF view's space
                // in the layout while sharing and the checkbox are turned off.
                boolean busy = Boolean.TRUE.equals(value);
                binding.imgShare.setEnabled(!busy);
                binding.checkBox.setEnabled(!busy);
                binding.pdfView.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
