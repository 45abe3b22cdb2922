/*
 * Collects search filters from a form and opens ShowYersultGhes with them packed into a bundle.
 * onCreate looks up every required view, wraps them in a ProductBinding and routes switch and
 * click events back to this activity. The two switches show or hide the amount and date panels and
 * clear those filters when turned off. submitSearch copies the spinner, radio, amount and date
 * choices into the SearchCriteria in searchParams and checks both ranges before launching.
 * searchParams is replaced in every onResume, so any code that calls getSearchParams must run
 * after the first onResume.
 */
package com.lorvanex.ghest;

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

import unnamed.ActionHandler2;
import unnamed.ActivityInitializer;
import unnamed.AlertSnackbar;
import unnamed.AmountTextWatcher;
import unnamed.CallbackRunnable;
import unnamed.ErrorReporter;
import unnamed.InputUtils;
import unnamed.MultiRoleDelegate;
import unnamed.ProductBinding;
import unnamed.SearchCriteria;
import unnamed.TaggedDispatcher;
import unnamed.ViewPaddingListener;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.i36;
import unnamed.StringUtils;
import unnamed.j36;
import unnamed.nl5;
import unnamed.nm2;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import unnamed.wt5;
import unnamed.yb2;
import unnamed.DateUtils;
import unnamed.yj4;
import unnamed.zh;

/**
 * The activity is itself the click and checked-change listener, so every event registered in
 * onCreate comes back to onClick or onCheckedChanged, which tell the sources apart by comparing
 * view identity against binding.
 */
public final class SearchGhestActivity extends zh implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, e92 {
    /**
     * Assigned only in onCreate once every view lookup has succeeded; the event handlers and
     * submitSearch read all their views through it.
     */
    public ProductBinding binding;
    /**
     * Stays 0 until a date is assigned, and submitSearch treats 0 as not chosen; despite its name
     * it supplies the lower bound, dateStart.
     */
    public long endDate;
    /**
     * Also 0 until assigned; submitSearch uses it for the upper bound, dateEnd.
     */
    public long fromDate;
    /**
     * Replaced with a fresh instance in every onResume and filled in by submitSearch and
     * onCheckedChanged.
     */
    public SearchCriteria searchParams;

    /**
     * Created lazily by componentManager; volatile so a thread that sees it non-null also sees the
     * fully built t8.
     */
    public volatile t8 delegate;
    /**
     * Guards only the creation of delegate inside componentManager.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Registers an ActivityInitializer through f while the activity is being constructed, before
     * any lifecycle callback runs.
     */
    public SearchGhestActivity() {
        f(new ActivityInitializer(this, (byte) 20));
    }

    /**
     * Goes through componentManager, so the first call here also creates the t8.
     */
    @Override
    public final Object a() {return componentManager().a();}

