/*
 * Hosts a three-tab report screen: onCreate inflates ActivityBinding, adds three tabs, sets a date
 * range covering the last 30 days and shows the first tab's fragment in frm_full_rep_fact.
 * showTabContent maps a tab position to a new fragment whose arguments carry the date range and
 * the isDaryaft and showHeader flags, then calls loadData, which launches a FetchBlock through
 * mi5.B on the activity's lifecycle scope. onPause remembers the selected tab, and onResume, only
 * after a pause, relabels the tabs and shows that tab again. Each read of binding is null-checked,
 * and a null binding ends in nm2.Q followed by throw null.
 */
package com.lorvanex.full_rp;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.lorvanex.R;

import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.ActionHandler2;
import unnamed.ActivityBinding;
import unnamed.ButtonClickListener;
import unnamed.TaggedDispatcher;
import unnamed.FetchBlock;
import unnamed.TypedHolder;
import unnamed.InjectionTarget;
import unnamed.ItemBinder;
import unnamed.MemberInjector;
import unnamed.ReportChartFragment2;
import unnamed.TimeUtils2;
import unnamed.TransactionSummaryFragment;
import unnamed.ViewPaddingListener;
import unnamed.c43;
import unnamed.dp;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.hv;
import unnamed.i36;
import unnamed.j36;
import unnamed.m91;
import unnamed.mi5;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.ViewFinder;
import unnamed.ra3;
import unnamed.t8;
import unnamed.u64;
import unnamed.wt5;
import unnamed.zh;

/**
 * The fields are public and mutable, and every method that reads binding throws when it is null,
 * so onCreate must have run before refreshTabs, showTabContent's callers, onPause or onResume.
 */
public final class FulRepGhestActivity extends zh implements e92, InjectionTarget {
    /**
     * Position shown when onCreate finishes; it is assigned in the static block rather than
     * inline, so Java does not treat it as a compile-time constant.
     */
    public static final int DEFAULT_TAB_POSITION;
    /**
     * Assigned once in onCreate from ActivityBinding.inflate; later reads copy it into a local and
     * throw through nm2.Q and throw null if it is still null.
     */
    public ActivityBinding binding;

    /**
     * Built lazily by getComponentManager; volatile so the unlocked first check there sees an
     * instance another thread has fully published.
     */
    public volatile t8 componentManager;

    /**
     * Starts true and is copied into every fragment's arguments, as is_daryaft for positions 0 and
     * 1 and as is_fact_forosh_or_is_daryaft for position 2.
     */
    public boolean isDaryaft;
    /** Set by the report's pay toggle (TypedHolder.setPardakht). */
    public boolean isPardakht;
    /**
     * Monitor used only by getComponentManager to guard the creation of componentManager.
     */
    public final Object lock;

    /**
     * End of the report range: onCreate sets it to the current time, and showTabContent sends
     * TimeUtils2.endOfDay of it as date_end.
     */
    public long dateEndMillis;

    /**
     * Start of the report range: onCreate sets it 30 days before dateEndMillis, and showTabContent
     * sends TimeUtils2.startOfDay of it as date_start.
     */
    public long dateStartMillis;

    public boolean injected;
    /**
     * Written by onPause and read by onResume; it holds -1 when TabLayout reports no selected tab,
     * and getTabAt(-1) then gives null.
     */
    public int selectedTabPosition;
    /**
     * Starts true and is copied into show_header for positions 0 and 1 only; position 2 receives
     * no such argument.
     */
    public boolean showHeader;
    /**
     * Becomes true at the first onPause and is not reset in this class, so the onResume that
     * directly follows onCreate does nothing, while each later onResume relabels the tabs and
     * shows the saved tab again.
     */
    public boolean wasPaused;

    static {
        DEFAULT_TAB_POSITION = 0;
    }

