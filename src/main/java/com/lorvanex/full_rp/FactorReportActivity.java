/*
 * Hosts a three-tab factor report screen. onCreate builds the layout, sets a window of 30 days
 * ending now, adds three icon tabs and shows the first one. showTab then swaps a single fragment
 * into the binding's frame for whatever tab position it is given. Each fragment gets a Bundle
 * copied from the activity's date range, factorType, showHeader and isTopicAndNotPerson fields at
 * the moment showTab runs. Data loading goes through loadData, which onCreate, setupTabs and
 * showTab each call. onPause remembers the selected tab, and onResume rebuilds the tab labels and
 * shows that tab again.
 */
package com.lorvanex.full_rp;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

import java.util.Calendar;

import unnamed.ActionDispatcher;
import unnamed.AppBridge;
import unnamed.BaseActivity;
import unnamed.ClickListener;
import unnamed.ComponentManager;
import unnamed.ContextReadyListener;
import unnamed.Coroutines;
import unnamed.FactorLineChartFragment;
import unnamed.FactorReportFragment;
import unnamed.FetchBlock;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsSupport;
import unnamed.ItemBinder;
import unnamed.MainDispatcherHolder;
import unnamed.ViewModelFactories;
import unnamed.ContextHolder;
import unnamed.ReportBinding;
import unnamed.ReportFilterFragment;
import unnamed.RowFactory;
import unnamed.TaggedDispatcher;
import unnamed.ViewPaddingListener;
import unnamed.ViewSupport;
import unnamed.WindowUiController;

/**
 * Component access goes through the lazily built componentManager, whose state is started in
 * onCreateComponent and cleared in onDestroy.
 */
public final class FactorReportActivity extends BaseActivity implements GeneratedComponentHolder {

    public static final int STATE_NONE = 0;
    /** The day the report filter dialog picked (SalesDataBridge.onDateSelected). */
    public long selectedDate;


    /**
     * Assigned once under componentManagerLock by componentManager(); volatile so a thread that
     * reads it as non-null also sees the fully built object.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ReportBinding binding;
    /**
     * The report window in epoch milliseconds, set in onCreate and passed only to the fragments of
     * tabs 0 and 1.
     */
    public long startMillis, endMillis;
    /**
     * Kept as a byte, but every tab puts it in its Bundle through putInt, so it is widened to int
     * there.
     */
    public byte factorType = 1;
    public boolean showHeader = true;
    public boolean isTopicAndNotPerson=true;



    /**
     * Written in onPause and read back in onResume; it starts at the first tab.
     */
    public int selectedTabPosition = 0;
    /**
     * Starts false, so onResume does nothing on the resume that directly follows onCreate, and
     * only rebuilds the tabs after a real pause.
     */
    public boolean isPaused = false;


    /**
     * Registers a ContextReadyListener tagged 6, which runs once the activity's context becomes
     * available, before onCreate.
     */
    public FactorReportActivity() {
        addOnContextAvailableListener(new ContextReadyListener(this, (byte) 6));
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
        // onCreateComponent runs super.onCreate and then initialises the component state, so both
        // are done before any view work.
        onCreateComponent(savedInstanceState);
        ViewSupport.enableEdgeToEdge(this);



        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Because the layout draws edge to edge, the root takes its padding from window insets
        // through a ViewPaddingListener tagged 20.
        InsetsSupport.setOnApplyWindowInsetsListener(binding.root, new ViewPaddingListener((byte) 20));

        // The controller below is chosen by API level: one class for 35 and up, one for 30 to 34,
        // and WindowUiController for anything older; each is told to turn light navigation-bar
        // mode off.
        Window window = getWindow();
        View view = window.getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window)
                : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(false); // red bokonim nabare light bashe

        // float_b2 is looked up directly rather than through the binding; its click handler is a
        // ClickListener holding this activity.
        FloatingActionButton float_b2 = findViewById(R.id.float_b2);
        float_b2.setOnClickListener(new ClickListener(this));

// تنظیم لیسنر تب‌ها
        binding.tabLayout.addOnTabSelectedListener(new ItemBinder(this, (byte) 1));


// مقداردهی اولیه تاریخ
        Calendar PastDate = Calendar.getInstance();
        // Example: if the screen opens at 14:00, endMillis is that instant and startMillis is
        // 14:00 thirty days earlier; neither bound is rounded to a day boundary.
        endMillis = PastDate.getTimeInMillis(); // تا امروز
        PastDate.add(Calendar.DAY_OF_YEAR, -30);
        startMillis = PastDate.getTimeInMillis(); // 30 روز گذشته


