/*
 * Shows a three-tab report: onCreate inflates ActivityBinding and sets it as the content view at
 * once, adds three tabs, sets a 30-day date range and puts the first tab's fragment into
 * frm_full_rep_fact. showTabContent builds a new ReportSummaryFragment for positions 0 and 1 or a
 * CashReportFragment for position 2, passes the date range and flags as arguments, and then calls
 * loadData, which launches a FetchBlock through mi5.B. onPause saves the selected tab, and
 * onResume after a pause relabels the tabs and shows that tab again. A null binding at any read
 * ends in nm2.Q followed by throw null.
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

import unnamed.ActivityBinding;
import unnamed.CashReportFragment;
import unnamed.DialogCancelHandler;
import unnamed.DialogConfirmHandler;
import unnamed.FetchBlock;
import unnamed.TypedHolder;
import unnamed.InjectionTarget;
import unnamed.ItemBinder;
import unnamed.MemberInjector;
import unnamed.OnBackClickListener;
import unnamed.ReportSummaryFragment;
import unnamed.TimeUtils2;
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
 * Any method that reads binding throws when it is null, so onCreate must run before refreshTabs,
 * onPause or onResume.
 */
public final class FulRepNaghdActivity extends zh implements e92, InjectionTarget {
    /**
     * Tab shown at the end of onCreate; because it is set in a static block, Java does not treat
     * it as a compile-time constant.
     */
    public static final int DEFAULT_TAB_POSITION;
    /**
     * Filled in onCreate right after inflation; later reads copy it into a local and throw if it
     * is null.
     */
    public ActivityBinding binding;

    /**
     * Built on first use by getComponentManager; volatile so the unlocked check there sees a fully
     * published instance.
     */
    public volatile t8 componentManager;

    /**
     * Starts true and goes into every fragment's arguments: is_daryaft for positions 0 and 1, and
     * is_fact_forosh_or_is_daryaft for position 2.
     */
    public boolean isDaryaft;
    /**
     * Monitor used only to guard the creation of componentManager.
     */
    public final Object lock;

    /**
     * Set to the current time in onCreate; showTabContent sends TimeUtils2.endOfDay of it as
     * date_end.
     */
    public long dateEndMillis;

    /**
     * Set in onCreate to 30 days before dateEndMillis; showTabContent sends TimeUtils2.startOfDay
     * of it as date_start.
     */
    public long dateStartMillis;

    public boolean injected;
    /**
     * Saved by onPause and passed to getTabAt by onResume; -1 means no tab was selected and yields
     * a null tab.
     */
    public int selectedTabPosition;
    /**
     * Starts true and is sent as show_header to the fragments for positions 0 and 1 only.
     */
    public boolean showHeader;
    /**
     * Set by onPause and not cleared in this class, so only resumes that follow a pause relabel
     * the tabs and reshow one.
     */
    public boolean wasPaused;

    static {
        DEFAULT_TAB_POSITION = 0;
    }

    /**
     * Passes a MemberInjector tagged 8 to the inherited f, and starts isDaryaft and showHeader as
     * true.
     */
    public FulRepNaghdActivity() {
        lock = new Object();
        injected = false;
        f(new MemberInjector(this, (byte) 8));
        isDaryaft = true;
        showHeader = true;
    }

    /**
     * The second null test inside lock ensures that two threads racing past the first test create
     * only one t8.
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
     * super.onCreate must come before the activity's own setup; d() on componentManager follows,
     * creating it if it is absent.
     */
    public final void initHilt(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponentManager().d();
    }

    /**
     * Launches a new FetchBlock tagged 5 on every call. onCreate reaches it three times: through
     * refreshTabs, through showTabContent, and directly.
     */
    public final void loadData() {
        androidx.lifecycle.LifecycleCoroutineScope activityScope = hv.r(this);
        // Static read kept for its class-initialisation side effect
        CoroutineDispatcher dispatcher = m91.a;

        // The scope is the LifecycleCoroutineScope from hv.r, so the launched block is cancelled
        // when the activity's lifecycle is destroyed.
        mi5.B(activityScope, ra3.a, null, new FetchBlock(this, null, (byte) 5), 2);
    }

