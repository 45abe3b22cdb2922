/*
 * Runs a search-filter form. onCreate inflates the layout, binds each required child view, wires
 * the listeners and hides the three switch-driven panels. Each switch shows or hides its panel
 * through onCheckedChanged, and turning the amount or date switch off also clears that range in
 * the shared SearchParams. Clicks go through onClick: cancel finishes the activity, the two date
 * labels build a MultiRoleDelegate around the stored fromDate or toDate, and save calls
 * submitSearch. submitSearch copies the on-screen form into SearchParams, stops with an alert on a
 * bad amount or date range, and otherwise starts C224d02sresultSrhNaghd with the serialized
 * parameters. The binding and searchParams fields are shared by every handler, and a handler
 * throws if either is still null when it runs.
 */
package com.lorvanex.naghd;

import android.content.Intent;
import android.content.res.Resources;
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.ActivitySrchNaghdBinding;
import unnamed.BaseActivity;
import unnamed.CallbackRunnable;
import unnamed.CollectionsHelper;
import unnamed.DialogCancelHandler;
import unnamed.FontUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.TypedHolder;
import unnamed.DateUtils;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.MultiRoleDelegate;
import unnamed.Logger3;
import unnamed.MessageHelper;
import unnamed.SearchParams;
import unnamed.SearchTextWatcher;
import unnamed.StringUtils;
import unnamed.TagStore;
import unnamed.ViewBindingUtils;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewPaddingListener;
import unnamed.ViewPropertyCache;
import unnamed.WindowUiController;

/**
 * The activity is its own click listener and its own checked-change listener, so each handler
 * compares the incoming view by identity with fields of the binding to decide what to do. It also
 * exposes a Hilt-generated component through the lazily built component manager.
 */
public final class SrchNaghd extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GeneratedComponentManager {
    public static final int ZERO_VALUE;
    /**
     * Created lazily inside getComponentManager. Being volatile lets the unlocked first check
     * there see a fully constructed manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only by getComponentManager, so that two threads which both see a null manager
     * cannot each create one.
     */
    public final Object lock;
    public boolean initialized;
    /**
     * Assigned in onCreate only after every required view is found. Every later read is checked,
     * and a null value throws UninitializedPropertyAccessException naming binding.
     */
    public ActivitySrchNaghdBinding binding;
    /**
     * Raw start and end values of the date range. submitSearch treats 0 or less as not chosen, and
     * applies dayStart and dayEnd only when copying them into SearchParams. onCheckedChanged never
     * resets them.
     */
    public long fromDate;
    public long toDate;
    /**
     * Filter object filled by submitSearch and partly cleared by onCheckedChanged. It is read only
     * through getSearchParams, which throws while this field is null.
     */
    public SearchParams searchParams;

    static {
        ZERO_VALUE = 0;
    }

