/*
 * Collects search conditions from a form and opens CASFSAndResult with them packed into an Intent
 * bundle. onCreate looks up every view, builds a SearchBinding and registers this activity as the
 * click and switch listener. onResume then replaces searchParams with a fresh TimeRange, so
 * getSearchParams works only after the first resume. The amount and date switches show or hide
 * their sections and clear the matching fields in searchParams when turned off. submitSearch reads
 * the form, checks whichever ranges are switched on, fills searchParams and starts the result
 * screen.
 */
package com.lorvanex.sanad;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.AlertSnackbar;
import unnamed.AmountTextWatcher;
import unnamed.BaseActivity;
import unnamed.CallbackRunnable;
import unnamed.ContextAvailableListener;
import unnamed.ContextHolder;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentHolder;
import unnamed.InputUtils;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.LogUtils;
import unnamed.MultiRoleDelegate;
import unnamed.ResultUtils;
import unnamed.SearchBinding;
import unnamed.StringUtils;
import unnamed.TaggedDelegate;
import unnamed.TempNaghdStore;
import unnamed.TimeRange;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewRegistry;
import unnamed.WindowUiController;

/**
 * Activity to query the SanadFS for some conditions
 **/
public final class SANDFSErch extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, GeneratedComponentHolder {
    /**
     * Monitor used only by getHelper's double-checked creation of helper.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    /**
     * Volatile so that a helper built inside the synchronized block in getHelper is seen fully
     * built by threads that read it without taking the lock.
     */
    public volatile ActivityComponentManager helper;

