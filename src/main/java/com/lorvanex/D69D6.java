/*
 * Inflates PersonListBinding, forces right-to-left layout, attaches a listener to each of its four
 * image views and starts loading data through AppStateHolder. The isBedehkar flag defaults to true
 * and may be overridden from the launching intent. It is copied into AppStartCoroutine, so the
 * intent must be read before the launch. The view model is reached through ApiHolder2, built in
 * the constructor from the view model class and three ViewModelSupplier instances. Its
 * pendingEvents LiveData is observed for the activity's lifetime.
 */
package com.lorvanex;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActivityDependency;
import unnamed.ApiHolder2;
import unnamed.AppStartCoroutine;
import unnamed.AppStateHolder;
import unnamed.BackCallback;
import unnamed.BaseComponentActivity;
import unnamed.ClassLookup;
import unnamed.Coroutines;
import unnamed.CursorReader;
import unnamed.Dispatcher;
import unnamed.FirstImageClickListener;
import unnamed.FourthImageClickListener;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoScheduler;
import androidx.lifecycle.LiveData;
import unnamed.ObserverWrapper;
import unnamed.PersonListBinding;
import unnamed.ScopeProvider;
import unnamed.SecondImageClickListener;
import unnamed.ThirdImageClickListener;
import unnamed.ViewModelSupplier;
import unnamed.ViewUtils;
import unnamed.WindowUiController;

public final class D69D6 extends BaseComponentActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityDependency dependency;
    /**
     * Defaults to true and keeps that value when the intent lacks the extra; it is read only once,
     * when the load coroutine starts.
     */
    public boolean isBedehkar;
    public String title;
    public PersonListBinding binding;
    /**
     * Resolved with getValue() and cast to AppStateHolder wherever the activity needs the view
     * model.
     */
    public final ApiHolder2 viewModel;

    public D69D6() {
        super((byte) 7);
        this.isBedehkar = true;
        this.title = "";
        final ViewModelSupplier factoryProducer =
                new ViewModelSupplier(this, (byte) 0);
        viewModel =
                new ApiHolder2(
                        ClassLookup.DEFAULT_FACTORY.viewModelClass(AppStateHolder.class),
                        new ViewModelSupplier(this, (byte) 1),
                        factoryProducer,
                        new ViewModelSupplier(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.bind(this);
        PersonListBinding binding = PersonListBinding.inflate(getLayoutInflater());
        // The root and the four image views are read from this field below.
        this.binding = binding;
        setContentView((ConstraintLayout) binding.root);

        // Apply window insets padding to the root layout
        ConstraintLayout baseLayout = (ConstraintLayout) this.binding.root;
        InsetsCompat.setInsetsListener(baseLayout, new Dispatcher((byte) 5));
        Window window = getWindow();

        // The result is discarded; the call makes sure the window's decor view exists before an
        // insets controller is built for the window.
        getWindow().getDecorView();
        // Picks a controller by API level: InsetsControllerApi35 for 35 and up,
        // InsetsControllerApi30 for 30 to 34, and WindowUiController below 30. Each then turns the
        // light navigation bar appearance off.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? new InsetsControllerApi35(window)
                : sdkInt >= Build.VERSION_CODES.R
                        ? new InsetsControllerApi30(window)
                        : new WindowUiController(window)).setLightNavigationBar(false);

        // Force RTL layout direction
        ((ConstraintLayout) this.binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // Click listeners for the four image buttons
        ((ImageView) binding.imageOne).setOnClickListener(new FirstImageClickListener(this));
        ((ImageView) binding.imageTwo).setOnClickListener(new SecondImageClickListener(this));
        ((ImageView) binding.imageThree).setOnClickListener(new ThirdImageClickListener(this));
        ((ImageView) binding.imageFour).setOnClickListener(new FourthImageClickListener(this));

        // Safe intent handling
        Intent intent = getIntent();
        // hasExtra keeps the default of true when the key is absent; getBooleanExtra's own default
        // is also true.
        if (intent != null && intent.hasExtra("is_bedehkar_not_bestankar")) {
            this.isBedehkar = intent.getBooleanExtra("is_bedehkar_not_bestankar", true);
        }

        LiveData liveEvents = ((AppStateHolder) viewModel.getValue()).pendingEvents;
        CursorReader observer =
                new CursorReader(
                        this,
                        (byte) 13);
        ObserverWrapper observerInvoker =
                new ObserverWrapper(
                        observer,
                        (byte) 10);
        // Observing with this activity as owner delivers events only while it is at least started
        // and drops the observer on destroy.
        liveEvents.observe(this, observerInvoker);

        // Start loading in the view model scope on the IO dispatcher
        AppStateHolder viewModel = (AppStateHolder) this.viewModel.getValue();
        // The flag is copied now, so a later change to the field does not reach the running
        // coroutine.
        boolean isBedehkarVal = this.isBedehkar;
        Coroutines.launch(
                ScopeProvider.forViewModel(viewModel),
                IoScheduler.INSTANCE,
                null,
                new AppStartCoroutine(viewModel, isBedehkarVal, null),
                2);

        // The back callback is tied to this activity's lifecycle and is removed when it is
        // destroyed.
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new BackCallback(this, (byte) 12));
    }

}
