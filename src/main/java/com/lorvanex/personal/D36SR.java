/*
 * Runs a screen that lists persons and lets the user search and sort them. onCreate inflates the
 * layout and checks each required child view, reporting the first missing id. It then builds the
 * binding, sets up insets and the status bar, switches the layout to right-to-left, wires the
 * click, text and spinner listeners, and observes four view-model values. Every search goes
 * through searchPersons, which starts the loading animation and calls PersonViewModel3.search;
 * updateLoadingVisibility hides the animation again. onResume searches with an empty query on each
 * resume, and onPause stores the list's scroll state in savedLayoutState.
 */
package com.lorvanex.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.cus_view.CusEditTextInput;

import java.util.WeakHashMap;

import unnamed.AscendingClickListener;
import unnamed.BarChartReportBinding;
import unnamed.BaseActivity;
import unnamed.ContextAvailableInjector;
import unnamed.ContextHolder;
import unnamed.DescendingClickListener;
import unnamed.Dispatcher;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.FactSearchReport;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltComponentManager;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import unnamed.MenuClickListener;
import unnamed.ObserverWrapper2;
import unnamed.PersonListObserver;
import unnamed.PersonListVmProducer;
import unnamed.PersonViewModel3;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.SortTouchListener;
import unnamed.SpinnerSelectionListener;
import unnamed.StringUtils;
import unnamed.TagStore;
import unnamed.ViewFinder;
import unnamed.WindowUiController;

public final class D36SR extends BaseActivity implements View.OnClickListener, TextWatcher, GeneratedComponentHolder {

    /**
     * Created lazily by getComponentManager under lock; volatile lets the unsynchronized first
     * null check see a fully built instance.
     */
    public volatile HiltComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public FactSearchReport binding;
    public final ApiHolder2 viewModelLazy;
    public BarChartReportBinding adapter;
    public static final int initialValue = 0;
    /**
     * True until the first onResume finishes; it is passed as the search's initialValue, so only
     * the first resume's search gets true.
     */
    public boolean firstResume;
    public boolean filterActive;
    /** The persons the screen's list task last handed over (AppBridge's setItems and setSelectedItems). */
    public java.util.List dataList;
    /**
     * Set by onPause from the list's layout manager; null when the list has no layout manager, and
     * left unchanged if saving throws.
     */
    public Parcelable savedLayoutState;