    /**
     * Sets the icons for tabs 0 to 2, then the labels for tabs 2, 1 and 0, and calls loadData. A
     * tab that getTabAt returns as null is skipped, while a null binding throws.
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
                            // Labels come from getString on each run, so they reflect the current
                            // resources and locale.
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

                                // The only normal exit, reached after all six binding reads
                                // succeeded.
                                loadData();
                                return;
                            }
                            // Every else branch here calls nm2.Q with the field name and then
                            // throw null, so a null binding never lets execution continue.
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

    /**
     * Puts the fragment for the tab position into frm_full_rep_fact. A null tab returns without loading. An
     * unknown tab.c adds nothing but still reloads.
     */
    public final void showTabContent(TabLayout.Tab tab) {
        // getTabAt gives null for -1 or an index beyond the last tab, which covers an unselected
        // position saved by onPause.
        if (tab == null) return;
        switch (tab.getPosition()) {
            // Positions 0 and 1 build the same fragment type with the same dates and flags; only
            // is_topic_and_not_person and the headerListener class differ.
            case 0: {
                long startMillis = TimeUtils2.startOfDay(dateStartMillis);
                long endMillis = TimeUtils2.endOfDay(dateEndMillis);
                boolean fact = isDaryaft;
                boolean showHeader = FulRepNaghdActivity.this.showHeader;
                // A fresh instance is built on every call, so a revisited tab gets a new fragment
                // and none of the earlier one's state.
                ReportSummaryFragment reportFragment = new ReportSummaryFragment();
                Bundle args = new Bundle();
                args.putLong("date_start", startMillis);
                args.putLong("date_end", endMillis);
                args.putBoolean("is_daryaft", fact);
                args.putBoolean("show_header", showHeader);
                // true here and false in case 1, the only Bundle value that differs between the
                // two cases.
                args.putBoolean("is_topic_and_not_person", true);
                reportFragment.setArguments(args);
                // Assigned as a plain field rather than through the Bundle; a DialogConfirmHandler
                // tagged 19 gives the fragment this activity.
                reportFragment.headerListener = new DialogConfirmHandler(FulRepNaghdActivity.this, (byte) 19);
                FragmentManager manager = m();
                // Each case ends the same way: a dp built on m(), h with frm_full_rep_fact and the
                // fragment, then d(false).
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, reportFragment);
                transaction.d(false);
                break;
            }
            // Same date range and flags as case 0, with is_topic_and_not_person false and a
            // DialogCancelHandler tagged 19 as headerListener.
            case 1: {
                long startMillis = TimeUtils2.startOfDay(dateStartMillis);
                long endMillis = TimeUtils2.endOfDay(dateEndMillis);
                boolean fact = isDaryaft;
                boolean showHeader = FulRepNaghdActivity.this.showHeader;
                ReportSummaryFragment reportFragment = new ReportSummaryFragment();
                Bundle args = new Bundle();
                args.putLong("date_start", startMillis);
                args.putLong("date_end", endMillis);
                args.putBoolean("is_daryaft", fact);
                args.putBoolean("show_header", showHeader);
                args.putBoolean("is_topic_and_not_person", false);
                reportFragment.setArguments(args);
                reportFragment.headerListener = new DialogCancelHandler(FulRepNaghdActivity.this, (byte) 19);
                FragmentManager manager = m();
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, reportFragment);
                transaction.d(false);
                break;
            }
            // Case 2 sends no dates or show_header; CashReportFragment gets only isDaryaft as
            // is_fact_forosh_or_is_daryaft, and a TypedHolder tagged 21 as reportHolder.
            case 2: {
                boolean fact = isDaryaft;
                CashReportFragment cashFragment = new CashReportFragment();
                Bundle args = new Bundle();
                args.putBoolean("is_fact_forosh_or_is_daryaft", fact);
                cashFragment.setArguments(args);
                cashFragment.reportHolder = new TypedHolder(FulRepNaghdActivity.this, (byte) 21);
                FragmentManager manager = m();
                dp transaction = new dp(manager);
                transaction.h(R.id.frm_full_rep_fact, cashFragment);
                transaction.d(false);
                break;
            }
        }
        // Follows the switch, so the fetch is launched after whatever fragment step the position
        // led to.
        loadData();
    }

    /**
     * Delegates to componentManager's a(), building componentManager first if it does not exist.
     */
    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    /**
     * Returns u64.m applied to this activity and the superclass b() result.
     */
    @Override
    public final wt5 b() {
        return u64.m(this, super.b());
    }

    /**
     * initHilt comes first, then inflation and setContentView, insets, listeners and the dates.
     * The dates must precede showTabContent, which reads them. Tabs are then added and labelled,
     * tab 0 is shown before the text colours are set, and finally loadData runs and the layout is
     * set right to left.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initHilt(bundle);
        ViewFinder.o(this);
        ActivityBinding inflate = ActivityBinding.inflate(getLayoutInflater());
        binding = inflate;
        // The content view is set straight after inflation, before the first null check of binding
        // and before the insets setup.
        setContentView(inflate.root);
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout root = binding.root;
            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 22);
            // Static read kept for its class-initialisation side effect
            WeakHashMap viewMap = nl5.a;
            el5.c(root, paddingListener);
            Window window = getWindow();
            getWindow().getDecorView();
            int sdkInt = Build.VERSION.SDK_INT;
            // Insets controller matching the running API level
            (sdkInt >= 35 ? new j36(window) : sdkInt >= 30 ? new i36(window) : new WindowUiController(window)).setLightNavigationBar(false);
            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.backButton.setOnClickListener(new OnBackClickListener(this));

                ActivityBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Added before any tab exists, so the ItemBinder tagged 3 is registered when
                    // TabLayout selects the first tab added to the empty layout.
                    binding3.tabLayout.addOnTabSelectedListener(new ItemBinder(this, (byte) 3));
                    Calendar calendar = Calendar.getInstance();
                    // Example: opened at noon on day D, the range runs from noon thirty days
                    // before D to noon on D.
                    FulRepNaghdActivity.this.dateEndMillis = calendar.getTimeInMillis();

                    // Field 6 is Calendar.DAY_OF_YEAR; Calendar.add carries the 30-day step across
                    // month and year ends.
                    calendar.add(6, -30);
                    FulRepNaghdActivity.this.dateStartMillis = calendar.getTimeInMillis();

                    ActivityBinding binding4 = FulRepNaghdActivity.this.binding;
                    if (binding4 != null) {
                        TabLayout tabLayout = binding4.tabLayout;
                        // Added in the order bill1, pers1, chart2, so positions 0, 1 and 2 match
                        // the cases in showTabContent and the indexes in refreshTabs.
                        TabLayout.Tab tab = tabLayout.newTab();

                        tab.setIcon(R.drawable.bill1);
                        tabLayout.addTab(tab);
                        ActivityBinding binding5 = FulRepNaghdActivity.this.binding;
                        if (binding5 != null) {
                            TabLayout tabLayout2 = binding5.tabLayout;
                            TabLayout.Tab tab2 = tabLayout2.newTab();

                            tab2.setIcon(R.drawable.pers1);
                            tabLayout2.addTab(tab2);
                            ActivityBinding binding6 = FulRepNaghdActivity.this.binding;
                            if (binding6 != null) {
                                TabLayout tabLayout3 = binding6.tabLayout;
                                TabLayout.Tab tab3 = tabLayout3.newTab();

                                tab3.setIcon(R.drawable.chart2);
                                tabLayout3.addTab(tab3);
                                // Sets the icons again, adds the labels, and triggers the first
                                // loadData of onCreate.
                                FulRepNaghdActivity.this.refreshTabs();
                                ActivityBinding binding7 = FulRepNaghdActivity.this.binding;
                                if (binding7 != null) {
                                    // Shows tab 0 before setTabTextColors below, which gives the
                                    // second loadData.
                                    showTabContent(binding7.tabLayout.getTabAt(
                                            FulRepNaghdActivity.DEFAULT_TAB_POSITION));
                                    ActivityBinding binding8 = FulRepNaghdActivity.this.binding;
                                    if (binding8 != null) {
                                        // The first colour is for unselected tabs and the second
                                        // for the selected one.
                                        binding8.tabLayout.setTabTextColors(
                                                FulRepNaghdActivity.this.getColor(R.color.mp4_silver),
                                                FulRepNaghdActivity.this.getColor(R.color.yellow));
                                        // The third loadData call in onCreate, made directly
                                        // rather than through another method.
                                        loadData();
                                        ActivityBinding binding9 = FulRepNaghdActivity.this.binding;
                                        if (binding9 != null) {
                                            // 1 equals View.LAYOUT_DIRECTION_RTL, so the root lays
                                            // its children out right to left.
                                            binding9.root.setLayoutDirection(1);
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
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Runs super.onDestroy, then b() on componentManager; getComponentManager would create it
        // if it were still null.
        super.onDestroy();
        getComponentManager().b();
    }

    @Override
    public final void onPause() {
        // Called on every pause, so the saved index is the one current at the most recent pause.
        super.onPause();
        wasPaused = true;
        ActivityBinding binding = this.binding;
        if (binding != null) {
            // TabLayout returns -1 here when no tab is selected, which later makes getTabAt return
            // null.
            selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // wasPaused is false on the first resume after onCreate, so nothing is repeated then.
        super.onResume();
        if (wasPaused) {
            // Relabels the tabs and calls loadData before showTabContent, so one resume can call
            // loadData twice.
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
}
