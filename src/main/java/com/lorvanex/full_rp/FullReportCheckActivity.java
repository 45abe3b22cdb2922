/*
 * Hosts a three-tab check report screen. onCreate inflates the layout, checks its required views
 * by hand, works out the current year and a 30-day window aligned to whole days, adds three
 * labelled tabs and shows the first one. showTab replaces the fragment in the frame with a report,
 * a topic chart or a yearly bar chart, and gives each a Bundle copied from the activity's fields
 * at that moment. A FetchBlock tagged 2 is launched once in onCreate and again after every showTab
 * call. Component state is created lazily through componentManager, initialised in
 * onCreateComponent and cleared in onDestroy.
 */
package com.lorvanex.full_rp;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

import java.util.Calendar;

import unnamed.ActionHandler2;
import unnamed.AppBridge;
import unnamed.BaseActivity;
import unnamed.ChekReportFragment;
import unnamed.ComponentManager;
import unnamed.ContextReadyListener;
import unnamed.Coroutines;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.FetchBlock;
import unnamed.FinishOnClickListener;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsSupport;
import unnamed.ItemBinder;
import unnamed.MainDispatcherHolder;
import unnamed.ViewModelFactories;
import unnamed.ContextHolder;
import unnamed.RepChekBarChartFragment;
import unnamed.RepChekReportFragment;
import unnamed.ReportBinding;
import unnamed.RowFactory;
import unnamed.TypedHolder;
import unnamed.ViewPaddingListener;
import unnamed.ViewSupport;
import unnamed.WindowUiController;

public final class FullReportCheckActivity extends BaseActivity implements GeneratedComponentHolder {

    public static final int STATE_NONE = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned once under componentManagerLock; volatile so the unlocked read in
     * componentManager() sees a fully built object.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ReportBinding binding;
    /**
     * The report window in milliseconds, set in onCreate and sent to tabs 0 and 1.
     */
    public long startMillis, endMillis;
    /**
     * The year that DateFormatter gives for today's date, sent only to the bar chart tab.
     */
    public int year   ;
    /**
     * Defaults to false and nothing in this class assigns it, so every tab gets false for
     * is_my_chek unless this public field is set from outside first.
     */
    public boolean isMyCheck;
    public boolean isTopicAndNotPerson=true;
    public boolean showHeader=true;
    /**
     * Sent to the bar chart under the key is_bar_asas_date_daryaft.
     */
    public boolean isBarDateReceived=true;


    /**
     * Registers a ContextReadyListener tagged 5, which runs once the activity's context becomes
     * available.
     */
    public FullReportCheckActivity() {
        addOnContextAvailableListener(new ContextReadyListener(this, (byte) 5));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // Runs super.onCreate and initialises the component state before any layout work.
        onCreateComponent(savedInstanceState);
        ViewSupport.enableEdgeToEdge(this);

        // بررسی ویوهای لازم
        View root = getLayoutInflater().inflate(R.layout.activity_full_rep_chek, null, false);
        // missingId always names the view about to be looked up, so a failed lookup leaves it on
        // the first absent view. Example: if confullrepchek exists but float_b does not, missingId
        // stays at float_b and the chain stops there.
        int missingId = R.id.confullrepchek;
        FloatingActionButton floatButton = null;
        FrameLayout frameLayout = null;
        TabLayout tabLayout = null;
        if (ViewSupport.findChildViewById(root, R.id.confullrepchek) != null) {
            missingId = R.id.float_b;
            floatButton = (FloatingActionButton) ViewSupport.findChildViewById(root, R.id.float_b);
            if (floatButton != null) {
                missingId = R.id.frm_rep_for_chek;
                frameLayout = (FrameLayout) ViewSupport.findChildViewById(root, R.id.frm_rep_for_chek);
                if (frameLayout != null) {
                    missingId = R.id.tabLayout_rep_chek;
                    tabLayout = (TabLayout) ViewSupport.findChildViewById(root, R.id.tabLayout_rep_chek);
                }
            }
        }
        // Only tabLayout is tested, because it is non-null only when every earlier lookup
        // succeeded; the return keeps onCreate from going on without a binding.
        if (tabLayout == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return;
        }

        // The root is cast to ConstraintLayout, so the layout's top element must be one.
        binding = new ReportBinding((ConstraintLayout) root, floatButton, frameLayout, tabLayout);
        setContentView(binding.root);

        // The root takes its inset padding through a ViewPaddingListener tagged 19.
        InsetsSupport.setOnApplyWindowInsetsListener(binding.root, new ViewPaddingListener((byte) 19));

        // The controller below is chosen by API level (35 and up, 30 to 34, or WindowUiController
        // for anything older), and each is told to turn light navigation-bar mode off.
        Window window = getWindow();
        View view = window.getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window)
                : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(false); // red bokonim nabare light bashe


