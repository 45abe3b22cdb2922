/*
 * Holds typed references to the views of the cheque bar chart layout so a screen can reach them
 * without searching by id. The static inflate builds the layout and adds it to a parent only on
 * request. It then looks each view up by id under the inflated root and passes them all to the
 * private constructor. getRoot hands back the top ConstraintLayout. The bar chart is stored twice,
 * under its layout name and under the shorter chart field, and both names point at one BarChart
 * object.
 */
package com.lorvanex.databinding;

import unnamed.BindingViews;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.lorvanex.R;

/** View binding of the cheque bar chart page (frg_bar_chart_chek). */
public final class FrgBarChartChekBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout repRepHea;
    public final ImageView imgBarChartChekHead, imgRightAdd, imgLeftKam;
    public final RadioGroup rgBarChartChek, rgBarChartTypedateChek;
    public final RadioButton rbChekKhodam, rbChekMoshtari, rbBarAsasDateDaryaft, rbBarAsasDateSarResid;
    public final TextView tvYearName, tvToltipsBarchartChek;
    public final BarChart chartRepBarChartChek;
    /** The chart under the name the chart job (DebtReminderTask kind 5) reads, and that job's title. */
    public final BarChart chart;
    public final TextView title;

    private FrgBarChartChekBinding(ConstraintLayout root, LinearLayout repRepHea, ImageView imgBarChartChekHead, RadioGroup rgBarChartChek, RadioButton rbChekKhodam, RadioButton rbChekMoshtari, RadioGroup rgBarChartTypedateChek, RadioButton rbBarAsasDateDaryaft, RadioButton rbBarAsasDateSarResid, ImageView imgRightAdd, TextView tvYearName, ImageView imgLeftKam, TextView tvToltipsBarchartChek, BarChart chartRepBarChartChek, TextView title) {
        this.root = root;
        this.repRepHea = repRepHea;
        this.imgBarChartChekHead = imgBarChartChekHead;
        this.rgBarChartChek = rgBarChartChek;
        this.rbChekKhodam = rbChekKhodam;
        this.rbChekMoshtari = rbChekMoshtari;
        this.rgBarChartTypedateChek = rgBarChartTypedateChek;
        this.rbBarAsasDateDaryaft = rbBarAsasDateDaryaft;
        this.rbBarAsasDateSarResid = rbBarAsasDateSarResid;
        this.imgRightAdd = imgRightAdd;
        this.tvYearName = tvYearName;
        this.imgLeftKam = imgLeftKam;
        this.tvToltipsBarchartChek = tvToltipsBarchartChek;
        this.chartRepBarChartChek = chartRepBarChartChek;
        // This is the same reference as chartRepBarChartChek, not a second chart, so anything set
        // through either field shows on the one view.
        this.chart = chartRepBarChartChek;
        this.title = title;
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
     * the parent, while a non-null parent still supplies the right layout params. The root is
     * added to the parent by hand only when attach is true, and parent must then be non-null
     * because addView is called on it.
     */
    public static FrgBarChartChekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.frg_bar_chart_chek, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Each cast assumes the layout's view types, so a view of another class under any of these
        // ids fails here with ClassCastException. The arguments follow the constructor's parameter
        // order, which differs from the order the fields are declared in.
        return new FrgBarChartChekBinding((ConstraintLayout) root,
                (LinearLayout) BindingViews.require(root, R.id.rep_rep_hea),
                (ImageView) BindingViews.require(root, R.id.img_bar_chart_chek_head),
                (RadioGroup) BindingViews.require(root, R.id.rg_bar_chart_chek),
                (RadioButton) BindingViews.require(root, R.id.rb_chek_khodam),
                (RadioButton) BindingViews.require(root, R.id.rb_chek_moshtari),
                (RadioGroup) BindingViews.require(root, R.id.rg_bar_chart_typedate_chek),
                (RadioButton) BindingViews.require(root, R.id.rb_bar_asas_date_daryaft),
                (RadioButton) BindingViews.require(root, R.id.rb_bar_asas_date_sar_resid),
                (ImageView) BindingViews.require(root, R.id.img_right_add),
                (TextView) BindingViews.require(root, R.id.tv_year_name),
                (ImageView) BindingViews.require(root, R.id.img_left_kam),
                (TextView) BindingViews.require(root, R.id.tv_toltips_barchart_chek),
                (BarChart) BindingViews.require(root, R.id.chart_rep_bar_chart_chek),
                (TextView) BindingViews.require(root, R.id.title));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
