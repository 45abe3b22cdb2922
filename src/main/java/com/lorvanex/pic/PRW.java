/*
 * Hosts a full-screen image viewer screen with a close button, a zoomable image and a gallery
 * list. onCreate inflates and checks the layout, wires the close button and two view-model
 * streams, and copies the "intent_parameters" bundle into intentParams. It then picks one image
 * source: a file path, which is shown directly, or else a picture id, or else a type plus an
 * object id. The last two are handed to the view model on a coroutine. The component manager is
 * created on first use, told about creation in injectOnCreate and about teardown in onDestroy.
 */
package com.lorvanex.pic;

import kotlinx.coroutines.CoroutineDispatcher;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.FileHelper;
import unnamed.ActivityInitializer;
import unnamed.AlertSnackbar;
import unnamed.BarChartReportBinding;
import unnamed.BindingCallback;
import unnamed.CloseClickListener;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ConfigHolder;
import unnamed.Logger3;
import unnamed.ObjectDataLoader;
import unnamed.PrwValueSupplier;
import unnamed.ReportViewModelHolder;
import unnamed.ResultFetchContinuation;
import unnamed.ValueObserver;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.i36;
import unnamed.j36;
import unnamed.m91;
import unnamed.mi5;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.nq5;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import unnamed.v63;
import unnamed.wt5;
import unnamed.y11;
import unnamed.ApiHolder2;
import unnamed.zh;

public final class PRW extends zh implements e92 {
    public static final int UNSET_VALUE = 0;
    public BarChartReportBinding binding;
    /**
     * Holds the launch values in slots first to fourth: object id, object type, picture id and
     * image path, as read from the intent extras.
     */
    public BarChartReportBinding intentParams;
    public ConfigHolder injectedDependency;
    public FileHelper helper;
    /**
     * Volatile so that a thread that skips the lock in getComponentManager still sees a fully
     * built t8.
     */
    public volatile t8 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public final ApiHolder2 viewModel;