        // Forces a right-to-left layout on the root, whatever the device locale is.
        binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);



        // todayYear is overwritten below from the formatter, so its starting 0 is never used.
        long todayTime = System.currentTimeMillis();
        int todayYear = 0;

        DateFormatter df = new DateFormatter();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(todayTime);

        int gy = c.get(Calendar.YEAR);
        // Calendar counts months from 0, so one is added; for a date in March, gm is 3.
        int gm = c.get(Calendar.MONTH) + 1;
        int gd = c.get(Calendar.DAY_OF_MONTH);

        // df.year, read after setDate, becomes the value of year that is later passed to the bar
        // chart tab.
        df.setDate(gy, gm, gd);

        todayYear = df.year;

          year =  todayYear;

        Calendar _cendMillis = Calendar.getInstance();

        // Both bounds come from the current instant: endMillis through DateUtils.endOfDay, and
        // startMillis through DateUtils.startOfDay after moving back 30 days.
        endMillis = DateUtils.endOfDay(_cendMillis.getTimeInMillis()); // baraye emruz
        _cendMillis.add(Calendar.DAY_OF_YEAR, -30);
        startMillis = DateUtils.startOfDay(_cendMillis.getTimeInMillis()); // 30 ruz ghabl



        // The floating button's FinishOnClickListener holds this activity.
        binding.floatButton.setOnClickListener(new FinishOnClickListener(this));


        // تنظیم آیکون‌های تب‌ها (ابتدا)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_report));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_pie_chart));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_bar_chart));


        // The labels read tabs 0 to 2 directly, so the three addTab calls must come first.
        binding.tabLayout.getTabAt(0).setText(getString(R.string.gozaresh));
        binding.tabLayout.getTabAt(1).setText(getString(R.string.nemodar_mozoee));
        binding.tabLayout.getTabAt(2).setText(getString(R.string.nemodar_salaneh));



        // The first fetch runs on the main dispatcher in this activity's lifecycle scope; showTab
        // below launches the same kind of FetchBlock again.
        Coroutines.launch(RowFactory.lifecycleScopeOf( FullReportCheckActivity.this), MainDispatcherHolder.dispatcher, null, new FetchBlock(FullReportCheckActivity.this, null, (byte) 2), 2);

        // Registered after the tabs exist, so the automatic selection of the first added tab does
        // not reach it; showTab(0) below shows the first fragment directly instead.
        binding.tabLayout.addOnTabSelectedListener(new ItemBinder( this, (byte) 0));


        showTab(binding.tabLayout.getTabAt(0));


        // رنگ‌های تب
        int normalColor = getColor(R.color.mp4_silver);
        int selectedColor = getColor(R.color.yellow);
        // Unselected tab text is silver and selected tab text is yellow; these are the only tab
        // colors this activity sets.
        binding.tabLayout.setTabTextColors(normalColor, selectedColor);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if no manager exists yet, componentManager() creates one
        // here just to clear it.
        componentManager().clearState();
    }

    /**
     * Double-checked locking: the outer null test avoids the lock once the manager exists, and the
     * inner test stops two threads that both saw null from building two managers.
     */
    public final ComponentManager componentManager() {
        // ساخت یک‌باره با قفل
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateComponent(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initState();
    }



    public final void showTab(TabLayout.Tab tab   ) {

        // A null tab returns before any transaction or fetch.
        if (tab == null) return;

        // Positions outside 0 to 2 create no fragment but still reach the fetch below.
        switch (tab.getPosition()) {
            case 0:
                // The fields are copied, so the fragment keeps the values that were current when
                // its tab was shown.
                long startMillisF = startMillis;
                long endMillisF = endMillis;
                boolean isMyCheckF = isMyCheck;

                RepChekReportFragment fragment = new RepChekReportFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("date_start", startMillisF);
                bundle.putLong("date_end", endMillisF);
                bundle.putBoolean("is_my_chek", isMyCheckF);
                fragment.setArguments(bundle);

                // The host callback is an AppBridge tagged 17 that holds this activity, set as a
                // field rather than through the Bundle.
                fragment.host = new AppBridge(  FullReportCheckActivity.this, (byte) 17);

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(binding.frameLayout.getId(), fragment)
                        .commit();
                break;

            case 1:
                long startMillisF1 = startMillis;
                long endMillisF1 = endMillis;
                boolean isMyCheckF1 = isMyCheck;
                boolean showHeaderF = showHeader;
                 boolean isTopicAndNotPersonF=isTopicAndNotPerson;



                // Only this tab receives show_header and is_topic_and_not_person.
                ChekReportFragment fragment1 = new ChekReportFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putLong("date_start", startMillisF1);
                bundle1.putLong("date_end", endMillisF1);
                bundle1.putBoolean("is_my_chek", isMyCheckF1);
                bundle1.putBoolean("show_header", showHeaderF);
                bundle1.putBoolean("is_topic_and_not_person", isTopicAndNotPersonF);
                fragment1.setArguments(bundle1);

                // Its chart controller is a TypedHolder tagged 19 that wraps this activity.
                fragment1.chartController = new TypedHolder(  FullReportCheckActivity.this, (byte) 19);

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(binding.frameLayout.getId(), fragment1)
                        .commit();
                break;

            case 2:
                // The bar chart gets the year instead of the date range.
                int yearF = year ;
                boolean isMyCheckF2 = isMyCheck;
                boolean isBarDateReceivedF = isBarDateReceived;

                RepChekBarChartFragment fragment2 = new RepChekBarChartFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("year", yearF);
                bundle2.putBoolean("is_my_chek", isMyCheckF2);
                bundle2.putBoolean("is_bar_asas_date_daryaft", isBarDateReceivedF);

                fragment2.setArguments(bundle2);
                // Unlike the other two tabs, this fragment gets the activity itself through
                // setFragmentHolder rather than a tagged wrapper.
                fragment2.setFragmentHolder(FullReportCheckActivity.this);

                getSupportFragmentManager().beginTransaction()
                        .replace(binding.frameLayout.getId(), fragment2)
                        .commit();
                break;
        }

        // بارگذاری داده‌ها بعد از تعویض
        Coroutines.launch(RowFactory.lifecycleScopeOf( FullReportCheckActivity.this), MainDispatcherHolder.dispatcher, null, new FetchBlock(FullReportCheckActivity.this, null, (byte) 2), 2);



    }











}
