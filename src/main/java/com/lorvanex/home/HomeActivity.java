/*
 * Hosts the app's home screen. It inflates a layout, checks that every required child view is
 * present and binds the fourteen icons and their containers into a HomeBinding. Icon taps then
 * swap one of four panel fragments into frm_home or one of three pop-up menu fragments into
 * frm_menu. Two small state fields drive this flow: currentPanel records which panel icon is
 * highlighted and must be rebuilt on return, and selectedMenu records which pop-up menu is open so
 * a second tap on its icon closes it. On a fresh launch a startup splash overlay covers the
 * content, and a restore request in the launching intent diverts start-up to another screen. The
 * view model, reached through getViewModel, supplies eight observed states and the background jobs
 * started in onCreate and onResume, while onDestroy schedules a two-hour periodic WorkManager job
 * for AlarmWorker.
 */
package com.lorvanex.home;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.OneShotPreDrawListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lorvanex.R;
import com.lorvanex.alarm.AlarmWorker;
import com.lorvanex.personal.D36SR;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.AboutUsActivity;
import com.lorvanex.uncat.PayActivity;
import com.lorvanex.uncat.SettingsActivity;
import com.lorvanex.uncat.ShowNotifActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.RangesKt;

import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.BugFixChecker;
import unnamed.TodayCheckFragment2;
import unnamed.CheckNewMsg;
import unnamed.Coroutines;
import unnamed.DataLoaderCoroutine;
import unnamed.DbQueryHandler;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatcherRegistry;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import androidx.fragment.app.FragmentManager;
import unnamed.HomeBinding;
import unnamed.HomeFragment;
import unnamed.HomeObserverHandler;
import unnamed.IconAnimListener;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.JobScope;
import unnamed.LastListFragment;
import unnamed.MenuAddFragment;
import unnamed.NoMediaSetupCheck;
import unnamed.PanelTransaction;
import unnamed.RecordAnimationCallback;
import unnamed.RegexMatcher;
import unnamed.ReportChartFragment;
import unnamed.ReportMenuFragment;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RuntimeHelpers;
import unnamed.SearchMenuFragment;
import unnamed.ServiceFactory;
import unnamed.SplashInsetsListener;
import unnamed.SuspendTaskRunner;
import unnamed.SyncMessageCoroutine;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewHideRunnable;
import unnamed.ViewModelLambda;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

/**
 * Also serves as the click listener for every icon it binds, so onClick tells taps apart by
 * comparing the tapped view with each binding field by identity.
 */
public final class HomeActivity extends BaseActivity implements View.OnClickListener, unnamed.GeneratedComponentHolder {
    /** Set by MemberInjector the first time it fills this screen's fields. */
    public boolean injected;
    /** Hilt's component for this screen, built on first use. */
    public final unnamed.ComponentManager componentManager = new unnamed.ComponentManager(this);

    /**
     * Delegates to componentManager, so every call goes through the one manager instance created
     * together with this activity.
     */
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Registered in the constructor because AndroidX requires activity-result launchers to be
     * registered before the activity is started. Its results go to a RecordAnimationCallback bound
     * to this activity.
     */
    public final ResultLauncher activityLauncher;
    /**
     * Null until onCreate has found every required view. Each access checks for null and throws
     * through RuntimeHelpers, so none of the methods below may run before that point.
     */
    public HomeBinding binding;
    /**
     * Which bottom icon is highlighted and which panel sits in frm_home: 2 is home, 3 the report
     * chart, 4 TodayCheckFragment2, 5 the last list, and 1 stands for the imgPers icon. It starts
     * at 0, which highlightSelected treats as nothing to clear.
     */
    public byte currentPanel;
    /**
     * When true, onPause finishes the activity as soon as it leaves the foreground.
     */
    public boolean finishOnPause;
    /**
     * False until the first onResume, so that the panel rebuild in onResume is skipped right after
     * onCreate has already built one.
     */
    public boolean hasResumed;
    /**
     * The open pop-up menu: 1 is add, 2 report, 3 search, 0 closed. It starts at -1, which
     * resetMenu treats like closed and then replaces with 0.
     */
    public int selectedMenu;
    /**
     * The splash overlay that onCreate adds on a fresh start. It is null when none was added or
     * after removeSplash, and onCreate uses that null to decide whether a restore launch can
     * happen at once.
     */
    public View splashView;
    /**
     * Actions held back while the splash is showing, such as the restore-screen launch from
     * onCreate. The list is cleared in onDestroy so that no action outlives the activity.
     */
    public final ArrayList pendingActions;
    /**
     * A runnable that removeSplash cancels on the splash view before it detaches the view.
     */
    public final ViewHideRunnable splashRemover;
    /**
     * Holds the BugFixChecker view model; getViewModel reads it through getValue and casts the
     * result.
     */
    public final ApiHolder2 viewModel;
    public static final int DEFAULT_STATE = 0;
    /** The unique name of the periodic alarm job: its enqueue is traced as "enqueueUniquePeriodic_" + name. */
    static final String ALARM_WORK = "enqueueUniquePeriodic_asan_hesab_factor_768".substring(22);

