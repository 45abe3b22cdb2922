/*
 * Builds and validates a search form, then opens a results screen with the chosen criteria.
 * onCreate inflates the layout, collects every required view into a ViewHolder named binding, and
 * connects the form's listeners. onResume creates a fresh SearchParams each time the screen
 * returns to the foreground. The switch handler shows or hides the amount and date sections and
 * clears their criteria. submitSearch reads the inputs, checks the enabled ranges, fills
 * SearchParams and sends it as a Bundle extra to AcSrchResltPish. A component manager is created
 * lazily under a lock, injected during creation and released in onDestroy.
 */
package com.lorvanex.pishf;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import unnamed.ActionHandler2;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.AlertSnackbar;
import unnamed.Coroutines;
import unnamed.BaseActivity;
import unnamed.CallbackRunnable;
import unnamed.ContextHolder;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GeneratedComponentHolder;
import unnamed.CollectionsHelper;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ViewPaddingListener;
import unnamed.LateinitChecks;
import unnamed.MultiRoleDelegate;
import unnamed.ResultUtils;
import unnamed.SearchParams;
import unnamed.SearchTextWatcher;
import unnamed.StringHelpers;
import unnamed.TagStore;
import unnamed.TaggedDispatcher;
import unnamed.ViewFinder;
import unnamed.ViewHolder;
import unnamed.WindowInsetsHelper;
import unnamed.WindowUiController;

/**
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged tell
 * their sources apart by comparing the incoming view, by reference, with the views held in
 * binding.
 */
public final class AcSrchPish extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GeneratedComponentHolder {

    public static final int INITIAL_STATE;

    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a manager that is
     * fully built once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Stays null until onCreate has found every required view. Each read is preceded by a check
     * that throws through LateinitChecks, or a NullPointerException from "throw null" if that call
     * returns.
     */
    public ViewHolder binding;

    /**
     * This class only reads fromDate and toDate. They start at 0, which submitSearch treats as "no
     * date chosen" when the date switch is on, and each is passed to MultiRoleDelegate as the
     * starting value for its field.
     */
    public long fromDate;
    public long toDate;

    /**
     * Replaced by a new instance in every onResume. getSearchParams throws if it is read before
     * the first onResume.
     */
    public SearchParams searchParams;

    /**
     * Monitor used only by getComponentManager so that two threads cannot each create a component
     * manager.
     */
    public final Object lock = new Object();

    public boolean flag = false;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Registers the ActivityInitializer in the constructor, so it is in place before any lifecycle
     * callback runs.
     */
    public AcSrchPish() {
        addContextListener(new ActivityInitializer(this, (byte) 7));
    }