    public SrchNaghd() {
        this.lock = new Object();
        this.initialized = false;
        // ActivityInitializer is registered as a context-available listener in the constructor, so
        // it is already in place when onCreate dispatches those listeners.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 19));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager, so the first call here may be the one that creates
        // it.
        return (this.getComponentManager()).generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with ViewModelFactories.getActivityFactory, so view
        // models requested through the default factory pass through that wrapper.
        return (ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The three switch checks are separate ifs, not else-ifs, and binding is re-read and
        // re-checked before each one. A button that matches none of the switches changes nothing.
        ActivitySrchNaghdBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // The helper call throws, so the throw null after it is never reached. The same pair
            // guards every binding read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            LinearLayout layout;
            // The status switch only shows or hides lyrPaySrchNaghd and leaves SearchParams alone.
            // This is enough because submitSearch reads the bank, cash and pos checkboxes only
            // while this switch is on and forces them false otherwise.
            if (button == (SwitchCompat) currentBinding.swshStatusSrchChek) {
                if (isChecked) {
                    layout = (LinearLayout) currentBinding.lyrPaySrchNaghd;
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout = (LinearLayout) currentBinding.lyrPaySrchNaghd;
                    layout.setVisibility(View.GONE);
                }
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Turning the amount switch off hides the activitySrchNaghd panel and nulls
                // fromAmount and toAmount in SearchParams right away, so no stale range remains
                // even if the user never submits again. The values typed into the two amount
                // inputs are not cleared.
                if ((SwitchCompat) currentBinding.swshInamountSrchChek == button) {
                    if (isChecked) {
                        layout = (LinearLayout) currentBinding.activitySrchNaghd;
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        layout = (LinearLayout) currentBinding.activitySrchNaghd;
                        layout.setVisibility(View.GONE);
                        (this.getSearchParams()).fromAmount = null;
                        (this.getSearchParams()).toAmount = null;
                    }
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Turning the date switch off hides lyrDate1SrchNaghd and nulls the date range
                    // in SearchParams. It leaves this.fromDate and this.toDate unchanged, so
                    // switching back on and submitting reuses the earlier picks.
                    if (button == (SwitchCompat) currentBinding.swshIndateSrchChek) {
                        layout = (LinearLayout) currentBinding.lyrDate1SrchNaghd;
                        if (isChecked) {
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.GONE);
                            (this.getSearchParams()).fromDate = null;
                            (this.getSearchParams()).toDate = null;
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch is tested in turn, with no early return. Each binding field is a different
        // view found by a different ID, so at most one action runs per click.
        ActivitySrchNaghdBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            if (view == (MaterialButton) currentBinding.btnCancelSrchNaghd) {
                // finish() only asks for the activity to close. Execution continues through the
                // remaining comparisons below, none of which match the cancel button.
                this.finish();
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                if (view == (MaterialButton) currentBinding.btnSaveSrchNaghd) {
                    // Save runs the whole read-validate-launch sequence. A validation failure
                    // shows an alert and keeps the form open.
                    this.submitSearch();
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    if (view == currentBinding.tvFromdateSrchChek) {
                        // The delegate receives the fragment manager, the current fromDate and a
                        // DialogCancelHandler bound to this activity. It is not stored, so
                        // whatever it does is driven by its constructor and that callback.
                        new MultiRoleDelegate(this.getSupportFragmentManager(), this.fromDate, true, new DialogCancelHandler(this, (byte) 12));
                    }

                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        if (view == currentBinding.tvEnddateSrchChek) {
                            // Same pattern as the start-date label, but it passes toDate and a
                            // TypedHolder callback instead.
                            new MultiRoleDelegate(this.getSupportFragmentManager(), this.toDate, true, new TypedHolder(this, (byte) 14));
                        }

                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // performCreate runs first: it calls super.onCreate and then the component manager's
        // onActivityCreated, all before any view work below.
        this.performCreate(bundle);
        ViewBindingUtils.enableEdgeToEdge(this);
        // Inflated with a null parent and attachToRoot false, so nothing is attached to the window
        // until setContentView further down.
        View v = this.getLayoutInflater().inflate(R.layout.activity_srch_naghd, null, false);
        // id is updated before each lookup. If a lookup returns null, the nested ifs fall through
        // to the end with id still naming that view. For example, a missing save button leaves id
        // equal to R.id.btn_save_srch_naghd for the error message.
        int id = R.id.activity_srch_naghd;
        LinearLayout aactivitysrchnaghd = (LinearLayout) ViewBindingUtils.findChildViewById(v, id);
        ActivitySrchNaghdBinding binding2;
        if (aactivitysrchnaghd != null) {
            id = R.id.btn_cancel_srch_naghd;
            MaterialButton aacancel = (MaterialButton) ViewBindingUtils.findChildViewById(v, id);
            if (aacancel != null) {
                id = R.id.btn_save_srch_naghd;
                MaterialButton aasave = (MaterialButton) ViewBindingUtils.findChildViewById(v, id);
                if (aasave != null) {
                    id = R.id.chk_bank_srch_naghd;
                    AppCompatCheckBox aachkbankssrchnaghd = (AppCompatCheckBox) ViewBindingUtils.findChildViewById(v, id);
                    if (aachkbankssrchnaghd != null) {
                        id = R.id.chk_cash_srch_naghd;
                        AppCompatCheckBox aachkcashsrchnaghd = (AppCompatCheckBox) ViewBindingUtils.findChildViewById(v, id);
                        if (aachkcashsrchnaghd != null) {
                            id = R.id.chk_pos_srch_naghd;
                            AppCompatCheckBox aachkpossrchnaghd = (AppCompatCheckBox) ViewBindingUtils.findChildViewById(v, id);
                            if (aachkpossrchnaghd != null) {
                                id = R.id.edt_fromamount_srch_chek;
                                CusPoolEditText aafromamountsrchchek = (CusPoolEditText) ViewBindingUtils.findChildViewById(v, id);
                                if (aafromamountsrchchek != null) {
                                    id = R.id.edt_srch_chek;
                                    CusEditTextInput aasrchchek = (CusEditTextInput) ViewBindingUtils.findChildViewById(v, id);
                                    if (aasrchchek != null) {
                                        id = R.id.edt_toamount_srch_chek;
                                        CusPoolEditText aatoamountsrchchek = (CusPoolEditText) ViewBindingUtils.findChildViewById(v, id);
                                        if (aatoamountsrchchek != null) {
                                            id = R.id.lyr_date1_srch_naghd;
                                            LinearLayout aalyrdate1srchnaghd = (LinearLayout) ViewBindingUtils.findChildViewById(v, id);
                                            if (aalyrdate1srchnaghd != null) {
                                                id = R.id.lyr_pay_srch_naghd;
                                                LinearLayout aalyrpaysrchnaghd = (LinearLayout) ViewBindingUtils.findChildViewById(v, id);
                                                if (aalyrpaysrchnaghd != null) {
                                                    id = R.id.rb_all_srch_naghd;
                                                    AppCompatRadioButton aarballsrchnaghd = (AppCompatRadioButton) ViewBindingUtils.findChildViewById(v, id);
                                                    if (aarballsrchnaghd != null) {
                                                        id = R.id.rb_daryaft_src_naghd;
                                                        AppCompatRadioButton aarbdaryaftsrcnaghd = (AppCompatRadioButton) ViewBindingUtils.findChildViewById(v, id);
                                                        if (aarbdaryaftsrcnaghd != null) {
                                                            id = R.id.rb_pardakht_src_naghd;
                                                            AppCompatRadioButton aarbpardakhtsrcnaghd = (AppCompatRadioButton) ViewBindingUtils.findChildViewById(v, id);
                                                            if (aarbpardakhtsrcnaghd != null) {
                                                                id = R.id.rg_invo_srch_naghd;
                                                                // The RadioGroup and the ScrollView must exist for
                                                                // the layout to be accepted, but neither is passed
                                                                // into the binding.
                                                                RadioGroup aargcheksrchnaghd = (RadioGroup) ViewBindingUtils.findChildViewById(v, id);
                                                                if (aargcheksrchnaghd != null) {
                                                                    id = R.id.scrol_srch_naghd;
                                                                    ScrollView aascrolsrchnaghd = (ScrollView) ViewBindingUtils.findChildViewById(v, id);
                                                                    if (aascrolsrchnaghd != null) {
                                                                        id = R.id.spnr_srch_chek;
                                                                        Spinner aaspnrsrchchek = (Spinner) ViewBindingUtils.findChildViewById(v, id);
                                                                        if (aaspnrsrchchek != null) {
                                                                            id = R.id.swsh_inamount_srch_chek;
                                                                            SwitchCompat aaswshinamountsrchchek = (SwitchCompat) ViewBindingUtils.findChildViewById(v, id);
                                                                            if (aaswshinamountsrchchek != null) {
                                                                                id = R.id.swsh_indate_srch_chek;
                                                                                SwitchCompat aaswshindatesrchchek = (SwitchCompat) ViewBindingUtils.findChildViewById(v, id);
                                                                                if (aaswshindatesrchchek != null) {
                                                                                    id = R.id.swsh_status_srch_chek;
                                                                                    SwitchCompat aaswshstatussrchchek = (SwitchCompat) ViewBindingUtils.findChildViewById(v, id);
                                                                                    if (aaswshstatussrchchek != null) {
                                                                                        id = R.id.tv_enddate_srch_chek;
                                                                                        TextView aatvenddatesrchchek = (TextView) ViewBindingUtils.findChildViewById(v, id);
                                                                                        if (aatvenddatesrchchek != null) {
                                                                                            id = R.id.tv_fromdate_srch_chek;
                                                                                            TextView aatvfromdatesrchchek = (TextView) ViewBindingUtils.findChildViewById(v, id);
                                                                                            if (aatvfromdatesrchchek != null) {
                                                                                                // Every required child was found. The inflated root
                                                                                                // becomes the binding root, and this cast throws
                                                                                                // ClassCastException if the layout's top view is not
                                                                                                // a LinearLayout.
                                                                                                LinearLayout rootView = (LinearLayout) v;
                                                                                                // The binding takes the root followed by twenty
                                                                                                // child views, in the constructor's order. After
                                                                                                // this, all handlers reach the views only through
                                                                                                // this field.
                                                                                                binding2 = this.binding = new ActivitySrchNaghdBinding(rootView, aactivitysrchnaghd, aacancel, aasave, aachkbankssrchnaghd, aachkcashsrchnaghd, aachkpossrchnaghd, aafromamountsrchchek, aasrchchek, aatoamountsrchchek, aalyrdate1srchnaghd, aalyrpaysrchnaghd, aarballsrchnaghd, aarbdaryaftsrcnaghd, aarbpardakhtsrcnaghd, aaspnrsrchchek, aaswshinamountsrchchek, aaswshindatesrchchek, aaswshstatussrchchek, aatvenddatesrchchek, aatvfromdatesrchchek);
                                                                                                this.setContentView(rootView);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                // Window setup happens after setContentView, so the
                                                                                                // root used here is already attached as the content.
                                                                                                LinearLayout rootLayout = (LinearLayout) binding2.rootLayout;
                                                                                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 3);
                                                                                                // Static read kept for its class initialisation side effect
                                                                                                WeakHashMap viewMap = ViewPropertyCache.viewMap;
                                                                                                // Installs ViewPaddingListener on the root as its
                                                                                                // window-insets listener, going through TagStore.
                                                                                                TagStore.setOnApplyWindowInsetsListener(rootLayout, paddingListener);
                                                                                                Window window = this.getWindow();
                                                                                                // The decor view is fetched and discarded.
                                                                                                // getDecorView creates the decor if it does not
                                                                                                // exist yet, before any controller is built on the
                                                                                                // window.
                                                                                                this.getWindow().getDecorView();
                                                                                                DateUtils controller;
                                                                                                // Picks a controller by API level: one class for 35
                                                                                                // and up, one for 30 to 34, and WindowUiController
                                                                                                // below 30. For example, API 33 gets
                                                                                                // InsetsControllerApi30. All three are held as
                                                                                                // DateUtils and receive the same two calls.
                                                                                                if (Build.VERSION.SDK_INT >= 35) {
                                                                                                    controller = new InsetsControllerApi35(window);
                                                                                                } else if (Build.VERSION.SDK_INT >= 30) {
                                                                                                    controller = new InsetsControllerApi30(window);
                                                                                                } else {
                                                                                                    controller = new WindowUiController(window);
                                                                                                }

                                                                                                // Requests light status-bar and navigation-bar
                                                                                                // appearance on whichever controller was chosen.
                                                                                                controller.setLightStatusBars(true);
                                                                                                controller.setLightNavigationBars(true);
                                                                                                // The step after this check sets the root's layout
                                                                                                // direction to 1, which is
                                                                                                // View.LAYOUT_DIRECTION_RTL. Children then lay out
                                                                                                // right to left whatever the device locale.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((LinearLayout) binding2.rootLayout).setLayoutDirection(1);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                // binding2 is a local copy that is not reassigned
                                                                                                // between these reads, so the repeated null checks
                                                                                                // before initInputs cannot fail once the first one
                                                                                                // passed.
                                                                                                CusEditTextInput searchInput = (CusEditTextInput) binding2.edtSrchChek;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                CusPoolEditText fromAmountInput = (CusPoolEditText) binding2.edtFromamountSrchChek;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                // CollectionsHelper.initInputs receives the main
                                                                                                // search input together with both amount inputs as
                                                                                                // one group.
                                                                                                CollectionsHelper.initInputs(searchInput, fromAmountInput, (CusPoolEditText) binding2.edtToamountSrchChek);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                // The main search input gets a CallbackRunnable
                                                                                                // bound to this activity through setInputCallback.
                                                                                                CollectionsHelper.setInputCallback((CusEditTextInput) binding2.edtSrchChek, new CallbackRunnable(this, (byte) 3));
                                                                                                // Both amount inputs are then given this activity's
                                                                                                // support fragment manager.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((CusPoolEditText) binding2.edtFromamountSrchChek).setFragmentManager(this.getSupportFragmentManager());
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((CusPoolEditText) binding2.edtToamountSrchChek).setFragmentManager(this.getSupportFragmentManager());
                                                                                                // Each amount field's inner EditText gets its own
                                                                                                // SearchTextWatcher bound to this activity.
                                                                                                // submitSearch later reads the Double tags on these
                                                                                                // EditTexts, not their text.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((CusPoolEditText) binding2.edtFromamountSrchChek).getEditText1().addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((CusPoolEditText) binding2.edtToamountSrchChek).getEditText1().addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
                                                                                                // All three switches report to onCheckedChanged on
                                                                                                // this activity.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshInamountSrchChek).setOnCheckedChangeListener(this);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshIndateSrchChek).setOnCheckedChangeListener(this);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshStatusSrchChek).setOnCheckedChangeListener(this);
                                                                                                // Both date labels and both buttons then route to
                                                                                                // onClick, which tells them apart by identity.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                binding2.tvEnddateSrchChek.setOnClickListener(this);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                binding2.tvFromdateSrchChek.setOnClickListener(this);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((MaterialButton) binding2.btnCancelSrchNaghd).setOnClickListener(this);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((MaterialButton) binding2.btnSaveSrchNaghd).setOnClickListener(this);
                                                                                                // All three switch-driven panels start hidden
                                                                                                // whatever the layout declares. Setting a
                                                                                                // checked-change listener does not fire it for the
                                                                                                // current state, so only a later switch change shows
                                                                                                // a panel.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((LinearLayout) binding2.lyrDate1SrchNaghd).setVisibility(View.GONE);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((LinearLayout) binding2.activitySrchNaghd).setVisibility(View.GONE);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((LinearLayout) binding2.lyrPaySrchNaghd).setVisibility(View.GONE);
                                                                                                // Spinner entries come from the array resource
                                                                                                // surc_srch_naghd_and_sanad_searchIn. submitSearch
                                                                                                // copies positions 0 to 3 directly into searchIn, so
                                                                                                // the order of that array defines those codes.
                                                                                                ArrayAdapter<CharSequence> saaadapter = ArrayAdapter.createFromResource(this, R.array.surc_srch_naghd_and_sanad_searchIn, R.layout.my_spinner_blak);
                                                                                                // The closed spinner uses my_spinner_blak, while the
                                                                                                // open list uses the platform simple dropdown item
                                                                                                // layout.
                                                                                                saaadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((Spinner) binding2.spnrSrchChek).setAdapter(saaadapter);
                                                                                                // The three switches are given the yek_b font
                                                                                                // through FontUtils. Each call loads the font again.
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshInamountSrchChek).setTypeface(FontUtils.getFont(this, R.font.yek_b));
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshIndateSrchChek).setTypeface(FontUtils.getFont(this, R.font.yek_b));
                                                                                                binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                ((SwitchCompat) binding2.swshStatusSrchChek).setTypeface(FontUtils.getFont(this, R.font.yek_b));
                                                                                                // Successful exit. Only the fall-through path below
                                                                                                // reaches the error report.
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

        // Reached only when a lookup returned null, and id then names the missing view. Its full
        // resource name, in the form package:type/entry, is appended to the message passed to
        // Logger3.fail. No content view is set on this path.
        Resources aaresources = (v.getResources());
        String name = aaresources.getResourceName(id);
        Logger3.fail("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the component manager is told the activity is destroyed.
        super.onDestroy();
        (this.getComponentManager()).onActivityDestroyed();
    }

    /**
     * Double-checked locking. The unlocked read skips the monitor once the manager exists, and the
     * second read inside the lock stops two threads that both saw null from creating two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        // generatedComponent, performCreate and onDestroy all share this one instance.
        return this.componentManager;
    }

    /**
     * Reads the search form into the search parameters, validates the amount
     * and date ranges and opens the result screen.
     */
    public final void submitSearch() {
        // Reads everything directly from the views, so the filter reflects what is on screen at
        // click time. Fields written to SearchParams before an early return below stay written.
        ActivitySrchNaghdBinding currentBinding = this.binding;
        String aasrch;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The search text goes through StringUtils.trim before the emptiness test. Input
            // consisting only of characters that trim removes therefore counts as no search text.
            aasrch = StringUtils.trim(String.valueOf(((CusEditTextInput) currentBinding.edtSrchChek).getEditText1().getText())).toString();
        }

        // Non-empty text is stored, and spinner positions 0 to 3 become searchIn one-for-one. Any
        // other position, such as -1 when nothing is selected, leaves the previous searchIn in
        // place. Empty text sets searchText to null and searchIn to -1.
        if (aasrch.length() > 0) {
            (this.getSearchParams()).searchText = aasrch;
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            int aaposition = ((Spinner) currentBinding.spnrSrchChek).getSelectedItemPosition();
            if (aaposition == 0) {
                (this.getSearchParams()).searchIn = 0;
            } else if (aaposition == 1) {
                (this.getSearchParams()).searchIn = 1;
            } else if (aaposition == 2) {
                (this.getSearchParams()).searchIn = 2;
            } else if (aaposition == 3) {
                (this.getSearchParams()).searchIn = 3;
            }
        } else {
            (this.getSearchParams()).searchText = null;
            (this.getSearchParams()).searchIn = -1;
        }

        SearchParams params = this.getSearchParams();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // statusFilter records the switch position itself. The bank, cash and pos flags below copy
        // their checkboxes only while the switch is on and are forced false otherwise, so ticks
        // left in a hidden panel are ignored.
        params.statusFilter = ((SwitchCompat) currentBinding.swshStatusSrchChek).isChecked();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (((SwitchCompat) currentBinding.swshStatusSrchChek).isChecked()) {
            (this.getSearchParams()).bank = ((AppCompatCheckBox) currentBinding.chkBankSrchNaghd).isChecked();
            (this.getSearchParams()).cash = ((AppCompatCheckBox) currentBinding.chkCashSrchNaghd).isChecked();
            (this.getSearchParams()).pos = ((AppCompatCheckBox) currentBinding.chkPosSrchNaghd).isChecked();
        } else {
            (this.getSearchParams()).bank = false;
            (this.getSearchParams()).cash = false;
            (this.getSearchParams()).pos = false;
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Radio buttons are checked in order and map to payType 0, 1 and 2. If none is checked,
        // payType falls back to 0, the same value as the all option.
        if (true == ((AppCompatRadioButton) currentBinding.rbAllSrchNaghd).isChecked()) {
            (this.getSearchParams()).payType = 0;
        } else if (true == ((AppCompatRadioButton) currentBinding.rbDaryaftSrcNaghd).isChecked()) {
            (this.getSearchParams()).payType = 1;
        } else if (true == ((AppCompatRadioButton) currentBinding.rbPardakhtSrcNaghd).isChecked()) {
            (this.getSearchParams()).payType = 2;
        } else {
            (this.getSearchParams()).payType = 0;
        }

        // Amount inputs keep the parsed value as a Double tag
        Object fromTag = ((CusPoolEditText) currentBinding.edtFromamountSrchChek).getEditText1().getTag();
        // A missing or non-Double tag reads as 0.0, and the amount validation below treats 0.0 as
        // not entered.
        Double aanullable;
        if (fromTag instanceof Double) {
            aanullable = (Double) fromTag;
        } else {
            aanullable = null;
        }

        double aadoubleFrom;
        if (aanullable != null) {
            aadoubleFrom = aanullable;
        } else {
            aadoubleFrom = 0.0;
        }

        // The upper bound is read the same way, from the tag on the second amount input.
        Object toTag = ((CusPoolEditText) currentBinding.edtToamountSrchChek).getEditText1().getTag();
        Double aanullable2;
        if (toTag instanceof Double) {
            aanullable2 = (Double) toTag;
        } else {
            aanullable2 = null;
        }

        double aadoubleTo;
        if (aanullable2 != null) {
            aadoubleTo = aanullable2;
        } else {
            aadoubleTo = 0.0;
        }

        String aalog2;
        // With the amount switch on, both values must be above 0 and from must not exceed to;
        // equal values pass. For example, from 500 and to 200 fails the second check, and an empty
        // from field (0.0) fails the first. Valid values are stored as Doubles. With the switch
        // off, both bounds become null.
        if (((SwitchCompat) currentBinding.swshInamountSrchChek).isChecked()) {
            if (aadoubleFrom <= 0.0 || aadoubleTo <= 0.0) {
                aalog2 = this.getString(R.string.lotfan_maghadr_amount_ra_varded_konid);
                // Each validation failure shows an alert built from a string resource and
                // ic_alert, then returns without launching the search.
                MessageHelper.create(this, aalog2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }

            if (aadoubleFrom > aadoubleTo) {
                aalog2 = this.getString(R.string.mablat_be_sorat_sahih_vared_nshode);
                MessageHelper.create(this, aalog2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }

            (this.getSearchParams()).fromAmount = aadoubleFrom;
            (this.getSearchParams()).toAmount = aadoubleTo;
        } else {
            (this.getSearchParams()).fromAmount = null;
            (this.getSearchParams()).toAmount = null;
        }

        // With the date switch on, both stored dates must be above 0, meaning picked. The value
        // dayEnd gives for toDate must also not be earlier than the raw fromDate. SearchParams
        // then receives dayStart(fromDate) and dayEnd(toDate). With the switch off, both become
        // null.
        if (((SwitchCompat) currentBinding.swshIndateSrchChek).isChecked()) {
            long aaLong = this.toDate;
            if (aaLong <= 0L || this.fromDate <= 0L) {
                aalog2 = this.getString(R.string.lotfan_maghdir_tarikh_jostojo_ra_vared_konid);
                MessageHelper.create(this, aalog2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }

            // The check compares dayEnd(toDate) with fromDate as stored, not with
            // dayStart(fromDate). The stored values are adjusted only after both checks pass.
            if (WindowUiController.dayEnd(aaLong) < this.fromDate) {
                aalog2 = this.getString(R.string.tarikh_be_sorat_sahoh_vared_nashode);
                MessageHelper.create(this, aalog2, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }

            (this.getSearchParams()).fromDate = WindowUiController.dayStart(this.fromDate);
            (this.getSearchParams()).toDate = WindowUiController.dayEnd(this.toDate);
        } else {
            (this.getSearchParams()).fromDate = null;
            (this.getSearchParams()).toDate = null;
        }

        // The filter travels as a serialized value under the intent_parameters extra. This
        // activity is not finished, so it stays in the back stack behind the results screen.
        Intent intent = new Intent(this, C224d02sresultSrhNaghd.class);
        intent.putExtra("intent_parameters", this.getSearchParams().serialize());
        this.startActivity(intent);
    }

    /**
     * Returns searchParams, or throws UninitializedPropertyAccessException reported under the name
     * extIntentSrchNaghd. Every read and write of the filter in this class goes through here.
     */
    public final SearchParams getSearchParams() {
        SearchParams params = this.searchParams;
        if (params != null) {
            return params;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("extIntentSrchNaghd");
            throw null;
        }
    }

    /**
     * Called from onCreate before any inflation. super.onCreate runs first, and only then is the
     * component manager told the activity was created.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        (this.getComponentManager()).onActivityCreated();
    }
}
