/*
 * Shows a PDF report for one product over a date range and lets the user change the range, pick a
 * report variant, share the file or close the screen. onCreate builds the binding, observes the
 * view model's report file, date range and loading state, then reads the extras. With a start date
 * it normalises both bounds and calls loadReport; otherwise it launches a year-based task on the
 * IO dispatcher. dateFrom, dateTo, productId and factorType feed every load.
 */
package com.lorvanex.product;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import unnamed.IoDispatcher;
import unnamed.BaseJewelerDfProduct;
import unnamed.CheckedChangeListener;
import unnamed.ServiceFactory;
import unnamed.CoroutineLauncher;
import unnamed.DateUtils;
import unnamed.MultiRoleDelegate;
import unnamed.Errors;
import unnamed.FileHelper;
import unnamed.InsetsListener;
import unnamed.LoadReportTask;
import unnamed.ObserverWrapper;
import unnamed.ProgressTask;
import unnamed.ReportObserver;
import unnamed.ReportPdfBinding;
import unnamed.PersonViewModel2;
import unnamed.UiDispatcher;
import androidx.core.view.ViewCompat;
import unnamed.ViewModelProducer;
import unnamed.ApiHolder2;
import unnamed.ViewModelScopes;
import unnamed.ViewUtils;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.WindowUiController;
import unnamed.YearRangeTask;

public final class JewelerDfProduct extends BaseJewelerDfProduct implements View.OnClickListener {

    public static final int STABLE = 0;

    /**
     * Built from the view model class and three producers tagged 1, 0 and 2; getViewModel reads
     * its value.
     */
    public final ApiHolder2 viewModelLazy = new ApiHolder2(ServiceFactory.factory.kotlinClass(PersonViewModel2.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));       //lazy view model
    /**
     * Overwritten whenever extras exist: getInt returns 0 for a missing factor_type, so the
     * default 1 only survives when there are no extras at all.
     */
    public int factorType = 1;      //factor type

    /**
     * Set from date_start through startOfDay; stays 0 when no extras arrive.
     */
    public long dateFrom;         //report start date
    /**
     * Set from date_end through endOfDay, so date_start without date_end gives endOfDay(0).
     */
    public long dateTo;           //report end date

    /**
     * Read from id_product, or 0 when that key is absent.
     */
    public long productId;
    public FileHelper repositoryFile;           //for share
    /**
     * Cleared at the start of each loadReport, so the share button does nothing until a new path
     * is set.
     */
    public String pdfPath;       //Path full file for share

    //ViewBinding
    public ReportPdfBinding binding;

    public JewelerDfProduct() {
        super((byte) 8);
    }

