/*
 * Inflates the frg_layout_rep_for_fact layout and binds its views into typed fields for a screen
 * with a pie chart, a RecyclerView, a spinner, four radio buttons in a group and several text
 * views. inflate looks up each required id in a fixed order and stops at the first one that is
 * missing, failing with that id's resource name. When every view is found, inflate hands all of
 * them to the twenty-view constructor. That constructor stores each view, stores four of them
 * again under the alternate field names other classes read, and looks for the optional wait
 * indicator inside the root.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvanex.R;

import java.util.List;

/**
 * Holds the views of frg_layout_rep_for_fact, typed as the layout holds them. The component
 * constructors (the tree's kotlin-reflect copy, which nothing builds) cast into these fields, so
 * calling one throws ClassCastException: that role can't share typed view fields.
 */
public final class FragRepForFactBinding {
    /**
     * The inflated layout's top view, cast from the View that inflate returns, and the view under
     * which wait is looked up.
     */
    public final ConstraintLayout root;
    /**
     * Bound from R.id.export_excel, the first id that inflate checks.
     */
    public final AppCompatImageButton exportExcelButton;
    /**
     * Bound from o_chart_rep_for_fact; pieChart holds the same object.
     */
    public final PieChart chart;
    /**
     * Bound from o_heardate_fact.
     */
    public final LinearLayout dateHeader;
    /**
     * imageDetail, imagePdf and imagePieChart come, in that order, from o_img_detail_rep_fact,
     * o_img_pdf_rep_fact and o_img_piechart_frg_rep_fact.
     */
    public final AppCompatImageView imageDetail;
    public final AppCompatImageView imagePdf;
    public final AppCompatImageView imagePieChart;
    /**
     * The four radio buttons come, in declaration order, from o_rb_rep_fact_bar_forsh,
     * o_rb_rep_fact_bar_kharid, o_rb_rep_fact_forosh and o_rb_rep_fact_kharid.
     */
    public final AppCompatRadioButton barForoshRadio;
    public final AppCompatRadioButton barKharidRadio;
    public final AppCompatRadioButton forooshRadio;
    public final AppCompatRadioButton kharidRadio;
    /**
     * Bound from o_recl_for_rep_fact; recyclerView holds the same object.
     */
    public final RecyclerView recycler;
    /**
     * Bound from o_rg_rep_fact_inorout.
     */
    public final RadioGroup inOutGroup;
    /**
     * Bound from o_spnr_rep_for_fact.
     */
    public final Spinner spinner;
    /**
     * fromDateLabel and toDateLabel come from o_textView6 and o_textView8, while fromDateText and
     * toDateText come from o_tv_date_from_report_fact_chart and o_tv_date_to_report_fact_chart.
     */
    public final TextView fromDateLabel;
    public final TextView toDateLabel;
    public final TextView fromDateText;
    public final TextView toDateText;
    /**
     * Bound from o_tv_frg_rep_for_fact.
     */
    public final TextView titleText;
    /**
     * Bound from o_tv_no_record_show_for_fact.
     */
    public final TextView noRecordText;
    /** The names the chart binder (PieChartBinder) reads these views by. */
    public PieChart pieChart;
    /**
     * Holds the same object as recycler after construction; it is not final, so reassigning it
     * leaves recycler unchanged.
     */
    public RecyclerView recyclerView;
    /**
     * emptyText holds the same object as noRecordText and countText the same as titleText; neither
     * field is final.
     */
    public TextView emptyText, countText;
    /** The loading indicator ReportFilterFragment shows while its view model works. */
    public ProgressBar wait;

    public FragRepForFactBinding(StorageContext storage, ClassLookup classLookup, ContentCache contentCache, AnnotationReader annotationReader, SourceLocator sourceLocator, ErrorHandler errorHandler, LookupTracker lookupTracker, Iterable iterable, FactorRepository factorRepository, DescriptorSource descriptorSource, TypeSettings typeSettings, ModuleSettings moduleSettings, CheckerSettings checkerSettings, ExtensionSettings extensionSettings, List list, AlertSnackbar alertSnackbar) {
        Base64Encoder base64Encoder = Base64Encoder.PRIMARY;
        AlertSnackbar alertSnackbar2 = AlertSnackbar.FIXED;
        ContextKey contextKey = ContextKey.INSTANCE;
        this.root = (ConstraintLayout) (Object) storage;
        this.exportExcelButton = (AppCompatImageButton) (Object) classLookup;
        this.chart = (PieChart) (Object) base64Encoder;
        this.dateHeader = (LinearLayout) (Object) contentCache;
        this.imageDetail = (AppCompatImageView) (Object) annotationReader;
        this.imagePdf = (AppCompatImageView) (Object) sourceLocator;
        this.imagePieChart = (AppCompatImageView) (Object) alertSnackbar2;
        this.barForoshRadio = (AppCompatRadioButton) (Object) errorHandler;
        this.barKharidRadio = (AppCompatRadioButton) (Object) contextKey;
        this.forooshRadio = (AppCompatRadioButton) (Object) lookupTracker;
        this.kharidRadio = (AppCompatRadioButton) (Object) iterable;
        this.recycler = (RecyclerView) (Object) factorRepository;
        this.inOutGroup = (RadioGroup) (Object) EmptyRegistry.INSTANCE;
        this.spinner = (Spinner) (Object) descriptorSource;
        this.fromDateLabel = (TextView) (Object) typeSettings;
        this.toDateLabel = (TextView) (Object) moduleSettings;
        this.fromDateText = (TextView) (Object) checkerSettings;
        this.toDateText = (TextView) (Object) list;
        this.titleText = (TextView) (Object) alertSnackbar;
        this.noRecordText = (TextView) (Object) new ComponentLoader(this);
    }

