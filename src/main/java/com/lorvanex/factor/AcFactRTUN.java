/*
 * Runs a screen for creating or editing one factor record: it binds a layout of header, person,
 * date, detail summary, Takhfif, sayer, tax, serial and description views, and routes every
 * tappable view through the single onClick dispatcher. The working record lives in the factor
 * field. On every resume it is handed to a BatchSyncController, whose eleven LiveData streams are
 * observed from onCreate. The Takhfif, sayer and tax dialogs each get a fresh PriceCalculation
 * built from factor. Saving runs a fixed chain of checks (date, detail entry, person, serial)
 * before launching a FactorSyncCoroutine, and the saving flag then blocks further save attempts.
 */
package com.lorvanex.factor;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionHandler2;
import unnamed.ActivityInitializer;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.AmountDialogFragment;
import unnamed.AppStartCoroutine;
import unnamed.BaseActivity;
import unnamed.BatchSyncController;
import androidx.lifecycle.MutableLiveData;
import unnamed.ChekHolder;
import unnamed.ConfirmCallback;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DialogCallback;
import unnamed.DispatchRunnable;
import unnamed.ErrorReporter;
import unnamed.FactBinding;
import unnamed.FactorInfo;
import unnamed.FactorPresenter;
import unnamed.FactorRepository;
import unnamed.ApiHolder2;
import unnamed.FactorRtunObserver;
import unnamed.FactorSyncCoroutine;
import unnamed.e92;
import unnamed.HashCombiner;
import unnamed.ImagePickerFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.Logger3;
import unnamed.MultiRoleDelegate;
import unnamed.PersonListFragment;
import unnamed.PersonalRecord;
import unnamed.PriceCalculation;
import unnamed.ReportInitCoroutine;
import unnamed.ResultCallback;
import unnamed.ResultUtils;
import unnamed.SaveCallback;
import unnamed.SelectionCallback;
import unnamed.SelectionGroup;
import unnamed.ServiceFactory;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagFragment;
import unnamed.TagListener;
import unnamed.TagStore;
import unnamed.TakhfifDialogFragment;
import unnamed.TaxFactDialogFragment;
import unnamed.TextJoiner;
import unnamed.ValueObserver;
import unnamed.ViewModelLambda;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;
import unnamed.dp;
import unnamed.el5;
import unnamed.nm2;
import unnamed.t8;

