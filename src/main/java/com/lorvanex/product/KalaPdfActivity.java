/*
 * Shows a screen with a close image, a share image, a PDF viewer and a switch, and starts a
 * ProductInfoGroupLoader for one group id. onCreate binds the four views and registers an observer
 * on the view model's cache. It then attaches listeners, reads the group id and two ordering flags
 * from the launching Intent, and calls loadPdf(false). loadPdf shows a progress dialog and
 * launches the loader coroutine with groupId, orderByDate, orderAscending and the regenerate flag.
 * Those three fields are shared state, so the Intent must be read before loadPdf runs.
 */
package com.lorvanex.product;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.ApiHolder2;
import unnamed.CheckedChangeListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DialogBuilder;
import unnamed.Dispatchers;
import unnamed.Dispatchers3;
import unnamed.DispatchingCallback;
import unnamed.FileHelper;
import unnamed.FinishClickListener2;
import unnamed.InjectedActivity;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import androidx.lifecycle.LiveData;
import unnamed.Logger3;
import unnamed.ObserverWrapper;
import unnamed.PdfViewModelProducer;
import unnamed.ProductInfoGroupLoader;
import unnamed.Reflection;
import unnamed.ReportConfig;
import unnamed.ScopeProvider;
import unnamed.ShareClickListener;
import unnamed.TagStore;
import unnamed.ViewBindings;
import unnamed.ViewCompat;
import unnamed.WindowUiController;

public final class KalaPdfActivity extends InjectedActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both ordering flags start true in the constructor and are overwritten from the Intent in
     * onCreate. loadPdf passes whatever values they hold at call time to the loader.
     */
    public boolean orderAscending;
    /**
     * Group id sent to the loader. It stays 0 when the activity starts with no Intent or without
     * the id_group_kala extra.
     */
    public long groupId;
    public boolean orderByDate;
    public File pdfFile;
    public FileHelper fileHelper;
    /**
     * Replaced by a newly built dialog on every loadPdf call.
     */
    public DialogBuilder progressDialog;

    /**
     * Set only when all four views are found. Its fields map as root, then first = close image,
     * second = share image, third = PDF view, fourth = switch.
     */
    public ApiHolder2 binding;
    /**
     * Holder built from the ReportConfig Kotlin class and three producers bound to this activity.
     * Every read casts getValue() to ReportConfig.
     */
    public final ApiHolder2 viewModel$delegate;

    public KalaPdfActivity() {
        super((byte) 5);

        PdfViewModelProducer viewModelProducer = new PdfViewModelProducer(this, (byte) 0);
        this.viewModel$delegate = new ApiHolder2(
            Reflection.DEFAULT_FACTORY.kotlinClass(ReportConfig.class),
            new PdfViewModelProducer(this, (byte) 1),
            viewModelProducer,
            new PdfViewModelProducer(this, (byte) 2)
        );

        // These defaults equal the fallbacks passed to getBooleanExtra. A launch without extras
        // therefore gives ascending, date-based order either way.
        this.orderAscending = true;
        this.orderByDate = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewBindings.prepare(this);
        // Inflated with no parent and attachToRoot false. The inflated root itself later becomes
        // the content view.
        View inflated = getLayoutInflater().inflate(com.lorvanex.R.layout.zaxsd, null, false);
        View rootView = (ConstraintLayout) inflated;
        int id = com.lorvanex.R.id.img_kala_close;
        // Each lookup must succeed before the next one runs, and id always holds the last id
        // tried. For example, if the share image is missing, the error below names
        // img_kala_share_pdf_rep.
        ImageView imgClose = (ImageView) ViewBindings.findChild(inflated, id);
        if (imgClose != null) {
            id = com.lorvanex.R.id.img_kala_share_pdf_rep;
            ImageView imgShare = (ImageView) ViewBindings.findChild(inflated, id);
            if (imgShare != null) {
                id = com.lorvanex.R.id.pdf_view_kala;
                PDFView pdfView = (PDFView) ViewBindings.findChild(inflated, id);
                if (pdfView != null) {
                    id = com.lorvanex.R.id.sw_aks_show_kalal;
                    SwitchCompat sw = (SwitchCompat) ViewBindings.findChild(inflated, id);
                    if (sw != null) {
                        binding = new ApiHolder2(rootView, imgClose, imgShare, pdfView, sw, (byte) 19);
                        // 1 is View.LAYOUT_DIRECTION_RTL, which forces right-to-left layout
                        // regardless of the device locale.
                        rootView.setLayoutDirection(1);
                        setContentView((ConstraintLayout) binding.root);

                        ConstraintLayout root2 = (ConstraintLayout) binding.root;
                        Logger3 insetsListener = new Logger3((byte) 6);
                        WeakHashMap tags = TagStore.map;
                        ViewCompat.setInsetsListener(root2, insetsListener);

                        Window window = getWindow();
                        getWindow().getDecorView();
                        // Pick the insets controller matching the running API level
                        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) :
                                (Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) :
                                new WindowUiController(window))).setLightNavigationBar(true);

                        // Observed with this activity as lifecycle owner, so the callback gets
                        // updates only while the activity is started and is detached on destroy.
                        LiveData cache = ((ReportConfig) viewModel$delegate.getValue()).cache;
                        DispatchingCallback callback = new DispatchingCallback(this, (byte) 11);
                        cache.observe(this, new ObserverWrapper(callback, (byte) 9));

                        ((SwitchCompat) binding.fourth).setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 4));

                        // Extras are read before the loadPdf call below, which hands these fields
                        // to the loader.
                        Intent intent = getIntent();
                        if (intent != null) {
                            orderAscending = intent.getBooleanExtra("isOrderAscNotDesc", true);
                            orderByDate = intent.getBooleanExtra("isOrderByDateNotName", true);
                            groupId = intent.getLongExtra("id_group_kala", 0L);
                        }

                        ((ImageView) binding.second).setOnClickListener(new ShareClickListener(this));

                        ((ImageView) binding.first).setOnClickListener(new FinishClickListener2(this));

                        // The first load passes regenerate as false.
                        loadPdf(false);
                        return;
                    }
                }
            }
        }
        // Reached only after a failed lookup. id names the missing view, and no content view or
        // listener has been set.
        Logger3.logError("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    /**
     * Shows a progress dialog, then starts the loader in the view model's scope on the io
     * dispatcher. The regenerate flag goes straight to ProductInfoGroupLoader.
     */
    public final void loadPdf(boolean regenerate) {
        // Any exception here is swallowed, so the loader below still launches even when the dialog
        // cannot be built or shown.
        try {
            progressDialog = new DialogBuilder(this, 5);
            DialogBuilder db = progressDialog;
            String msg = getString(com.lorvanex.R.string.dar_hal_pardazesh_3noghteh);
            msg.getClass();
            db.message = msg;
            progressDialog.cancelable = true;
            progressDialog.show();
        } catch (Exception e) {
            // Failures while showing the progress dialog are ignored
        }

        ReportConfig viewModel = (ReportConfig) viewModel$delegate.getValue();
        CoroutineScope scope = ScopeProvider.viewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // groupId and both flags are primitives evaluated at launch, so later changes to the
        // fields do not reach a load already started. The job runs in the scope returned for the
        // view model, not the activity.
        Coroutines.launch(
            scope,
            Dispatchers3.io, null,
            new ProductInfoGroupLoader(groupId, viewModel, orderByDate, orderAscending, regenerate, null),
        2);
    }
}
