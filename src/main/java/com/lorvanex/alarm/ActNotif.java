/*
 * Shows a full-screen alarm screen for one alarm id passed in the intent and fills it from
 * BackupViewModel. The activity owns an ActivityComponentHolder, which is created lazily under a
 * lock and initialized right after super.onCreate in injectOnCreate. The default view model
 * factory is wrapped with DefaultFactories. onCreate checks ten required views in a fixed order,
 * keeps five of them in a FragmentBinding, observes four LiveData streams of the view model, then
 * starts four loading coroutines in the view model's scope. The screen finishes as soon as it is
 * paused, and the component holder is released on destroy.
 */
package com.lorvanex.alarm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityInitializer;
import unnamed.AlarmInfoLambda;
import unnamed.AlarmLoadBlock;
import unnamed.AlarmNotifUpdater;
import unnamed.BackupViewModel;
import unnamed.ApiHolder2;
import unnamed.BaseActivity;
import unnamed.ClassLookup;
import unnamed.ComponentProvider;
import unnamed.Coroutines;
import unnamed.DataLoadCoroutine;
import unnamed.DbQueryHandler;
import unnamed.DefaultFactories;
import unnamed.EventGuard;
import unnamed.ExceptionHelper;
import unnamed.FragmentBinding;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatchers;
import unnamed.IoScheduler;
import androidx.lifecycle.LiveData;
import unnamed.LoadTotalBlock;
import unnamed.NotifCloseListener;
import unnamed.ScopeProvider;
import unnamed.ValueObserver;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewUtils;
import unnamed.WindowUiController;

