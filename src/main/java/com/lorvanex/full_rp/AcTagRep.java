/*
 * Shows a tag report screen whose frame holds either a date-range report or one tag's report list,
 * both filtered by the same date bounds. onCreate runs initCore first, then looks up every
 * required view by id. Only when all of them exist does it build the binding, set up insets,
 * right-to-left layout and listeners, and start a background task. getDateFrom and getDateTo turn
 * the two date views' tags into start-of-day and end-of-day bounds, or 0 while the All option is
 * checked, and showDateReport and showTagDetail pass those bounds to the fragment they place in
 * the frame. A t8 helper, created lazily under lock, is set up in initCore, backs
 * generatedComponent and is called again in onDestroy.
 */
package com.lorvanex.full_rp;

import androidx.fragment.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.ActionHandler2;
import unnamed.ActivityInitializer;
import unnamed.AppBridge;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DateRangeFragment;
import unnamed.DateUtils;
import unnamed.DefaultDispatcherImpl;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.Logger3;
import unnamed.MenuAddBinding;
import unnamed.MultiRoleDelegate;
import unnamed.RadioCheckListener;
import unnamed.ReportListFragment2;
import unnamed.ResultUtils;
import unnamed.RowFactory;
import unnamed.SuspendTask;
import unnamed.TaggedDispatcher;
import unnamed.TypedHolder;
import unnamed.ViewFinder;
import unnamed.WindowUiController;
import unnamed.c43;
import unnamed.dp;
import unnamed.el5;
import unnamed.m91;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.t8;

/**
 * Answers generatedComponent with getTagHelper().a(), so the helper is created on that first
 * request if initCore has not already made it.
 */
public final class AcTagRep extends BaseActivity implements GeneratedComponentHolder {

    /**
     * Null until onCreate finds every required view; each reader checks it first and, when it is
     * null, calls nm2.Q with the name "binding" and then throws.
     */
    public MenuAddBinding binding;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Records which report was placed in the frame last: showDateReport sets it true,
     * showTagDetail sets it false, and the constructor starts it at true.
     */
    public boolean showingDateReport;

    /**
     * Id of the tag last passed to showTagDetail; it stays 0 until that method runs.
     */
    public long tagId;

    public AcTagRep() {
        super();
        // ActivityInitializer, kind 9, is registered here to run once this activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 9));
        showingDateReport = true;
    }