    /**
     * Delegates to the component manager, creating it first if this is the first call.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ContextHolder wrapContext() {
        // Gives ResultUtils both this activity and the context holder from the superclass, and
        // returns its result.
        return ResultUtils.wrapContext(this, super.wrapContext());
    }

    /**
     * Both checks below run on every call, but a button can match at most one switch. The amount
     * branch does not return, so control falls through to the date check, which then does nothing.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Turning the amount switch off also sets both amount bounds in the current SearchParams
        // to null. Without this, bounds stored by an earlier submitSearch that stopped at the date
        // check would still be sent after the user turned amounts off.
        if (compoundButton == (SwitchCompat) binding.amountSwitch) {
            View amountLayout = (LinearLayout) binding.amountLayout;
            if (isChecked) {
                amountLayout.setVisibility(View.VISIBLE);
            } else {
                amountLayout.setVisibility(View.GONE);
                getSearchParams().maxAmount = null;
                getSearchParams().minAmount = null;
            }
        }

        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Same pattern for dates: showing the section changes no criteria, while hiding it clears
        // startDate and endDate so that a range stored earlier is not sent.
        if (compoundButton == (SwitchCompat) binding.dateSwitch) {
            View dateLayout = (LinearLayout) binding.dateLayout;
            if (isChecked) {
                dateLayout.setVisibility(View.VISIBLE);
                return;
            }
            dateLayout.setVisibility(View.GONE);
            getSearchParams().startDate = null;
            getSearchParams().endDate = null;
        }
    }

    @Override
    public void onClick(View view) {
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (view == (MaterialButton) binding.cancelButton) {
            finish();
        }
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (view == (MaterialButton) binding.saveButton) {
            submitSearch();
        }
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (view == binding.fromDateText) {
            // The MultiRoleDelegate is not stored, so any effect comes from its constructor. It
            // receives the fragment manager, the current fromDate and a handler bound to this
            // activity. The to-date branch below does the same with toDate and a different handler
            // object.
            new MultiRoleDelegate(fragmentManager(), fromDate, true, new ActionHandler2(this, (byte) 6));
        }
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (view == binding.toDateText) {
            new MultiRoleDelegate(fragmentManager(), toDate, true, new TaggedDispatcher(this, (byte) 4));
        }
    }

    /**
     * Everything from the first lookup onward depends on initOnCreate having run, since it calls
     * super.onCreate and injects through the component manager. setContentView is reached only if
     * all required views are present.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        initOnCreate(bundle);
        ViewFinder.injectViews(this);
        final View contentView = getLayoutInflater().inflate(R.layout.ac_srch_pish, null, false);
        // Tracks the view that was looked up last, for the error message below.
        int missingId = R.id.pish_btn_cancel_srch_fact;
        // Each lookup sits inside the success branch of the previous one, and missingId is
        // advanced just before each lookup. For example, if the cancel and save buttons are found
        // but the from-amount field is missing, the chain exits with missingId equal to
        // R.id.pish_edt_fromamount_srch_chek, and that name goes into the error message.
        MaterialButton cancelButton = (MaterialButton) ViewFinder.findOptionalView(contentView, R.id.pish_btn_cancel_srch_fact);
        if (cancelButton != null) {
            missingId = R.id.pish_btn_save_srch_fact;
            MaterialButton saveButton = (MaterialButton) ViewFinder.findOptionalView(contentView, R.id.pish_btn_save_srch_fact);
            if (saveButton != null) {
                missingId = R.id.pish_edt_fromamount_srch_chek;
                CusPoolEditText fromAmountEdit = (CusPoolEditText) ViewFinder.findOptionalView(contentView, R.id.pish_edt_fromamount_srch_chek);
                if (fromAmountEdit != null) {
                    missingId = R.id.pish_edt_srch_chek;
                    CusEditTextInput searchEdit = (CusEditTextInput) ViewFinder.findOptionalView(contentView, R.id.pish_edt_srch_chek);
                    if (searchEdit != null) {
                        missingId = R.id.pish_edt_toamount_srch_chek;
                        CusPoolEditText toAmountEdit = (CusPoolEditText) ViewFinder.findOptionalView(contentView, R.id.pish_edt_toamount_srch_chek);
                        if (toAmountEdit != null) {
                            missingId = R.id.pish_lyr_amount1_srch_fact;
                            LinearLayout amountLayout = (LinearLayout) ViewFinder.findOptionalView(contentView, R.id.pish_lyr_amount1_srch_fact);
                            if (amountLayout != null) {
                                missingId = R.id.pish_lyr_date1_srch_fact;
                                LinearLayout dateLayout = (LinearLayout) ViewFinder.findOptionalView(contentView, R.id.pish_lyr_date1_srch_fact);
                                if (dateLayout != null) {
                                    missingId = R.id.pish_scrol_srch_fact;
                                    // The scroll view is required to exist, but it is only
                                    // null-checked and is not stored in binding.
                                    if ((ScrollView) ViewFinder.findOptionalView(contentView, R.id.pish_scrol_srch_fact) != null) {
                                        missingId = R.id.pish_spnr_srch_chek;
                                        Spinner searchInSpinner = (Spinner) ViewFinder.findOptionalView(contentView, R.id.pish_spnr_srch_chek);
                                        if (searchInSpinner != null) {
                                            missingId = R.id.pish_swsh_inamount_srch_chek;
                                            SwitchCompat amountSwitch = (SwitchCompat) ViewFinder.findOptionalView(contentView, R.id.pish_swsh_inamount_srch_chek);
                                            if (amountSwitch != null) {
                                                missingId = R.id.pish_swsh_indate_srch_chek;
                                                SwitchCompat dateSwitch = (SwitchCompat) ViewFinder.findOptionalView(contentView, R.id.pish_swsh_indate_srch_chek);
                                                if (dateSwitch != null) {
                                                    missingId = R.id.pish_tv_enddate_srch_chek;
                                                    TextView toDateText = (TextView) ViewFinder.findOptionalView(contentView, R.id.pish_tv_enddate_srch_chek);
                                                    if (toDateText != null) {
                                                        missingId = R.id.pish_tv_fromdate_srch_chek;
                                                        TextView fromDateText = (TextView) ViewFinder.findOptionalView(contentView, R.id.pish_tv_fromdate_srch_chek);
                                                        if (fromDateText != null) {
                                                            LinearLayout root;
                                                            // The inflated root is cast to LinearLayout and
                                                            // passed to ViewHolder first, followed by the found
                                                            // views in a fixed order. binding becomes non-null
                                                            // only here.
                                                            binding = new ViewHolder(root = (LinearLayout) contentView, cancelButton, saveButton, fromAmountEdit, searchEdit, toAmountEdit, amountLayout, dateLayout, searchInSpinner, amountSwitch, dateSwitch, toDateText, fromDateText);
                                                            setContentView(root);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            LinearLayout container = (LinearLayout) binding.root;
                                                            ViewPaddingListener listener = new ViewPaddingListener((byte) 10);
                                                            WeakHashMap<?, ?> viewTags = TagStore.map;
                                                            // The padding listener is attached to the root
                                                            // container before the window appearance is set. Its
                                                            // byte argument chooses among behaviours that are
                                                            // not visible in this class.
                                                            WindowInsetsHelper.setInsetsListener(container, listener);
                                                            Window window = getWindow();
                                                            // The return value is discarded. On Android, calling
                                                            // getDecorView makes the window create its decor if
                                                            // it does not exist yet, so the controller built
                                                            // below works on an installed decor.
                                                            getWindow().getDecorView();
                                                            int sdkInt = Build.VERSION.SDK_INT;
                                                            // Pick the insets controller matching the platform version.
                                                            DateUtils windowUi;
                                                            if (sdkInt >= 35) {
                                                                windowUi = new InsetsControllerApi35(window);
                                                            } else if (sdkInt >= 30) {
                                                                windowUi = new InsetsControllerApi30(window);
                                                            } else {
                                                                windowUi = new WindowUiController(window);
                                                            }
                                                            // Requests light status and navigation bars, meaning
                                                            // dark system icons for a light background, through
                                                            // whichever controller was chosen: API 35 or higher,
                                                            // 30 to 34, or below 30.
                                                            windowUi.setLightStatusBars(true);
                                                            windowUi.setLightNavigationBars(true);
                                                            // After this check, the root's layout direction is
                                                            // set to 1, which is View.LAYOUT_DIRECTION_RTL, so
                                                            // the whole form is laid out right to left.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((LinearLayout) binding.root).setLayoutDirection(1);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            CusEditTextInput searchInput = (CusEditTextInput) binding.searchEdit;
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            CusPoolEditText fromAmountInput = (CusPoolEditText) binding.fromAmountEdit;
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // The search input and both amount inputs are passed
                                                            // together to CollectionsHelper.initInputs, after
                                                            // which the search input gets a CallbackRunnable
                                                            // bound to this activity.
                                                            CollectionsHelper.initInputs(searchInput, fromAmountInput, (CusPoolEditText) binding.toAmountEdit);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            CollectionsHelper.setInputCallback((CusEditTextInput) binding.searchEdit, new CallbackRunnable(this, (byte) 0));
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((CusPoolEditText) binding.fromAmountEdit).setFragmentManager(fragmentManager());
                                                            // Both amount fields receive the activity's fragment
                                                            // manager so that they can work with fragments on
                                                            // their own.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((CusPoolEditText) binding.toAmountEdit).setFragmentManager(fragmentManager());
                                                            // Text watchers are attached to the inner EditText
                                                            // of each amount field, not to the compound view.
                                                            // The byte arguments 0 and 1 give the from and to
                                                            // fields separate watcher instances.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((CusPoolEditText) binding.fromAmountEdit).getEditText1().addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((CusPoolEditText) binding.toAmountEdit).getEditText1().addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
                                                            // Both buttons and both date texts are routed to
                                                            // onClick, and both switches to onCheckedChanged,
                                                            // all handled by this activity.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((MaterialButton) binding.saveButton).setOnClickListener(this);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((MaterialButton) binding.cancelButton).setOnClickListener(this);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            binding.fromDateText.setOnClickListener(this);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            binding.toDateText.setOnClickListener(this);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((SwitchCompat) binding.amountSwitch).setOnCheckedChangeListener(this);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((SwitchCompat) binding.dateSwitch).setOnCheckedChangeListener(this);
                                                            // Both optional sections start hidden. They become
                                                            // visible only when their switch is turned on
                                                            // through onCheckedChanged.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((LinearLayout) binding.dateLayout).setVisibility(View.GONE);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((LinearLayout) binding.amountLayout).setVisibility(View.GONE);
                                                            // The spinner's choices come from the string array
                                                            // surc_srch_fact_SearchIn. The closed spinner uses
                                                            // my_spinner_blak and the drop-down uses the
                                                            // platform's simple item layout. The selected
                                                            // position later becomes searchIn.
                                                            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.surc_srch_fact_SearchIn, R.layout.my_spinner_blak);
                                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((Spinner) binding.searchInSpinner).setAdapter(adapter);
                                                            // Both switches use the yek_b font resource loaded
                                                            // through FontLoader.
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((SwitchCompat) binding.amountSwitch).setTypeface(FontLoader.getFont(this, R.font.yek_b));
                                                            if (binding == null) {
                                                                LateinitChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            ((SwitchCompat) binding.dateSwitch).setTypeface(FontLoader.getFont(this, R.font.yek_b));
                                                            // Returning here skips the error report, which is
                                                            // reached only when some lookup in the chain fails.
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
        }
        // The resource name of missingId says which view was absent. If report returns, binding
        // stays null, and any later listener call fails at its binding check.
        ErrorReporter.report("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    /**
     * The component manager is released only after super.onDestroy has run.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    /**
     * Each resume starts from empty criteria. After the user comes back from the results screen, a
     * new submit begins from a fresh SearchParams rather than the previous one.
     */
    @Override
    public final void onResume() {
        super.onResume();
        searchParams = new SearchParams();
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the manager exists, and
     * the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Validation runs in a fixed order: keyword, then amounts, then dates. Any failed check shows
     * an AlertSnackbar and returns before the results screen is started. Values already written to
     * SearchParams before that point stay in place.
     */
    public final void submitSearch() {
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The text is read through the search input's inner EditText, converted with
        // String.valueOf and trimmed. For example, "  12  " becomes "12", while input made only of
        // spaces becomes empty and sets neither keyword nor search field.
        String trim = StringHelpers.trim(String.valueOf(((CusEditTextInput) binding.searchEdit).getEditText1().getText())).toString();
        // The keyword (a number or a name, as the field chosen says) and search field are set
        // only when the trimmed text is non-empty. Otherwise both keep the values of the fresh
        // SearchParams created in onResume.
        if (trim.length() > 0) {
            getSearchParams().keyword = StringHelpers.trim(trim).toString();
            if (binding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // Spinner positions 0 to 5 map to the same searchIn value. Any other position,
            // including no selection, leaves searchIn as it was.
            switch (((Spinner) binding.searchInSpinner).getSelectedItemPosition()) {
                case 0:
                    getSearchParams().searchIn = 0;
                    break;
                case 1:
                    getSearchParams().searchIn = 1;
                    break;
                case 2:
                    getSearchParams().searchIn = 2;
                    break;
                case 3:
                    getSearchParams().searchIn = 3;
                    break;
                case 4:
                    getSearchParams().searchIn = 4;
                    break;
                case 5:
                    getSearchParams().searchIn = 5;
                    break;
            }
        }
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Amounts are read from the inner EditText's tag, not its text. A tag that is missing or
        // not a Double counts as 0.0, so with the amount switch on it triggers the "enter amounts"
        // alert.
        Object tag = ((CusPoolEditText) binding.fromAmountEdit).getEditText1().getTag();
        Double minValue = tag instanceof Double ? (Double) tag : null;
        double minAmount = minValue != null ? minValue : 0.0d;
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        Object tag2 = ((CusPoolEditText) binding.toAmountEdit).getEditText1().getTag();
        Double maxValue = tag2 instanceof Double ? (Double) tag2 : null;
        double maxAmount = maxValue != null ? maxValue : 0.0d;
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Bounds are checked only when the amount switch is on. Both must be greater than 0 and
        // min must not exceed max. For example, 500 and 200 fail the second check, while 200 and
        // 200 pass and are stored as is.
        if (((SwitchCompat) binding.amountSwitch).isChecked()) {
            if (minAmount <= 0.0d || maxAmount <= 0.0d) {
                String string = getString(R.string.lotfan_maghadr_amount_ra_varded_konid);
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }
            if (minAmount > maxAmount) {
                String string2 = getString(R.string.mablat_be_sorat_sahih_vared_nshode);
                AlertSnackbar.make(this, string2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }
            getSearchParams().minAmount = minAmount;
            getSearchParams().maxAmount = maxAmount;
        }
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Both dates must be greater than 0, meaning both were chosen. The end is then widened to
        // the end of its day before it is compared with the start.
        if (((SwitchCompat) binding.dateSwitch).isChecked()) {
            long end = toDate;
            if (end <= 0L || fromDate <= 0L) {
                String string3 = getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid);
                AlertSnackbar.make(this, string3, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }
            // Because only the end is widened, a start and end on the same calendar day pass even
            // if the start time is later than the end time. Only an end on an earlier day than the
            // start is rejected.
            if (DateUtils.endOfDay(end) < fromDate) {
                String string4 = getString(R.string.tarikh_be_sorat_sahoh_vared_nashode);
                AlertSnackbar.make(this, string4, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }
            // The stored range covers whole days, from the start of fromDate's day to the end of
            // toDate's day.
            getSearchParams().startDate = DateUtils.startOfDay(fromDate);
            getSearchParams().endDate = DateUtils.endOfDay(toDate);
        }
        // The criteria travel as a Bundle under the key intent_parameters. Starting the new
        // activity pauses this one, and its next onResume replaces searchParams.
        Intent intent = new Intent(this, AcSrchResltPish.class);
        intent.putExtra("intent_parameters", getSearchParams().toBundle());
        startActivity(intent);
    }

    /**
     * Non-null accessor for searchParams. The name passed to throwUninitialized is the label used
     * in the error when the field is still null.
     */
    public final SearchParams getSearchParams() {
        SearchParams params = searchParams;
        if (params == null) {
            LateinitChecks.throwUninitialized("extIntentSrchPishFact");
            throw null;
        }
        return params;
    }

    /**
     * Must run first in onCreate: it performs the platform onCreate and then injection through the
     * lazily created component manager.
     */
    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().inject();
    }
}