public final class ActNotif extends BaseActivity implements ComponentProvider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of
     * getComponentManager also sees a fully built holder.
     */
    public volatile ActivityComponentHolder componentManager;
    /**
     * Monitor used by getComponentManager when it creates the holder.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    /**
     * Stays 0 when the intent has no extras or no id_alarm key; 0 makes onCreate finish the
     * activity.
     */
    public int alarmId;
    public FragmentBinding binding;
    /**
     * Built from the BackupViewModel class and three ViewModelProducer instances; getViewModel()
     * resolves it and casts it.
     */
    public final ApiHolder2 viewModel;

    public ActNotif() {
        // Registered in the constructor so the initializer runs once the activity has a context.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 12));
        final ViewModelProducer factoryProducer =
                new ViewModelProducer(this, (byte) 0);
        viewModel =
                new ApiHolder2(
                        ClassLookup.DEFAULT_FACTORY.viewModelClass(BackupViewModel.class),
                        new ViewModelProducer(this, (byte) 1),
                        factoryProducer,
                        new ViewModelProducer(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created holder, so asking for the component before onCreate also
        // creates the holder.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Used in place of super.onCreate so the component holder is initialized right after the
        // base setup and before any view is inflated.
        injectOnCreate(savedInstanceState);
        ViewUtils.bind(this);
        View view = getLayoutInflater().inflate(R.layout.activity_full_ringing, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.fram_full_ringing;
        // Each lookup runs only after the previous view was found, with missingId moved ahead
        // first, so a failure reports the first absent view. The frame and the four guidelines are
        // checked but not kept; only the close image and four text views go into the binding.
        // Example: if guideline80 is absent, the raise at the end names R.id.guideline80.
        if ((FrameLayout) ViewUtils.findChildViewById(view, R.id.fram_full_ringing) != null) {
            missingId = R.id.gh_heder_v_50;
            if ((Guideline) ViewUtils.findChildViewById(view, R.id.gh_heder_v_50) != null) {
                missingId = R.id.guideline74;
                if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline74) != null) {
                    missingId = R.id.guideline80;
                    if ((Guideline) ViewUtils.findChildViewById(view, R.id.guideline80) != null) {
                        missingId = R.id.h22;
                        if ((Guideline) ViewUtils.findChildViewById(view, R.id.h22) != null) {
                            missingId = R.id.img_close_act_not;
                            ImageView closeImage = (ImageView) ViewUtils.findChildViewById(view, R.id.img_close_act_not);
                            if (closeImage != null) {
                                missingId = R.id.tv_day_num;
                                TextView dayNum = (TextView) ViewUtils.findChildViewById(view, R.id.tv_day_num);
                                if (dayNum != null) {
                                    missingId = R.id.tv_day_of_week;
                                    TextView dayOfWeek = (TextView) ViewUtils.findChildViewById(view, R.id.tv_day_of_week);
                                    if (dayOfWeek != null) {
                                        missingId = R.id.tv_month_name;
                                        TextView monthName = (TextView) ViewUtils.findChildViewById(view, R.id.tv_month_name);
                                        if (monthName != null) {
                                            missingId = R.id.tv_year_name;
                                            TextView yearName = (TextView) ViewUtils.findChildViewById(view, R.id.tv_year_name);
                                            if (yearName != null) {
                                                // The binding holds the root plus the close image
                                                // and the day, weekday, month and year text views,
                                                // in that order.
                                                this.binding = new FragmentBinding(
                                                        layout, closeImage, dayNum, dayOfWeek, monthName, yearName, (byte) 1);
                                                // Content is set only once all ten views exist.
                                                setContentView(layout);

                                                // Apply edge-to-edge padding
                                                ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                InsetsCompat.setInsetsListener(root, new EventGuard((byte) 16));
                                                Window window = getWindow();

                                                // The result is discarded; the call makes sure the
                                                // decor view exists before an insets controller is
                                                // built for the window.
                                                getWindow().getDecorView();
                                                // Chooses the controller by API level, as in the
                                                // other screens: 35 and up, 30 to 34, or
                                                // WindowUiController below 30.
                                                int sdkInt = Build.VERSION.SDK_INT;
                                                (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                                                        ? new InsetsControllerApi35(window)
                                                        : sdkInt >= Build.VERSION_CODES.R
                                                                ? new InsetsControllerApi30(window)
                                                                : new WindowUiController(window)).setLightNavigationBar(false);

                                                // Enable RTL layout direction
                                                ((ConstraintLayout) this.binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                                                // Read the alarm id from the intent extras
                                                Intent intent = getIntent();
                                                if (intent != null) {
                                                    Bundle extras = intent.getExtras();
                                                    if (extras != null) {
                                                        // Bundle.getInt returns 0 when id_alarm is missing,
                                                        // which the check below treats as no alarm.
                                                        alarmId = extras.getInt("id_alarm");
                                                    }
                                                }
                                                // No valid alarm id was passed, so the screen is
                                                // closed.
                                                if (alarmId == 0) {
                                                    finish();
                                                }

                                                // Observe view model data for UI updates (tied to lifecycle)
                                                final LiveData stateData = getViewModel().stateLiveData;
                                                DbQueryHandler stateObserver = new DbQueryHandler(this);
                                                ValueObserver stateInvoker = new ValueObserver(stateObserver, (byte) 8);
                                                stateData.observe(this, stateInvoker);

                                                final LiveData progressData = getViewModel().progressLiveData;
                                                AlarmNotifUpdater progressObserver = new AlarmNotifUpdater(this, (byte) 0);
                                                ValueObserver progressInvoker = new ValueObserver(progressObserver, (byte) 8);
                                                progressData.observe(this, progressInvoker);

                                                final LiveData messageData = getViewModel().messageLiveData;
                                                AlarmNotifUpdater messageObserver = new AlarmNotifUpdater(this, (byte) 1);
                                                ValueObserver messageInvoker = new ValueObserver(messageObserver, (byte) 8);
                                                messageData.observe(this, messageInvoker);

                                                final LiveData resultData = getViewModel().resultLiveData;
                                                AlarmNotifUpdater resultObserver = new AlarmNotifUpdater(this, (byte) 2);
                                                ValueObserver resultInvoker = new ValueObserver(resultObserver, (byte) 8);
                                                resultData.observe(this, resultInvoker);

                                                // Four separate launches run in the view model's
                                                // scope, and nothing here waits for one before
                                                // starting the next. Three use IoScheduler.INSTANCE,
                                                // while the alarm load uses IoDispatchers.IO.
                                                BackupViewModel viewModel = getViewModel();
                                                Coroutines.launch(
                                                        ScopeProvider.forViewModel(viewModel),
                                                        IoScheduler.INSTANCE,
                                                        null,
                                                        new LoadTotalBlock(viewModel, null, (byte) 0),
                                                        2);
                                                BackupViewModel viewModel1 = getViewModel();
                                                // The id is copied into a local and passed by value
                                                // to the block.
                                                int alarmId = this.alarmId;
                                                Coroutines.launch(
                                                        ScopeProvider.forViewModel(viewModel1),
                                                        IoDispatchers.IO,
                                                        null,
                                                        new AlarmLoadBlock(viewModel1, alarmId, null, (byte) 0),
                                                        2);
                                                BackupViewModel viewModel2 = getViewModel();
                                                int alarmId2 = this.alarmId;
                                                Coroutines.launch(
                                                        ScopeProvider.forViewModel(viewModel2),
                                                        IoScheduler.INSTANCE,
                                                        null,
                                                        new AlarmInfoLambda(viewModel2, alarmId2, null),
                                                        2);
                                                BackupViewModel viewModel3 = getViewModel();
                                                // The current time is read once, while onCreate
                                                // runs, and passed to the block.
                                                long currentTimeMillis = System.currentTimeMillis();
                                                Coroutines.launch(
                                                        ScopeProvider.forViewModel(viewModel3),
                                                        IoScheduler.INSTANCE,
                                                        null,
                                                        new DataLoadCoroutine(viewModel3, currentTimeMillis, null, (byte) 0),
                                                        2);

                                                ((ImageView) this.binding.closeImage).setOnClickListener(new NotifCloseListener(this));
                                                // Normal exit; reaching the raise below means a view
                                                // lookup failed.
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
        }
        // getResourceName turns missingId into its full resource name for the message.
        ExceptionHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock once the holder exists.
     * The second check inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Each call goes through ApiHolder2.getValue(); onCreate calls it eight times.
     */
    public final BackupViewModel getViewModel() {
        return (BackupViewModel) viewModel.getValue();
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the component holder is initialized only after the base
        // activity is set up.
        super.onCreate(savedInstanceState);
        getComponentManager().initialize();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on pause closes the screen whenever it leaves the foreground, for example when
        // another app comes to the front or the display turns off.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the component holder after the base teardown.
        getComponentManager().release();
    }

}