    /**
     * A date field passes its current bound and a callback to this activity, tagged 21 for the
     * start and 18 for the end, into a new delegate. Share sends pdfPath with the PDF MIME type.
     */
    @Override
    public void onClick(View view) {
        if (view.equals((TextView) binding.tvDateFrom))
            new MultiRoleDelegate(fragmentManager(), dateFrom, true, new MultiRoleDelegate(this, (byte) 21));

        else if (view.equals((TextView) binding.tvDateTo))
            new MultiRoleDelegate(fragmentManager(), dateTo, true, new MultiRoleDelegate(this, (byte) 18));

        else if (view.equals((ImageView) binding.imgShare))
            if (pdfPath != null)
                repositoryFile.shareFile(this, pdfPath, "application/pdf");

        // Sits outside the else-if chain, but the four views are distinct objects, so one click
        // matches only one branch.
        if (view.equals((ImageView) binding.imgClose))
            finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.enableEdgeToEdge(this);

        //binding View
        View view = getLayoutInflater().inflate(com.lorvanex.R.layout.sdhasd, null, false);
        // missingId always holds the id about to be looked up, so the error below names the first
        // view that was not found. For example, a layout without the end date field fails with
        // tv_date_to_rep_rizkala.
        int missingId = com.lorvanex.R.id.chek_tajmi_riz_kala;
        CheckBox checkBox = (CheckBox) ViewUtils.findChildViewById(view, com.lorvanex.R.id.chek_tajmi_riz_kala);
        if (checkBox != null) {
            missingId = com.lorvanex.R.id.constraintLayout13;
            // This layout and the two data text views are only checked for presence and are not
            // kept in the binding.
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, com.lorvanex.R.id.constraintLayout13) != null) {
                missingId = com.lorvanex.R.id.img_close_rep_kala_pdf;
                ImageView imgClose = (ImageView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.img_close_rep_kala_pdf);
                if (imgClose != null) {
                    missingId = com.lorvanex.R.id.img_share_rep_pdf_kala;
                    ImageView imgShare = (ImageView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.img_share_rep_pdf_kala);
                    if (imgShare != null) {
                        missingId = com.lorvanex.R.id.pdf_view_riz_kala;
                        PDFView pdfView = (PDFView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.pdf_view_riz_kala);
                        if (pdfView != null) {
                            missingId = com.lorvanex.R.id.tv_date_from_rep_rizkala;
                            TextView tvDateFrom = (TextView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.tv_date_from_rep_rizkala);
                            if (tvDateFrom != null) {
                                missingId = com.lorvanex.R.id.tv_date_to_rep_rizkala;
                                TextView tvDateTo = (TextView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.tv_date_to_rep_rizkala);
                                if (tvDateTo != null) {
                                    missingId = com.lorvanex.R.id.tv_rizkala_data_from;
                                    if ((TextView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.tv_rizkala_data_from) != null) {
                                        missingId = com.lorvanex.R.id.tv_rizkala_data_to;
                                        if ((TextView) ViewUtils.findChildViewById(view, com.lorvanex.R.id.tv_rizkala_data_to) != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            binding = new ReportPdfBinding(layout, checkBox, imgClose, imgShare, pdfView,
                                                    tvDateFrom, tvDateTo);
                                            setContentView(layout);
                                            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new InsetsListener((byte) 17));

                                            Window w = getWindow();
                                            getWindow().getDecorView();
                                            // Picks the window controller by API level: one for 35
                                            // and up, one for 30 to 34, and the base one below 30.
                                            // setLightBars(false) is then called on it.
                                            int sdk = Build.VERSION.SDK_INT;
                                            (sdk >= 35 ? new InsetsControllerApi35(w) : sdk >= 30 ? new InsetsControllerApi30(w) : new WindowUiController(w))
                                                    .setLightBars(false);

                                            // Registered before the extras are read, so results of
                                            // the load started below reach these observers, which
                                            // are tied to this activity's lifecycle.
                                            getViewModel().reportFile.observe(this, new ObserverWrapper(new ReportObserver(this, (byte) 0), (byte) 15));
                                            getViewModel().dateRange.observe(this, new ObserverWrapper(new ReportObserver(this, (byte) 1), (byte) 15));
                                            getViewModel().loading.observe(this, new ObserverWrapper(new ReportObserver(this, (byte) 2), (byte) 15));

                                            ((CheckBox) binding.checkBox).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 9));

                                            ((TextView) binding.tvDateFrom).setOnClickListener(this);
                                            ((TextView) binding.tvDateTo).setOnClickListener(this);
                                            ((ImageView) binding.imgClose).setOnClickListener(this);
                                            ((ImageView) binding.imgShare).setOnClickListener(this);

                                            // With no extras nothing is loaded and both bounds
                                            // stay 0.
                                            Bundle b = getIntent().getExtras();
                                            if (b != null) {
                                                productId = b.getLong("id_product", 0);
                                                b.getString("name", "");               //no use
                                                factorType = b.getInt("factor_type");

                                                // date_start chooses the path: an explicit range, or
                                                // one derived from the year extra, which is 0 if
                                                // absent.
                                                if (b.containsKey("date_start")) {
                                                    dateFrom = DateUtils.startOfDay(b.getLong("date_start", 0));
                                                    dateTo = DateUtils.endOfDay(b.getLong("date_end", 0));

                                                    // Here the check box still has its initial state,
                                                    // and that state picks the report variant.
                                                    loadReport();
                                                    ((TextView) binding.tvDateFrom).setText(DateUtils.formatDate(dateFrom));
                                                    ((TextView) binding.tvDateTo).setText(DateUtils.formatDate(dateTo));
                                                } else {
                                                    int year = b.getInt("year", 0);
                                                    PersonViewModel2 viewModel = getViewModel();
                                                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), IoDispatcher.INSTANCE, null, new YearRangeTask(viewModel, year, null, (byte) 0), 2);
                                                }
                                            }
                                            // Skips the failure below, which runs only after a
                                            // lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final PersonViewModel2 getViewModel() {
        return (PersonViewModel2) viewModelLazy.getValue();
    }

    /**
     * Both branches build the same task from productId, factorType, dateFrom and dateTo. The only
     * difference is the variant tag: 1 when the box is checked, 0 when it is not. The task is
     * wrapped in a ProgressTask and launched on the main dispatcher in the view model's scope.
     */
    public final void loadReport() {
        // Cleared first so a share during loading cannot send the previous report.
        pdfPath = null;
        // the report variant follows the check box state
        if (((CheckBox) binding.checkBox).isChecked()) {
            PersonViewModel2 viewModel = getViewModel();
            LoadReportTask task = new LoadReportTask(viewModel, productId, factorType, dateFrom, dateTo, null, (byte) 1);
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), UiDispatcher.main, null, new ProgressTask(viewModel, task, null), 2);
        } else {
            PersonViewModel2 viewModel = getViewModel();
            LoadReportTask task = new LoadReportTask(viewModel, productId, factorType, dateFrom, dateTo, null, (byte) 0);
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), UiDispatcher.main, null, new ProgressTask(viewModel, task, null), 2);
        }
    }

}