    /**
     * Only registers and wires objects here. No view or binding exists yet, so nothing in the
     * constructor may touch binding.
     */
    public HomeActivity() {
        super((byte) 4);
        ResultContract contract = new ResultContract((byte) 4);
        this.activityLauncher = (ResultLauncher) registerForActivityResult(new RecordAnimationCallback(this), contract);
        this.selectedMenu = -1;
        this.pendingActions = new ArrayList<>();
        this.splashRemover = new ViewHideRunnable(this, (byte) 1);
        ViewModelLambda viewModelLambda = new ViewModelLambda(this, (byte) 0);
        // ApiHolder2 receives the factory for BugFixChecker and three lambdas bound to this
        // activity; variant 0 is created first but passed third.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.forClass(BugFixChecker.class), new ViewModelLambda(this, (byte) 1), viewModelLambda, new ViewModelLambda(this, (byte) 2));
    }

    /**
     * resetMenu calls this with pulse true (500 ms Pulse) on the icon of the menu being closed.
     * showMenu calls it with pulse false (800 ms StandUp) on the icon of the menu being opened.
     */
    public static void animateIcon(View view, boolean pulse) {
        if (pulse) {
            YoYo.with(Techniques.Pulse).duration(500L).playOn(view);
            return;
        }
        YoYo.with(Techniques.StandUp).duration(800L).playOn(view);
    }

    public final BugFixChecker getViewModel() {
        return (BugFixChecker) this.viewModel.getValue();
    }