public final class AcFactRTUN extends BaseActivity implements View.OnClickListener, ResultCallback, e92 {
    public static final int DEFAULT_FLAG;
    /**
     * Built on first use by getHelper inside a lock. It is volatile so a thread that reads it
     * outside the lock sees either null or a fully constructed object, never a half-published one.
     */
    public volatile t8 helper;
    /**
     * Assigned only in onCreate, after every required view has been found. Every later use checks
     * it for null, and control never goes past such a check while it is unset.
     */
    public FactBinding binding;
    /**
     * Set to true by saveFactor just before the sync coroutine is launched. While it stays true,
     * saveFactor returns at once, so repeated taps on the save button, save icon or menu items do
     * nothing further.
     */
    public boolean saving;
    public FactorPresenter presenter;
    /**
     * When true, onPause finishes the activity, so the screen does not stay in the back stack once
     * it leaves the foreground.
     */
    public boolean finishOnPause;
    /**
     * Gates the Takhfif, sayer and tax dialogs in onClick and the final save step in saveFactor.
     * While it is false, tapping those values shows an alert, and a save attempt opens
     * RizFactActivity instead.
     */
    public boolean returnEnabled;
    /**
     * Monitor used only by getHelper's double-checked creation of helper.
     */
    public final Object lock = new Object();
    public boolean loaded = false;
    /**
     * Holder that getViewModel reads to obtain the BatchSyncController. It is built from the
     * controller class supplied by the default ServiceFactory plus three ViewModelLambda callbacks
     * bound to this activity with selectors 1, 0 and 2.
     */
    public final ApiHolder2 viewModel;
    /**
     * Passed as the last list argument to FactorSyncCoroutine when a save starts.
     */
    public List itemList;
    /**
     * The same list object is given to ImagePickerFragment in showItemList and to
     * FactorSyncCoroutine in saveFactor.
     */
    public List selectedItems;
    /**
     * Working record for the screen. It is read for titles, menus and dialogs, filled from the
     * inputs on save, and assigned to the controller's current field on each resume.
     */
    public FactorInfo factor;
    /**
     * Starts empty rather than null, because onClick calls getClass on it before passing it to
     * AmountDialogFragment under the key name_arz.
     */
    public String sayerName;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Runs before any lifecycle callback, so the lists, factor and sayerName are already non-null
     * when onCreate, onResume or onClick read them.
     */
    public AcFactRTUN() {
        f(new ActivityInitializer(this, (byte) 2));
        ViewModelLambda extras = new ViewModelLambda(this, (byte) 0);
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.create(BatchSyncController.class), new ViewModelLambda(this, (byte) 1), extras, new ViewModelLambda(this, (byte) 2));
        this.itemList = new ArrayList();
        this.selectedItems = new ArrayList();
        // Every id, date and amount starts at zero and every reference at null or false. So
        // idFactor 0 makes isNewFactor true, and dateFactor 0 and idPersonal 0 are the not-chosen
        // values that saveFactor and onClick test for.
        this.factor = new FactorInfo(0L, 0L, 0L, 0L, null, null, 0L, null, null, 0L, null, 0.0, 0.0, 0.0, null, false, 0.0, 0L, 0L, 0L, 0.0, 0.0, false, false, false, 0.0, 0.0, null, 1073741823);
        this.sayerName = "";
    }

    /**
     * Opens PersonListFragment, whose picks are delivered to a SelectionCallback on this activity.
     * When z is true it first shows an alert snackbar. saveFactor passes true when a save is tried
     * with no person chosen; onClick passes false for a plain tap on the person field.
     */
    public final void showDatePicker(boolean z) {
        if (z) {
            FactBinding factBinding = this.binding;
            if (factBinding != null) {
                // The snackbar is built with the root view's context. An unset binding stops here
                // before anything is shown.
                Context context = ((ConstraintLayout) factBinding.root).getContext();
                context.getClass();
                String string = getString(R.string.lotfan_namr_pers_ra_vard_konid_try);
                string.getClass();
                AlertSnackbar.make(context, string, R.drawable.ic_alert, -769226, 1, null).show();
            } else {
                nm2.Q("binding");
                throw null;
            }
        }
        PersonListFragment personListFragment = new PersonListFragment();
        // The adapter is assigned before the fragment is shown, so the first pick already reaches
        // this activity.
        personListFragment.personAdapter = new SelectionCallback(this);
        personListFragment.d0(true);
        personListFragment.f0(m(), "fragment");
    }

    /**
     * Places a TagFragment in the frmTag container with the factor id under id_obj and a tag type
     * code under type_tag_code. typeFactCode1 equal to 3 gives code 30, and any other value, such
     * as 4, gives 40. Results come back through TagListener with selector 0. The id is read when
     * the fragment is built, so a factor id assigned later is not seen by this instance.
     */
    public final void showTagFragment() {
        FactorInfo factorInfo = this.factor;
        // the tag type code depends on the factor type
        int typeCode = factorInfo.typeFactCode1 == 3 ? 30 : 40;
        long id = factorInfo.idFactor;
        TagFragment tagFragment = new TagFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", id);
        bundle.putInt("type_tag_code", typeCode);
        tagFragment.Z(bundle);
        tagFragment.listener = new TagListener(this, (byte) 0);
        FragmentManager fragmentManager = m();
        dp transaction = new dp(fragmentManager);
        // The binding is checked only after the fragment and the dp are created. An unset binding
        // ends the method before the fragment is given the container id.
        FactBinding factBinding = this.binding;
        if (factBinding == null) {
            nm2.Q("binding");
            throw null;
        }
        transaction.h(((FrameLayout) factBinding.frmTag).getId(), tagFragment);
        transaction.d(false);
    }

    /**
     * Delegates to the helper and creates it through getHelper if this is the first call.
     */
    @Override
    public final Object a() {
        return getHelper().a();
    }

    /**
     * Passes the superclass value through ResultUtils.wrapFactory together with this activity, so
     * callers get the wrapped form instead of the raw one.
     */
    @Override
    public final ContextHolder b() {
        return ResultUtils.wrapFactory(this, super.b());
    }

    /**
     * One dispatcher for every view registered in onCreate. It compares the tapped view with
     * binding fields in a fixed order, and the first match wins. The Takhfif, sayer and tax views
     * are handled by the returnEnabled branch when that flag is true, and by the alert branch at
     * the end when it is false.
     */
    @Override
    public void onClick(View view) {
        // Calling getClass on the view makes a null argument fail immediately with a
        // NullPointerException.
        view.getClass();
        FactBinding factBinding = this.binding;
        if (factBinding != null) {
            // Both views are read once up front because the enabled and disabled branches below
            // both compare against them.
            TextView taxText = factBinding.tvTax;
            TextView sayerText = (TextView) factBinding.tvSayer;
            // The More link hides itself (visibility 8 is GONE) and reveals the description card
            // (0 is VISIBLE). It returns at once, so no other branch runs for this tap.
            if (view.equals(factBinding.tvMore)) {
                ((TextView) view).setVisibility(8);
                factBinding = this.binding;
                if (factBinding != null) {
                    ((CardView) factBinding.cardDes).setVisibility(0);
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            }
            if (view.equals(factBinding.tvPerson)) {
                // The picker opens only while no person is set (idPersonal 0 or below). Once a
                // person has been chosen, tapping the field does nothing.
                if (this.factor.idPersonal <= 0) {
                    showDatePicker(false);
                }
            } else if (view.equals(factBinding.imgPopMenu)) {
                // The popup gets this activity as its extra. The menu resource follows
                // isNewFactor: idFactor 0 loads meu_fac_new, and an id such as 25 loads meu_fac_1.
                FactorRepository menu = new FactorRepository(this, view);
                menu.extra = this;
                if (isNewFactor()) {
                    menu.inflateMenu(R.menu.meu_fac_new);
                } else {
                    menu.inflateMenu(R.menu.meu_fac_1);
                }
                menu.showPopup();
            } else if (view.equals(factBinding.imgSave)) {
                // The save icon and the save button take the same path. They save as new only when
                // the record has no id yet.
                saveFactor(isNewFactor());
            } else if (view.equals(factBinding.btnSave)) {
                saveFactor(isNewFactor());
            } else if (view.equals(factBinding.tvDate)) {
                // Opens date selection seeded with the current dateFactor, which is 0 on a fresh
                // record. Results go to a SelectionCallback, the same callback type used for
                // person picks.
                new MultiRoleDelegate(m(), this.factor.dateFactor, true, new SelectionCallback(this));
            } else if (view.equals(factBinding.btnRiz) || view.equals(factBinding.tvRizSummary)) {
                // The detail button and the summary text both open RizFactActivity with
                // typeFactCode1 under factor_type, so the detail screen knows which kind of record
                // it is editing.
                Intent intent = new Intent(this, RizFactActivity.class);
                intent.putExtra("factor_type", this.factor.typeFactCode1);
                startActivity(intent);
            } else if (this.returnEnabled) {
                TextView takhfifText = (TextView) factBinding.tvTakhfif;
                if (view.equals(takhfifText)) {
                    TakhfifDialogFragment takhfifDialog = new TakhfifDialogFragment();
                    // The getClass call only ensures sayerName is non-null; the Takhfif dialog
                    // itself receives just the PriceCalculation snapshot and an ActionHandler2
                    // with selector 4.
                    this.sayerName.getClass();
                    takhfifDialog.takhfifData = buildPartnerInfo();
                    takhfifDialog.viewModel = new ActionHandler2(this, (byte) 4);
                    takhfifDialog.f0(m(), "fragment_takhfif");
                } else if (view.equals(sayerText)) {
                    // The sayer dialog receives the current sayerName in its arguments under
                    // name_arz, a fresh snapshot of the amounts, and a SaveCallback for its
                    // result.
                    String str = this.sayerName;
                    str.getClass();
                    AmountDialogFragment sayerDialog = new AmountDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("name_arz", str);
                    sayerDialog.Z(args);
                    sayerDialog.sayerInfo = buildPartnerInfo();
                    sayerDialog.sayerSettings = new SaveCallback(this);
                    sayerDialog.f0(m(), "fragment_sayer");
                } else if (view.equals(taxText)) {
                    // The tax dialog also reports through a SaveCallback, the same callback type
                    // used by the sayer dialog and by the exit dialog's save button.
                    TaxFactDialogFragment taxDialog = new TaxFactDialogFragment();
                    taxDialog.taxFact = buildPartnerInfo();
                    taxDialog.viewModel = new SaveCallback(this);
                    taxDialog.f0(m(), "fragment_tax");
                }
            } else if (view.equals(factBinding.tvTakhfif) || view.equals(sayerText) || view.equals(taxText)) {
                String string = getString(R.string.meghdar_barah_riz_fct_vared_nashode);
                string.getClass();
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 1, null).show();
            }
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    /**
     * The order matters. setupCore runs the superclass onCreate and the helper setup before any
     * view work. The layout must bind completely before observers, coroutines and click listeners
     * are attached. If any required view is missing, none of that setup happens.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        setupCore(bundle);
        ViewFinder.bindActivity(this);
        // The layout is inflated with no parent and attached later through setContentView, once
        // every view has been found.
        View rootView = getLayoutInflater().inflate(R.layout.ac_fact_return, null, false);
        // id always holds the resource currently being looked up. If a lookup returns null, the
        // nested chain falls through and the error names that exact view; a missing tv_tax_label,
        // for example, leaves id at R.id.tv_tax_label.
        int id = R.id.btn_save_factf;
        Button button = (Button) ViewFinder.findView(rootView, R.id.btn_save_factf);
        if (button != null) {
            id = R.id.card1;
            // Views such as card1, card_footer_rep_product_result, card_he, guideline36,
            // liner_new_fact_forosh and the plain labels textView18, textView45, textView5 and tv1
            // are only checked for presence. They are not kept in the binding.
            if (((CardView) ViewFinder.findView(rootView, R.id.card1)) != null) {
                id = R.id.card_des;
                CardView cardView = (CardView) ViewFinder.findView(rootView, R.id.card_des);
                if (cardView != null) {
                    id = R.id.card_footer_rep_product_result;
                    if (((ConstraintLayout) ViewFinder.findView(rootView, R.id.card_footer_rep_product_result)) != null) {
                        id = R.id.card_he;
                        if (((CardView) ViewFinder.findView(rootView, R.id.card_he)) != null) {
                            id = R.id.cusedit_serial_num_fact;
                            CusEditTextInput cusEditTextInput = (CusEditTextInput) ViewFinder.findView(rootView, R.id.cusedit_serial_num_fact);
                            if (cusEditTextInput != null) {
                                id = R.id.cusedt_des_fact;
                                CusEditTextInput cusEditTextInput2 = (CusEditTextInput) ViewFinder.findView(rootView, R.id.cusedt_des_fact);
                                if (cusEditTextInput2 != null) {
                                    id = R.id.edt_for_fact_forosh;
                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findView(rootView, R.id.edt_for_fact_forosh);
                                    if (autoCompleteTextView != null) {
                                        id = R.id.edt_sell_fact_forosh;
                                        TextView textView = (TextView) ViewFinder.findView(rootView, R.id.edt_sell_fact_forosh);
                                        if (textView != null) {
                                            id = R.id.frm_img_fact;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(rootView, R.id.frm_img_fact);
                                            if (frameLayout != null) {
                                                id = R.id.frm_tag_fact;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(rootView, R.id.frm_tag_fact);
                                                if (frameLayout2 != null) {
                                                    id = R.id.guideline36;
                                                    if (((Guideline) ViewFinder.findView(rootView, R.id.guideline36)) != null) {
                                                        id = R.id.img_pop_men_fac;
                                                        ImageView imageView = (ImageView) ViewFinder.findView(rootView, R.id.img_pop_men_fac);
                                                        if (imageView != null) {
                                                            id = R.id.img_save_fact_f;
                                                            ImageView imageView2 = (ImageView) ViewFinder.findView(rootView, R.id.img_save_fact_f);
                                                            if (imageView2 != null) {
                                                                id = R.id.liner_new_fact_forosh;
                                                                if (((ConstraintLayout) ViewFinder.findView(rootView, R.id.liner_new_fact_forosh)) != null) {
                                                                    id = R.id.riz_btn;
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(rootView, R.id.riz_btn);
                                                                    if (appCompatImageView != null) {
                                                                        id = R.id.scrl_new_fact_forosh;
                                                                        ScrollView scrollView = (ScrollView) ViewFinder.findView(rootView, R.id.scrl_new_fact_forosh);
                                                                        if (scrollView != null) {
                                                                            id = R.id.textView18;
                                                                            if (((TextView) ViewFinder.findView(rootView, R.id.textView18)) != null) {
                                                                                id = R.id.textView45;
                                                                                if (((TextView) ViewFinder.findView(rootView, R.id.textView45)) != null) {
                                                                                    id = R.id.textView5;
                                                                                    if (((TextView) ViewFinder.findView(rootView, R.id.textView5)) != null) {
                                                                                        id = R.id.tv1;
                                                                                        if (((TextView) ViewFinder.findView(rootView, R.id.tv1)) != null) {
                                                                                            id = R.id.tv_count_riz_fact;
                                                                                            TextView textView2 = (TextView) ViewFinder.findView(rootView, R.id.tv_count_riz_fact);
                                                                                            if (textView2 != null) {
                                                                                                id = R.id.tv_date_fact_forosh;
                                                                                                TextView textView3 = (TextView) ViewFinder.findView(rootView, R.id.tv_date_fact_forosh);
                                                                                                if (textView3 != null) {
                                                                                                    id = R.id.tv_header_fact;
                                                                                                    TextView textView4 = (TextView) ViewFinder.findView(rootView, R.id.tv_header_fact);
                                                                                                    if (textView4 != null) {
                                                                                                        id = R.id.tv_more_fact_forsh;
                                                                                                        TextView textView5 = (TextView) ViewFinder.findView(rootView, R.id.tv_more_fact_forsh);
                                                                                                        if (textView5 != null) {
                                                                                                            id = R.id.tv_sayer_fact;
                                                                                                            TextView textView6 = (TextView) ViewFinder.findView(rootView, R.id.tv_sayer_fact);
                                                                                                            if (textView6 != null) {
                                                                                                                id = R.id.tv_sayer_label;
                                                                                                                TextView textView7 = (TextView) ViewFinder.findView(rootView, R.id.tv_sayer_label);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = R.id.tv_takhfif;
                                                                                                                    TextView textView8 = (TextView) ViewFinder.findView(rootView, R.id.tv_takhfif);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = R.id.tv_takhfif_lable;
                                                                                                                        TextView textView9 = (TextView) ViewFinder.findView(rootView, R.id.tv_takhfif_lable);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = R.id.tv_tax_fact;
                                                                                                                            TextView textView10 = (TextView) ViewFinder.findView(rootView, R.id.tv_tax_fact);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = R.id.tv_tax_label;
                                                                                                                                TextView textView11 = (TextView) ViewFinder.findView(rootView, R.id.tv_tax_label);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = R.id.tv_total_kol_fact;
                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findView(rootView, R.id.tv_total_kol_fact);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = R.id.tv_total_riz_fact;
                                                                                                                                        TextView textView13 = (TextView) ViewFinder.findView(rootView, R.id.tv_total_riz_fact);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            // The binding receives the root plus 24 found views.
                                                                                                                                            // The argument order must match FactBinding's
                                                                                                                                            // constructor, because several slots share the
                                                                                                                                            // TextView type and a swap would still compile.
                                                                                                                                            this.binding = new FactBinding((ConstraintLayout) rootView, button, cardView, cusEditTextInput, cusEditTextInput2, autoCompleteTextView, textView, frameLayout, frameLayout2, imageView, imageView2, appCompatImageView, scrollView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                                                                                            setContentView(rootView);
                                                                                                                                            FactBinding factBinding = this.binding;
                                                                                                                                            if (factBinding == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Logger3 logger3 = new Logger3((byte) 5);
                                                                                                                                            WeakHashMap weakHashMap = TagStore.tags;
                                                                                                                                            el5.c((ConstraintLayout) factBinding.root, logger3);
                                                                                                                                            Window window = getWindow();
                                                                                                                                            getWindow().getDecorView();
                                                                                                                                            // The window controller is chosen by API level: 35
                                                                                                                                            // and up uses InsetsControllerApi35, 30 to 34 (for
                                                                                                                                            // example 33) uses InsetsControllerApi30, and
                                                                                                                                            // anything lower, such as 29, uses
                                                                                                                                            // WindowUiController. Each is told to turn light
                                                                                                                                            // navigation bar styling off.
                                                                                                                                            int sdkInt = Build.VERSION.SDK_INT;
                                                                                                                                            (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                                                                                                                                    : sdkInt >= 30 ? new InsetsControllerApi30(window)
                                                                                                                                                    : new WindowUiController(window)).setLightNavigationBar(false);
                                                                                                                                            // Forces a right-to-left layout on the root
                                                                                                                                            // (direction 1 is View.LAYOUT_DIRECTION_RTL),
                                                                                                                                            // whatever the device locale.
                                                                                                                                            FactBinding factBinding2 = this.binding;
                                                                                                                                            if (factBinding2 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((ConstraintLayout) factBinding2.root).setLayoutDirection(1);
                                                                                                                                            // Eleven controller streams are observed with this
                                                                                                                                            // activity as the lifecycle owner. Updates are
                                                                                                                                            // therefore delivered only while the activity is at
                                                                                                                                            // least started, and the observers are dropped when
                                                                                                                                            // it is destroyed. Each FactorRtunObserver gets its
                                                                                                                                            // own selector byte, which is the only thing that
                                                                                                                                            // tells them apart, so reusing a selector would
                                                                                                                                            // route two streams to the same handling.
                                                                                                                                            MutableLiveData booleanState = getViewModel().errorState;
                                                                                                                                            FactorRtunObserver factorRtunObserver = new FactorRtunObserver(this, (byte) 4);
                                                                                                                                            booleanState.observe(this, new ValueObserver(factorRtunObserver, (byte) 1));
                                                                                                                                            MutableLiveData booleanState2 = getViewModel().lastSyncState;
                                                                                                                                            FactorRtunObserver factorRtunObserver2 = new FactorRtunObserver(this, (byte) 7);
                                                                                                                                            booleanState2.observe(this, new ValueObserver(factorRtunObserver2, (byte) 1));
                                                                                                                                            MutableLiveData booleanState3 = getViewModel().progressState;
                                                                                                                                            FactorRtunObserver factorRtunObserver3 = new FactorRtunObserver(this, (byte) 0);
                                                                                                                                            booleanState3.observe(this, new ValueObserver(factorRtunObserver3, (byte) 1));
                                                                                                                                            MutableLiveData booleanState4 = getViewModel().pendingItems;
                                                                                                                                            FactorRtunObserver factorRtunObserver4 = new FactorRtunObserver(this, (byte) 5);
                                                                                                                                            booleanState4.observe(this, new ValueObserver(factorRtunObserver4, (byte) 1));
                                                                                                                                            MutableLiveData booleanState5 = getViewModel().uploadState;
                                                                                                                                            FactorRtunObserver factorRtunObserver5 = new FactorRtunObserver(this, (byte) 2);
                                                                                                                                            booleanState5.observe(this, new ValueObserver(factorRtunObserver5, (byte) 1));
                                                                                                                                            MutableLiveData booleanState6 = getViewModel().syncedItems;
                                                                                                                                            FactorRtunObserver factorRtunObserver6 = new FactorRtunObserver(this, (byte) 9);
                                                                                                                                            booleanState6.observe(this, new ValueObserver(factorRtunObserver6, (byte) 1));
                                                                                                                                            MutableLiveData booleanState7 = getViewModel().failedItems;
                                                                                                                                            FactorRtunObserver factorRtunObserver7 = new FactorRtunObserver(this, (byte) 3);
                                                                                                                                            booleanState7.observe(this, new ValueObserver(factorRtunObserver7, (byte) 1));
                                                                                                                                            MutableLiveData booleanState8 = getViewModel().conflictItems;
                                                                                                                                            FactorRtunObserver factorRtunObserver8 = new FactorRtunObserver(this, (byte) 8);
                                                                                                                                            booleanState8.observe(this, new ValueObserver(factorRtunObserver8, (byte) 1));
                                                                                                                                            MutableLiveData booleanState9 = getViewModel().deletedItems;
                                                                                                                                            FactorRtunObserver factorRtunObserver9 = new FactorRtunObserver(this, (byte) 10);
                                                                                                                                            booleanState9.observe(this, new ValueObserver(factorRtunObserver9, (byte) 1));
                                                                                                                                            MutableLiveData booleanState10 = getViewModel().downloadState;
                                                                                                                                            FactorRtunObserver factorRtunObserver10 = new FactorRtunObserver(this, (byte) 1);
                                                                                                                                            booleanState10.observe(this, new ValueObserver(factorRtunObserver10, (byte) 1));
                                                                                                                                            MutableLiveData booleanState11 = getViewModel().statusState;
                                                                                                                                            FactorRtunObserver factorRtunObserver11 = new FactorRtunObserver(this, (byte) 6);
                                                                                                                                            booleanState11.observe(this, new ValueObserver(factorRtunObserver11, (byte) 1));
                                                                                                                                            BatchSyncController viewModel = getViewModel();
                                                                                                                                            // The flag is true on a first launch (bundle null)
                                                                                                                                            // and false when the activity is recreated from
                                                                                                                                            // saved state. This lets AppStartCoroutine treat a
                                                                                                                                            // fresh start differently from a restore. It runs on
                                                                                                                                            // the I/O dispatcher within the controller's scope.
                                                                                                                                            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.io, null, new AppStartCoroutine((byte) 5, null, viewModel, bundle != null ? false : true), 2);
                                                                                                                                            FactBinding factBinding3 = this.binding;
                                                                                                                                            if (factBinding3 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // The summary text shares the detail button's branch
                                                                                                                                            // in onClick, so both open RizFactActivity.
                                                                                                                                            factBinding3.tvRizSummary.setOnClickListener(this);
                                                                                                                                            BatchSyncController viewModel2 = getViewModel();
                                                                                                                                            // The first of two ReportInitCoroutine launches,
                                                                                                                                            // with selector 0. A second one with selector 3
                                                                                                                                            // starts after the click listeners are attached;
                                                                                                                                            // both run on the I/O dispatcher within the
                                                                                                                                            // controller's scope.
                                                                                                                                            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel2), IoDispatcher.io, null, new ReportInitCoroutine(viewModel2, null, (byte) 0), 2);
                                                                                                                                            FactBinding factBinding4 = this.binding;
                                                                                                                                            if (factBinding4 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // Each listed view sends its taps to onClick. A view
                                                                                                                                            // left out of this list would never reach its branch
                                                                                                                                            // there.
                                                                                                                                            factBinding4.tvPerson.setOnClickListener(this);
                                                                                                                                            FactBinding factBinding5 = this.binding;
                                                                                                                                            if (factBinding5 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((AppCompatImageView) factBinding5.btnRiz).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding6 = this.binding;
                                                                                                                                            if (factBinding6 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((Button) factBinding6.btnSave).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding7 = this.binding;
                                                                                                                                            if (factBinding7 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((ImageView) factBinding7.imgSave).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding8 = this.binding;
                                                                                                                                            if (factBinding8 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((TextView) factBinding8.tvMore).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding9 = this.binding;
                                                                                                                                            if (factBinding9 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((ImageView) factBinding9.imgPopMenu).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding10 = this.binding;
                                                                                                                                            if (factBinding10 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((TextView) factBinding10.tvDate).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding11 = this.binding;
                                                                                                                                            if (factBinding11 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((TextView) factBinding11.tvTakhfif).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding12 = this.binding;
                                                                                                                                            if (factBinding12 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            ((TextView) factBinding12.tvSayer).setOnClickListener(this);
                                                                                                                                            FactBinding factBinding13 = this.binding;
                                                                                                                                            if (factBinding13 == null) {
                                                                                                                                                nm2.Q("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            factBinding13.tvTax.setOnClickListener(this);
                                                                                                                                            BatchSyncController viewModel3 = getViewModel();
                                                                                                                                            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel3), IoDispatcher.io, null, new ReportInitCoroutine(viewModel3, null, (byte) 3), 2);
                                                                                                                                            h().a(new SelectionGroup(this, (byte) 0), this);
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
        // Reached only when a required view is missing. It reports the resource name held in id
        // and returns without setting the content view, the binding, observers or listeners.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The superclass teardown runs first, then the helper's b. getHelper creates the helper here
     * if nothing has used it yet.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getHelper().b();
    }

    /**
     * Handles the popup menu opened from imgPopMenu. It returns true for each item it acts on and
     * false otherwise, so unknown items are left to other handlers.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        menuItem.getClass();
        int itemId = menuItem.getItemId();
        // This item always saves as new, passing true even when the record already has an id.
        if (itemId == R.id.sh_pf_fac) {
            saveFactor(true);
            return true;
        }
        // The new-save and update items follow the record's id: idFactor 0 saves as new, and
        // idFactor 25 saves as an update.
        if (itemId == R.id.sh_pf_fac_new || itemId == R.id.mu_ubdate_fac) {
            saveFactor(isNewFactor());
            return true;
        }
        if (itemId == R.id.mu_del_fac) {
            // Delete asks for confirmation first. Only the positive button has a listener
            // (ConfirmCallback); the negative button gets a label and no listener.
            AlertDialogBuilder dialog = new AlertDialogBuilder((Context) this, 3);
            String string = getString(R.string.ekhtar_hazf);
            string.getClass();
            dialog.title = string;
            String string1 = getString(R.string.aya_mayel_be_hazf_fact_hastin);
            string1.getClass();
            dialog.message = string1;
            String string2 = getString(R.string.bale);
            string2.getClass();
            dialog.positiveText = string2;
            dialog.positiveListener = new ConfirmCallback(this);
            String string3 = getString(R.string.enceraf);
            string3.getClass();
            dialog.negativeText = string3;
            dialog.show();
            return true;
        }
        // Both close items open the exit dialog. Any other id returns false.
        if (itemId != R.id.mu_cls_fac_new && itemId != R.id.mu_cls_fac) {
            return false;
        }
        showExitDialog();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The activity finishes on pause only when the flag was set elsewhere; the default false
        // keeps it alive in the background.
        if (this.finishOnPause) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // current is assigned before startSync so the sync works on the latest record. This runs
        // on every resume, including a return from RizFactActivity or from a dialog-launched
        // screen.
        getViewModel().current = factor;
        getViewModel().startSync();
    }

    /**
     * The exit prompt offers to save (SaveCallback) or to leave (DialogCallback). The title and
     * the negative button use the same khoroj string resource.
     */
    public final void showExitDialog() {
        AlertDialogBuilder dialog = new AlertDialogBuilder((Context) this, 0);
        String string = getString(R.string.khoroj);
        string.getClass();
        dialog.title = string;
        String string1 = getString(R.string.aya_mayel_be_zakherh_fact_hastin);
        string1.getClass();
        dialog.message = string1;
        String string2 = getString(R.string.zakhire);
        string2.getClass();
        dialog.positiveText = string2;
        dialog.positiveListener = new SaveCallback(this);
        String string3 = getString(R.string.khoroj);
        string3.getClass();
        dialog.negativeText = string3;
        dialog.negativeListener = new DialogCallback(this);
        dialog.show();
    }

    /**
     * Builds a new PriceCalculation on each call from the factor's sayer, tax and discount values,
     * so every dialog starts from the values as they are when it is opened.
     */
    public final PriceCalculation buildPartnerInfo() {
        PriceCalculation priceCalculation = new PriceCalculation();
        FactorInfo factorInfo = this.factor;
        String str = factorInfo.sayerTitle;
        // A null sayer title becomes an empty string, so the dialogs never receive null for it.
        priceCalculation.sayerTitle = str == null ? "" : str;
        priceCalculation.sayerAmount = factorInfo.sayerAmount;
        priceCalculation.isDarsadSayer = factorInfo.isDarsadSayer;
        priceCalculation.darsadSayer = factorInfo.darsadSayer;
        priceCalculation.taxDarsad = factorInfo.taxDarsad;
        priceCalculation.taxAmount = factorInfo.taxAmount;
        priceCalculation.darsadDiscount = factorInfo.darsadDiscount;
        priceCalculation.amountDiscount = factorInfo.amountDiscount;
        // The factor's isDarsadDiscount flag is stored under the differently named isPercent
        // field; keep the two in step if either changes.
        priceCalculation.isPercent = factorInfo.isDarsadDiscount;
        priceCalculation.isTaxBeforeDiscount = factorInfo.isTaxBeforeDiscount;
        priceCalculation.isTaxBeforeSayer = factorInfo.isTaxBeforeSayer;
        return priceCalculation;
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the helper exists, and the
     * inner test stops a second thread that waited on the lock from building another one. For
     * example, if two threads both see null, the first creates the helper, and the second finds it
     * set after entering and reuses it.
     */
    public final t8 getHelper() {
        if (this.helper == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.helper == null) {
                    this.helper = new t8(this);
                }
            }
        }
        return this.helper;
    }

    public final void updateTitle() {
        // Sets the header title and the person field's hint. Only typeFactCode1 equal to 3 takes
        // the first branch, and every other type shares the second.
        int factorType = this.factor.typeFactCode1;
        String number = "";
        if (factorType == 3) {
            FactBinding factBinding = this.binding;
            if (factBinding == null) {
                nm2.Q("binding");
                throw null;
            }
            factBinding.tvPerson.setHint(getString(R.string.entekhab_khridar));
            // The number part is added only when the record has an id. With idFactor 12 it is the
            // shomare string followed by " [ 12] ", and with idFactor 0 the title is the base
            // string, a space and an empty string.
            String title = HashCombiner.combine(getString(R.string.factor_brgasht_az_forosh), " ",
                    this.factor.idFactor > 0 ? getString(R.string.shomare) + " [ " + this.factor.idFactor + "] " : number);
            FactBinding factBinding2 = this.binding;
            if (factBinding2 == null) {
                nm2.Q("binding");
                throw null;
            }
            ((TextView) factBinding2.tvHeader).setText(title);
            return;
        }
        // For every other type the number part is built by StringUtils2.concat from a leading
        // space, the shomare string, " [", the id and "] ". It stays empty when idFactor is 0 or
        // below.
        String string = getString(R.string.factor_brgasht_az_kharid);
        if (this.factor.idFactor > 0) {
            number = StringUtils2.concat(" ", getString(R.string.shomare), " [", this.factor.idFactor, "] ");
        }
        String title = TextJoiner.join(string, number);
        FactBinding factBinding = this.binding;
        if (factBinding == null) {
            nm2.Q("binding");
            throw null;
        }
        ((TextView) factBinding.tvHeader).setText(title);
        FactBinding factBinding2 = this.binding;
        if (factBinding2 == null) {
            nm2.Q("binding");
            throw null;
        }
        factBinding2.tvPerson.setHint(getString(R.string.entekhab_foroshande));
    }

    public final BatchSyncController getViewModel() {
        // The controller is taken from the holder on each call and cast. Every caller in the
        // activity goes through here rather than keeping its own reference.
        return (BatchSyncController) this.viewModel.getValue();
    }

    public final boolean isNewFactor() {
        // A record counts as new while idFactor is 0 or negative; any positive id means it already
        // exists.
        return this.factor.idFactor <= 0;
    }

    public final void setupCore(Bundle bundle) {
        // The superclass onCreate must run before the helper's d, and both run before onCreate
        // touches any view.
        super.onCreate(bundle);
        getHelper().d();
    }

    /**
     * Tries to save the factor, with z choosing whether it is saved as new. The checks run in this
     * order, and each one that fails stops the save: a missing date on a new record, detail entry
     * not yet enabled (returnEnabled false), no person chosen, and a non-blank serial that does
     * not parse to a positive number. Only when all pass is saving set and the sync launched.
     */
    public final void saveFactor(boolean z) {
        if (!this.saving) {
            long date = this.factor.dateFactor;
            long serialNumber = 0L;
            // A date is required only for new records. An existing record with dateFactor 0 passes
            // this check.
            if (date <= 0 && isNewFactor()) {
                String string = getString(R.string.lotfan_date_fact_ra_entekhab_konid);
                string.getClass();
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                FactBinding factBinding = this.binding;
                if (factBinding != null) {
                    // Feeds the date view to onClick as if the user had tapped it, which opens
                    // date selection. A DispatchRunnable with selector 0 is then posted on the
                    // scroll view to run 10 ms later.
                    onClick((TextView) factBinding.tvDate);
                    factBinding = this.binding;
                    if (factBinding != null) {
                        ((ScrollView) factBinding.scrollView).postDelayed(new DispatchRunnable(this, (byte) 0), 10L);
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            } else if (!this.returnEnabled) {
                String string3 = getString(R.string.lotan_riz_factor_vared_konid);
                string3.getClass();
                AlertSnackbar.make(this, string3, R.drawable.ic_alert, -769226, 0, null).show();
                Intent intent = new Intent(this, RizFactActivity.class);
                intent.putExtra("factor_type", this.factor.typeFactCode1);
                startActivity(intent);
            } else {
                long personId = this.factor.idPersonal;
                FactBinding factBinding = this.binding;
                if (personId <= 0) {
                    if (factBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((ScrollView) factBinding.scrollView).postDelayed(new DispatchRunnable(this, (byte) 0), 10L);
                    // With no person chosen, the same DispatchRunnable is posted on the scroll
                    // view, and showDatePicker(true) shows an alert and then opens the person
                    // list.
                    showDatePicker(true);
                } else {
                    if (factBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // Whitespace-only text in the topic field is cleared from the view, so what
                    // the user sees matches the trimmed value stored later.
                    if (StringUtils.trim(((AutoCompleteTextView) factBinding.edtFor).getText().toString()).toString().length() == 0) {
                        FactBinding factBinding2 = this.binding;
                        if (factBinding2 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ((AutoCompleteTextView) factBinding2.edtFor).setText("");
                    }
                    FactBinding factBinding2 = this.binding;
                    if (factBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // Serial validation runs only when the field holds non-blank text; an empty
                    // serial is allowed and saved as 0.
                    if (StringUtils.trim(String.valueOf(((CusEditTextInput) factBinding2.edtSerial).getEditText1().getText())).toString().length() > 0) {
                        FactBinding factBinding3 = this.binding;
                        if (factBinding3 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        String serialText = StringUtils2.textOf((CusEditTextInput) factBinding3.edtSerial);
                        long parsedSerial;
                        // A parse failure is treated like 0. For example, "abc" throws
                        // NumberFormatException and becomes 0, while "-3" parses to -3; both are
                        // rejected by the check below.
                        try {
                            if (StringUtils.trim(serialText).toString().length() != 0) {
                                parsedSerial = Long.parseLong(serialText);
                            } else {
                                parsedSerial = 0L;
                            }
                        } catch (Exception unused) {
                            parsedSerial = 0L;
                        }
                        // Zero and negative serials focus the field, show an alert and end the
                        // save; saving stays false, so the user can correct the value and try
                        // again.
                        if (parsedSerial <= 0) {
                            FactBinding factBinding4 = this.binding;
                            if (factBinding4 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusEditTextInput) factBinding4.edtSerial).requestFocus();
                            String string2 = getString(R.string.shomare_serila_sahih_nist);
                            string2.getClass();
                            AlertSnackbar.make(this, string2, R.drawable.ic_alert, -769226, 1, null).show();
                            return;
                        }
                    }
                    // The flag is set before the fields are copied and the coroutine is launched,
                    // so a tap during the launch is ignored by the guard at the top.
                    this.saving = true;
                    FactorInfo factorInfo = this.factor;
                    FactBinding factBinding3 = this.binding;
                    if (factBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // Description and topic are stored trimmed, so leading and trailing spaces
                    // never reach the saved record.
                    factorInfo.strDes = StringUtils.trim(String.valueOf(((CusEditTextInput) factBinding3.edtDes).getEditText1().getText())).toString();
                    FactorInfo factorInfo2 = this.factor;
                    FactBinding factBinding4 = this.binding;
                    if (factBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    factorInfo2.strTopic = StringUtils.trim(((AutoCompleteTextView) factBinding4.edtFor).getText().toString()).toString();
                    FactorInfo factorInfo3 = this.factor;
                    FactBinding factBinding5 = this.binding;
                    if (factBinding5 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // The serial is parsed again here for storage. Blank text or a parse failure
                    // leaves serialNumber at its initial 0.
                    String serialText = StringUtils2.textOf((CusEditTextInput) factBinding5.edtSerial);
                    try {
                        if (StringUtils.trim(serialText).toString().length() != 0) {
                            serialNumber = Long.parseLong(serialText);
                        }
                    } catch (Exception unused) {
                        // an unparsable serial number is saved as 0
                    }
                    factorInfo3.serialNum = serialNumber;
                    BatchSyncController viewModel = getViewModel();
                    FactorInfo factorInfo4 = this.factor;
                    List list = this.selectedItems;
                    List list2 = this.itemList;
                    factorInfo4.getClass();
                    list.getClass();
                    list2.getClass();
                    // The isNew flag carries z to the coroutine. That is how the menu's
                    // save-as-new item can force a new save for a record that already has an id.
                    ChekHolder chekHolder = new ChekHolder();
                    chekHolder.isNew = z;
                    // The save runs on the I/O dispatcher within the controller's scope, with the
                    // factor, the controller, the flag holder and both lists. Results come back
                    // through the observed LiveData streams, not through this method.
                    Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.io, null, new FactorSyncCoroutine(factorInfo4, viewModel, chekHolder, list, list2, null), 2);
                }
            }
        }
    }

    /**
     * Applies a picked person to the factor and shows it in the person field. Any exception inside
     * is caught and ignored, and fields already set before the failure keep their new values.
     */
    public final void showResult(PersonalRecord record) {
        try {
            FactorInfo factorInfo = this.factor;
            Long recordId = record.id;
            long defaultId = 0L;
            // A null record id is stored as 0, which leaves the factor with no person, so the
            // picker stays reachable from the person field.
            factorInfo.idPersonal = recordId != null ? recordId.longValue() : 0L;
            this.factor.namePersonal = record.name;
            FactBinding factBinding = this.binding;
            if (factBinding == null) {
                nm2.Q("binding");
                throw null;
            }
            // The text color is changed from the hint style to a fixed color once a person is
            // shown.
            factBinding.tvPerson.setTextColor(-10066330);
            Long recordId2 = record.id;
            // Displays the id and name together; id 57 with name Sara gives "[code:57] Sara", and
            // a null id shows as code 0.
            String text = "[code:" + (recordId2 != null ? recordId2.longValue() : defaultId) + "] " + record.name;
            FactBinding factBinding2 = this.binding;
            if (factBinding2 == null) {
                nm2.Q("binding");
                throw null;
            }
            factBinding2.tvPerson.setText(text);
        } catch (Exception unused) {
        }
    }

    /**
     * Places an ImagePickerFragment showing selectedItems in the frmImg container, with
     * ConfirmCallback receiving its results. The fragment and the dp are built before the binding
     * check, and an unset binding ends the method before the container id is read.
     */
    public final void showItemList() {
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();
        imagePickerFragment.setImages(this.selectedItems);
        imagePickerFragment.imageAdapter = new ConfirmCallback(this);
        FragmentManager fragmentManager = m();
        dp transaction = new dp(fragmentManager);
        FactBinding factBinding = this.binding;
        if (factBinding != null) {
            transaction.h(((FrameLayout) factBinding.frmImg).getId(), imagePickerFragment);
            transaction.d(false);
            return;
        }
        nm2.Q("binding");
        throw null;
    }
}
