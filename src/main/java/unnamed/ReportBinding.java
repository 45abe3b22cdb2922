/*
 * Holds the views of two different report layouts in one type. One constructor fills the
 * tabbed-screen views (float button, frame, tabs), the other fills the cheque report page's views,
 * and any field the chosen constructor does not set stays null. inflate builds only the tabbed
 * form, from the report layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

/**
 * View binding of the tabbed report screens (report, activity_full_rep_chek) and of the cheque
 * report page (frg_rep_for_chek), merged by the shrinker.
 */
public final class ReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public FloatingActionButton floatButton;
    public FrameLayout frameLayout;
    public TabLayout tabLayout;
    /**
     * These are typed as Object, so callers cast each one back to its view type before use, and a
     * wrong cast fails only when it runs.
     */
    public Object rootLayout, chart, exportExcelButton, detailImage, pdfImage, pieChartImage, customerRadio, myChekRadio, recyclerView;
    public Object headerLayout, reportForGroup, reportForSpinner, textView6, textView8, dateFromText, dateText, dateToText, countText, noShowText;

    /**
     * Tabbed form: only root and these three views are set, so every Object field reads null.
     */
    public ReportBinding(ConstraintLayout root, FloatingActionButton floatButton, FrameLayout frameLayout, TabLayout tabLayout) {
        this.root = root;
        this.floatButton = floatButton;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Cheque page form: floatButton, frameLayout and tabLayout stay null.
     */
    public ReportBinding(ConstraintLayout root, View chart, AppCompatImageButton exportExcelButton, AppCompatImageView detailImage,
            AppCompatImageView pdfImage, AppCompatImageView pieChartImage, AppCompatRadioButton customerRadio, AppCompatRadioButton myChekRadio,
            RecyclerView recyclerView, LinearLayout headerLayout, RadioGroup reportForGroup, Spinner reportForSpinner, TextView textView6,
            TextView textView8, TextView dateFromText, TextView dateToText, TextView countText, TextView noShowText) {
        this.root = root;
        // rootLayout and root are the same layout, reachable under both names.
        this.rootLayout = root;
        this.chart = chart;
        this.exportExcelButton = exportExcelButton;
        this.detailImage = detailImage;
        this.pdfImage = pdfImage;
        this.pieChartImage = pieChartImage;
        this.customerRadio = customerRadio;
        this.myChekRadio = myChekRadio;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.reportForGroup = reportForGroup;
        this.reportForSpinner = reportForSpinner;
        this.textView6 = textView6;
        this.textView8 = textView8;
        // The chained assignment gives dateText the from-date view here, whereas
        // RepChekReportBinding's dateText is its to-date view.
        this.dateFromText = dateText = dateFromText;
        this.dateToText = dateToText;
        this.countText = countText;
        this.noShowText = noShowText;
    }

    public static ReportBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no layout params from one until
        // it is added. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.report, null, false);
        return new ReportBinding((ConstraintLayout) root, BindingViews.require(root, R.id.float_b2),
                BindingViews.require(root, R.id.frame_layout), BindingViews.require(root, R.id.tab_layout));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
