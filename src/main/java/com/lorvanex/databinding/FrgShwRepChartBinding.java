/*
 * Gives typed access to the debtor/creditor chart page, including the views of an included
 * controls layout. Here the private constructor receives only the inflated root and finds every
 * view itself. The controls are found one level down, inside the view with id report_controls, and
 * grouped in the nested ReportControls holder. The pie chart is stored under two field names that
 * refer to one object.
 */
package com.lorvanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvanex.R;

import unnamed.BindingViews;

/** View binding of the debtor/creditor chart page (frg_shw_rep_chart) with its included report controls. */
public final class FrgShwRepChartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ReportControls reportControls;
    public final PieChart chartRepForBbchrt;
    /** The pie chart under the name the chart's selection listener reads. */
    public final PieChart chart;
    public final TextView tvFrgRepForBbchrt, tvBedh, tvBestan;
    public final ProgressBar progressRepBb, excelProgress;
    public final RecyclerView recyclerBb;

    /** The included report_controls layout: the debtor/creditor choice and the export buttons. */
    public static final class ReportControls {
        public final RadioGroup reportType;
        public final ImageView imgPdfRepBbchrt, imgExcelReport;

        /**
         * Searches only under the included layout's root, so these three ids must exist inside
         * report_controls.
         */
        ReportControls(View root) {
            reportType = BindingViews.require(root, R.id.report_type);
            imgPdfRepBbchrt = BindingViews.require(root, R.id.img_pdf_rep_bbchrt);
            imgExcelReport = BindingViews.require(root, R.id.img_excel_report);
        }
    }

    private FrgShwRepChartBinding(View root) {
        this.root = (ConstraintLayout) root;
        reportControls = new ReportControls(BindingViews.require(root, R.id.report_controls));
        // The chained assignment gives both fields the same PieChart reference.
        chart = chartRepForBbchrt = BindingViews.require(root, R.id.chart_rep_for_bbchrt);
        tvFrgRepForBbchrt = BindingViews.require(root, R.id.tv_frg_rep_for_bbchrt);
        tvBedh = BindingViews.require(root, R.id.tv_bedh);
        tvBestan = BindingViews.require(root, R.id.tv_bestan);
        progressRepBb = BindingViews.require(root, R.id.progress_rep_bb);
        excelProgress = BindingViews.require(root, R.id.excel_progress);
        recyclerBb = BindingViews.require(root, R.id.recycler_bb);
    }

    /**
     * Adds the view by hand after an unattached inflate so the constructor gets the layout root,
     * not the parent. parent must be non-null when attach is true.
     */
    public static FrgShwRepChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_shw_rep_chart, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new FrgShwRepChartBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
