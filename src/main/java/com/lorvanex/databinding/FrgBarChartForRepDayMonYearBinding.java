/*
 * Gives typed access to the views of the daily, monthly and yearly bar chart layout. inflate
 * builds the layout and adds it to the parent only on request. It finds the tooltip text, the
 * chart, the card and the title by id and hands them to the private constructor. The chart object
 * is kept under both chartRepBarChartFact and chart.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.lorvanex.R;

/** View binding of the daily/monthly/yearly bar chart page (frg_bar_chart_for_rep_day_mon_year). */
public final class FrgBarChartForRepDayMonYearBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvToltipsBarchart;
    public final BarChart chartRepBarChartFact;
    /** The chart under the name the chart job (DebtReminderTask kind 6) reads, and that job's card and title. */
    public final BarChart chart;
    public final CardView card;
    public final TextView title;

    private FrgBarChartForRepDayMonYearBinding(ConstraintLayout root, TextView tvToltipsBarchart, BarChart chartRepBarChartFact, CardView card, TextView title) {
        this.root = root;
        this.tvToltipsBarchart = tvToltipsBarchart;
        this.chartRepBarChartFact = chartRepBarChartFact;
        this.chart = chartRepBarChartFact;
        this.card = card;
        this.title = title;
    }

    /**
     * The parent is passed only for layout params while attachToRoot stays false, so the returned
     * root is the layout itself. With attach true, parent must be non-null because addView is then
     * called on it.
     */
    public static FrgBarChartForRepDayMonYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_bar_chart_for_rep_day_mon_year, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgBarChartForRepDayMonYearBinding((ConstraintLayout) root,
                (TextView) BindingViews.require(root, R.id.tv_toltips_barchart),
                (BarChart) BindingViews.require(root, R.id.chart_rep_bar_chart_fact),
                (CardView) BindingViews.require(root, R.id.card),
                (TextView) BindingViews.require(root, R.id.title));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