    /**
     * Hands a MemberInjector tagged 7 to the inherited f, and sets isDaryaft and showHeader to
     * true so that the first fragments built receive true for both flags.
     */
    public FulRepGhestActivity() {
        lock = new Object();
        injected = false;
        f(new MemberInjector(this, (byte) 7));
        isDaryaft = true;
        showHeader = true;
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once componentManager exists,
     * and the second test inside lock stops two threads that both saw null from each creating a
     * t8.
     */
    public final t8 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new t8(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Must run first in onCreate: super.onCreate is required by the platform before the activity's
     * own setup, and only then is d() called on componentManager, which is created here if it does
     * not yet exist.
     */
    public final void initHilt(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponentManager().d();
    }

    /**
     * Each call launches a fresh FetchBlock tagged 4. refreshTabs, showTabContent and onCreate all
     * call it, so opening the screen launches it at least three times.
     */
    public final void loadData() {
        androidx.lifecycle.LifecycleCoroutineScope activityScope = hv.r(this);
        // Static read kept for its class-initialisation side effect
        CoroutineDispatcher dispatcher = m91.a;

        // hv.r returns a LifecycleCoroutineScope, so the launched block is cancelled along with it
        // when the activity's lifecycle is destroyed.
        mi5.B(activityScope, ra3.a, null, new FetchBlock(this, null, (byte) 4), 2);
    }

    /**
     * Puts the fragment for the tab position into frm_full_rep_fact. A null tab returns before loadData. A
     * tab.c outside 0 to 2 adds no fragment but still calls loadData.
     */
    public final void showTabContent(TabLayout.Tab tab) {
        // getTabAt returns null for -1 or for an index past the last tab, so a missing saved
        // position from onPause ends here.
        if (tab == null) return;
        switch (tab.getPosition()) {
            // Positions 0 and 1 differ only in is_topic_and_not_person and in the headerListener
            // type. Both send the dates through TimeUtils2 rather than as the raw fields.
            case 0: {
                long startMillis = TimeUtils2.startOfDay(dateStartMillis);
                long endMillis = TimeUtils2.endOfDay(dateEndMillis);
                boolean fact = isDaryaft;
                boolean showHeader = FulRepGhestActivity.this.showHeader;
                // A new fragment is built on every call, so moving back to a tab never reuses the
                // earlier instance or its state.
                TransactionSummaryFragment summaryFragment = new TransactionSummaryFragment();
                Bundle args = new Bundle();
                args.putLong("date_start", startMillis);
                args.putLong("date_end", endMillis);
                args.putBoolean("is_daryaft", fact);
                args.putBoolean("show_header", showHeader);
                // true here and false in case 1; within the Bundle, this key is the only value
                // that differs between the two cases.
                args.putBoolean("is_topic_and_not_person", true);
                summaryFragment.setArguments(args);
                // headerListener is set as a plain field, outside the arguments Bundle; a
                // TypedHolder tagged 20 carries this activity to the fragment.
                summaryFragment.headerListener = new TypedHolder(FulRepGhestActivity.this, (byte) 20);
                // Every case ends with the same steps: a dp built on m(), h with frm_full_rep_fact
                // and the new fragment, then d(false).
                FragmentManager manager = m();
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, summaryFragment);
                transaction.d(false);
                break;
            }
            // Same date range and flags as case 0, but is_topic_and_not_person is false and
            // headerListener is an ActionHandler2 tagged 23.
            case 1: {
                long startMillis = TimeUtils2.startOfDay(dateStartMillis);
                long endMillis = TimeUtils2.endOfDay(dateEndMillis);
                boolean fact = isDaryaft;
                boolean showHeader = FulRepGhestActivity.this.showHeader;
                TransactionSummaryFragment summaryFragment = new TransactionSummaryFragment();
                Bundle args = new Bundle();
                args.putLong("date_start", startMillis);
                args.putLong("date_end", endMillis);
                args.putBoolean("is_daryaft", fact);
                args.putBoolean("show_header", showHeader);
                args.putBoolean("is_topic_and_not_person", false);
                summaryFragment.setArguments(args);
                summaryFragment.headerListener = new ActionHandler2(FulRepGhestActivity.this, (byte) 23);
                FragmentManager manager = m();
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, summaryFragment);
                transaction.d(false);
                break;
            }
            // Case 2 sends no dates and no show_header: its fragment gets only isDaryaft under
            // is_fact_forosh_or_is_daryaft, plus a TaggedDispatcher tagged 19 as reportHost.
            case 2: {
                boolean fact = isDaryaft;
                ReportChartFragment2 chartFragment = new ReportChartFragment2();
                Bundle args = new Bundle();
                args.putBoolean("is_fact_forosh_or_is_daryaft", fact);
                chartFragment.setArguments(args);
                chartFragment.reportHost = new TaggedDispatcher(FulRepGhestActivity.this, (byte) 19);
                FragmentManager manager = m();
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, chartFragment);
                transaction.d(false);
                break;
            }
        }
        // Runs for every non-null tab, including a position with no case.
        loadData();
    }

    /**
     * Returns the result of componentManager's a(), creating componentManager first if needed.
     */
    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    /**
     * Passes this activity and the superclass b() result to u64.m and returns what it returns.
     */
    @Override
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    /**
     * The order is required: initHilt, then the binding, insets and content view, then listeners,
     * then the dates, because showTabContent reads dateStartMillis and dateEndMillis and must find
     * them set. After that the tabs are added, labelled by refreshTabs and coloured, the
     * DEFAULT_TAB_POSITION tab is shown, loadData runs, and the layout is set right to left.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initHilt(bundle);
        ViewFinder.o(this);
        // binding must be assigned before any later step, because each step reads the field again
        // and throws if it is null.
        ActivityBinding inflate = ActivityBinding.inflate(getLayoutInflater());
        binding = inflate;
        ConstraintLayout root = inflate.root;
        ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 21);
        // Static read kept for its class-initialisation side effect
        WeakHashMap viewMap = nl5.a;
        el5.c(root, paddingListener);
        Window window = getWindow();
        getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        // Insets controller matching the running API level
        (sdkInt >= 35 ? new j36(window) : sdkInt >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);
        ActivityBinding binding = this.binding;
        if (binding != null) {
            // setContentView runs after the insets setup and before any listener or tab is
            // attached.
            setContentView(binding.root);

            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.backButton.setOnClickListener(new ButtonClickListener(this));

                ActivityBinding binding3 = this.binding;
                if (binding3 != null) {
                    // The listener is registered before the three tabs are added, so the
                    // ItemBinder tagged 2 is already in place when TabLayout selects the first tab
                    // added to an empty layout.
                    binding3.tabLayout.addOnTabSelectedListener(new ItemBinder(this, (byte) 2));
                    Calendar calendar = Calendar.getInstance();
                    // Example: the screen is opened at noon on day D. dateEndMillis is noon on D,
                    // and after the step below, dateStartMillis is noon thirty days earlier.
                    FulRepGhestActivity.this.dateEndMillis = calendar.getTimeInMillis();

                    // Field 6 is Calendar.DAY_OF_YEAR, so this moves the same calendar back 30
                    // days, rolling over month and year boundaries as needed.
                    calendar.add(6, -30);
                    FulRepGhestActivity.this.dateStartMillis = calendar.getTimeInMillis();

                    ActivityBinding binding4 = FulRepGhestActivity.this.binding;
                    if (binding4 != null) {
                        TabLayout tabLayout = binding4.tabLayout;
                        // The tabs are added as bill1, pers1, chart2, which gives the positions 0,
                        // 1 and 2 that showTabContent and refreshTabs rely on.
                        TabLayout.Tab tab = tabLayout.newTab();

                        tab.setIcon(R.drawable.bill1);
                        tabLayout.addTab(tab);
                        ActivityBinding binding5 = FulRepGhestActivity.this.binding;
                        if (binding5 != null) {
                            TabLayout tabLayout2 = binding5.tabLayout;
                            TabLayout.Tab tab2 = tabLayout2.newTab();

                            tab2.setIcon(R.drawable.pers1);
                            tabLayout2.addTab(tab2);
                            ActivityBinding binding6 = FulRepGhestActivity.this.binding;
                            if (binding6 != null) {
                                TabLayout tabLayout3 = binding6.tabLayout;
                                TabLayout.Tab tab3 = tabLayout3.newTab();

                                tab3.setIcon(R.drawable.chart2);
                                tabLayout3.addTab(tab3);
                                // refreshTabs sets the same icons again, adds the text labels, and
                                // calls loadData once.
                                FulRepGhestActivity.this.refreshTabs();
                                ActivityBinding binding7 = FulRepGhestActivity.this.binding;
                                if (binding7 != null) {
                                    // With setTabTextColors(normal, selected), unselected tabs use
                                    // mp4_silver and the selected tab uses yellow.
                                    binding7.tabLayout.setTabTextColors(
                                            FulRepGhestActivity.this.getColor(R.color.mp4_silver),
                                            FulRepGhestActivity.this.getColor(R.color.yellow));
                                    ActivityBinding binding8 = FulRepGhestActivity.this.binding;
                                    if (binding8 != null) {
                                        // DEFAULT_TAB_POSITION is 0, so this builds the case 0
                                        // fragment and calls loadData. Together with refreshTabs
                                        // and the next line, onCreate calls loadData three times.
                                        showTabContent(binding8.tabLayout.getTabAt(
                                                FulRepGhestActivity.DEFAULT_TAB_POSITION));
                                        loadData();
                                        ActivityBinding binding9 = FulRepGhestActivity.this.binding;
                                        if (binding9 != null) {
                                            // 1 is View.LAYOUT_DIRECTION_RTL, so the root lays out
                                            // its children right to left.
                                            binding9.root.setLayoutDirection(1);
                                        } else {
                                            // Every else branch in this method has this shape:
                                            // nm2.Q gets the field name and throw null follows, so
                                            // control never continues past a null binding.
                                            nm2.Q("binding");
                                            throw null;
                                        }
                                    } else {
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                } else {
                                    nm2.Q("binding");
                                    throw null;
                                }
                            } else {
                                nm2.Q("binding");
                                throw null;
                            }
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            } else {
                nm2.Q("binding");
                throw null;
            }
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    /**
     * super.onDestroy runs first, then b() on componentManager; getComponentManager would create
     * one here if none existed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().b();
    }

    /**
     * Runs on every pause, so selectedTabPosition always holds the selection at the latest pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        wasPaused = true;
        ActivityBinding binding = this.binding;
        if (binding != null) {
            // getSelectedTabPosition returns -1 when no tab is selected, and onResume then passes
            // getTabAt(-1), which is null.
            selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    /**
     * Does nothing on the resume right after creation, because wasPaused is still false; onCreate
     * has already shown tab 0 at that point.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (wasPaused) {
            // refreshTabs runs before showTabContent, so a resume calls loadData twice when the
            // saved tab exists and once when getTabAt gives null.
            refreshTabs();
            ActivityBinding binding = this.binding;
            if (binding != null) {
                showTabContent(binding.tabLayout.getTabAt(selectedTabPosition));
            } else {
                nm2.Q("binding");
                throw null;
            }
        }
    }

    /**
     * Sets the icons for positions 0 to 2, then the string labels for positions 2, 1 and 0, and
     * ends with loadData. Any position for which TabLayout returns null is skipped, but a null
     * binding at any step throws instead.
     */
    public final void refreshTabs() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            TabLayout.Tab tab0 = binding.tabLayout.getTabAt(0);
            if (tab0 != null) {
                tab0.setIcon(R.drawable.bill1);
            }

            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                TabLayout.Tab tab1 = binding2.tabLayout.getTabAt(1);
                if (tab1 != null) {
                    tab1.setIcon(R.drawable.pers1);
                }

                ActivityBinding binding3 = this.binding;
                if (binding3 != null) {
                    TabLayout.Tab tab2 = binding3.tabLayout.getTabAt(2);
                    if (tab2 != null) {
                        tab2.setIcon(R.drawable.chart2);
                    }

                    ActivityBinding binding4 = this.binding;
                    if (binding4 != null) {
                        TabLayout.Tab tabData = binding4.tabLayout.getTabAt(2);
                        if (tabData != null) {
                            // getString reads each label from resources on every call, so the
                            // labels follow the current locale each time this runs.
                            tabData.setText(getString(R.string.nemodar));
                        }

                        ActivityBinding binding5 = this.binding;
                        if (binding5 != null) {
                            TabLayout.Tab tabPerson = binding5.tabLayout.getTabAt(1);
                            if (tabPerson != null) {
                                tabPerson.setText(getString(R.string.ashkhas));
                            }

                            ActivityBinding binding6 = this.binding;
                            if (binding6 != null) {
                                TabLayout.Tab tabTopic = binding6.tabLayout.getTabAt(0);
                                if (tabTopic != null) {
                                    tabTopic.setText(getString(R.string.mozo));
                                }

                                // Reached only after every binding read has succeeded; it is the
                                // method's only normal exit.
                                loadData();
                                return;
                            }
                            nm2.Q("binding");
                            throw null;
                        }
                        nm2.Q("binding");
                        throw null;
                    }
                    nm2.Q("binding");
                    throw null;
                }
                nm2.Q("binding");
                throw null;
            }
            nm2.Q("binding");
            throw null;
        }
        nm2.Q("binding");
        throw null;
    }
}