    @Override
    public final Object generatedComponent() {
        return getTagHelper().a();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default view-model factory together with this activity through
        // ResultUtils.wrapContext, so view models requested by this screen go through that
        // wrapper.
        return ResultUtils.wrapContext(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: initCore runs super.onCreate and then getTagHelper().d(), and only
        // after that does ViewFinder.inject run and the layout get inflated.
        initCore(savedInstanceState);
        ViewFinder.inject(this);
        // Inflated without a parent and not attached, because the root is handed to setContentView
        // only after every required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_ac_tag_rep, null, false);

        // id always names the view currently being looked up, so when a lookup returns null the
        // nested checks fall through to the error report at the end with that id; for example, a
        // layout lacking rb_tag_by_date leaves id at R.id.rb_tag_by_date.
        int id = R.id.frm_frg_rep;
        FrameLayout frmFrgRep = (FrameLayout) ViewFinder.findView(view, R.id.frm_frg_rep);
        if (frmFrgRep == null) {
        } else {
            id = R.id.img_back_rep_tag;
            AppCompatImageButton imgBackRep = (AppCompatImageButton) ViewFinder.findView(view, R.id.img_back_rep_tag);
            if (imgBackRep == null) {
            } else {
                id = R.id.layer_date_select_tag;
                LinearLayout layerDateSelect = (LinearLayout) ViewFinder.findView(view, R.id.layer_date_select_tag);
                if (layerDateSelect == null) {
                } else {
                    id = R.id.main;
                    ConstraintLayout main = (ConstraintLayout) ViewFinder.findView(view, R.id.main);
                    if (main == null) {
                    } else {
                        id = R.id.rb_tag_all_tag;
                        AppCompatRadioButton rbTagAll = (AppCompatRadioButton) ViewFinder.findView(view, R.id.rb_tag_all_tag);
                        if (rbTagAll == null) {
                        } else {
                            id = R.id.rb_tag_by_date;
                            AppCompatRadioButton rbTagByDate = (AppCompatRadioButton) ViewFinder.findView(view, R.id.rb_tag_by_date);
                            if (rbTagByDate == null) {
                            } else {
                                id = R.id.tag_heardate_fact;
                                LinearLayout tagHeaderFact = (LinearLayout) ViewFinder.findView(view, R.id.tag_heardate_fact);
                                if (tagHeaderFact == null) {
                                } else {
                                    id = R.id.tag_rg_date;
                                    RadioGroup rgDate = (RadioGroup) ViewFinder.findView(view, R.id.tag_rg_date);
                                    if (rgDate == null) {
                                    } else {
                                        id = R.id.tag_textView6;
                                        TextView textView6 = (TextView) ViewFinder.findView(view, R.id.tag_textView6);
                                        if (textView6 == null) {
                                        } else {
                                            id = R.id.tag_textView8;
                                            TextView textView8 = (TextView) ViewFinder.findView(view, R.id.tag_textView8);
                                            if (textView8 == null) {
                                            } else {
                                                id = R.id.tag_tv_date_from_taged;
                                                TextView tvDateFromTag = (TextView) ViewFinder.findView(view, R.id.tag_tv_date_from_taged);
                                                if (tvDateFromTag == null) {
                                                } else {
                                                    id = R.id.tag_tv_date_to_taged;
                                                    TextView tvDateToTag = (TextView) ViewFinder.findView(view, R.id.tag_tv_date_to_taged);
                                                    if (tvDateToTag == null) {
                                                    } else {
                                                        // Reached only when all twelve lookups returned a
                                                        // view; setContentView then shows the inflated root
                                                        // kept in the binding.
                                                        this.binding = new MenuAddBinding((ConstraintLayout) view, frmFrgRep, imgBackRep, layerDateSelect, rbTagAll, rbTagByDate, rgDate, tvDateFromTag, tvDateToTag);
                                                        setContentView((View) this.binding.root);
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        // The root gets a Logger3 of kind 12 through el5.c
                                                        // before the window's navigation bar style is set.
                                                        Logger3 insetsListener = new Logger3((byte) 12);
                                                        WeakHashMap viewCache = nl5.a;
                                                        el5.c((ConstraintLayout) this.binding.root, insetsListener);
                                                        Window window = getWindow();
                                                        View decorView = getWindow().getDecorView();
                                                        // Picks the insets controller for the running API
                                                        // level: InsetsControllerApi35 from 35,
                                                        // InsetsControllerApi30 from 30 to 34,
                                                        // WindowUiController below 30. On API 33, for
                                                        // example, the middle one is built, and whichever is
                                                        // built is told the navigation bar is not light.
                                                        int sdkInt = Build.VERSION.SDK_INT;
                                                        (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                                                : sdkInt >= 30 ? new InsetsControllerApi30(window)
                                                                : new WindowUiController(window)).setLightNavigationBar(false);
                                                        // The root is then forced to right-to-left layout,
                                                        // whatever the device locale.
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        ((ConstraintLayout) this.binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        ((AppCompatImageButton) this.binding.backButton).setOnClickListener(new BackClickListener(this));
                                                        // Checking All and hiding the date row with GONE
                                                        // puts the screen in unbounded mode: until the other
                                                        // radio button is chosen, getDateFrom and getDateTo
                                                        // return 0 whatever the date views hold.
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        ((AppCompatRadioButton) this.binding.allRadio).setChecked(true);
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) this.binding.dateSelectLayer).setVisibility(View.GONE);
                                                        // SuspendTask kind 1 is started on the IO dispatcher
                                                        // only after the binding is set and All is checked,
                                                        // so any getDateFrom or getDateTo it reaches finds
                                                        // the binding present and returns 0.
                                                        c43 scope = RowFactory.lifecycleScopeOf(this);
                                                        DefaultDispatcherImpl dispatcher = m91.a;
                                                        Coroutines.launch(scope, IoDispatcher.IO, null, new SuspendTask(this, null, (byte) 1), 2);
                                                        // RadioCheckListener kind 1 is attached after All
                                                        // was checked above, so that initial setChecked call
                                                        // does not reach it.
                                                        if (this.binding == null) {
                                                            nm2.Q("binding");
                                                            throw null;
                                                        }
                                                        ((RadioGroup) this.binding.dateRadioGroup).setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 1));
                                                        // The date fields open the date picker; the picked day goes to their receivers (ActionHandler2 kind 7, TaggedDispatcher kind 5).
                                                        tvDateFromTag.setOnClickListener(v -> new MultiRoleDelegate(getSupportFragmentManager(), getDateFrom(), false, new ActionHandler2(this, (byte) 7)));
                                                        // Each click reads the bound at the moment of the
                                                        // click, so while All is checked the picker receives
                                                        // 0.
                                                        tvDateToTag.setOnClickListener(v -> new MultiRoleDelegate(getSupportFragmentManager(), getDateTo(), false, new TaggedDispatcher(this, (byte) 5)));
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
            }
        }
        // Only reached when some lookup returned null: no content view is set, and the message
        // carries the full resource name of the id left by the last lookup.
        ErrorReporter.reportError("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Places a ReportListFragment2 for one tag in the frame, using the current bounds; with All
     * checked both bounds are 0.
     */
    public final void showTagDetail(long tagId) {
        this.tagId = tagId;
        long startDate = getDateFrom();
        long endDate = getDateTo();
        ReportListFragment2 fragment2 = new ReportListFragment2();
        Bundle args = new Bundle();
        // id_tag_code carries the tag, and date_start and date_end carry the bounds from
        // getDateFrom and getDateTo, with 0 meaning no bound.
        args.putLong("id_tag_code", tagId);
        args.putLong("date_start", startDate);
        args.putLong("date_end", endDate);
        fragment2.setArguments(args);
        // AppBridge kind 4 is set on the fragment's tagFilter field, not in the Bundle; only the
        // three longs travel as arguments.
        fragment2.tagFilter = new AppBridge(this, (byte) 4);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment goes to a dp built on the support fragment manager, together with the frame
        // container's id; the flag is updated only after that.
        dp tx = new dp(fm);
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        tx.h(((FrameLayout) this.binding.frameContainer).getId(), fragment2);
        tx.d(false);
        this.showingDateReport = false;
    }

    /**
     * Same steps as showTagDetail, but with a DateRangeFragment, no tag id and TypedHolder kind 5
     * in dateFilter; afterwards the flag records that the date report is in the frame.
     */
    public final void showDateReport() {
        long start = getDateFrom();
        long end = getDateTo();
        DateRangeFragment fragment = new DateRangeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date_start", start);
        bundle.putLong("date_end", end);
        fragment.setArguments(bundle);
        fragment.dateFilter = new TypedHolder(this, (byte) 5);
        FragmentManager fm = getSupportFragmentManager();
        dp tx = new dp(fm);
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        FrameLayout frameLayout = (FrameLayout) this.binding.frameContainer;
        tx.h(frameLayout.getId(), fragment);
        tx.d(false);
        showingDateReport = true;
    }

    /**
     * Returns the end of the day stored in the date view's tag, not its text. 0 means no bound: "All"
     * is checked, nothing was stored, or the tag holds something other than a Long.
     */
    public final long getDateTo() {
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        if (((AppCompatRadioButton) this.binding.allRadio).isChecked()) {
            return 0;
        }
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        Object tag = ((TextView) this.binding.dateToView).getTag();
        Long long_;
        if (tag instanceof Long) {
            long_ = (Long) tag;
        } else {
            long_ = null;
        }
        if (long_ != null) {
            return DateUtils.endOfDay(long_);
        }
        return 0;
    }

    /**
     * Mirror of getDateTo for the lower bound: reads dateFromView's tag and rounds it through
     * DateUtils.startOfDay, and returns 0 when All is checked or the tag is not a Long.
     */
    public final long getDateFrom() {
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        if (((AppCompatRadioButton) this.binding.allRadio).isChecked()) {
            return 0;
        }
        if (this.binding == null) {
            nm2.Q("binding");
            throw null;
        }
        Object tag = ((TextView) this.binding.dateFromView).getTag();
        Long long_;
        // A missing tag is null and fails instanceof too, so a date view that was never picked
        // yields 0.
        if (tag instanceof Long) {
            long_ = (Long) tag;
        } else {
            long_ = null;
        }
        if (long_ != null) {
            return DateUtils.startOfDay(long_);
        }
        return 0;
    }

    @Override
    public final void onDestroy() {
        // The superclass is torn down first, then getTagHelper().b() runs; getTagHelper creates
        // the helper at this point if it never existed.
        super.onDestroy();
        getTagHelper().b();
    }

    /**
     * Created at most once by getTagHelper; volatile, so a thread that reads it as non-null also
     * sees the fully constructed object.
     */
    public volatile t8 tagHelper;

    /**
     * Monitor that serialises the first creation of tagHelper.
     */
    public final Object lock = new Object();

    public boolean pendingFlag = false;

    /**
     * Double-checked creation: the unlocked read skips the lock once the helper exists, and the
     * second read inside the lock stops two threads that both saw null from building two helpers.
     */
    public final t8 getTagHelper() {
        if (this.tagHelper == null) {
            synchronized (this.lock) {
                if (this.tagHelper == null) {
                    this.tagHelper = new t8(this);
                }
            }
        }
        return this.tagHelper;
    }

    /**
     * super.onCreate must run before the helper's d() call and before any view work in onCreate.
     */
    public final void initCore(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTagHelper().d();
    }
}
