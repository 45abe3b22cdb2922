package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.lorvanex.R;

/** View binding of the daily/monthly/yearly bar chart page (frg_bar_chart_for_rep_day_mon_year). */
public final class FrgBarChartForRepDayMonYearBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvToltipsBarchart;
    public final BarChart chartRepBarChartFact;

    private FrgBarChartForRepDayMonYearBinding(ConstraintLayout root, TextView tvToltipsBarchart, BarChart chartRepBarChartFact) {
        this.root = root;
        this.tvToltipsBarchart = tvToltipsBarchart;
        this.chartRepBarChartFact = chartRepBarChartFact;
    }

    public static FrgBarChartForRepDayMonYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_bar_chart_for_rep_day_mon_year, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgBarChartForRepDayMonYearBinding((ConstraintLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_toltips_barchart),
                (BarChart) BindingViews.require(root, R.id.chart_rep_bar_chart_fact));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