    /**
     * The view model is not built here: viewModelLazy resolves it on the first getViewModel call.
     */
    public D36SR() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableInjector(this, (byte) 0));
        final PersonListVmProducer function0 = new PersonListVmProducer(this, (byte) 0);
        // The producers are passed in the order 1, 0, 2, with producer 0 in the third position.
        this.viewModelLazy = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.kotlinClassOf(PersonViewModel3.class), new PersonListVmProducer(this, (byte) 1), function0, new PersonListVmProducer(this, (byte) 2));
        this.firstResume = true;
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final HiltComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }

        return componentManager;

    }

    /**
     * super.onCreate must run before the saved state is set up; onCreate calls this before any
     * view work.
     */
    public final void injectCreate(final android.os.Bundle bundle) {
        super.onCreate(bundle);
        final HiltComponentManager manager = getComponentManager();

        manager.initSavedState();

    }

    @Override
    public final void onCreate(
            final android.os.Bundle bundle
    ) {
        injectCreate(bundle);

        ViewFinder.enableEdgeToEdge(this);
        // Inflated with no parent and without attaching, so the root is returned on its own and
        // handed to setContentView below.
        final android.view.View view = getLayoutInflater().inflate(com.lorvanex.R.layout.rtgsd, null, false);


        // id is declared outside the block so the failure report after it can name the view that
        // failed; e.g. if img_mu_peson is absent, the loop breaks with id holding that resource,
        // and the message names it.
        int id;
        findViews:
        {
            id = com.lorvanex.R.id.btn_add_pers2;
            final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = ((com.google.android.material.floatingactionbutton.FloatingActionButton) ViewFinder.findChildViewById(view, id));

            if (floatingActionButton == null) {
                break findViews;
            }
            // This view, like linearLayout2, lyr_se and textView16, is only checked for presence
            // and is not passed to the binding.
            id = com.lorvanex.R.id.constraintLayout18;
            final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ((androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(view, id));

            if (constraintLayout == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.edt_sr_pers2;
            final com.lorvanex.cus_view.CusEditTextInput cusEditTextInput = ((com.lorvanex.cus_view.CusEditTextInput) ViewFinder.findChildViewById(view, id));

            if (cusEditTextInput == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.img_acs_rsult_pers;
            final androidx.appcompat.widget.AppCompatImageView appCompatImageView = ((androidx.appcompat.widget.AppCompatImageView) ViewFinder.findChildViewById(view, id));

            if (appCompatImageView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.img_des_rsult_pers;
            final androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = ((androidx.appcompat.widget.AppCompatImageView) ViewFinder.findChildViewById(view, id));

            if (appCompatImageView2 == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.img_mu_peson;
            final android.widget.ImageView imageView = ((android.widget.ImageView) ViewFinder.findChildViewById(view, id));

            if (imageView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.imgback;
            final android.widget.ImageView imageView2 = ((android.widget.ImageView) ViewFinder.findChildViewById(view, id));

            if (imageView2 == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.linearLayout2;
            final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = ((androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(view, id));

            if (constraintLayout2 == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.lottieAnimationView4;
            final com.airbnb.lottie.LottieAnimationView lottieAnimationView = ((com.airbnb.lottie.LottieAnimationView) ViewFinder.findChildViewById(view, id));

            if (lottieAnimationView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.lyr_se;
            final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = ((androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(view, id));

            if (constraintLayout3 == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.recycler_person;
            final androidx.recyclerview.widget.RecyclerView recyclerView = ((androidx.recyclerview.widget.RecyclerView) ViewFinder.findChildViewById(view, id));

            if (recyclerView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.spnr_sort_pers;
            final android.widget.Spinner spinner = ((android.widget.Spinner) ViewFinder.findChildViewById(view, id));

            if (spinner == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.textView16;
            final android.widget.TextView textView = ((android.widget.TextView) ViewFinder.findChildViewById(view, id));

            if (textView == null) {
                break findViews;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            final ConstraintLayout rootLayout = (ConstraintLayout) view;
            binding = new FactSearchReport(rootLayout, floatingActionButton, cusEditTextInput, appCompatImageView, appCompatImageView2, imageView, imageView2, lottieAnimationView, recyclerView, spinner);

            setContentView(rootLayout);


            final Dispatcher insetsListener = new Dispatcher((byte) 4);
            // reading the field makes sure its holder class is initialized
            final WeakHashMap viewMap = TagStore.viewMap;
            InsetsHelper.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, insetsListener);
            final Window window = getWindow();
            // Calling getDecorView makes sure the window's decor exists before an insets
            // controller is built on the window.
            getWindow().getDecorView();

            // The controller is picked by API level: 35 and up, 30 to 34, otherwise the fallback;
            // e.g. SDK 33 gets InsetsControllerApi30. The light status-bar look is turned off, and
            // layout direction 1 is right-to-left.
            final int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window)
                    : sdkInt >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                    .setLightStatusBars(false);
            ((ConstraintLayout) binding.root).setLayoutDirection(1);
            ((ImageView) binding.imgMenu).setOnClickListener(new MenuClickListener(this));
            ((AppCompatImageView) binding.imgAscending).setOnClickListener(new AscendingClickListener(this));
            ((AppCompatImageView) binding.imgDescending).setOnClickListener(new DescendingClickListener(this));
            ((FloatingActionButton) binding.btnAddPerson).setOnClickListener(this);
            ((CusEditTextInput) binding.edtSearch).getEditText1().addTextChangedListener(this);
            ((ImageView) binding.imgBack).setOnClickListener(this);
            ((Spinner) binding.spinnerSort).setOnTouchListener(new SortTouchListener(this, (byte) 0));
            ((Spinner) binding.spinnerSort).setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 1));
            // All four observers are bound to this activity's lifecycle and wrapped with the same
            // tag 7.
            getViewModel().loading.observe(this, new ObserverWrapper2(new PersonListObserver(this, (byte) 0), (byte) 7));
            getViewModel().personList.observe(this, new ObserverWrapper2(new PersonListObserver(this, (byte) 1), (byte) 7));
            getViewModel().sortOrder.observe(this, new ObserverWrapper2(new PersonListObserver(this, (byte) 2), (byte) 7));
            getViewModel().errorMessage.observe(this, new ObserverWrapper2(new PersonListObserver(this, (byte) 3), (byte) 7));
            // Returning here skips the failure report, which is reached only through a break.
            return;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    public final PersonViewModel3 getViewModel() {
        return (PersonViewModel3) (viewModelLazy.getValue());
    }

    @Override
    public void onClick(
            final android.view.View view
    ) {
        // No return follows finish, so the add-button check below still runs for the same click.
        if (view == binding.imgBack) {
            finish();
        }
        // Opens the add screen with the root view's context; any exception from startActivity is
        // swallowed, leaving the user on the list.
        if (view == binding.btnAddPerson) {
            try {
                Context ctx = ((ConstraintLayout) binding.root).getContext();

                startActivity(new Intent(ctx, CEFd9.class));
                return;

            } catch (Exception ex) {
                // a failure to open the add screen is ignored
            }

        }


    }

    // bit 1 clears the query, bit 2 clears the first-load flag, bit 4 searches without delay
    public static void searchPersons(D36SR D36SR, String query, boolean initialValue, int flags) {

        // Example: onResume passes 5 (1|4), which gives an empty query and no delay;
        // afterTextChanged passes 2, which keeps the query, forces initialValue false and keeps
        // the 150 ms delay.
        if ((flags & 1) != 0) {
            query = "";
        }

        if ((flags & 2) != 0) {
            initialValue = false;
        }

        long delay = 150L;
        if ((flags & 4) != 0) {
            delay = 0L;
        }

        ((LottieAnimationView) D36SR.binding.lottieLoading).setVisibility(android.view.View.VISIBLE);

        ((LottieAnimationView) D36SR.binding.lottieLoading).setAnimation(com.lorvanex.R.raw.pross_lotti);

        ((LottieAnimationView) D36SR.binding.lottieLoading).playAnimation();

        // The animation is shown and started before the search call; nothing in searchPersons
        // hides it again.
        PersonViewModel3.search(D36SR.getViewModel(), query, initialValue, delay, 4);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The component manager's saved state is cleared only after super.onDestroy has run.
        getComponentManager().clearSavedState();
    }

    public final void updateLoadingVisibility() {

        // The value may be null before the view model first sets it.
        final Boolean loading = (Boolean) getViewModel().loading.getValue();

        // Null counts as not loading: null or false hides the animation, and only true leaves it
        // showing.
        if (loading != null ? !loading.booleanValue() : true) {
            ((LottieAnimationView) binding.lottieLoading).setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(
            final android.text.Editable value
    ) {

        // Each edit trims the text and searches with the default 150 ms delay, so every keystroke
        // schedules a search.
        final String query = StringUtils.trim(value.toString()).toString();

        searchPersons(this, query, false, 2);
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public final void beforeTextChanged(
            final CharSequence chars,
            final int start,
            final int before,
            final int count
    ) {
    }

    @Override
    public final void onTextChanged(
            final CharSequence chars,
            final int start,
            final int before,
            final int count
    ) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any failure while saving is logged and does not stop the pause.
        try {
            LayoutManager layoutManagerState = ((RecyclerView) binding.recyclerPerson).getLayoutManager();


            savedLayoutState = ((layoutManagerState != null) ? layoutManagerState.onSaveInstanceState() : null);

        } catch (Exception ex) {

            ErrorLogger.log(ex.getMessage(), "51-18:38-onPause", "7676==>ERROR ");

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // firstResume is read before it is cleared, so it is true only on the first resume; the
        // null query is replaced by an empty one through flag 1.
        searchPersons(this, null, firstResume, 5);
        firstResume = false;
    }
}