        // اضافه کردن تب‌ها با آیکون
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.bill1));
        // The ItemBinder listener was registered before any tab existed, so TabLayout's automatic
        // selection of the first added tab was already delivered to it.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.tag1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.chart2));



        // setupTabs reads tabs 0 to 2 directly, so it has to run after all three addTab calls; it
        // also applies white/gray text colors and calls loadData.
        setupTabs(); // تنظیم متن، رنگ و بارگذاری داده‌ها
        // تنظیم رنگ متن تب‌ها
        int normalColor = getColor(R.color.mp4_silver);
        int selectedColor = getColor(R.color.yellow);
        // This replaces the white/gray list that setupTabs just applied, but only at creation:
        // onResume calls setupTabs again, which leaves white/gray in effect after any pause.
        binding.tabLayout.setTabTextColors(normalColor, selectedColor);

        // نمایش تب اول به صورت پیش‌فرض
        showTab(binding.tabLayout.getTabAt(0));

        // بارگذاری داده‌ها
        loadData();

        // Forces a right-to-left layout on the root, whatever the device locale is.
        binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);



    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if no manager exists yet, componentManager() creates one
        // here just to clear it.
        componentManager().clearState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
        // Read while the tab layout still exists, so the same tab can be shown again on resume.
        selectedTabPosition = binding.tabLayout.getSelectedTabPosition(); // ذخیره تب انتخابی
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Later resumes rebuild the labels and call showTab for the saved position, which
        // recreates that tab's fragment and triggers another fetch.
        if (isPaused) {
            // بازنویسی تنظیمات تب‌ها
            setupTabs();

            // بازگرداندن موقعیت تب قبلی
            showTab(binding.tabLayout.getTabAt(selectedTabPosition));

        }

    }




    /**
     * Launches a FetchBlock tagged 3 on MainDispatcherHolder.dispatcher, in the scope that
     * RowFactory.lifecycleScopeOf returns for this activity; each call starts a separate launch.
     */
    public final void loadData() {
        // بارگذاری داده‌ها
        Coroutines.launch(RowFactory.lifecycleScopeOf(  this), MainDispatcherHolder.dispatcher, null, new FetchBlock(this, null, (byte) 3), 2);
    }


    /**
     * Double-checked locking: the unlocked null test keeps later calls free of the lock, and the
     * second test inside the lock stops two threads that both saw null from building two managers.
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

    /**
     * Used by onCreate instead of a direct super call; the component state is initialised only
     * after the base onCreate returns.
     */
    public final void onCreateComponent(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initState();
    }



    /**
     * Precondition: the tab layout holds at least three tabs, because getTabAt returns null for a
     * missing index and the chained setIcon or setText call would then throw.
     */
    public final void setupTabs() {
        // Selected tabs get white text and all others gray; the negated attribute in the second
        // state means "not selected".
        ColorStateList tabTextColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{-android.R.attr.state_selected}
                },
                new int[]{Color.WHITE, Color.GRAY}
        );

        // آیکون‌ها
        binding.tabLayout.getTabAt(0).setIcon(R.drawable.bill1);
        binding.tabLayout.getTabAt(1).setIcon(R.drawable.tag1);
        binding.tabLayout.getTabAt(2).setIcon(R.drawable.chart2);

        // متن‌ها
        binding.tabLayout.getTabAt(0).setText(getString(R.string.gozaresh_se_noghteh));
        binding.tabLayout.getTabAt(1).setText(getString(R.string.riz_factor));
        binding.tabLayout.getTabAt(2).setText(getString(R.string.nemodar));

        // رنگ
        binding.tabLayout.setTabTextColors(tabTextColor);

        loadData();
    }



    // تابع کمکی برای نمایش Fragment بر اساس تب
    public final void showTab(TabLayout.Tab tab) {
        // A null tab, such as one from getTabAt with a saved position beyond the tab count,
        // returns at once without loading data.
        if (tab == null)
            return;


        // Only positions 0 to 2 build a fragment; any other position passes through the switch but
        // still reaches loadData.
        switch (tab.getPosition()) {
            case 0:
                // The fields are copied here, so a fragment keeps the range and flags that were
                // current when its tab was shown.
                long startMillisF = startMillis;
                long endMillisF = endMillis;
                byte factorTypeF = factorType;
                boolean showHeaderF = showHeader;

                boolean isTopicAndNotPersonF=isTopicAndNotPerson;


                ReportFilterFragment fragmentFactorReport = new ReportFilterFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putLong("date_start", startMillisF);
                bundle0.putLong("date_end", endMillisF);
                bundle0.putInt("factor_type", factorTypeF);
                bundle0.putBoolean("show_header", showHeaderF);
                bundle0.putBoolean("is_topic_and_not_person", isTopicAndNotPersonF);
                fragmentFactorReport.setArguments(bundle0);

                // The callback is a TaggedDispatcher tagged 18 that holds this activity; it is set
                // as a field, not in the Bundle, so it is not part of the fragment's saved
                // arguments.
                fragmentFactorReport.chartHolder = new TaggedDispatcher( this, (byte) 18);

                // replace drops whatever fragment the frame held, so only the current tab's
                // fragment stays attached; commit schedules the transaction rather than running it
                // at once.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(binding.frameLayout.getId(), fragmentFactorReport)
                        .commit();
                break;

            case 1:

                long startMillisD = startMillis;
                long endMillisD = endMillis;
                byte factorTypeD = factorType;
                boolean showHeaderD = showHeader;

                // This tab gets the same range, type and header flag as tab 0, but no
                // is_topic_and_not_person entry.
                FactorReportFragment fragment3=new FactorReportFragment();
                Bundle bundle1=new Bundle();
                bundle1.putLong("date_start", startMillisD);
                bundle1.putLong("date_end", endMillisD);
                bundle1.putInt("factor_type", factorTypeD);
                bundle1.putBoolean("show_header", showHeaderD);
                fragment3.setArguments(bundle1);

                fragment3.chartHolder = new ActionDispatcher( this, (byte) 18);


                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(binding.frameLayout.getId(), fragment3)
                        .commit();

                break;

            case 2:
                byte factorType1 = factorType;

                // The chart tab gets only factor_type and no date range.
                FactorLineChartFragment fragment2 =new FactorLineChartFragment();
                Bundle bundle2=new Bundle();
                bundle2.putInt("factor_type", factorType1);
                fragment2.setArguments(bundle2);
                fragment2.listener = new AppBridge(this, (byte) 18);


                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(binding.frameLayout.getId(), fragment2)
                        .commit();
                break;
        }

        // Every tab switch, including the redisplay from onResume, launches another fetch.
        loadData();
    }








}