    /**
     * Passes the superclass result through u64.m together with this activity.
     */
    @Override
    public final wt5 b() {return u64.m(this, super.b());}

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dereferencing the argument makes a null button fail here with NullPointerException
        // instead of in a later branch.
        compoundButton.getClass();
        // The two checks are independent, not else-if, but a button matches at most one of them
        // because each compares against a different switch.
        if (compoundButton == ((SwitchCompat) binding.swshInamountSrchChek)) {
            if (isChecked) {((LinearLayout) binding.lyrAmount1SrchGhest).setVisibility(View.VISIBLE);}
            else {
                ((LinearLayout) binding.lyrAmount1SrchGhest).setVisibility(View.GONE);
                // Clearing both bounds means a filter that was switched off cannot reach the next
                // search with stale amounts.
                getSearchParams().amountFrom = null;
                getSearchParams().amountTo = null;
            }
        }
        // getSearchParams is called in both branches, so this handler depends on onResume having
        // already run.
        if (compoundButton == ((SwitchCompat) binding.swshIndateSrchChek)) {
            if (isChecked) {((LinearLayout) binding.lyrDate1SrchGhest).setVisibility(View.VISIBLE);}
            else {
                ((LinearLayout) binding.lyrDate1SrchGhest).setVisibility(View.GONE);
                // Same reset as the amount branch, applied to the date bounds.
                getSearchParams().dateStart = null;
                getSearchParams().dateEnd = null;
            }
        }
    }

    /**
     * Each view matches at most one branch; cancel closes the screen without building any
     * criteria.
     */
    @Override
    public void onClick(View view) {
        view.getClass();
        if (view == ((MaterialButton) binding.btnCancelSrchGhest)) {finish();}
        if (view == ((MaterialButton) binding.btnSaveSrchGhest)) {submitSearch();}
        // The from-date text passes endDate, not fromDate, to MultiRoleDelegate together with m()
        // and an ActionHandler2 tagged 15.
        if (view == ((TextView) binding.tvFromdateSrchChek)) {new MultiRoleDelegate(m(), endDate, false, new ActionHandler2(this, (byte) 15));}
        // The end-date text in turn passes fromDate with a TaggedDispatcher tagged 13, the mirror
        // image of the branch above.
        if (view == binding.tvEnddateSrchChek) {new MultiRoleDelegate(m(), fromDate, false, new TaggedDispatcher(this, (byte) 13));}
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and componentManager().d() before the layout is inflated.
        initCore(bundle);
        ViewFinder.o(this);
        // Inflated with no parent and without attaching; the root is later cast to LinearLayout
        // and set as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_srch_ghest, null, false);
        // id is reassigned before each lookup, so on the failure path it holds the id of the first
        // missing view; if the save button were absent, id would be btn_save_srch_ghest when the
        // error message is built.
        int id = R.id.btn_cancel_srch_ghest;
        MaterialButton materialButton = (MaterialButton) ViewFinder.r(view, id);
        if (materialButton != null) {
            id = R.id.btn_save_srch_ghest;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.r(view, id);
            if (materialButton2 != null) {
                id = R.id.edt_fromamount_srch_chek;
                CusPoolEditText cusPoolEditText = (CusPoolEditText) ViewFinder.r(view, id);
                if (cusPoolEditText != null) {
                    id = R.id.edt_srch_chek;
                    CusEditTextInput cusEditTextInput = (CusEditTextInput) ViewFinder.r(view, id);
                    if (cusEditTextInput != null) {
                        id = R.id.edt_toamount_srch_chek;
                        CusPoolEditText cusPoolEditText2 = (CusPoolEditText) ViewFinder.r(view, id);
                        if (cusPoolEditText2 != null) {
                            id = R.id.lyr_amount1_srch_ghest;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.r(view, id);
                            if (linearLayout != null) {
                                id = R.id.lyr_date1_srch_ghest;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.r(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.rb_all_srch_ghest;
                                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewFinder.r(view, id);
                                    if (appCompatRadioButton != null) {
                                        id = R.id.rb_daryaft_ghest;
                                        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) ViewFinder.r(view, id);
                                        if (appCompatRadioButton2 != null) {
                                            id = R.id.rb_pardakht_ghest;
                                            AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) ViewFinder.r(view, id);
                                            if (appCompatRadioButton3 != null) {
                                                id = R.id.rg_invo_srch_ghest;
                                                RadioGroup radioGroup = (RadioGroup) ViewFinder.r(view, id);
                                                if (radioGroup != null) {
                                                    id = R.id.scrol_srch_ghest;
                                                    ScrollView scrollView = (ScrollView) ViewFinder.r(view, id);
                                                    if (scrollView != null) {
                                                        id = R.id.spnr_priod_srch_ghest;
                                                        Spinner spinner = (Spinner) ViewFinder.r(view, id);
                                                        if (spinner != null) {
                                                            id = R.id.spnr_srch_chek;
                                                            Spinner spinner2 = (Spinner) ViewFinder.r(view, id);
                                                            if (spinner2 != null) {
                                                                id = R.id.swsh_inamount_srch_chek;
                                                                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.r(view, id);
                                                                if (switchCompat != null) {
                                                                    id = R.id.swsh_indate_srch_chek;
                                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.r(view, id);
                                                                    if (switchCompat2 != null) {
                                                                        id = R.id.tv_enddate_srch_chek;
                                                                        TextView textView = (TextView) ViewFinder.r(view, id);
                                                                        if (textView != null) {
                                                                            id = R.id.tv_fromdate_srch_chek;
                                                                            TextView textView2 = (TextView) ViewFinder.r(view, id);
                                                                            if (textView2 != null) {
                                                                                // Reached only when all sixteen child views were
                                                                                // found.
                                                                                LinearLayout linearLayout3 = (LinearLayout) view;
                                                                                // After this line binding is non-null, which the
                                                                                // listeners registered below rely on.
                                                                                binding = new ProductBinding(linearLayout3, materialButton, materialButton2, cusPoolEditText, cusEditTextInput, cusPoolEditText2, linearLayout, linearLayout2, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, spinner, spinner2, switchCompat, switchCompat2, textView, textView2);
                                                                                setContentView(linearLayout3);
                                                                                WeakHashMap viewPropertyMap = nl5.a;
                                                                                // Attaches a ViewPaddingListener to the root view
                                                                                // through el5.c.
                                                                                el5.c((LinearLayout) binding.rootView, new ViewPaddingListener((byte) 4));
                                                                                Window window = getWindow();
                                                                                getWindow().getDecorView();
                                                                                // Pick the insets controller that matches the platform API level
                                                                                yb2 windowInsetsControllerCompat = Build.VERSION.SDK_INT >= 35 ? new j36(window) : Build.VERSION.SDK_INT >= 30 ? new i36(window) : new WindowUiController(window);
                                                                                windowInsetsControllerCompat.w(true);
                                                                                windowInsetsControllerCompat.v(true);
                                                                                ((LinearLayout) binding.rootView).setLayoutDirection(1);
                                                                                // Both amount fields and the search field are passed
                                                                                // to InputUtils.setupFields together, before their
                                                                                // individual listeners are added.
                                                                                InputUtils.setupFields((CusEditTextInput) binding.edtSrchChek, (CusPoolEditText) binding.edtFromamountSrchChek, (CusPoolEditText) binding.edtToamountSrchChek);
                                                                                // The text callback is attached to the search field
                                                                                // only; the amount fields get their own watchers
                                                                                // below, told apart by the byte tags 0 and 1.
                                                                                InputUtils.addTextCallback((CusEditTextInput) binding.edtSrchChek, new CallbackRunnable(this, (byte) 4));
                                                                                ((CusPoolEditText) binding.edtFromamountSrchChek).setFragmentManager(m());
                                                                                ((CusPoolEditText) binding.edtToamountSrchChek).setFragmentManager(m());
                                                                                ((CusPoolEditText) binding.edtFromamountSrchChek).getEditText1().addTextChangedListener(new AmountTextWatcher(this, (byte) 0));
                                                                                ((CusPoolEditText) binding.edtToamountSrchChek).getEditText1().addTextChangedListener(new AmountTextWatcher(this, (byte) 1));
                                                                                ((SwitchCompat) binding.swshInamountSrchChek).setOnCheckedChangeListener(this);
                                                                                ((SwitchCompat) binding.swshIndateSrchChek).setOnCheckedChangeListener(this);
                                                                                // Both date texts and both buttons share this
                                                                                // activity as click listener; onClick dispatches on
                                                                                // view identity.
                                                                                binding.tvEnddateSrchChek.setOnClickListener(this);
                                                                                ((TextView) binding.tvFromdateSrchChek).setOnClickListener(this);
                                                                                ((MaterialButton) binding.btnCancelSrchGhest).setOnClickListener(this);
                                                                                ((MaterialButton) binding.btnSaveSrchGhest).setOnClickListener(this);
                                                                                ((LinearLayout) binding.lyrDate1SrchGhest).setVisibility(View.GONE);
                                                                                ((LinearLayout) binding.lyrAmount1SrchGhest).setVisibility(View.GONE);
                                                                                // The order of this array defines the codes, because
                                                                                // submitSearch copies spinner positions 0 to 3
                                                                                // directly into textInCode.
                                                                                ArrayAdapter createFromResource = ArrayAdapter.createFromResource(this, R.array.surc_srch_ghest_searchIn, R.layout.my_spinner_blak);
                                                                                createFromResource.getClass();
                                                                                createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                ((Spinner) binding.spnrSrchChek).setAdapter(createFromResource);
                                                                                // Position 0 of this array means no period filter;
                                                                                // each later position p becomes periodCode p − 1 in
                                                                                // submitSearch.
                                                                                ArrayAdapter createFromResource2 = ArrayAdapter.createFromResource(this, R.array.period_ghest_srch, R.layout.my_spinner_blak);
                                                                                createFromResource2.getClass();
                                                                                createFromResource2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                ((Spinner) binding.spnrPriodSrchGhest).setAdapter(createFromResource2);
                                                                                ((SwitchCompat) binding.swshInamountSrchChek).setTypeface(yj4.a(this, R.font.yek_b));
                                                                                ((SwitchCompat) binding.swshIndateSrchChek).setTypeface(yj4.a(this, R.font.yek_b));
                                                                                // Returning here skips the failure report below,
                                                                                // which is reached only after a failed lookup.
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
        }
        // The message names the resource of the first view that was not found, as kept in id.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Calls the superclass first, then b() on the same t8 that initCore called d() on.
        super.onDestroy();
        componentManager().b();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new object on every resume means that coming back from the results screen starts with
        // no filters set; before the first resume getSearchParams cannot return a value.
        searchParams = new SearchCriteria();
    }

    /**
     * Returns the current criteria; when searchParams is null it calls nm2.Q with a name and then
     * throw null, which raises NullPointerException if Q returns normally.
     */
    public final SearchCriteria getSearchParams() {
        SearchCriteria params = searchParams;
        if (params != null) {return params;} else {
            nm2.Q("extIntentSrchGhest");
            throw null;
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads that both
     * saw null from creating two t8 instances.
     */
    public final t8 componentManager() {
        if (this.delegate == null) {
            synchronized (this.lock) {
                if (this.delegate == null) {this.delegate = new t8(this);}
            }
        }
        return this.delegate;
    }

    /**
     * Builds the criteria from the current views and launches the results screen only if every
     * enabled filter passes its check.
     */
    public final void submitSearch() {
        Double amount;
        // The search field only applies when a query was typed
        if (StringUtils.B1(String.valueOf(((CusEditTextInput) binding.edtSrchChek).getEditText1().getText())).toString().length() > 0) {
            getSearchParams().textSearch = StringUtils.B1(String.valueOf(((CusEditTextInput) binding.edtSrchChek).getEditText1().getText())).toString();
            // Positions 0 to 3 map to the same textInCode; any other position leaves textInCode as
            // it was.
            switch (((Spinner) binding.spnrSrchChek).getSelectedItemPosition()) {
                case 0:
                    getSearchParams().textInCode = 0;
                    break;
                case 1:
                    getSearchParams().textInCode = 1;
                    break;
                case 2:
                    getSearchParams().textInCode = 2;
                    break;
                case 3:
                    getSearchParams().textInCode = 3;
                    break;
            }
        }
        // The first checked button in the order all, daryaft, pardakht decides the code; if none
        // is checked, typeObjectCode is left unchanged.
        if (true == ((AppCompatRadioButton) binding.rbAllSrchGhest).isChecked()) {
            getSearchParams().typeObjectCode = 0;
        } else if (true == ((AppCompatRadioButton) binding.rbDaryaftGhest).isChecked()) {
            getSearchParams().typeObjectCode = 1;
        } else if (true == ((AppCompatRadioButton) binding.rbPardakhtGhest).isChecked()) {
            getSearchParams().typeObjectCode = 2;
        }
        // Spinner position 0 means no period filter
        if (((Spinner) binding.spnrPriodSrchGhest).getSelectedItemPosition() != 0) {
            // Worked example: the fifth entry, position 4, gives periodCode 3; positions above 10
            // leave periodCode unchanged.
            switch (((Spinner) binding.spnrPriodSrchGhest).getSelectedItemPosition()) {
                case 1:
                    getSearchParams().periodCode = 0;
                    break;
                case 2:
                    getSearchParams().periodCode = 1;
                    break;
                case 3:
                    getSearchParams().periodCode = 2;
                    break;
                case 4:
                    getSearchParams().periodCode = 3;
                    break;
                case 5:
                    getSearchParams().periodCode = 4;
                    break;
                case 6:
                    getSearchParams().periodCode = 5;
                    break;
                case 7:
                    getSearchParams().periodCode = 6;
                    break;
                case 8:
                    getSearchParams().periodCode = 7;
                    break;
                case 9:
                    getSearchParams().periodCode = 8;
                    break;
                case 10:
                    getSearchParams().periodCode = 9;
                    break;
            }
        }
        // Amounts come from the edit text's tag, not its visible text; a missing or non-Double tag
        // gives 0.0, which the check below treats as not entered.
        Object userTag1 = ((CusPoolEditText) binding.edtFromamountSrchChek).getEditText1().getTag();
        amount = userTag1 instanceof Double ? (Double) userTag1 : null;
        double d = amount != null ? amount : 0.0;
        Object userTag2 = ((CusPoolEditText) binding.edtToamountSrchChek).getEditText1().getTag();
        amount = userTag2 instanceof Double ? (Double) userTag2 : null;
        double d2 = amount != null ? amount : 0.0;
        // With the switch off, the amount bounds are not written here; onCheckedChanged already
        // cleared them when the switch was turned off.
        if (((SwitchCompat) binding.swshInamountSrchChek).isChecked()) {
            // Both bounds must be strictly positive, so a tag holding 0.0 counts as missing.
            if (d > 0.0 && d2 > 0.0) {
                // Equal bounds are accepted; a from-amount of 500 with a to-amount of 200 is
                // rejected with the snackbar below.
                if (d <= d2) {
                    getSearchParams().amountFrom = d;
                    getSearchParams().amountTo = d2;
                } else {
                    String string = getString(R.string.mablat_be_sorat_sahih_vared_nshode);
                    string.getClass();
                    AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).h();
                    // The early return stops before the Intent; text, type and period values
                    // already written stay in searchParams until the next onResume replaces it.
                    return;
                }
            } else {
                String string2 = getString(R.string.lotfan_maghadr_amount_ra_varded_konid);
                string2.getClass();
                AlertSnackbar.make(this, string2, R.drawable.ic_alert, -769226, 0, null).h();
                // Same early return when either amount is missing or not positive.
                return;
            }
        }
        // Like the amount filter, the date filter is validated only while its switch is on.
        if (((SwitchCompat) binding.swshIndateSrchChek).isChecked()) {
            long fromValue = fromDate;
            // Either field still at 0 means that date was never chosen, which leads to the prompt
            // in the else branch.
            if (fromValue > 0L && endDate > 0L) {
                // The field named fromDate supplies the upper bound and endDate the lower one:
                // dateTo comes from fromDate, dateFrom from endDate, and the check requires
                // DateUtils.endOfDay(fromDate) to be at least endDate. Keep the three lines consistent if
                // either field is renamed or the pickers are changed.
                if (DateUtils.endOfDay(fromValue) >= endDate) {
                    // Both bounds are normalised through DateUtils: startOfDay on the lower value
                    // and endOfDay on the upper one.
                    getSearchParams().dateStart = DateUtils.startOfDay(endDate);
                    getSearchParams().dateEnd = DateUtils.endOfDay(fromDate);
                } else {
                    String string3 = getString(R.string.tarikh_be_sorat_sahoh_vared_nashode);
                    string3.getClass();
                    AlertSnackbar.make(this, string3, R.drawable.ic_alert, -769226, 0, null).h();
                    // Returns without launching when the bounds are out of order, for example when
                    // endOfDay(fromDate) yields 1000 while endDate is 1200.
                    return;
                }
            } else {
                String string4 = getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid);
                string4.getClass();
                AlertSnackbar.make(this, string4, R.drawable.ic_alert, -769226, 0, null).h();
                // Returns without launching when one of the two dates is still 0.
                return;
            }
        }
        // This activity is not finished, so Back returns here and onResume starts a fresh
        // SearchCriteria.
        Intent intent = new Intent(this, ShowYersultGhes.class);
        // The results screen receives the whole criteria as one bundle under the key
        // intent_parameters.
        intent.putExtra("intent_parameters", getSearchParams().toBundle());
        startActivity(intent);
    }

    /**
     * super.onCreate must run before componentManager().d() and before any view inflation in onCreate.
     */
    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        // componentManager creates the t8 on its first call, so d() runs on the same instance that
        // onDestroy later calls b() on.
        componentManager().d();
    }
}
