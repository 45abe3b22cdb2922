/*
 * Collects search criteria on one screen, stores them in a SearchFilter2 and starts
 * C556fwresultFact with that filter as an extra. onCreate inflates the layout, finds every view by
 * ID into a SearchFactBinding, wires this activity as the click and switch listener, hides the
 * three optional sections and restores saved values. onCheckedChanged shows or hides those
 * sections as their switches flip and clears the matching filter fields when one is turned off.
 * onClick closes the screen, opens a date picker or calls submitSearch, which validates the
 * inputs, fills the filter and launches the result screen. The handlers read the binding field, so
 * they depend on onCreate having finished, and getExtIntent throws if extIntent was never
 * assigned.
 */
package com.lorvanex.factor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import unnamed.ActionDispatcher;
import unnamed.ActivityInitializer;
import unnamed.AlertSnackbar;
import unnamed.AppBridge;
import unnamed.BaseActivity;
import unnamed.Coroutines;
import unnamed.DatePickerLauncher;
import unnamed.EditorActionListener;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GeneratedComponentHolder;
import unnamed.InputFieldSetup;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.InsetsListeners;
import unnamed.LateinitChecks;
import unnamed.RadioCheckListener;
import unnamed.ScreenComponentManager;
import unnamed.SearchFactBinding;
import unnamed.SearchFilter2;
import unnamed.TextLength;
import unnamed.TextTrim;
import unnamed.TextWatcherAdapter;
import unnamed.ViewFinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewPaddingListener;
import unnamed.ViewRegistry;
import unnamed.WindowUiController;

/**
 * Acts as its own View.OnClickListener for the buttons and date labels and as its own
 * CompoundButton.OnCheckedChangeListener for the three switches. Both handlers therefore compare
 * the incoming view by identity against fields of the binding rather than switching on view IDs.
 * Through GeneratedComponentHolder it also exposes a component object that is created lazily by
 * getComponentManager.
 */
public final class C515d08srchFact extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GeneratedComponentHolder {
    /**
     * Assigned exactly once, to 0, by the static initializer below; it is declared final so no
     * other code can change it.
     */
    public static final int INIT_MARKER;
    /**
     * Volatile because getComponentManager reads it outside the lock in its first check; without
     * volatile, another thread could see the reference before the manager's construction is fully
     * visible. It stays null until the first call to getComponentManager.
     */
    public volatile ScreenComponentManager componentManager;
    /**
     * Holds every view of the screen once onCreate has built it. It is null before that, and every
     * method here reads it through the same guard, so calling a handler before onCreate fails with
     * the field name "binding".
     */
    public SearchFactBinding binding;
    /**
     * Start of the chosen date range as a long, loaded from the saved bundle in onCreate and
     * written back in onSaveInstanceState. A value of 0 or less means nothing chosen: onCreate
     * starts it at 0 when there is no bundle and submitSearch refuses a date search while it is
     * not positive.
     */
    public long searchDateStart;
    /**
     * End of the chosen date range, handled exactly like searchDateStart: 0 when there is no
     * bundle, saved and restored under its own key, and required to be positive before a date
     * search is accepted.
     */
    public long searchDateEnd;
    /**
     * The filter object that submitSearch fills and then serializes with toExtra. It is also
     * changed in onCheckedChanged when a switch is turned off. All access goes through
     * getExtIntent, which refuses a null value.
     */
    public SearchFilter2 extIntent;
    /**
     * Private monitor for the lazy creation in getComponentManager. Using this dedicated object
     * instead of this keeps other code that synchronizes on the activity from contending with the
     * component setup.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Bit set of the chosen entry types, rebuilt on every submit. 1 stands for all types, and the
     * individual boxes add 4 for cbSale, 2 for cbBuy, 8 for cbSaleReturn and 16 for cbBuyReturn.
     * Example: cbSale with cbBuyReturn gives 4 | 16 = 20. The -1 set here and at the start of each
     * submit only marks that nothing has been computed yet.
     */
    public int searchTypeFlags;

    static {
        INIT_MARKER = 0;
    }

    /**
     * The initializer is registered from the constructor, so it is already in place when the
     * activity's context becomes available during creation. The flag starts at -1, the same "not
     * computed" value that submitSearch resets it to.
     */
    public C515d08srchFact() {
        addContextAvailableListener(new ActivityInitializer(this, (byte) 21));
        this.searchTypeFlags = -1;
    }