    /**
     * Registers an ActivityInitializer first, then builds the view-model holder from the
     * ReportViewModelHolder key and three suppliers bound to this activity; the holder is only
     * read later, through getValue in onCreate.
     */
    public PRW() {
        f(new ActivityInitializer(this, (byte) 15));
        PrwValueSupplier factorySupplier = new PrwValueSupplier(this, (byte) 0);
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.b(ReportViewModelHolder.class), new PrwValueSupplier(this, (byte) 1), factorySupplier, new PrwValueSupplier(this, (byte) 2));
    }

    /**
     * Returns intentParams when it is set; when it is null it calls nm2.Q with the field's name
     * and never returns normally, so onCreate needs this field filled before it reads the launch
     * values.
     */
    public final BarChartReportBinding getIntentParams() {
        BarChartReportBinding barChartReportBinding = this.intentParams;
        if (barChartReportBinding != null) {
            return barChartReportBinding;
        }
        nm2.Q("extIntentPreview");
        throw null;
    }

    /**
     * Runs the superclass onCreate first, then calls d on the component manager, building that
     * manager here if it does not exist yet.
     */
    public final void injectOnCreate(Bundle extras) {
        super.onCreate(extras);
        t8 componentManager = getComponentManager();
        componentManager.d();
    }

    // Lazily created with double-checked locking
    public final t8 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new t8(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    @Override
    public final Object a() {
        // Delegates to the lazily built component manager, so calling this also creates it.
        return getComponentManager().a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        ViewFinder.o(this);
        // Inflated with no parent; the required views are looked up one at a time, and i records
        // the id being checked so the report at the end names the first one missing.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_fullscreen, null, false);
        int i = R.id.btn_close;
        ImageView btnClose = (ImageView) ViewFinder.r(viewInflate, R.id.btn_close);
        if (btnClose != null) {
            i = R.id.img_full_screen;
            ZoomClass imgFullScreen = (ZoomClass) ViewFinder.r(viewInflate, R.id.img_full_screen);
            if (imgFullScreen != null) {
                i = R.id.recycle_gallery;
                RecyclerView recycleGallery = (RecyclerView) ViewFinder.r(viewInflate, R.id.recycle_gallery);
                if (recycleGallery != null) {
                    // Built only once all three views exist: the root ConstraintLayout, close
                    // button, zoomable image and gallery list go into first to fourth.
                    this.binding = new BarChartReportBinding((ConstraintLayout) viewInflate, btnClose, imgFullScreen, recycleGallery, (byte) 6);
                    Logger3 logger3 = new Logger3((byte) 29);
                    WeakHashMap viewMap = nl5.a;
                    el5.c((ConstraintLayout) viewInflate, logger3);
                    Window window = getWindow();
                    getWindow().getDecorView();
                    int i2 = Build.VERSION.SDK_INT;
                    (i2 >= 35 ? new j36(window) : i2 >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);
                    BarChartReportBinding barChartReportBinding = this.binding;
                    if (barChartReportBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    setContentView((ConstraintLayout) barChartReportBinding.first);
                    BarChartReportBinding barChartReportBinding2 = this.binding;
                    if (barChartReportBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((ImageView) barChartReportBinding2.second).setOnClickListener(new CloseClickListener(this));
                    // Both observers use this activity as lifecycle owner, so BindingCallback 1
                    // follows liveDataB and BindingCallback 0 follows liveDataA.
                    v63 liveDataB = ((ReportViewModelHolder) this.viewModel.getValue()).liveDataB;
                    BindingCallback callbackB = new BindingCallback(this, (byte) 1);
                    liveDataB.e(this, new ValueObserver(callbackB, (byte) 11));
                    v63 liveDataA = ((ReportViewModelHolder) this.viewModel.getValue()).liveDataA;
                    BindingCallback callbackA = new BindingCallback(this, (byte) 0);
                    liveDataA.e(this, new ValueObserver(callbackA, (byte) 11));
                    Bundle intentExtra = getIntent().getExtras();
                    // Each key is copied only if present, so a missing key keeps the value already
                    // in intentParams; getIntentParams here needs that field set already.
                    if (intentExtra != null && intentExtra.containsKey("intent_parameters")) {
                        Bundle defaultBundle = intentExtra.getBundle("intent_parameters");
                        if (defaultBundle != null) {
                            BarChartReportBinding intentParams = getIntentParams();
                            if (defaultBundle.containsKey("id_obj")) {
                                intentParams.first = Long.valueOf(defaultBundle.getLong("id_obj"));
                            }
                            if (defaultBundle.containsKey("type_obj_")) {
                                intentParams.second = Integer.valueOf(defaultBundle.getInt("type_obj_"));
                            }
                            if (defaultBundle.containsKey("pic_id")) {
                                intentParams.third = Long.valueOf(defaultBundle.getLong("pic_id"));
                            }
                            if (defaultBundle.containsKey("path_Image")) {
                                intentParams.fourth = defaultBundle.getString("path_Image");
                            }
                            this.intentParams = intentParams;
                        }
                    }
                    // Source priority: a stored image path wins and ends onCreate, a picture id is
                    // tried next, and type plus object id are used only when the first two are
                    // absent.
                    String str = (String) getIntentParams().fourth;
                    String imagePath = str != null ? str : null;
                    if (imagePath != null) {
                        showImageFile(imagePath);
                        return;
                    }
                    Number number = (Long) getIntentParams().third;
                    Long picId = number != null ? Long.valueOf(number.longValue()) : null;
                    if (picId != null) {
                        long picIdValue = picId.longValue();
                        ReportViewModelHolder factorRepository = (ReportViewModelHolder) this.viewModel.getValue();
                        CoroutineDispatcher dispatcher = m91.a;
                        // Starts ResultFetchContinuation for the picture id in a scope tied to the
                        // view model through nq5.a.
                        mi5.B(nq5.a(factorRepository), y11.k, null, new ResultFetchContinuation(factorRepository, picIdValue, null, (byte) 4), 2);
                        return;
                    }
                    Number number2 = (Integer) getIntentParams().second;
                    Integer num = number2 != null ? (int) number2.intValue() : null;
                    // Type and object id must both be present, or onCreate ends with nothing
                    // loaded; a type of 2 with no id_obj key, for example, does nothing.
                    if (num == null) {
                        return;
                    }
                    int type = num.intValue();
                    Number number3 = (Long) getIntentParams().first;
                    Long objectId = number3 != null ? Long.valueOf(number3.longValue()) : null;
                    if (objectId == null) {
                        return;
                    }
                    long objectIdValue = objectId.longValue();
                    ReportViewModelHolder objectDataLoaded = (ReportViewModelHolder) this.viewModel.getValue();
                    CoroutineDispatcher dispatcher = m91.a;
                    // Same launch pattern as the picture-id branch, but ObjectDataLoader receives
                    // both the object id and the type.
                    mi5.B(nq5.a(objectDataLoaded), y11.k, null, new ObjectDataLoader(objectDataLoaded, objectIdValue, type, null, (byte) 2), 2);
                    return;
                }
            }
        }
        // Reached only when a required view is absent; i holds that view's id, so with btn_close
        // found but img_full_screen missing, the message names img_full_screen.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Superclass teardown runs first, then b on the component manager, the counterpart of d in
        // injectOnCreate.
        super.onDestroy();
        t8 componentManager = getComponentManager();
        componentManager.b();
    }

    /**
     * Builds a file Uri from the path and gives it to the zoomable image; any exception, including
     * the one thrown for an unset binding, is logged and not rethrown.
     */
    public final void showImageFile(String path) {
        Uri fileUri = Uri.fromFile(new File(path));
        try {
            BarChartReportBinding barChartReportBinding = this.binding;
            if (barChartReportBinding != null) {
                ((ZoomClass) barChartReportBinding.third).setImageURI(fileUri);
            } else {
                nm2.Q("binding");
                throw null;
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "69-4:24 PM-setImageScreen", "7676==>ERROR ");
        }
    }

    /**
     * Shows a snackbar with the aks_yaft_nashod string and the alert icon, passing the remaining
     * arguments to AlertSnackbar.make unchanged.
     */
    public final void showNotFoundMessage() {
        String string = getString(R.string.aks_yaft_nashod);
        AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 1, null).show();
    }
}
