/*
 * Screen for changing rows through a FactorViewModel2. onCreate attaches injection, inflates
 * ac_riz_row_change and requires a button and a recycler before building the binding. It then
 * applies insets and the navigation-bar setting, observes two of the view model's LiveData and
 * wires the button. Last, it starts a RizTableCoroutine on the IO dispatcher in the view model's
 * scope. A missing view stops setup and its resource name is reported. Injection goes through a
 * lazily created component manager that onDestroy clears.
 */
package com.lorvanex.factor;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityInitializer;
import unnamed.BaseActivity;
import androidx.lifecycle.MutableLiveData;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DefaultDispatcherImpl;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.FactorViewModel2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.Logger3;
import unnamed.ResultUtils;
import unnamed.RizTableCoroutine;
import unnamed.RowChangeBinding;
import unnamed.RowChangeHandler;
import unnamed.RowChangeViewModelProvider;
import unnamed.SabtRowClickListener;
import unnamed.ServiceFactory;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;
import unnamed.el5;
import unnamed.m91;
import unnamed.nm2;
import unnamed.t8;

public final class ActRizFactRowChange extends BaseActivity implements GeneratedComponentHolder {
    /** A static the row handlers read on entry (a shrinker's class-initialisation trigger). */
    public static final int DEFAULT_VALUE = 0;
    public final Object componentLock;
    public volatile t8 cachedComponentManager;
    public boolean injected;
    /**
     * Created empty in the constructor, so it is non-null from construction onward.
     */
    public ArrayList rowItems;
    public RowChangeBinding binding;
    public final ApiHolder2 viewModelLazy;

    public ActRizFactRowChange() {
        this.componentLock = new Object();
        this.injected = false;
        addContextListener(new ActivityInitializer(this, (byte) 13));
        RowChangeViewModelProvider viewModelProducer = new RowChangeViewModelProvider(this, (byte) 0);
        // Gets the class of FactorViewModel2 and three providers tagged 1, 0 and 2 in that order;
        // each getValue call below is cast to FactorViewModel2.
        this.viewModelLazy = new ApiHolder2
                (ServiceFactory.factory.classOf(FactorViewModel2.class),
                        new RowChangeViewModelProvider(this, (byte) 1),
                        viewModelProducer,
                        new RowChangeViewModelProvider(this, (byte) 2));
        this.rowItems = new ArrayList<>();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ContextHolder viewModelFactory() {
        return ResultUtils.wrapFactory(this, super.viewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initializeInjection(savedInstanceState);
        ViewFinder.applyEdgeToEdge(this);
        View inflate = this.getLayoutInflater().inflate(R.layout.ac_riz_row_change, null, false);
        // idx always holds the view looked up last, for the error message below
        int idx = R.id.btn_sabt_row;
        // The recycler is looked up only after the button is found; the first missing view sends
        // control to the error report with its id in idx.
        Button btnSabtRow = (Button) ViewFinder.findChild(inflate, R.id.btn_sabt_row);
        if (btnSabtRow != null) {
            idx = R.id.ryccler_row_change;
            RecyclerView ryccRowChange = (RecyclerView) ViewFinder.findChild(inflate, R.id.ryccler_row_change);
            if (ryccRowChange != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                // The binding exposes btnSabtRow, which gets the click listener below, and root,
                // which gets the insets listener.
                this.binding = new RowChangeBinding(layout, btnSabtRow, ryccRowChange);
                this.setContentView(layout);
                RowChangeBinding current = this.binding;
                if (current != null) {
                    ConstraintLayout rootLayout = current.root;
                    Logger3 insetsListener = new Logger3((byte) 17);
                    WeakHashMap viewMap = TagStore.map;
                    el5.c(rootLayout, insetsListener);
                    Window window = this.getWindow();
                    this.getWindow().getDecorView();
                    // Same choice by API level as the card screen: 35 and up, 30 to 34, or older;
                    // on SDK 29, for example, WindowUiController is used.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    (sdkVersion >= 35 ? new InsetsControllerApi35(window) : sdkVersion >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                    // liveData23 is handled by RowChangeHandler tag 0 and liveData22 by tag 1,
                    // both tied to this activity's lifecycle.
                    MutableLiveData rowsState = ((FactorViewModel2) this.viewModelLazy.getValue()).liveData23;
                    RowChangeHandler rowsHandler = new RowChangeHandler(this, (byte) 0);
                    rowsState.observe(this, new ValueObserver(rowsHandler, (byte) 9));
                    MutableLiveData resultState = ((FactorViewModel2) this.viewModelLazy.getValue()).liveData22;
                    RowChangeHandler resultHandler = new RowChangeHandler(this, (byte) 1);
                    resultState.observe(this, new ValueObserver(resultHandler, (byte) 9));
                    current = this.binding;
                    if (current != null) {
                        current.btnSabtRow.setOnClickListener(new SabtRowClickListener(this));
                        FactorViewModel2 viewModel = (FactorViewModel2) this.viewModelLazy.getValue();
                        DefaultDispatcherImpl dispatcher = m91.a;
                        // Launched only after both observers are attached and the button is wired.
                        // It runs in the view model's scope rather than the activity's, and
                        // RizTableCoroutine receives the view model and tag 2.
                        Coroutines.launch(ViewModelScopeKt.scopeOf(viewModel), IoDispatcher.io, null, new RizTableCoroutine(viewModel, null, (byte) 2), 2);
                        return;
                    }
                }

                // Reached only if binding is null when re-read; nm2.Q gets the field name and the
                // throw follows.
                nm2.Q("binding");
                throw null;
            }
        }

        // idx names the missing view; if report returns, onCreate ends without a content view.
        String name = inflate.getResources().getResourceName(idx);
        String message = "Missing required view with ID: ".concat(name);
        ErrorReporter.report(message);
    }

    @Override
    public final void onDestroy() {
        // The base onDestroy runs before the manager is cleared.
        super.onDestroy();
        this.componentManager().clear();
    }

    /**
     * Double-checked locking keeps two threads from each creating a t8; the volatile field lets
     * later calls skip the lock.
     */
    public final t8 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new t8(this);
                }

            }
        }

        return this.cachedComponentManager;
    }

    /**
     * Must run before anything in onCreate reads views or the view model: the base onCreate first,
     * then attach.
     */
    public final void initializeInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t8 manager = this.componentManager();
        manager.attach();
    }
}
