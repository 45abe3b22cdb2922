package unnamed;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The cash summary's (ReportSummaryFragment) observers: kind 0 takes the currency (ArzRecord) its
 * amounts are in (drawing again the rows that came before it), kind 1 the cash rows summed by
 * topic or by person, drawn as the pie chart's
 * slices with their total in its centre (a row with no name, cash with no topic, named "Not set" as
 * the report's PDF names it); no rows show the info text instead of the chart.
 */
public final class PersonObserver implements ActionHandler {
    public final ReportSummaryFragment fragment;
    public final int kind;

    public PersonObserver(ReportSummaryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            if (value instanceof ArzRecord) {
                fragment.setTitle(((ArzRecord) value).name);
                if (fragment.getViewModel().getReportResult().getValue() != null) new PersonObserver(fragment, 1).invoke(fragment.getViewModel().getReportResult().getValue());
            }
            return Unit.INSTANCE;
        }
        List rows = value instanceof List ? (List) value : new ArrayList();
        fragment.setItemCount(rows.size());
        ArrayList slices = new ArrayList();
        double total = 0;
        for (Object row : rows) {
            RowData data = (RowData) row;
            if (data.getNote().isEmpty()) data.note = fragment.getString(com.lorvanex.R.string.taeen_nashode);
            total += data.amount;
            slices.add(new ChartSlice((float) data.amount, data.getNote(), Double.valueOf(data.amount)));
        }
        PieSliceSet set = new PieSliceSet(slices);
        set.colors = new ArrayList<Integer>(fragment.colors);
        PieChart chart = (PieChart) fragment.getBinding().pieChart;
        chart.setData(new PieSliceData(set));
        chart.setCenterText(NumberFormatter.format(total) + " " + fragment.getTitle());
        chart.invalidate();
        ((TextView) fragment.getBinding().infoText).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