    /**
     * Must be the first call in onCreate. It runs the base class creation, which restores
     * framework state and dispatches the context-available listeners, and only then attaches the
     * component manager, so the injected parts exist before any view is inflated or any listener
     * is wired.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().attach();
    }

    /**
     * Delegates to the lazily created manager, so the first call to this method also creates the
     * manager if onCreate has not already done so through inject.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().component();
    }

    /**
     * Takes the factory that the superclass would supply and passes it, together with this
     * activity, to ViewModelFactories.wrap. Whatever that returns is what view model lookups for
     * this activity use instead of the plain default.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The three switch checks are separate if statements rather than else-if, and each one
     * re-reads the binding; a given button matches at most one of them. Visibility 0 is
     * View.VISIBLE and 8 is View.GONE, so a hidden section also takes no space in the layout.
     * Turning the payment switch off only hides its section, while turning the amount or date
     * switch off also clears the matching pair of filter fields.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calling getClass on the argument makes a null argument fail at once with a
        // NullPointerException instead of further down in the method.
        buttonView.getClass();
        // The same guard appears before every read of the binding in this class: if the field is
        // still null, LateinitChecks.throwUninitialized receives the field name, and the throw
        // null after it ends the method in any case.
        SearchFactBinding searchFactBinding = this.binding;
        if (searchFactBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Matched by reference: only the actual payment switch instance from the binding counts,
        // not any other view that happens to share its type.
        if (buttonView == (SwitchCompat) searchFactBinding.swshStatus) {
            LinearLayout lyrPay = (LinearLayout) searchFactBinding.lyrPay;
            if (isChecked) {
                lyrPay.setVisibility(0);
            } else {
                lyrPay.setVisibility(8);
            }
        }
        SearchFactBinding searchFactBinding2 = this.binding;
        if (searchFactBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (buttonView == (SwitchCompat) searchFactBinding2.swshInamount) {
            // Shown while the amount switch is on, so the from and to amount fields can be edited.
            LinearLayout lyrAmount = (LinearLayout) searchFactBinding2.lyrAmount;
            if (isChecked) {
                lyrAmount.setVisibility(0);
            } else {
                lyrAmount.setVisibility(8);
                // Dropping both bounds as soon as the switch is turned off means the filter never
                // keeps an amount range from an earlier submit. submitSearch sets the same fields
                // to null again when the switch is off, so the two places agree.
                getExtIntent().toAmount = null;
                getExtIntent().fromAmount = null;
            }
        }
        SearchFactBinding searchFactBinding3 = this.binding;
        if (searchFactBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (buttonView == (SwitchCompat) searchFactBinding3.swshIndate) {
            // Holds the two date labels that open the date pickers.
            LinearLayout lyrDate = (LinearLayout) searchFactBinding3.lyrDate;
            if (isChecked) {
                lyrDate.setVisibility(0);
                // The return only skips the clearing below; no check follows this one, so it does
                // not change which sections react to the event.
                return;
            }
            lyrDate.setVisibility(8);
            // Clears both date bounds when the date switch goes off. The stored millisecond values
            // and the label texts are not touched, so turning the switch back on shows the earlier
            // choice again.
            getExtIntent().fromDate = null;
            getExtIntent().toDate = null;
        }
    }

    @Override
    public void onClick(View v) {
        v.getClass();
        SearchFactBinding searchFactBinding = this.binding;
        if (searchFactBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (v == (MaterialButton) searchFactBinding.btnCancel) {
            // Ends this screen without building or sending any filter.
            finish();
        }
        SearchFactBinding searchFactBinding2 = this.binding;
        if (searchFactBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (v == (MaterialButton) searchFactBinding2.btnSave) {
            // All validation and the launch of the result screen happen inside submitSearch; if
            // validation fails there, this screen simply stays open.
            submitSearch();
        }
        SearchFactBinding searchFactBinding3 = this.binding;
        if (searchFactBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (v == searchFactBinding3.tvFromdate) {
            // The picker is seeded with the current start value, which is 0 when no date has been
            // chosen yet, and is given a callback object built with this activity. The instance is
            // not kept in a field after construction.
            new DatePickerLauncher(fragmentManager(), this.searchDateStart, true, new ActionDispatcher(this, (byte) 13));
        }
        SearchFactBinding searchFactBinding4 = this.binding;
        if (searchFactBinding4 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if (v == searchFactBinding4.tvEnddate) {
            // Same as the start picker, but seeded with searchDateEnd and given a different
            // callback object, so the two labels reach separate result handlers.
            new DatePickerLauncher(fragmentManager(), this.searchDateEnd, true, new AppBridge(this, (byte) 13));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject must come first so that super.onCreate and the component attach are done before
        // inflation and listener wiring.
        inject(savedInstanceState);
        ViewFinder.prepare(this);
        // Inflated with a null parent and attachToRoot false; the root becomes the content view a
        // few steps later through setContentView.
        View layoutInflater = getLayoutInflater().inflate(R.layout.activity_srch_fact, null, false);
        // i always holds the ID of the view currently being looked up. Each successful lookup
        // moves it on to the next ID, so when one lookup returns null the chain falls through to
        // the error at the end with i naming the first missing view. Example: if
        // chk_cash_srch_fact is absent, i is R.id.chk_cash_srch_fact and the message ends with
        // that ID's resource name.
        int i = R.id.btn_cancel_srch_fact;
        // Each find is cast straight to the type the binding expects. A view that exists but has a
        // different type fails with a ClassCastException here, not with the missing-view message.
        MaterialButton btnCancelSrchFact = (MaterialButton) ViewFinder.findById(layoutInflater, R.id.btn_cancel_srch_fact);
        if (btnCancelSrchFact != null) {
            i = R.id.btn_save_srch_fact;
            MaterialButton btnSaveSrchFact = (MaterialButton) ViewFinder.findById(layoutInflater, R.id.btn_save_srch_fact);
            if (btnSaveSrchFact != null) {
                i = R.id.chk_cash_srch_fact;
                CheckBox chkCashSrchFact = (CheckBox) ViewFinder.findById(layoutInflater, R.id.chk_cash_srch_fact);
                if (chkCashSrchFact != null) {
                    i = R.id.chk_chek_srch_fact;
                    CheckBox chkChekSrchFact = (CheckBox) ViewFinder.findById(layoutInflater, R.id.chk_chek_srch_fact);
                    if (chkChekSrchFact != null) {
                        i = R.id.edt_fromamount_srch_chek;
                        CusPoolEditText edtFromamountSrchChek = (CusPoolEditText) ViewFinder.findById(layoutInflater, R.id.edt_fromamount_srch_chek);
                        if (edtFromamountSrchChek != null) {
                            i = R.id.edt_srch_chek;
                            CusEditTextInput edtSrchChek = (CusEditTextInput) ViewFinder.findById(layoutInflater, R.id.edt_srch_chek);
                            if (edtSrchChek != null) {
                                i = R.id.edt_toamount_srch_chek;
                                CusPoolEditText edtToamountSrchChek = (CusPoolEditText) ViewFinder.findById(layoutInflater, R.id.edt_toamount_srch_chek);
                                if (edtToamountSrchChek != null) {
                                    i = R.id.lyr_amount1_srch_fact;
                                    LinearLayout lyrAmount1SrchFact = (LinearLayout) ViewFinder.findById(layoutInflater, R.id.lyr_amount1_srch_fact);
                                    if (lyrAmount1SrchFact != null) {
                                        i = R.id.lyr_date1_srch_fact;
                                        LinearLayout lyrDate1SrchFact = (LinearLayout) ViewFinder.findById(layoutInflater, R.id.lyr_date1_srch_fact);
                                        if (lyrDate1SrchFact != null) {
                                            i = R.id.lyr_other_choice;
                                            LinearLayout lyrOtherChoice = (LinearLayout) ViewFinder.findById(layoutInflater, R.id.lyr_other_choice);
                                            if (lyrOtherChoice != null) {
                                                i = R.id.lyr_pay_srch_fact;
                                                LinearLayout lyrPaySrchFact = (LinearLayout) ViewFinder.findById(layoutInflater, R.id.lyr_pay_srch_fact);
                                                if (lyrPaySrchFact != null) {
                                                    i = R.id.rb_all_srch_fact;
                                                    AppCompatRadioButton rbAllSrchFact = (AppCompatRadioButton) ViewFinder.findById(layoutInflater, R.id.rb_all_srch_fact);
                                                    if (rbAllSrchFact != null) {
                                                        i = R.id.rb_bargasht_forosh;
                                                        AppCompatCheckBox rbBargashtForosh = (AppCompatCheckBox) ViewFinder.findById(layoutInflater, R.id.rb_bargasht_forosh);
                                                        if (rbBargashtForosh != null) {
                                                            i = R.id.rb_bargasht_kharid;
                                                            AppCompatCheckBox rbBargashtKharid = (AppCompatCheckBox) ViewFinder.findById(layoutInflater, R.id.rb_bargasht_kharid);
                                                            if (rbBargashtKharid != null) {
                                                                i = R.id.rb_buy_srch_fact;
                                                                AppCompatCheckBox rbBuySrchFact = (AppCompatCheckBox) ViewFinder.findById(layoutInflater, R.id.rb_buy_srch_fact);
                                                                if (rbBuySrchFact != null) {
                                                                    i = R.id.rb_choice_other;
                                                                    AppCompatRadioButton rbChoiceOther = (AppCompatRadioButton) ViewFinder.findById(layoutInflater, R.id.rb_choice_other);
                                                                    if (rbChoiceOther != null) {
                                                                        i = R.id.rb_sale_srch_fact;
                                                                        AppCompatCheckBox rbSaleSrchFact = (AppCompatCheckBox) ViewFinder.findById(layoutInflater, R.id.rb_sale_srch_fact);
                                                                        if (rbSaleSrchFact != null) {
                                                                            i = R.id.rg_invo_srch_fact;
                                                                            RadioGroup rgInvoSrchFact = (RadioGroup) ViewFinder.findById(layoutInflater, R.id.rg_invo_srch_fact);
                                                                            if (rgInvoSrchFact != null) {
                                                                                i = R.id.scrol_srch_fact;
                                                                                ScrollView scrolSrchFact = (ScrollView) ViewFinder.findById(layoutInflater, R.id.scrol_srch_fact);
                                                                                if (scrolSrchFact != null) {
                                                                                    i = R.id.spnr_srch_chek;
                                                                                    Spinner spnrSrchChek = (Spinner) ViewFinder.findById(layoutInflater, R.id.spnr_srch_chek);
                                                                                    if (spnrSrchChek != null) {
                                                                                        i = R.id.swsh_inamount_srch_chek;
                                                                                        SwitchCompat swshInamountSrchChek = (SwitchCompat) ViewFinder.findById(layoutInflater, R.id.swsh_inamount_srch_chek);
                                                                                        if (swshInamountSrchChek != null) {
                                                                                            i = R.id.swsh_indate_srch_chek;
                                                                                            SwitchCompat swshIndateSrchChek = (SwitchCompat) ViewFinder.findById(layoutInflater, R.id.swsh_indate_srch_chek);
                                                                                            if (swshIndateSrchChek != null) {
                                                                                                i = R.id.swsh_status_srch_chek;
                                                                                                SwitchCompat swshStatusSrchChek = (SwitchCompat) ViewFinder.findById(layoutInflater, R.id.swsh_status_srch_chek);
                                                                                                if (swshStatusSrchChek != null) {
                                                                                                    i = R.id.tv_enddate_srch_chek;
                                                                                                    TextView tvEnddateSrchChek = (TextView) ViewFinder.findById(layoutInflater, R.id.tv_enddate_srch_chek);
                                                                                                    if (tvEnddateSrchChek != null) {
                                                                                                        i = R.id.tv_fromdate_srch_chek;
                                                                                                        TextView tvFromdateSrchChek = (TextView) ViewFinder.findById(layoutInflater, R.id.tv_fromdate_srch_chek);
                                                                                                        if (tvFromdateSrchChek != null) {
                                                                                                            // Built only when all 24 lookups succeeded. The root
                                                                                                            // view is cast to LinearLayout, so the layout's root
                                                                                                            // element has to be a LinearLayout.
                                                                                                            this.binding = new SearchFactBinding((LinearLayout) layoutInflater, btnCancelSrchFact, btnSaveSrchFact, chkCashSrchFact, chkChekSrchFact, edtFromamountSrchChek, edtSrchChek, edtToamountSrchChek, lyrAmount1SrchFact, lyrDate1SrchFact, lyrOtherChoice, lyrPaySrchFact, rbAllSrchFact, rbBargashtForosh, rbBargashtKharid, rbBuySrchFact, rbChoiceOther, rbSaleSrchFact, rgInvoSrchFact, spnrSrchChek, swshInamountSrchChek, swshIndateSrchChek, swshStatusSrchChek, tvEnddateSrchChek, tvFromdateSrchChek);
                                                                                                            // The view is attached to the activity only after
                                                                                                            // the binding exists, so no handler can run against
                                                                                                            // a null binding while the content is being set.
                                                                                                            setContentView(layoutInflater);
                                                                                                            SearchFactBinding searchFactBinding = this.binding;
                                                                                                            if (searchFactBinding == null) {
                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            } else {
                                                                                                                // The root layout gets the insets listener, so its
                                                                                                                // padding is the place that takes system bar insets.
                                                                                                                final LinearLayout linearLayout = (LinearLayout) searchFactBinding.rootLayout;
                                                                                                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 5);
                                                                                                                WeakHashMap viewMap = ViewRegistry.views;
                                                                                                                // The listener is a ViewPaddingListener created with
                                                                                                                // the byte 5, and it is attached to the root layout
                                                                                                                // through InsetsListeners.set.
                                                                                                                InsetsListeners.set(linearLayout, paddingListener);
                                                                                                                Window window = getWindow();
                                                                                                                // getDecorView creates the window's decor view if it
                                                                                                                // does not exist yet, so the window is fully set up
                                                                                                                // before an insets controller is built for it.
                                                                                                                getWindow().getDecorView();
                                                                                                                InsetsControllerBase ic;
                                                                                                                // Picks the controller by platform level: one class
                                                                                                                // for API 35 and above, another for 30 to 34, and
                                                                                                                // WindowUiController below 30. Example: a device on
                                                                                                                // API 31 gets InsetsControllerApi30.
                                                                                                                if (Build.VERSION.SDK_INT >= 35) {
                                                                                                                    ic = new InsetsControllerApi35(window);
                                                                                                                } else if (Build.VERSION.SDK_INT >= 30) {
                                                                                                                    ic = new InsetsControllerApi30(window);
                                                                                                                } else {
                                                                                                                    ic = new WindowUiController(window);
                                                                                                                }
                                                                                                                InsetsControllerBase insetsController = ic;
                                                                                                                // Both light-bar requests go to whichever controller
                                                                                                                // was chosen above, so this code does not depend on
                                                                                                                // the API level.
                                                                                                                insetsController.setLightStatusBars(true);
                                                                                                                insetsController.setLightNavigationBars(true);
                                                                                                                SearchFactBinding searchFactBinding2 = this.binding;
                                                                                                                if (searchFactBinding2 == null) {
                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                    throw null;
                                                                                                                } else {
                                                                                                                    ((LinearLayout) searchFactBinding2.rootLayout).setLayoutDirection(1);
                                                                                                                    SearchFactBinding searchFactBinding3 = this.binding;
                                                                                                                    if (searchFactBinding3 == null) {
                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                        throw null;
                                                                                                                    } else {
                                                                                                                        CusEditTextInput edtSrchChek2 = (CusEditTextInput) searchFactBinding3.edtSearch;
                                                                                                                        if (searchFactBinding3 == null) {
                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        CusPoolEditText edtFromamountSrchChek2 = (CusPoolEditText) searchFactBinding3.edtFromAmount;
                                                                                                                        if (searchFactBinding3 == null) {
                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        CusPoolEditText edtToamountSrchChek2 = (CusPoolEditText) searchFactBinding3.edtToAmount;
                                                                                                                        // The search field and both amount fields are
                                                                                                                        // configured in one call, before any listener or
                                                                                                                        // saved text is applied to them.
                                                                                                                        InputFieldSetup.configure(edtSrchChek2, edtFromamountSrchChek2, edtToamountSrchChek2);
                                                                                                                        SearchFactBinding searchFactBinding4 = this.binding;
                                                                                                                        if (searchFactBinding4 == null) {
                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                            throw null;
                                                                                                                        } else {
                                                                                                                            ((RadioGroup) searchFactBinding4.rgInvoice).setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 2));
                                                                                                                            SearchFactBinding searchFactBinding5 = this.binding;
                                                                                                                            if (searchFactBinding5 == null) {
                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                throw null;
                                                                                                                            } else {
                                                                                                                                ((CusPoolEditText) searchFactBinding5.edtFromAmount).setFragmentManager(fragmentManager());
                                                                                                                                SearchFactBinding searchFactBinding6 = this.binding;
                                                                                                                                if (searchFactBinding6 == null) {
                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                    throw null;
                                                                                                                                } else {
                                                                                                                                    ((CusPoolEditText) searchFactBinding6.edtToAmount).setFragmentManager(fragmentManager());
                                                                                                                                    SearchFactBinding searchFactBinding7 = this.binding;
                                                                                                                                    if (searchFactBinding7 == null) {
                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                        throw null;
                                                                                                                                    } else {
                                                                                                                                        ((CusPoolEditText) searchFactBinding7.edtFromAmount).getEditText1().addTextChangedListener(new TextWatcherAdapter(this, (byte) 0));
                                                                                                                                        SearchFactBinding searchFactBinding8 = this.binding;
                                                                                                                                        if (searchFactBinding8 == null) {
                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        } else {
                                                                                                                                            ((CusPoolEditText) searchFactBinding8.edtToAmount).getEditText1().addTextChangedListener(new TextWatcherAdapter(this, (byte) 1));
                                                                                                                                            SearchFactBinding searchFactBinding9 = this.binding;
                                                                                                                                            if (searchFactBinding9 == null) {
                                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            } else {
                                                                                                                                                ((MaterialButton) searchFactBinding9.btnSave).setOnClickListener(this);
                                                                                                                                                SearchFactBinding searchFactBinding10 = this.binding;
                                                                                                                                                if (searchFactBinding10 == null) {
                                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                                    throw null;
                                                                                                                                                } else {
                                                                                                                                                    ((MaterialButton) searchFactBinding10.btnCancel).setOnClickListener(this);
                                                                                                                                                    SearchFactBinding searchFactBinding11 = this.binding;
                                                                                                                                                    if (searchFactBinding11 == null) {
                                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    } else {
                                                                                                                                                        // The date labels act as buttons: tapping one opens
                                                                                                                                                        // the matching picker in onClick.
                                                                                                                                                        searchFactBinding11.tvFromdate.setOnClickListener(this);
                                                                                                                                                        SearchFactBinding searchFactBinding12 = this.binding;
                                                                                                                                                        if (searchFactBinding12 == null) {
                                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        } else {
                                                                                                                                                            searchFactBinding12.tvEnddate.setOnClickListener(this);
                                                                                                                                                            SearchFactBinding searchFactBinding13 = this.binding;
                                                                                                                                                            if (searchFactBinding13 == null) {
                                                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            } else {
                                                                                                                                                                ((SwitchCompat) searchFactBinding13.swshStatus).setOnCheckedChangeListener(this);
                                                                                                                                                                SearchFactBinding searchFactBinding14 = this.binding;
                                                                                                                                                                if (searchFactBinding14 == null) {
                                                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                } else {
                                                                                                                                                                    ((SwitchCompat) searchFactBinding14.swshInamount).setOnCheckedChangeListener(this);
                                                                                                                                                                    SearchFactBinding searchFactBinding15 = this.binding;
                                                                                                                                                                    if (searchFactBinding15 == null) {
                                                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    } else {
                                                                                                                                                                        ((SwitchCompat) searchFactBinding15.swshIndate).setOnCheckedChangeListener(this);
                                                                                                                                                                        SearchFactBinding searchFactBinding16 = this.binding;
                                                                                                                                                                        if (searchFactBinding16 == null) {
                                                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        } else {
                                                                                                                                                                            ((LinearLayout) searchFactBinding16.lyrPay).setVisibility(8);
                                                                                                                                                                            SearchFactBinding searchFactBinding17 = this.binding;
                                                                                                                                                                            if (searchFactBinding17 == null) {
                                                                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            } else {
                                                                                                                                                                                ((LinearLayout) searchFactBinding17.lyrDate).setVisibility(8);
                                                                                                                                                                                SearchFactBinding searchFactBinding18 = this.binding;
                                                                                                                                                                                if (searchFactBinding18 == null) {
                                                                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                } else {
                                                                                                                                                                                    ((LinearLayout) searchFactBinding18.lyrAmount).setVisibility(8);
                                                                                                                                                                                    // Spinner entries come from a string array resource,
                                                                                                                                                                                    // shown with a custom row layout. The spinner's
                                                                                                                                                                                    // position order matters, because submitSearch
                                                                                                                                                                                    // copies the selected position into searchField as a
                                                                                                                                                                                    // number.
                                                                                                                                                                                    ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this, R.array.surc_srch_fact_SearchIn, R.layout.my_spinner_blak);
                                                                                                                                                                                    // Fails at once if the adapter factory returned
                                                                                                                                                                                    // null, before it is configured.
                                                                                                                                                                                    createFromResource.getClass();
                                                                                                                                                                                    // A fixed resource ID is passed as the layout used
                                                                                                                                                                                    // for the rows of the open drop-down list.
                                                                                                                                                                                    createFromResource.setDropDownViewResource(17367049);
                                                                                                                                                                                    SearchFactBinding searchFactBinding19 = this.binding;
                                                                                                                                                                                    if (searchFactBinding19 == null) {
                                                                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        ((Spinner) searchFactBinding19.spnrSearchIn).setAdapter(createFromResource);
                                                                                                                                                                                        SearchFactBinding searchFactBinding20 = this.binding;
                                                                                                                                                                                        if (searchFactBinding20 == null) {
                                                                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            ((SwitchCompat) searchFactBinding20.swshInamount).setTypeface(FontLoader.load(this, R.font.yek_b));
                                                                                                                                                                                            SearchFactBinding searchFactBinding21 = this.binding;
                                                                                                                                                                                            if (searchFactBinding21 == null) {
                                                                                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                ((SwitchCompat) searchFactBinding21.swshIndate).setTypeface(FontLoader.load(this, R.font.yek_b));
                                                                                                                                                                                                SearchFactBinding searchFactBinding22 = this.binding;
                                                                                                                                                                                                if (searchFactBinding22 == null) {
                                                                                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    ((SwitchCompat) searchFactBinding22.swshStatus).setTypeface(FontLoader.load(this, R.font.yek_b));
                                                                                                                                                                                                    // Bundle.getLong returns 0 for a missing key, and 0
                                                                                                                                                                                                    // is also the default without a bundle, so a missing
                                                                                                                                                                                                    // value is treated as "no date chosen" by
                                                                                                                                                                                                    // submitSearch.
                                                                                                                                                                                                    this.searchDateStart = savedInstanceState != null ? savedInstanceState.getLong("searchDateStart") : 0L;
                                                                                                                                                                                                    this.searchDateEnd = savedInstanceState != null ? savedInstanceState.getLong("searchDateEnd") : 0L;
                                                                                                                                                                                                    // Texts are restored only when a saved bundle
                                                                                                                                                                                                    // exists. The keys mirror those written in
                                                                                                                                                                                                    // onSaveInstanceState, and this must run after the
                                                                                                                                                                                                    // binding is built because it writes into the bound
                                                                                                                                                                                                    // views.
                                                                                                                                                                                                    if (savedInstanceState != null) {
                                                                                                                                                                                                        SearchFactBinding searchFactBinding23 = this.binding;
                                                                                                                                                                                                        if (searchFactBinding23 == null) {
                                                                                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            searchFactBinding23.tvFromdate.setText(savedInstanceState.getString("searchDateStartText"));
                                                                                                                                                                                                            SearchFactBinding searchFactBinding24 = this.binding;
                                                                                                                                                                                                            if (searchFactBinding24 == null) {
                                                                                                                                                                                                                LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                searchFactBinding24.tvEnddate.setText(savedInstanceState.getString("searchDateEndText"));
                                                                                                                                                                                                                SearchFactBinding searchFactBinding25 = this.binding;
                                                                                                                                                                                                                if (searchFactBinding25 == null) {
                                                                                                                                                                                                                    LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    ((CusEditTextInput) searchFactBinding25.edtSearch).getEditText1().setText(savedInstanceState.getString("searchText"));
                                                                                                                                                                                                                    SearchFactBinding searchFactBinding26 = this.binding;
                                                                                                                                                                                                                    if (searchFactBinding26 == null) {
                                                                                                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        ((CusPoolEditText) searchFactBinding26.edtFromAmount).getEditText1().setText(savedInstanceState.getString("searchAmountFrom"));
                                                                                                                                                                                                                        SearchFactBinding searchFactBinding27 = this.binding;
                                                                                                                                                                                                                        if (searchFactBinding27 == null) {
                                                                                                                                                                                                                            LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            ((CusPoolEditText) searchFactBinding27.edtToAmount).getEditText1().setText(savedInstanceState.getString("searchAmountTo"));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                    SearchFactBinding searchFactBinding23 = this.binding;
                                                                                                                                                                                                    if (searchFactBinding23 == null) {
                                                                                                                                                                                                        LateinitChecks.throwUninitialized("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        TextView editText1 = ((CusEditTextInput) searchFactBinding23.edtSearch).getEditText1();
                                                                                                                                                                                                        // 3 is EditorInfo.IME_ACTION_SEARCH, so the keyboard
                                                                                                                                                                                                        // shows a search action, and setSingleLine keeps
                                                                                                                                                                                                        // Enter from adding a line break so the action is
                                                                                                                                                                                                        // sent to the listener instead.
                                                                                                                                                                                                        editText1.setImeOptions(3);
                                                                                                                                                                                                        editText1.setSingleLine(true);
                                                                                                                                                                                                        // The editor action listener is built with this
                                                                                                                                                                                                        // activity and the byte 1 and is attached to the
                                                                                                                                                                                                        // inner search text view.
                                                                                                                                                                                                        editText1.setOnEditorActionListener(new EditorActionListener(this, (byte) 1));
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
        // Reached only when a lookup returned null. The resource name of the ID held in i makes
        // the reported message point at the exact missing view.
        ErrorReporter.fail("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Fails at once on a null bundle, before any value is written.
        outState.getClass();
        outState.putLong("searchDateStart", this.searchDateStart);
        outState.putLong("searchDateEnd", this.searchDateEnd);
        SearchFactBinding searchFactBinding = this.binding;
        if (searchFactBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The label texts are saved as displayed, so a restored screen shows the same dates
        // without having to format them again from the stored numbers.
        outState.putString("searchDateStartText", searchFactBinding.tvFromdate.getText().toString());
        SearchFactBinding searchFactBinding2 = this.binding;
        if (searchFactBinding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        outState.putString("searchDateEndText", searchFactBinding2.tvEnddate.getText().toString());
        SearchFactBinding searchFactBinding3 = this.binding;
        if (searchFactBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // String.valueOf turns the editable text into a plain string for the bundle.
        outState.putString("searchText", String.valueOf(((CusEditTextInput) searchFactBinding3.edtSearch).getEditText1().getText()));
        SearchFactBinding searchFactBinding4 = this.binding;
        if (searchFactBinding4 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        outState.putString("searchAmountFrom", String.valueOf(((CusPoolEditText) searchFactBinding4.edtFromAmount).getEditText1().getText()));
        SearchFactBinding searchFactBinding5 = this.binding;
        if (searchFactBinding5 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        outState.putString("searchAmountTo", String.valueOf(((CusPoolEditText) searchFactBinding5.edtToAmount).getEditText1().getText()));
        super.onSaveInstanceState(outState);
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock once the manager exists,
     * and the second test inside the lock stops two threads from each creating a manager. So at
     * most one ScreenComponentManager is created per activity instance.
     */
    public final ScreenComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ScreenComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs the checks in a fixed order: search text and field, then entry types, then amounts,
     * then dates, then payment flags. Each failed check shows a message and returns before
     * anything is launched, but filter fields written by the earlier steps stay written. Only when
     * every step passes does it start the result screen.
     */
    public final void submitSearch() {
        SearchFactBinding searchFactBinding = this.binding;
        if (searchFactBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Trimmed before the length test, so text made only of spaces counts as empty and takes
        // the else branch.
        String string = TextTrim.trim(String.valueOf(((CusEditTextInput) searchFactBinding.edtSearch).getEditText1().getText())).toString();
        // A non-empty search stores the text and the selected spinner position as the field to
        // search in.
        if (TextLength.of(string) > 0) {
            getExtIntent().searchText = TextTrim.trim(string).toString();
            SearchFactBinding searchFactBinding2 = this.binding;
            if (searchFactBinding2 != null) {
                // Spinner positions 0 to 6 map one to one onto searchField. Any other position
                // matches no case and leaves searchField at its earlier value.
                switch (((Spinner) searchFactBinding2.spnrSearchIn).getSelectedItemPosition()) {
                    case 0:
                        getExtIntent().searchField = 0;
                        break;
                    case 1:
                        getExtIntent().searchField = 1;
                        break;
                    case 2:
                        getExtIntent().searchField = 2;
                        break;
                    case 3:
                        getExtIntent().searchField = 3;
                        break;
                    case 4:
                        getExtIntent().searchField = 4;
                        break;
                    case 5:
                        getExtIntent().searchField = 5;
                        break;
                    case 6:
                        getExtIntent().searchField = 6;
                        break;
                }
            } else {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            // Without search text, the text is cleared and searchField is set to -1, so no field
            // is searched at all.
            getExtIntent().searchText = null;
            getExtIntent().searchField = -1;
        }
        SearchFactBinding searchFactBinding3 = this.binding;
        if (searchFactBinding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        } else if (((AppCompatRadioButton) searchFactBinding3.rbChoiceOther).isChecked()) {
            SearchFactBinding searchFactBinding4 = this.binding;
            if (searchFactBinding4 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            } else if (!((AppCompatCheckBox) searchFactBinding4.cbSale).isChecked()) {
                SearchFactBinding searchFactBinding5 = this.binding;
                if (searchFactBinding5 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                } else if (!((AppCompatCheckBox) searchFactBinding5.cbBuy).isChecked()) {
                    SearchFactBinding searchFactBinding6 = this.binding;
                    if (searchFactBinding6 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    } else if (!((AppCompatCheckBox) searchFactBinding6.cbSaleReturn).isChecked()) {
                        SearchFactBinding searchFactBinding7 = this.binding;
                        if (searchFactBinding7 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        } else if (!((AppCompatCheckBox) searchFactBinding7.cbBuyReturn).isChecked()) {
                            String string2 = getString(R.string.fact_search_select_type_error);
                            string2.getClass();
                            // Built with the alert icon and fixed color and length values, then
                            // shown at once; the later snackbars in this method use the same
                            // arguments.
                            AlertSnackbar.make(this, string2, R.drawable.ic_alert, -769226, 0, null).show();
                            SearchFactBinding searchFactBinding8 = this.binding;
                            if (searchFactBinding8 != null) {
                                ((AppCompatRadioButton) searchFactBinding8.rbChoiceOther).requestFocus();
                                return;
                            } else {
                                LateinitChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reset before recomputing, so bits from an earlier submit never carry over into this one.
        this.searchTypeFlags = -1;
        SearchFactBinding searchFactBinding9 = this.binding;
        if (searchFactBinding9 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // Every exit from this block sets the flags, so they are always positive when they are
        // stored below. Either one of the three "all" cases breaks out with 1, or at least one box
        // is ticked and sets its bit.
        typeFlags:
        {
            // The "all" radio wins over any ticked boxes, which are then ignored.
            if (((AppCompatRadioButton) searchFactBinding9.rbAll).isChecked()) {
                this.searchTypeFlags = 1;
                break typeFlags;
            }
            // every type ticked counts as searching all types
            SearchFactBinding searchFactBinding10 = this.binding;
            if (searchFactBinding10 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            if (((AppCompatCheckBox) searchFactBinding10.cbSale).isChecked()) {
                SearchFactBinding searchFactBinding11 = this.binding;
                if (searchFactBinding11 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                if (((AppCompatCheckBox) searchFactBinding11.cbBuy).isChecked()) {
                    SearchFactBinding searchFactBinding12 = this.binding;
                    if (searchFactBinding12 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    if (((AppCompatCheckBox) searchFactBinding12.cbSaleReturn).isChecked()) {
                        SearchFactBinding searchFactBinding13 = this.binding;
                        if (searchFactBinding13 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if (((AppCompatCheckBox) searchFactBinding13.cbBuyReturn).isChecked()) {
                            this.searchTypeFlags = 1;
                            break typeFlags;
                        }
                    }
                }
            }
            // no type ticked also counts as searching all types
            SearchFactBinding searchFactBinding14 = this.binding;
            if (searchFactBinding14 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            if (!((AppCompatCheckBox) searchFactBinding14.cbSale).isChecked()) {
                SearchFactBinding searchFactBinding15 = this.binding;
                if (searchFactBinding15 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                if (!((AppCompatCheckBox) searchFactBinding15.cbBuy).isChecked()) {
                    SearchFactBinding searchFactBinding16 = this.binding;
                    if (searchFactBinding16 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    if (!((AppCompatCheckBox) searchFactBinding16.cbSaleReturn).isChecked()) {
                        SearchFactBinding searchFactBinding17 = this.binding;
                        if (searchFactBinding17 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if (!((AppCompatCheckBox) searchFactBinding17.cbBuyReturn).isChecked()) {
                            this.searchTypeFlags = 1;
                            break typeFlags;
                        }
                    }
                }
            }
            // Reached only with some but not all of the four boxes ticked. The first ticked box
            // replaces the -1 with its own bit, because -1 is not greater than 0, and later boxes
            // OR their bits in. Example: cbSale and cbBuy give 4, then 4 | 2 = 6.
            SearchFactBinding searchFactBinding18 = this.binding;
            if (searchFactBinding18 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            } else if (((AppCompatCheckBox) searchFactBinding18.cbSale).isChecked()) {
                int i = this.searchTypeFlags;
                this.searchTypeFlags = i > 0 ? i | 4 : 4;
            }
            SearchFactBinding searchFactBinding19 = this.binding;
            if (searchFactBinding19 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            } else if (((AppCompatCheckBox) searchFactBinding19.cbBuy).isChecked()) {
                int i2 = this.searchTypeFlags;
                this.searchTypeFlags = i2 > 0 ? i2 | 2 : 2;
            }
            SearchFactBinding searchFactBinding20 = this.binding;
            if (searchFactBinding20 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            } else if (((AppCompatCheckBox) searchFactBinding20.cbSaleReturn).isChecked()) {
                int i3 = this.searchTypeFlags;
                this.searchTypeFlags = i3 > 0 ? i3 | 8 : 8;
            }
            SearchFactBinding searchFactBinding21 = this.binding;
            if (searchFactBinding21 != null) {
                if (((AppCompatCheckBox) searchFactBinding21.cbBuyReturn).isChecked()) {
                    int i4 = this.searchTypeFlags;
                    this.searchTypeFlags = i4 > 0 ? i4 | 16 : 16;
                }
            } else {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
        }
        // Always a positive value here, as shown at the labeled block above.
        getExtIntent().invoiceTypes = this.searchTypeFlags;
        SearchFactBinding searchFactBinding22 = this.binding;
        if (searchFactBinding22 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The text is normalized before parsing, and the result is kept as a double so it can be
        // compared with the upper bound.
        double amountFrom = Coroutines.parseAmount(Coroutines.normalize(String.valueOf(((CusPoolEditText) searchFactBinding22.edtFromAmount).getEditText1().getText())));
        SearchFactBinding searchFactBinding23 = this.binding;
        if (searchFactBinding23 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        double amountTo = Coroutines.parseAmount(Coroutines.normalize(String.valueOf(((CusPoolEditText) searchFactBinding23.edtToAmount).getEditText1().getText())));
        SearchFactBinding searchFactBinding24 = this.binding;
        if (searchFactBinding24 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        } else if (((SwitchCompat) searchFactBinding24.swshInamount).isChecked()) {
            // The bounds are checked only while the amount switch is on. Both must be above zero
            // and the lower bound may not exceed the upper one. Example: from 500 and to 200 gives
            // the second message; from 200 and to 500 stores both.
            if (amountFrom <= 0.0d || amountTo <= 0.0d) {
                String string3 = getString(R.string.lotfan_maghadr_amount_ra_varded_konid);
                string3.getClass();
                AlertSnackbar.make(this, string3, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else if (amountFrom > amountTo) {
                String string4 = getString(R.string.mablat_be_sorat_sahih_vared_nshode);
                string4.getClass();
                AlertSnackbar.make(this, string4, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else {
                getExtIntent().fromAmount = amountFrom;
                getExtIntent().toAmount = amountTo;
            }
        } else {
            // With the switch off, both bounds are cleared so no amount filter is sent.
            getExtIntent().fromAmount = null;
            getExtIntent().toAmount = null;
        }
        SearchFactBinding searchFactBinding25 = this.binding;
        if (searchFactBinding25 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        } else if (((SwitchCompat) searchFactBinding25.swshIndate).isChecked()) {
            // Both dates must have been chosen, 0 being the unset value. The end is then expanded
            // through toRangeEnd before it is compared with the raw start.
            if (this.searchDateEnd <= 0 || this.searchDateStart <= 0) {
                String string5 = getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid);
                string5.getClass();
                AlertSnackbar.make(this, string5, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else if (InsetsControllerBase.toRangeEnd(this.searchDateEnd) < this.searchDateStart) {
                String string6 = getString(R.string.tarikh_be_sorat_sahoh_vared_nashode);
                string6.getClass();
                AlertSnackbar.make(this, string6, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            } else {
                // The stored bounds are the chosen values passed through toRangeStart and
                // toRangeEnd, not the raw values kept in this activity.
                getExtIntent().fromDate = InsetsControllerBase.toRangeStart(this.searchDateStart);
                getExtIntent().toDate = InsetsControllerBase.toRangeEnd(this.searchDateEnd);
            }
        } else {
            getExtIntent().fromDate = null;
            getExtIntent().toDate = null;
        }
        SearchFactBinding searchFactBinding26 = this.binding;
        if (searchFactBinding26 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        } else if (((SwitchCompat) searchFactBinding26.swshStatus).isChecked()) {
            // The payment flags are written only while the status switch is on. With it off they
            // keep whatever values the filter already held.
            SearchFilter2 extIntent = getExtIntent();
            SearchFactBinding searchFactBinding27 = this.binding;
            if (searchFactBinding27 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            } else {
                extIntent.cashPayment = ((CheckBox) searchFactBinding27.chkCash).isChecked();
                SearchFilter2 extIntent2 = getExtIntent();
                SearchFactBinding searchFactBinding28 = this.binding;
                if (searchFactBinding28 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    extIntent2.chequePayment = ((CheckBox) searchFactBinding28.chkChek).isChecked();
                    // With neither payment type ticked, a long toast (length 1 is
                    // Toast.LENGTH_LONG) is shown, but the method goes on and still launches the
                    // result screen.
                    if (!getExtIntent().chequePayment && !getExtIntent().cashPayment) {
                        Toast.makeText(this, getString(R.string.des_alert_search_fact), 1).show();
                    }
                }
            }
        }
        // The filter travels as the result of toExtra under the key "intent_parameters". This
        // screen is not finished, so going back from the results returns here with the inputs
        // still filled in.
        Intent intent = new Intent(this, C556fwresultFact.class);
        intent.putExtra("intent_parameters", getExtIntent().toExtra());
        startActivity(intent);
    }

    /**
     * Accessor used for every access to the filter. It fails with the name "extIntentSrchFact"
     * while the field is null; otherwise it returns the same object each time, so changes made
     * through it add up on one filter.
     */
    public final SearchFilter2 getExtIntent() {
        SearchFilter2 searchFilter2 = this.extIntent;
        if (searchFilter2 == null) {
            LateinitChecks.throwUninitialized("extIntentSrchFact");
            throw null;
        }
        return searchFilter2;
    }
}