    /**
     * super.onCreate has to run before the helper is initialized, and onCreate calls this first
     * for that reason; the getHelper call here is also what first creates the helper.
     */
    public final void setupActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelper().initialize();
    }

    /**
     * Stays 0 until something assigns it; submitSearch treats any value of 0 or less as a date
     * that was not chosen.
     */
    public long fromDateValue;
    public long toDateValue;
    /**
     * Assigned only in onCreate, and only when every required view is found; otherwise it stays
     * null.
     */
    public SearchBinding binding;
    /**
     * Replaced with a new TimeRange on every onResume, so values from an earlier visit are
     * discarded when the user comes back to this screen.
     */
    public TimeRange searchParams;
    public static final int DEFAULT_MODE = 0;

    public SANDFSErch() {
        // Registers the listener at construction time, before any context is attached, so it can
        // take part once the context becomes available.
        addContextListener(new ContextAvailableListener(this, (byte) 5));
    }

    @Override
    public final Object generatedComponent() {
        return getHelper().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // Passes the superclass factory through ResultUtils.wrapContext together with this
        // activity and returns that result.
        return ResultUtils.wrapContext(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Turning a switch on only shows its section, and the range values are filled later by
     * submitSearch; turning it off hides the section and nulls both ends of the range. Because
     * submitSearch puts only non-null values into the bundle, a disabled range is left out even if
     * an earlier submit had set it.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == binding.amountSwitch) {
            LinearLayout linearLayout = binding.amountLayout;
            if (isChecked) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);

                getSearchParams().minValue = null;
                getSearchParams().maxValue = null;
            }
        }

        if (buttonView == binding.dateSwitch) {
            LinearLayout linearLayout = binding.dateLayout;
            if (isChecked) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);

                getSearchParams().startTime = null;
                getSearchParams().endTime = null;
            }
        }
    }

    /**
     * The checks are independent ifs rather than else-ifs, and each tests identity against a
     * different bound view, so a single click triggers at most one action.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.cancelButton) {
            finish();
        }

        if (v == binding.saveButton) {
            submitSearch();
        }

        // Opens a MultiRoleDelegate on the support fragment manager, seeded with the current
        // from-date value, with a callback object that holds this activity; the to-date branch
        // below does the same with its own value and callback.
        if (v == binding.fromDateView) {
            new MultiRoleDelegate(getSupportFragmentManager(), fromDateValue, true,
                    new TempNaghdStore(this, (byte) 4));
        }

        if (v == binding.toDateView) {
            new MultiRoleDelegate(getSupportFragmentManager(), toDateValue, true,
                    new TaggedDelegate(this, (byte) 28));
        }
    }

    /**
     * Each required view is looked up in turn, and i is set to its ID just before the lookup. The
     * first lookup that returns null therefore leaves i naming that view, and only the innermost
     * branch, reached when all of them are found, builds the binding and returns. For example, if
     * the spinner is missing, i holds R.id.spnr_srch_sanad and the report below includes that
     * resource name.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupActivity(savedInstanceState);

        ViewFinder.inject(this);

        View view = getLayoutInflater().inflate(
                R.layout.ac_sandfserch, null, false);

        int i = R.id.activity_srch_sanad;
        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findChild(view, R.id.activity_srch_sanad);
        if (linearLayout1 != null) {
            i = R.id.btn_cancel_srch_sanad;
            MaterialButton materialButton1 = (MaterialButton) ViewFinder.findChild(view, R.id.btn_cancel_srch_sanad);
            if (materialButton1 != null) {
                i = R.id.btn_save_srch_sanad;
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChild(view, R.id.btn_save_srch_sanad);
                if (materialButton2 != null) {
                    i = R.id.edt_fromamount_srch_sanad;
                    CusPoolEditText cusPoolEditText1 = (CusPoolEditText) ViewFinder.findChild(view, R.id.edt_fromamount_srch_sanad);
                    if (cusPoolEditText1 != null) {
                        i = R.id.edt_srch_sanad;
                        CusEditTextInput cusEditTextInput1 = (CusEditTextInput) ViewFinder.findChild(view, R.id.edt_srch_sanad);
                        if (cusEditTextInput1 != null) {
                            i = R.id.edt_toamount_srch_sanad;
                            CusPoolEditText cusPoolEditText2 = (CusPoolEditText) ViewFinder.findChild(view, R.id.edt_toamount_srch_sanad);
                            if (cusPoolEditText2 != null) {
                                i = R.id.lyr_date1_srch_sanad;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(view, R.id.lyr_date1_srch_sanad);
                                if (linearLayout2 != null) {
                                    i = R.id.rb_all_srch_sanad;
                                    AppCompatRadioButton appCompatRadioButton1 = (AppCompatRadioButton) ViewFinder.findChild(view, R.id.rb_all_srch_sanad);
                                    if (appCompatRadioButton1 != null) {
                                        i = R.id.rb_daryaft_src_sanad;
                                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewFinder.findChild(view, R.id.rb_daryaft_src_sanad);
                                        if (appCompatRadioButton2 != null) {
                                            i = R.id.rb_pardakht_src_sanad;
                                            AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewFinder.findChild(view, R.id.rb_pardakht_src_sanad);
                                            if (appCompatRadioButton3 != null) {
                                                i = R.id.rg_invo_srch_sanad;
                                                RadioGroup radioGroup = (RadioGroup) ViewFinder.findChild(view, R.id.rg_invo_srch_sanad);
                                                if (radioGroup != null) {
                                                    i = R.id.scrol_srch_sanad;
                                                    ScrollView scrollView = (ScrollView) ViewFinder.findChild(view, R.id.scrol_srch_sanad);
                                                    if (scrollView != null) {
                                                        i = R.id.spnr_srch_sanad;
                                                        Spinner spinner = (Spinner) ViewFinder.findChild(view, R.id.spnr_srch_sanad);
                                                        if (spinner != null) {
                                                            i = R.id.swsh_inamount_srch_sanad;
                                                            SwitchCompat switchCompat1 = (SwitchCompat) ViewFinder.findChild(view, R.id.swsh_inamount_srch_sanad);
                                                            if (switchCompat1 != null) {
                                                                i = R.id.swsh_indate_srch_sanad;
                                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChild(view, R.id.swsh_indate_srch_sanad);
                                                                if (switchCompat2 != null) {
                                                                    i = R.id.tv_enddate_srch_sanad;
                                                                    TextView textView1 = (TextView) ViewFinder.findChild(view, R.id.tv_enddate_srch_sanad);
                                                                    if (textView1 != null) {
                                                                        i = R.id.tv_fromdate_srch_sanad;
                                                                        TextView textView2 = (TextView) ViewFinder.findChild(view, R.id.tv_fromdate_srch_sanad);
                                                                        if (textView2 != null) {

                                                                            // The inflated root is cast to LinearLayout, so the
                                                                            // layout's top element has to be one.
                                                                            binding = new SearchBinding((LinearLayout) view, linearLayout1, materialButton1, materialButton2, cusPoolEditText1, cusEditTextInput1, cusPoolEditText2, linearLayout2, appCompatRadioButton1, appCompatRadioButton2, appCompatRadioButton3, spinner, switchCompat1, switchCompat2, textView1, textView2);
                                                                            setContentView(view);

                                                                            LogUtils insetsListener = new LogUtils((byte) 25);
                                                                            WeakHashMap<?, ?> viewMap = ViewRegistry.viewMap;
                                                                            // Sets an insets listener on the root view through
                                                                            // ViewCompat.
                                                                            ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);

                                                                            Window window = getWindow();
                                                                            getWindow().getDecorView();

                                                                            // The controller type is picked by API level: the
                                                                            // API 35 variant from VANILLA_ICE_CREAM on, the API
                                                                            // 30 variant from R on, and WindowUiController below
                                                                            // that. All three are held through one type, so the
                                                                            // two calls that follow work the same on every
                                                                            // version.
                                                                            DateUtils wic;
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                                wic = new InsetsControllerApi35(window);
                                                                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                                                wic = new InsetsControllerApi30(window);
                                                                            } else {
                                                                                wic = new WindowUiController(window);
                                                                            }
                                                                            wic.setLightNavigationBar(true);
                                                                            wic.setLightStatusBar(true);


                                                                            // Forces right-to-left layout on the whole form,
                                                                            // whatever the locale direction is.
                                                                            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                                                                            // The free-text field and both amount fields are
                                                                            // passed to InputUtils together, in this order.
                                                                            InputUtils.linkEditTexts(
                                                                                    binding.searchInput,
                                                                                    binding.fromAmountInput,
                                                                                    binding.toAmountInput);

                                                                            // Sets an input callback on the free-text field that
                                                                            // holds this activity.
                                                                            InputUtils.setOnInputListener(
                                                                                    binding.searchInput,
                                                                                    new CallbackRunnable(this, (byte) 22)
                                                                            );

                                                                            // Both amount inputs get the support fragment
                                                                            // manager before use.
                                                                            binding.fromAmountInput.setFragmentManager(getSupportFragmentManager());
                                                                            binding.toAmountInput.setFragmentManager(getSupportFragmentManager());
                                                                            // The byte argument tells the from watcher (0) apart
                                                                            // from the to watcher (1). submitSearch reads each
                                                                            // amount from the EditText's tag, not from its text.
                                                                            binding.fromAmountInput.getEditText1().addTextChangedListener(
                                                                                    new AmountTextWatcher(this, (byte) 0));
                                                                            binding.toAmountInput.getEditText1().addTextChangedListener(
                                                                                    new AmountTextWatcher(this, (byte) 1));

                                                                            binding.amountSwitch.setOnCheckedChangeListener(this);
                                                                            binding.dateSwitch.setOnCheckedChangeListener(this);

                                                                            binding.toDateView.setOnClickListener(this);
                                                                            binding.fromDateView.setOnClickListener(this);

                                                                            binding.cancelButton.setOnClickListener(this);
                                                                            binding.saveButton.setOnClickListener(this);

                                                                            // Both optional sections start hidden;
                                                                            // onCheckedChanged shows them when their switch is
                                                                            // turned on.
                                                                            binding.dateLayout.setVisibility(View.GONE);
                                                                            binding.amountLayout.setVisibility(View.GONE);

                                                                            // Fills the spinner from a string-array resource.
                                                                            // The item position chosen here becomes
                                                                            // searchParams.index in submitSearch.
                                                                            ArrayAdapter<CharSequence> adapter =
                                                                                    ArrayAdapter.createFromResource(
                                                                                            this,
                                                                                            R.array.surc_srch_naghd_and_sanad_searchIn,
                                                                                            R.layout.my_spinner_blak
                                                                                    );
                                                                            adapter.setDropDownViewResource(
                                                                                    android.R.layout.simple_spinner_dropdown_item
                                                                            );
                                                                            binding.searchSpinner.setAdapter(adapter);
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. binding stays unset and no listeners are
        // attached.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The helper is released only after the superclass has finished its own destroy work.
        super.onDestroy();

        getHelper().release();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume starts a new, empty set of conditions. Clicks can only come after a resume,
        // so submitSearch and onCheckedChanged always find searchParams set.
        searchParams = new TimeRange();
    }

    /**
     * Fills searchParams step by step and returns early when a check fails, without navigating.
     * Any assignments made before that point stay in place. For example, if the amounts pass and
     * the dates fail, minValue and maxValue remain set until the next submit or until the amount
     * switch is turned off.
     */
    public final void submitSearch() {
        String txtSearch = StringUtils
                .trimText(String.valueOf(binding.searchInput.getEditText1().getText())).toString();

        // An empty or whitespace-only search text leaves label and index untouched, so no
        // text_search key is sent.
        if (txtSearch.length() > 0) {
            getSearchParams().label = txtSearch;
            // Positions 0 to 3 map one-to-one onto index. Any other position, including none
            // selected, leaves index as it was.
            switch (binding.searchSpinner.getSelectedItemPosition()) {
                case 0:
                    getSearchParams().index = 0;
                    break;
                case 1:
                    getSearchParams().index = 1;
                    break;
                case 2:
                    getSearchParams().index = 2;
                    break;
                case 3:
                    getSearchParams().index = 3;
                    break;
            }
        }

        // Records which radio is checked as offset: all is 0, received is 1, paid is 2. If none is
        // checked, offset keeps its earlier value.
        if (true == binding.allRadio.isChecked()) {
            getSearchParams().offset = 0;
        } else if (true == binding.receivedRadio.isChecked()) {
            getSearchParams().offset = 1;
        } else if (true == binding.paidRadio.isChecked()) {
            getSearchParams().offset = 2;
        }


        // A tag that is missing or not a Double becomes 0.0. The check below then treats it as not
        // entered, because 0 fails the greater-than-zero test.
        Object extra = binding.fromAmountInput.getEditText1().getTag();
        Double srcAmount = extra instanceof Double ? (Double) extra : null;
        double fromAmount = srcAmount != null ? srcAmount : 0.0;

        extra = binding.toAmountInput.getEditText1().getTag();
        srcAmount = extra instanceof Double ? (Double) extra : null;
        double toAmount = srcAmount != null ? srcAmount : 0.0;

        if (binding.amountSwitch.isChecked()) {
            // Both amounts must be positive and from must not exceed to. For example, 500 and 100
            // fails the second check, while 100 and 100 passes and is stored as minValue 100 and
            // maxValue 100.
            if (fromAmount <= 0 || toAmount <= 0) {
                String string = getString(R.string.lotfan_maghadr_amount_ra_varded_konid);
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else if (fromAmount > toAmount) {
                String string2 = getString(R.string.mablat_be_sorat_sahih_vared_nshode);
                AlertSnackbar.make(this, string2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else {
                getSearchParams().minValue = fromAmount;
                getSearchParams().maxValue = toAmount;
            }
        }
        if (binding.dateSwitch.isChecked()) {
            // Both dates must be set. The check compares the value DateUtils.toDayEnd gives for
            // the to-date against the raw from-date, so choosing the same day for both passes.
            if (toDateValue <= 0 || fromDateValue <= 0) {
                String string3 = getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid);
                AlertSnackbar.make(this, string3, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else if (DateUtils.toDayEnd(toDateValue) < fromDateValue) {
                String string4 = getString(R.string.tarikh_be_sorat_sahoh_vared_nashode);
                AlertSnackbar.make(this, string4, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else {
                // The stored range runs from DateUtils.toDayStart of the from-date to
                // DateUtils.toDayEnd of the to-date, not the raw picker values.
                getSearchParams().startTime = DateUtils.toDayStart(fromDateValue);
                getSearchParams().endTime = DateUtils.toDayEnd(toDateValue);
            }
        }

        Intent intent1 = new Intent(this, CASFSAndResult.class);
        TimeRange params = getSearchParams();
        // only the conditions that were set are passed on to the result screen
        Bundle bundle = new Bundle();
        Number startTime = params.startTime;
        if (startTime != null) {
            bundle.putLong("date_start", startTime.longValue());
        }
        Number endTime = params.endTime;
        if (endTime != null) {
            bundle.putLong("date_end", endTime.longValue());
        }
        Number minValue = params.minValue;
        if (minValue != null) {
            bundle.putDouble("amount_from", minValue.doubleValue());
        }
        Number maxValue = params.maxValue;
        if (maxValue != null) {
            bundle.putDouble("amount_to", maxValue.doubleValue());
        }
        String label = params.label;
        if (label != null) {
            bundle.putString("text_search", label);
        }
        // These two ints are always put, even when no text was entered or no radio was checked; in
        // that case the TimeRange values are sent as they are.
        bundle.putInt("text_in_code", params.index);
        bundle.putInt("type_object_code", params.offset);
        // This activity never assigns personalId, tagType or tagId. They reach the bundle only if
        // TimeRange itself holds non-null values.
        Number personalId = params.personalId;
        if (personalId != null) {
            bundle.putLong("personal_id", personalId.longValue());
        }
        Number tagType = params.tagType;
        if (tagType != null) {
            bundle.putInt("type_tag_code", tagType.intValue());
        }
        Number tagId = params.tagId;
        if (tagId != null) {
            bundle.putLong("id_tag_code", tagId.longValue());
        }
        // The result screen receives the whole set of conditions under the single extra key
        // intent_parameters.
        intent1.putExtra("intent_parameters", bundle);
        startActivity(intent1);
    }

    /**
     * Returns searchParams if it is set. Otherwise it passes the property name to
     * Intrinsics.throwUninitializedPropertyAccessException, and the null return is reached only if
     * that call returns normally.
     */
    public final TimeRange getSearchParams() {
        TimeRange timeRange = searchParams;
        if (timeRange != null) {
            return timeRange;
        }
        Intrinsics.throwUninitializedPropertyAccessException("extIntentSrchSanad");
        return null;
    }

    /**
     * Double-checked locking: the unlocked null check avoids taking the lock once the helper
     * exists. The second check inside the lock keeps two threads that both saw null from each
     * creating a manager.
     */
    public final ActivityComponentManager getHelper() {
        if (helper == null) {
            synchronized (lock) {
                if (helper == null) {
                    helper = new ActivityComponentManager(this);
                }
            }
        }
        return helper;
    }
}