    /**
     * Moves the selection stroke to icon: it first clears the background of the icon that belongs
     * to the old currentPanel, then strokes the new icon. Callers must run it before they update
     * currentPanel, or the old highlight stays. Example: going from panel 2 to 4 clears imgLineCha
     * and strokes imgCal; with currentPanel 0 nothing is cleared.
     */
    public final void highlightSelected(View icon) {
        byte b = this.currentPanel;
        if (b == 1) {
            HomeBinding homeBinding = this.binding;
            if (homeBinding != null) {
                ((ImageView) homeBinding.imgPers).setBackgroundResource(0);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        } else if (b == 2) {
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 != null) {
                ((ImageView) homeBinding2.imgLineCha).setBackgroundResource(0);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        } else if (b == 3) {
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 != null) {
                ((ImageView) homeBinding3.imgBb).setBackgroundResource(0);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        } else if (b == 4) {
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 != null) {
                ((ImageView) homeBinding4.imgCal).setBackgroundResource(0);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        } else if (b == 5) {
            HomeBinding homeBinding5 = this.binding;
            if (homeBinding5 != null) {
                ((ImageView) homeBinding5.imgListLast).setBackgroundResource(0);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        }
        // Applied even when icon is already the highlighted one, so calling this twice with the
        // same icon leaves the same result.
        icon.setBackgroundResource(R.drawable.strok_bkmp3_rudius2);
    }

    /**
     * Takes the splash off screen at once. It cancels the pending hide runnable and any running
     * animation, detaches the view from its parent, drops the reference, and makes the content
     * visible to accessibility again. Calling it with no splash still resets accessibility, and
     * that step needs binding.
     */
    public final void removeSplash() {
        View view = this.splashView;
        if (view != null) {
            view.removeCallbacks(this.splashRemover);
            view.animate().cancel();
            ViewParent parent = view.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        this.splashView = null;
        // The value 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which undoes the hiding that onCreate
        // applied while the splash covered the content.
        HomeBinding homeBinding = this.binding;
        if (homeBinding != null) {
            ((ConstraintLayout) homeBinding.root).setImportantForAccessibility(0);
        } else {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Dispatches on identity against the binding fields, and the first match wins. Panel icons
     * rebuild frm_home and navigation icons start other activities. The add, report and search
     * icons toggle the pop-up menu: a tap on the icon of the open menu closes it, and a tap on
     * another menu icon switches the menu fragment.
     */
    @Override
    public void onClick(View v) {
        // Throws NullPointerException when v is null, before any binding lookup.
        v.getClass();
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        if (v == (ImageView) homeBinding.imgListLast) {
            showPanelFive();
            return;
        }
        if (v == (ImageView) homeBinding.imgPers) {
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) homeBinding2.root).getContext();
            startActivity(new Intent(context, (Class<?>) D36SR.class));
            return;
        }
        if (v == (ImageView) homeBinding.imgKalaHome) {
            startActivity(new Intent(this, (Class<?>) ProductListActivity.class));
            return;
        }
        // The report chart panel is built inline but follows the same order as the showPanel
        // methods: close the menu, move the highlight, replace the panel, then record 3.
        ImageView imgBb = (ImageView) homeBinding.imgBb;
        if (v == imgBb) {
            resetMenu();
            highlightSelected(imgBb);
            ReportChartFragment reportChartFragment = new ReportChartFragment();
            FragmentManager fragmentHost = getSupportFragmentManager();
            PanelTransaction transaction = new PanelTransaction(fragmentHost);
            transaction.replace(R.id.frm_home, reportChartFragment);
            transaction.commit(false);
            this.currentPanel = (byte) 3;
            return;
        }
        if (v == (ImageView) homeBinding.imgLineCha) {
            showPanelTwo();
            return;
        }
        if (v == (ImageView) homeBinding.imgCal) {
            showPanelFour();
            return;
        }
        if (v == (ImageView) homeBinding.imgSetting) {
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            Context context2 = ((ConstraintLayout) homeBinding3.root).getContext();
            startActivity(new Intent(context2, (Class<?>) SettingsActivity.class));
            return;
        }
        if (v == (ImageView) homeBinding.imgLogo) {
            startActivity(new Intent(this, (Class<?>) AboutUsActivity.class));
            return;
        }
        if (v == (ImageView) homeBinding.imgLock) {
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            Context context3 = ((ConstraintLayout) homeBinding4.root).getContext();
            startActivity(new Intent(context3, (Class<?>) PayActivity.class));
            return;
        }
        if (v == (ImageView) homeBinding.imgNewMsgNotif) {
            startActivity(new Intent(this, (Class<?>) ShowNotifActivity.class));
            return;
        }
        if (v == (ImageView) homeBinding.imgClose) {
            resetMenu();
            return;
        }
        // A toggle. When the add menu is already open (selectedMenu 1) the tap closes it.
        // Otherwise selectedMenu is set before showMenu, so the next resetMenu pulses this icon.
        if (v == (ImageView) homeBinding.imgAdd) {
            if (this.selectedMenu != 1) {
                this.selectedMenu = 1;
                showMenu(v);
                MenuAddFragment menuAddFragment = new MenuAddFragment();
                FragmentManager fragmentHost = getSupportFragmentManager();
                PanelTransaction transaction = new PanelTransaction(fragmentHost);
                transaction.replace(R.id.frm_menu, menuAddFragment);
                transaction.commit(false);
                return;
            }
            // After closing, control falls through to the checks below. Since v is imgAdd, none of
            // them match and the method ends.
            resetMenu();
        }
        HomeBinding homeBinding5 = this.binding;
        if (homeBinding5 == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        // Switching straight from another menu skips resetMenu, so the previous icon is not pulsed
        // and lyrMenu replays its opening animation with the new fragment.
        if (v == (ImageView) homeBinding5.imgRep) {
            if (this.selectedMenu != 2) {
                this.selectedMenu = 2;
                showMenu(v);
                ReportMenuFragment reportMenuFragment = new ReportMenuFragment();
                FragmentManager fragmentHost = getSupportFragmentManager();
                PanelTransaction transaction = new PanelTransaction(fragmentHost);
                transaction.replace(R.id.frm_menu, reportMenuFragment);
                transaction.commit(false);
                return;
            }
            resetMenu();
        }
        HomeBinding homeBinding6 = this.binding;
        if (homeBinding6 == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        // The same toggle with selectedMenu 3, written with an early return instead of a
        // fall-through.
        if (v == (ImageView) homeBinding6.imgSrch) {
            if (this.selectedMenu == 3) {
                resetMenu();
                return;
            }
            this.selectedMenu = 3;
            showMenu(v);
            SearchMenuFragment searchMenuFragment = new SearchMenuFragment();
            FragmentManager fragmentHost = getSupportFragmentManager();
            PanelTransaction transaction = new PanelTransaction(fragmentHost);
            transaction.replace(R.id.frm_menu, searchMenuFragment);
            transaction.commit(false);
        }
    }

    /**
     * Builds everything in a fixed order: theme, layout and binding, splash, window insets and
     * bars. After that it runs either the restore redirect or the normal start-up of observers,
     * background jobs, click listeners, the home panel and the back handler. A missing required
     * view ends it in ErrorReporter.fail before the content view is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and before inflation, because views
        // inflated earlier would use the manifest theme.
        setTheme(R.style.myThemeAsan);
        super.onCreate(savedInstanceState);
        ViewFinder.init(this);
        // Inflated without a parent. The layout's own root later becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_hesab_home, null, false);
        int id;
        // Looks up every required child view; a missing one ends in the error below.
        missingId:
        {
            // id always holds the ID currently being looked up, so after a break the error message
            // names exactly the view that was missing. Several views here are only checked for
            // presence and are not kept in the binding.
            id = R.id.constraintLayout3;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.frm_home;
            FrameLayout frmHome = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (frmHome == null) {
                break missingId;
            }
            id = R.id.frm_menu;
            if ((FrameLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guide30h2;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guideline48;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guideline49;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.guideline50;
            if ((Guideline) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.img_add;
            ImageView imgAdd = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgAdd == null) {
                break missingId;
            }
            id = R.id.img_bb;
            ImageView imgBb = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgBb == null) {
                break missingId;
            }
            id = R.id.img_cal;
            ImageView imgCal = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgCal == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_kala_home;
            ImageView imgKalaHome = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgKalaHome == null) {
                break missingId;
            }
            id = R.id.img_line_cha;
            ImageView imgLineCha = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgLineCha == null) {
                break missingId;
            }
            id = R.id.img_list_last;
            ImageView imgListLast = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgListLast == null) {
                break missingId;
            }
            id = R.id.img_lock;
            ImageView imgLock = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgLock == null) {
                break missingId;
            }
            id = R.id.img_logo;
            ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgLogo == null) {
                break missingId;
            }
            id = R.id.img_new_msg_notif;
            ImageView imgNewMsgNotif = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgNewMsgNotif == null) {
                break missingId;
            }
            id = R.id.img_pers;
            ImageView imgPers = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPers == null) {
                break missingId;
            }
            id = R.id.img_rep;
            ImageView imgRep = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgRep == null) {
                break missingId;
            }
            id = R.id.img_setting;
            ImageView imgSetting = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgSetting == null) {
                break missingId;
            }
            id = R.id.img_srch;
            ImageView imgSrch = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgSrch == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Assumes the layout's top element is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.lyr_menu;
            LinearLayout lyrMenu = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (lyrMenu == null) {
                break missingId;
            }
            id = R.id.tv_day_num;
            TextView tvDayNum = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvDayNum == null) {
                break missingId;
            }
            // Every value passed here was checked for null above, so once binding is set none of
            // its fields are null.
            this.binding = new HomeBinding(rootLayout, frmHome, imgAdd, imgBb, imgCal, imgClose, imgKalaHome,
                    imgLineCha, imgListLast, imgLock, imgLogo, imgNewMsgNotif, imgPers, imgRep, imgSetting,
                    imgSrch, lyrMenu, tvDayNum);
            setContentView(rootLayout);
            // savedInstanceState is null only on a fresh start. On recreation the splash is not
            // shown again and splashView stays null.
            if (savedInstanceState == null) {
                // Startup splash overlay on top of the content until it is removed.
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                // Inflated against android.R.id.content so its layout params fit that container,
                // but it is attached only by the addView call below.
                View splash = getLayoutInflater().inflate(R.layout.view_startup_splash, content, false);
                this.splashView = splash;
                // Before the splash is added, the content underneath is set to 4
                // (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS), so screen readers skip the
                // covered views until removeSplash sets it back.
                HomeBinding homeBinding = this.binding;
                if (homeBinding == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ConstraintLayout) homeBinding.root).setImportantForAccessibility(4);
                content.addView(splash);
                ErrorReporter errorReporter = new ErrorReporter((byte) 0);
                WeakHashMap tags = TagStore.tags;
                // The splash gets its own insets listener plus an immediate request to apply
                // insets, so it is laid out against the system bars before its first frame.
                InsetsCompat.setOnApplyWindowInsetsListener(splash, errorReporter);
                splash.requestApplyInsets();
                // OneShotPreDrawListener runs the given runnable once, just before the splash's
                // first draw, and then removes itself.
                OneShotPreDrawListener.add(splash, new SplashInsetsListener(splash, splash, this));
            }
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ConstraintLayout root = (ConstraintLayout) homeBinding2.root;
            // The root's padding is adjusted from window insets through this listener, separately
            // from the splash.
            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 29);
            WeakHashMap tags = TagStore.tags;
            InsetsCompat.setOnApplyWindowInsetsListener(root, paddingListener);
            Window window = getWindow();
            // getDecorView makes the window install its decor before an insets controller is
            // created for that window.
            getWindow().getDecorView();
            // The controller class is chosen by API level: 35 and up, 30 and up, or older. Passing
            // false turns off the light navigation-bar appearance.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
            // Layout direction 1 is right-to-left, set on the root regardless of the device
            // locale.
            HomeBinding homeBinding3 = this.binding;
            if (homeBinding3 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ConstraintLayout) homeBinding3.root).setLayoutDirection(1);
            Intent intent = getIntent();
            BaseBundle extras;
            int restoreCode;
            // A missing intent, missing extras or missing key all yield 0, which never matches the
            // restore code checked below.
            if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey("INTENT_RESET_OK_GO_AC_RESTORE")) {
                restoreCode = extras.getInt("INTENT_RESET_OK_GO_AC_RESTORE");
            } else {
                restoreCode = 0;
            }
            // Opened after a reset: go on to the restore screen, after the splash if one is showing.
            if (restoreCode == 7860591) {
                HomeBinding homeBinding4 = this.binding;
                if (homeBinding4 == null) {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
                Context context = ((ConstraintLayout) homeBinding4.root).getContext();
                Intent intent2 = new Intent(context, (Class<?>) AcTransfer.class);
                // The same extra value is passed on, so the next screen receives the same request.
                intent2.putExtra("INTENT_RESET_OK_GO_AC_RESTORE", 7860591);
                RegexMatcher regexMatcher = new RegexMatcher(this, intent2, (byte) 1);
                // With no splash, as after recreation, the launch happens at once; otherwise it is
                // queued in pendingActions. On both paths onCreate returns here, so no observers,
                // background jobs, click listeners, home panel or back callback are set up.
                if (this.splashView == null) {
                    regexMatcher.launch();
                    return;
                }
                this.pendingActions.add(regexMatcher);
                return;
            }
            // Each of the eight states is observed with this activity as owner, through a
            // ValueObserver wrapping a handler with its own variant byte.
            getViewModel().updateState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 4), (byte) 26));
            getViewModel().messageState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 5), (byte) 26));
            getViewModel().syncState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 6), (byte) 26));
            getViewModel().errorState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 0), (byte) 26));
            // Unlike the other handlers, countState's handler is not given the activity.
            getViewModel().countState.observe(this, new ValueObserver(new DbQueryHandler((byte) 3), (byte) 26));
            getViewModel().loadingState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 1), (byte) 26));
            getViewModel().dialogState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 2), (byte) 26));
            getViewModel().resultState.observe(this, new ValueObserver(new HomeObserverHandler(this, (byte) 3), (byte) 26));
            BugFixChecker viewModel = getViewModel();
            JobScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
            DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            IoDispatcher io = IoDispatcher.io;
            // Four jobs start in the view model's scope on the IO dispatcher, so they run off the
            // main thread and belong to the view model rather than to this activity.
            Coroutines.launch(scope, io, null, new DataLoaderCoroutine(viewModel, this, null, (byte) 7), 2);
            BugFixChecker viewModel2 = getViewModel();
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel2), io, null, new SyncMessageCoroutine(viewModel2, null, (byte) 1), 2);
            BugFixChecker viewModel3 = getViewModel();
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel3), io, null, new CheckNewMsg(viewModel3, null, (byte) 0), 2);
            BugFixChecker viewModel4 = getViewModel();
            // This is variant 2 of NoMediaSetupCheck, the one onResume starts again. Variant 0 is
            // launched separately at the end of onCreate.
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel4), io, null, new NoMediaSetupCheck(viewModel4, null, (byte) 2), 2);
            // All fourteen icons send their taps to onClick. An icon left out of this list would
            // do nothing when tapped.
            HomeBinding homeBinding5 = this.binding;
            if (homeBinding5 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding5.imgNewMsgNotif).setOnClickListener(this);
            HomeBinding homeBinding6 = this.binding;
            if (homeBinding6 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding6.imgLock).setOnClickListener(this);
            HomeBinding homeBinding7 = this.binding;
            if (homeBinding7 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding7.imgCal).setOnClickListener(this);
            HomeBinding homeBinding8 = this.binding;
            if (homeBinding8 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding8.imgListLast).setOnClickListener(this);
            HomeBinding homeBinding9 = this.binding;
            if (homeBinding9 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding9.imgBb).setOnClickListener(this);
            HomeBinding homeBinding10 = this.binding;
            if (homeBinding10 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding10.imgLineCha).setOnClickListener(this);
            HomeBinding homeBinding11 = this.binding;
            if (homeBinding11 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding11.imgPers).setOnClickListener(this);
            HomeBinding homeBinding12 = this.binding;
            if (homeBinding12 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding12.imgKalaHome).setOnClickListener(this);
            HomeBinding homeBinding13 = this.binding;
            if (homeBinding13 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding13.imgLogo).setOnClickListener(this);
            HomeBinding homeBinding14 = this.binding;
            if (homeBinding14 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding14.imgSetting).setOnClickListener(this);
            HomeBinding homeBinding15 = this.binding;
            if (homeBinding15 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding15.imgAdd).setOnClickListener(this);
            HomeBinding homeBinding16 = this.binding;
            if (homeBinding16 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding16.imgSrch).setOnClickListener(this);
            HomeBinding homeBinding17 = this.binding;
            if (homeBinding17 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding17.imgRep).setOnClickListener(this);
            HomeBinding homeBinding18 = this.binding;
            if (homeBinding18 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            ((ImageView) homeBinding18.imgClose).setOnClickListener(this);
            // Opens the home panel first. With selectedMenu -1 and currentPanel 0, resetMenu
            // pulses nothing and highlightSelected clears nothing; afterwards currentPanel is 2
            // and selectedMenu is 0.
            showPanelTwo();
            // Registered with this activity as lifecycle owner, so the callback is active only
            // while the activity is at least started and is removed when it is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new BackCallback(this, (byte) 7));
            BugFixChecker viewModel5 = getViewModel();
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel5), io, null, new NoMediaSetupCheck(viewModel5, null, (byte) 0), 2);
            return;
        }
        // Reached only through a break in the block above. getResourceName turns the stored id
        // into its resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Tears down queued actions and the splash, then makes sure the periodic alarm job is
     * scheduled. The WorkManager query waits on its future. Any exception from the query or the
     * scheduling is logged under fixed labels and is not rethrown.
     */
    @Override
    public final void onDestroy() {
        // Queued actions are dropped first so that none survive the destroyed activity.
        this.pendingActions.clear();
        removeSplash();
        super.onDestroy();
        try {
            HomeBinding homeBinding = this.binding;
            if (homeBinding == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) homeBinding.root).getContext();
            context.getClass();
            WorkManagerImpl loader = WorkManagerImpl.getInstance(context);
            loader.getClass();
            // get() blocks until WorkManager answers, and only the first entry under the unique
            // name is checked.
            List list = (List) loader.getWorkInfosForUniqueWork(ALARM_WORK).get();
            list.getClass();
            // The periodic job is already running; nothing to schedule.
            if (!list.isEmpty() && ((WorkInfo) list.get(0)).getState() == WorkInfo.State.RUNNING) {
                return;
            }
            TimeUnit.HOURS.getClass();
            // The builder already sets a 2-hour interval; the interval, flex and initial delay are
            // then written directly into its work spec.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(AlarmWorker.class, 2L, TimeUnit.HOURS);
            WorkSpec spec = builder.getWorkSpec$work_runtime_release();
            // Every two hours, flex interval clamped to [5 min, 2 h].
            spec.intervalDuration = 7200000L;
            // coerceIn(7200000, 300000, 7200000) returns 7200000 because the value lies inside the
            // range. The flex window is therefore the whole 2-hour period, and a run may fall
            // anywhere within it.
            spec.flexDuration = RangesKt.coerceIn(7200000L, 300000L, 7200000L);
            Duration initialDelay = Duration.ofSeconds(2L);
            initialDelay.getClass();
            // Two seconds become 2000 ms of initial delay.
            spec.initialDelay = initialDelay.toMillis();
            // Rejects a delay that would exceed Long.MAX_VALUE when added to the current time.
            // 2000 ms never does, and if the exception were thrown it would be caught and logged
            // below.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= spec.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            // With EXPONENTIAL passed below, retries after a failed run start 15 s later and the
            // wait grows with each further retry.
            Duration backoff = Duration.ofSeconds(15L);
            backoff.getClass();
            // Only the delay is given, so the policy stays the library's default, exponential.
            PeriodicWorkRequest periodicWorkRequestBuild = builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoff).build();
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            // Looks up WorkManager again from the root's context; getInstance returns the same
            // process-wide instance the query used.
            Context context2 = ((ConstraintLayout) homeBinding2.root).getContext();
            context2.getClass();
            WorkManagerImpl loader2 = WorkManagerImpl.getInstance(context2);
            loader2.getClass();
            // An existing schedule under the name is updated in place rather than replaced.
            loader2.enqueueUniquePeriodicWork(ALARM_WORK, ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequestBuild);
        } catch (Exception e) {
            // Only the exception message is logged, with two fixed labels. Nothing is rethrown, so
            // a scheduling failure does not stop destruction.
            ErrorLogger.log(e.getMessage(), "260-00:33-chekAndStartJob", "7676==>ERROR ");
        }
    }

    /**
     * super.onPause always runs first; the activity then finishes only when finishOnPause is set.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.finishOnPause) {
            finish();
        }
    }

    /**
     * On every resume after the first, the menu is closed, NoMediaSetupCheck variant 2 runs again,
     * and the panel named by currentPanel is recreated. Panel 1 starts the D36SR screen again,
     * panels 2, 4 and 5 are rebuilt, and 3 or 0 leave frm_home as it is.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.hasResumed) {
            resetMenu();
            BugFixChecker viewModel = getViewModel();
            JobScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
            DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            Coroutines.launch(scope, IoDispatcher.io, null, new NoMediaSetupCheck(viewModel, null, (byte) 2), 2);
            byte b = this.currentPanel;
            if (b == 1) {
                HomeBinding homeBinding = this.binding;
                if (homeBinding != null) {
                    Context context = ((ConstraintLayout) homeBinding.root).getContext();
                    startActivity(new Intent(context, (Class<?>) D36SR.class));
                } else {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
            } else if (b == 2) {
                showPanelTwo();
            } else if (b == 4) {
                showPanelFour();
            } else if (b == 5) {
                showPanelFive();
            }
        } else {
            this.hasResumed = true;
        }
        // Runs on every resume, the first included, in the view model's scope without an explicit
        // dispatcher.
        BugFixChecker viewModel2 = getViewModel();
        Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel2), null, null, new SuspendTaskRunner(viewModel2, null), 3);
    }

    /**
     * Closes the pop-up menu: restores frm_home to full opacity, pulses the icon of the menu that
     * was open, plays the closing animation only if lyrMenu is visible, and sets selectedMenu to
     * 0. It reads selectedMenu before clearing it. Called with no menu open, it only resets the
     * opacity and selectedMenu.
     */
    public final void resetMenu() {
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        ((FrameLayout) homeBinding.frmHome).setAlpha(1.0f);
        int i = this.selectedMenu;
        // 1 pulses imgAdd, 2 pulses imgRep, 3 pulses imgSrch; 0 and -1 pulse nothing.
        if (i != 1) {
            if (i == 2) {
                HomeBinding homeBinding2 = this.binding;
                if (homeBinding2 != null) {
                    animateIcon((ImageView) homeBinding2.imgRep, true);
                } else {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
            } else if (i == 3) {
                HomeBinding homeBinding3 = this.binding;
                if (homeBinding3 != null) {
                    animateIcon((ImageView) homeBinding3.imgSrch, true);
                } else {
                    RuntimeHelpers.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        } else {
            HomeBinding homeBinding4 = this.binding;
            if (homeBinding4 != null) {
                animateIcon((ImageView) homeBinding4.imgAdd, true);
            } else {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        }
        HomeBinding homeBinding5 = this.binding;
        if (homeBinding5 == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so a layer that is already hidden is not animated again.
        // RecordAnimationCallback runs when the 800 ms ZoomOutDown ends.
        if (((LinearLayout) homeBinding5.lyrMenu).getVisibility() == 0) {
            YoYo.AnimationComposer with = YoYo.with(Techniques.ZoomOutDown).duration(800L).onEnd(new RecordAnimationCallback(this));
            HomeBinding homeBinding6 = this.binding;
            if (homeBinding6 == null) {
                RuntimeHelpers.throwUninitializedProperty("binding");
                throw null;
            }
            with.playOn((LinearLayout) homeBinding6.lyrMenu);
        }
        // Reset even when no menu was open, which also turns the initial -1 into 0.
        this.selectedMenu = 0;
    }

    /**
     * Opens the pop-up layer for icon: plays StandUp on the icon, makes lyrMenu visible, plays an
     * 800 ms ZoomInUp on the layer with icon listeners at start and end, and dims frm_home to 0.4,
     * which resetMenu undoes. The caller sets selectedMenu and puts the menu fragment into
     * frm_menu.
     */
    public final void showMenu(View icon) {
        animateIcon(icon, false);
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        ((LinearLayout) homeBinding.lyrMenu).setVisibility(0);
        YoYo.AnimationComposer duration = YoYo.with(Techniques.ZoomInUp).onEnd(new IconAnimListener(icon, (byte) 0))
                .onStart(new IconAnimListener(icon, (byte) 1)).duration(800L);
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        duration.playOn((LinearLayout) homeBinding2.lyrMenu);
        HomeBinding homeBinding3 = this.binding;
        if (homeBinding3 != null) {
            ((FrameLayout) homeBinding3.frmHome).setAlpha(0.4f);
        } else {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Every panel method follows the same sequence: close the menu, move the highlight while
     * currentPanel still names the old panel, replace frm_home with a new fragment, then store the
     * new panel number, here 5.
     */
    public final void showPanelFive() {
        resetMenu();
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        highlightSelected((ImageView) homeBinding.imgListLast);
        LastListFragment lastListFragment = new LastListFragment();
        FragmentManager fragmentHost = getSupportFragmentManager();
        PanelTransaction transaction = new PanelTransaction(fragmentHost);
        transaction.replace(R.id.frm_home, lastListFragment);
        transaction.commit(false);
        this.currentPanel = (byte) 5;
    }

    /**
     * The TodayCheckFragment2 panel, number 4, is built in the same order as showPanelFive and is
     * highlighted on imgCal.
     */
    public final void showPanelFour() {
        resetMenu();
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        highlightSelected((ImageView) homeBinding.imgCal);
        TodayCheckFragment2 calendarFragment = new TodayCheckFragment2();
        FragmentManager fragmentHost = getSupportFragmentManager();
        PanelTransaction transaction = new PanelTransaction(fragmentHost);
        transaction.replace(R.id.frm_home, calendarFragment);
        transaction.commit(false);
        this.currentPanel = (byte) 4;
    }

    /**
     * The home panel, number 2, used for the first panel in onCreate, for imgLineCha taps and on
     * resume. Each call creates a new HomeFragment instance.
     */
    public final void showPanelTwo() {
        resetMenu();
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            RuntimeHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        highlightSelected((ImageView) homeBinding.imgLineCha);
        HomeFragment homeFragment = new HomeFragment();
        FragmentManager fragmentHost = getSupportFragmentManager();
        PanelTransaction transaction = new PanelTransaction(fragmentHost);
        transaction.replace(R.id.frm_home, homeFragment);
        transaction.commit(false);
        this.currentPanel = (byte) 2;
    }
}