    /**
     * Builds the binding from a fresh inflation. i is set to the id of each lookup just before
     * that lookup runs, so when a null check fails, i names exactly the view that is absent. For
     * example, if the layout lacks o_spnr_rep_for_fact, every lookup before it succeeds, i is
     * R.id.o_spnr_rep_for_fact, and the failure message ends with that id's full resource name.
     */
    public static FragRepForFactBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the new view is not added to viewGroup; viewGroup only
        // supplies layout parameters for the root, and the caller attaches the view itself.
        View inflate = layoutInflater.inflate(R.layout.frg_layout_rep_for_fact, viewGroup, false);
        int i = R.id.export_excel;
        // A null from ViewLookup.findView counts as a missing view. Because the checks are nested,
        // each lookup runs only after every earlier one has succeeded.
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewLookup.findView(inflate, R.id.export_excel);
        if (appCompatImageButton != null) {
            i = R.id.o_card_footer_rep_fact;
            // The footer CardView is required but is not kept; its lookup only makes inflate fail
            // when the layout lacks it.
            CardView cardView = (CardView) ViewLookup.findView(inflate, R.id.o_card_footer_rep_fact);
            if (cardView != null) {
                i = R.id.o_chart_rep_for_fact;
                PieChart pieChart = (PieChart) ViewLookup.findView(inflate, R.id.o_chart_rep_for_fact);
                if (pieChart != null) {
                    i = R.id.o_heardate_fact;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findView(inflate, R.id.o_heardate_fact);
                    if (linearLayout != null) {
                        i = R.id.o_img_detail_rep_fact;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findView(inflate, R.id.o_img_detail_rep_fact);
                        if (appCompatImageView != null) {
                            i = R.id.o_img_pdf_rep_fact;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findView(inflate, R.id.o_img_pdf_rep_fact);
                            if (appCompatImageView2 != null) {
                                i = R.id.o_img_piechart_frg_rep_fact;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewLookup.findView(inflate, R.id.o_img_piechart_frg_rep_fact);
                                if (appCompatImageView3 != null) {
                                    i = R.id.o_linearLayout6;
                                    // Like the footer card, o_linearLayout6 must exist but is not
                                    // stored in the binding.
                                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findView(inflate, R.id.o_linearLayout6);
                                    if (linearLayout2 != null) {
                                        i = R.id.o_rb_rep_fact_bar_forsh;
                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewLookup.findView(inflate, R.id.o_rb_rep_fact_bar_forsh);
                                        if (appCompatRadioButton != null) {
                                            i = R.id.o_rb_rep_fact_bar_kharid;
                                            AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewLookup.findView(inflate, R.id.o_rb_rep_fact_bar_kharid);
                                            if (appCompatRadioButton2 != null) {
                                                i = R.id.o_rb_rep_fact_forosh;
                                                AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewLookup.findView(inflate, R.id.o_rb_rep_fact_forosh);
                                                if (appCompatRadioButton3 != null) {
                                                    i = R.id.o_rb_rep_fact_kharid;
                                                    AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) ViewLookup.findView(inflate, R.id.o_rb_rep_fact_kharid);
                                                    if (appCompatRadioButton4 != null) {
                                                        i = R.id.o_recl_for_rep_fact;
                                                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(inflate, R.id.o_recl_for_rep_fact);
                                                        if (recyclerView != null) {
                                                            i = R.id.o_rg_rep_fact_inorout;
                                                            RadioGroup radioGroup = (RadioGroup) ViewLookup.findView(inflate, R.id.o_rg_rep_fact_inorout);
                                                            if (radioGroup != null) {
                                                                i = R.id.o_spnr_rep_for_fact;
                                                                Spinner spinner = (Spinner) ViewLookup.findView(inflate, R.id.o_spnr_rep_for_fact);
                                                                if (spinner != null) {
                                                                    i = R.id.o_textView6;
                                                                    TextView textView = (TextView) ViewLookup.findView(inflate, R.id.o_textView6);
                                                                    if (textView != null) {
                                                                        i = R.id.o_textView8;
                                                                        TextView textView2 = (TextView) ViewLookup.findView(inflate, R.id.o_textView8);
                                                                        if (textView2 != null) {
                                                                            i = R.id.o_tv_date_from_report_fact_chart;
                                                                            TextView textView3 = (TextView) ViewLookup.findView(inflate, R.id.o_tv_date_from_report_fact_chart);
                                                                            if (textView3 != null) {
                                                                                i = R.id.o_tv_date_to_report_fact_chart;
                                                                                TextView textView4 = (TextView) ViewLookup.findView(inflate, R.id.o_tv_date_to_report_fact_chart);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.o_tv_frg_rep_for_fact;
                                                                                    TextView textView5 = (TextView) ViewLookup.findView(inflate, R.id.o_tv_frg_rep_for_fact);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.o_tv_no_record_show_for_fact;
                                                                                        TextView textView6 = (TextView) ViewLookup.findView(inflate, R.id.o_tv_no_record_show_for_fact);
                                                                                        if (textView6 != null) {
                                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                                            // a layout whose top element is another view type
                                                                                            // throws ClassCastException here. The arguments
                                                                                            // follow the twenty-view constructor's parameter
                                                                                            // order.
                                                                                            return new FragRepForFactBinding((ConstraintLayout) inflate, appCompatImageButton, pieChart, linearLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, appCompatRadioButton4, recyclerView, radioGroup, spinner, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if ErrorReporter.fail returns instead of
        // throwing, the caller receives null.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Fills the sixteen-argument constructor partly from the bits of i. With bit 65536 set,
     * DefaultCheckerSettings.INSTANCE replaces checkerSettings; with bit 524288 set,
     * AlertSnackbar.FALLBACK is chosen over STANDARD. For example, i = 65536 gives the default
     * checker settings with STANDARD, and i = 0 keeps the passed checkerSettings with STANDARD.
     * The error handler, the encoder slot and the one-element extension list are always fixed
     * values.
     */
    public FragRepForFactBinding(StorageContext storage, ClassLookup classLookup, DefaultContentCache defaultContentCache, DefaultAnnotationReader defaultAnnotationReader, SourceLocator sourceLocator, Iterable iterable, FactorRepository factorRepository, DescriptorSource descriptorSource, TypeSettings typeSettings, ModuleSettings moduleSettings, CheckerSettings checkerSettings, ExtensionSettings extensionSettings, int i) {
        this(storage, classLookup, defaultContentCache, defaultAnnotationReader, sourceLocator, ErrorHandler.DEFAULT, Base64Encoder.SECONDARY, iterable, factorRepository, descriptorSource, typeSettings, moduleSettings, (i & 65536) != 0 ? DefaultCheckerSettings.INSTANCE : checkerSettings, extensionSettings, CollectionsKt.listOf(DefaultExtension.INSTANCE), (524288 & i) != 0 ? AlertSnackbar.FALLBACK : AlertSnackbar.STANDARD);
    }

    /**
     * Called by inflate. It stores each view as given without checking for null, so the views are
     * non-null only because inflate checked them first.
     */
    public FragRepForFactBinding(ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton, PieChart pieChart, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, AppCompatRadioButton appCompatRadioButton3, AppCompatRadioButton appCompatRadioButton4, RecyclerView recyclerView, RadioGroup radioGroup, Spinner spinner, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = constraintLayout;
        this.exportExcelButton = appCompatImageButton;
        this.chart = pieChart;
        this.dateHeader = linearLayout;
        this.imageDetail = appCompatImageView;
        this.imagePdf = appCompatImageView2;
        this.imagePieChart = appCompatImageView3;
        this.barForoshRadio = appCompatRadioButton;
        this.barKharidRadio = appCompatRadioButton2;
        this.forooshRadio = appCompatRadioButton3;
        this.kharidRadio = appCompatRadioButton4;
        this.recycler = recyclerView;
        this.inOutGroup = radioGroup;
        this.spinner = spinner;
        this.fromDateLabel = textView;
        this.toDateLabel = textView2;
        this.fromDateText = textView3;
        this.toDateText = textView4;
        this.titleText = textView5;
        this.noRecordText = textView6;
        // The alias fields receive the same objects, not copies, so a change made through pieChart
        // or through chart affects the one chart.
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.emptyText = textView6;
        this.countText = textView5;
        // wait_rep_for_fact is not among the ids that inflate requires; findViewById returns null
        // when the root holds no such view, so wait may be null.
        this.wait = constraintLayout.findViewById(R.id.wait_rep_for_fact);
    }
}
