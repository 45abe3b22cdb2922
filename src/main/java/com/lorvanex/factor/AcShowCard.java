/*
 * Screen that lists entries from the HesabInfoArgs view model. onCreate attaches injection,
 * inflates ac_show_card and checks that five views exist before building a binding from four of
 * them. It then sets up insets and the navigation bar, wires the add and return buttons, observes
 * the view model's items and status, and finally calls load. A missing view stops setup and its
 * resource name is reported instead. The view model comes through viewModelLazy, and the component
 * manager is created on first use and cleared in onDestroy.
 */
package com.lorvanex.factor;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActivityInitializer;
import unnamed.AddCardClickListener;
import unnamed.BarChartReportBinding;
import unnamed.BaseActivity;
import androidx.lifecycle.MutableLiveData;
import unnamed.ContextHolder;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.HesabInfoArgs;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Logger3;
import unnamed.ResultUtils;
import unnamed.ReturnClickListener;
import unnamed.ServiceFactory;
import unnamed.ShowCardCallback;
import unnamed.ShowCardViewModelProvider;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.WindowUiController;
import unnamed.el5;
import unnamed.nm2;
import unnamed.t8;

public final class AcShowCard extends BaseActivity implements GeneratedComponentHolder {
    /** The screen's start-state code (0), read by the card dialog's close callback (ActionDispatcher). */
    public static final int INITIAL_STATE = 0;
    public final Object componentLock;
    /**
     * Volatile so a manager published by one thread inside componentManager is fully seen by
     * others; componentLock guards its creation.
     */
    public volatile t8 cachedComponentManager;
    public boolean injected;
    public BarChartReportBinding binding;
    /**
     * Holds the class of HesabInfoArgs and three ShowCardViewModelProvider instances, tagged 1, 0
     * and 2 in that argument order; viewModel() reads it through getValue on every call.
     */
    public final ApiHolder2 viewModelLazy;

    public AcShowCard() {
        this.componentLock = new Object();
        this.injected = false;
        addContextListener(new ActivityInitializer(this, (byte) 6));
        ShowCardViewModelProvider viewModelProducer = new ShowCardViewModelProvider(this, (byte) 0);
        this.viewModelLazy = new ApiHolder2(ServiceFactory.factory.classOf(HesabInfoArgs.class), new ShowCardViewModelProvider(this, (byte) 1), viewModelProducer, new ShowCardViewModelProvider(this, (byte) 2));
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
        // Runs first so the base onCreate and the manager's attach happen before the layout or the
        // view model is used.
        this.initializeInjection(savedInstanceState);
        ViewFinder.applyEdgeToEdge(this);
        View inflate = this.getLayoutInflater().inflate(R.layout.ac_show_card, null, false);
        // idx always holds the view looked up last, for the error message below
        int idx = R.id.card_header_show_card;
        // Each required view is looked up only if the previous one was found. The first missing
        // one drops straight to the error report below; a missing recycler, for example, reports
        // recycler_show_hesab_card.
        ConstraintLayout cardHeaderShowCard = (ConstraintLayout) ViewFinder.findChild(inflate, R.id.card_header_show_card);
        if (cardHeaderShowCard != null) {
            idx = R.id.flot_add_card_bank;
            FloatingActionButton flotAddCardBank = (FloatingActionButton) ViewFinder.findChild(inflate, R.id.flot_add_card_bank);
            if (flotAddCardBank != null) {
                idx = R.id.img_return_show_bank;
                AppCompatImageView imgReturnShowBank = (AppCompatImageView) ViewFinder.findChild(inflate, R.id.img_return_show_bank);
                if (imgReturnShowBank != null) {
                    idx = R.id.recycler_show_hesab_card;
                    RecyclerView recyclerShowHesabCard = (RecyclerView) ViewFinder.findChild(inflate, R.id.recycler_show_hesab_card);
                    if (recyclerShowHesabCard != null) {
                        idx = R.id.tv_ac_show_list_hesab;
                        // This text view is only checked for presence; it is not passed to the
                        // binding.
                        TextView tvAcShowListHesab = (TextView) ViewFinder.findChild(inflate, R.id.tv_ac_show_list_hesab);
                        if (tvAcShowListHesab != null) {
                            ConstraintLayout layout = (ConstraintLayout) inflate;
                            // The binding's firstView and secondView are later cast to
                            // FloatingActionButton and AppCompatImageView, so the add button and
                            // the return image must stay in this argument order.
                            this.binding = new BarChartReportBinding(layout, flotAddCardBank, imgReturnShowBank, recyclerShowHesabCard, (byte) 4);
                            this.setContentView(layout);
                            BarChartReportBinding current = this.binding;
                            if (current != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) current.root;
                                Logger3 insetsListener = new Logger3((byte) 9);
                                WeakHashMap viewMap = TagStore.map;
                                el5.c(rootLayout, insetsListener);
                                Window window = this.getWindow();
                                this.getWindow().getDecorView();
                                // Chooses the window controller by API level: 35 and up uses
                                // InsetsControllerApi35, 30 to 34 uses InsetsControllerApi30, and
                                // older levels use WindowUiController. SDK 33, for example, takes
                                // the middle branch.
                                int sdkVersion = Build.VERSION.SDK_INT;
                                (sdkVersion >= 35 ? new InsetsControllerApi35(window) : sdkVersion >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                                current = this.binding;
                                if (current != null) {
                                    ((FloatingActionButton) current.firstView).setOnClickListener(new AddCardClickListener(this));
                                    current = this.binding;
                                    if (current != null) {
                                        ((AppCompatImageView) current.secondView).setOnClickListener(new ReturnClickListener(this));
                                        // Both observers are bound to this activity's lifecycle
                                        // and attached before load() is called; each callback gets
                                        // the activity and its own tag, 0 for items and 1 for
                                        // status.
                                        MutableLiveData items = this.viewModel().items;
                                        ShowCardCallback itemsCallback = new ShowCardCallback(this, (byte) 0);
                                        items.observe(this, new ValueObserver(itemsCallback, (byte) 5));
                                        MutableLiveData status = this.viewModel().status;
                                        ShowCardCallback statusCallback = new ShowCardCallback(this, (byte) 1);
                                        status.observe(this, new ValueObserver(statusCallback, (byte) 5));
                                        this.viewModel().load();
                                        return;
                                    }
                                }

                                // Reached only if binding is null when re-read above; nm2.Q gets
                                // the field name and the throw follows.
                                nm2.Q("binding");
                                throw null;
                            }

                            nm2.Q("binding");
                            throw null;
                        }
                    }
                }
            }
        }

        // idx names the view that was not found; if report returns, onCreate ends without having
        // set a content view.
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

    /** The view model under the name the card dialog's close callback (ActionDispatcher) uses. */
    public final HesabInfoArgs getViewModel() {
        return viewModel();
    }

    /**
     * Casts whatever the lazy holder yields; a value of another type fails here with
     * ClassCastException.
     */
    public final HesabInfoArgs viewModel() {
        return (HesabInfoArgs) this.viewModelLazy.getValue();
    }

    /**
     * Calls the base onCreate, then attaches the component manager, which componentManager creates
     * on first use.
     */
    public final void initializeInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t8 manager = this.componentManager();
        manager.attach();
    }
}
