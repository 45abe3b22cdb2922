/*
 * Runs the screen where the user fills in and saves a new installment record, held in an
 * AlarmOwner, for a person. onCreate inflates the layout and checks every required view before
 * anything else, keeping some of them in a ViewHolder. It then registers observers on four state
 * streams of the DateStepper view model and launches an initial load. It also fills fields from
 * optional intent parameters. User input reaches the shared ghestData record through click
 * handlers, radio and text listeners, updateInstallmentAmount and showResultCode. The save click
 * checks the fields in a fixed order and then launches a view-model coroutine with that record;
 * its outcome comes back through the observed states.
 */
package com.lorvanex.ghest;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.cus_view.TextViewCusOnvan;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.SelectionGroup;
import unnamed.PersonalRecord;
import unnamed.AlarmOwner;
import unnamed.CoroutineTask;
import unnamed.e92;
import unnamed.el5;
import unnamed.ErrorReporter;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.InsetsControllerApi30;
import unnamed.StringUtils;
import unnamed.InsetsControllerApi35;
import unnamed.MultiRoleDelegate;
import unnamed.DataLoaderCoroutine;
import unnamed.DefaultDispatcherImpl;
import unnamed.StringUtils2;
import unnamed.m91;
import unnamed.Coroutines;
import unnamed.TaggedDispatcher;
import unnamed.TagStore;
import unnamed.ViewModelScopeKt;
import unnamed.RadioCheckedListener;
import unnamed.PersonClickListener;
import unnamed.NewGhestStateObserver;
import unnamed.PersonListFragment;
import unnamed.GhestAmountWatcher;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.MemberInjector;
import unnamed.ValueObserver;
import unnamed.t8;
import unnamed.ResultUtils;
import unnamed.ViewHolder;
import unnamed.ActionHandler2;
import unnamed.TopicArzRequest;
import unnamed.ContextHolder;
import unnamed.PersonalInfoCoroutine;
import unnamed.IoDispatcher;
import unnamed.DispatchRunnable;
import unnamed.ApiHolder2;
import unnamed.BaseActivity;
import unnamed.DateStepper;
import unnamed.AlertSnackbar;

/**
 * Acts as its own click listener: the cancel button, save button and start-date text all route to
 * the single onClick below. The person text uses a separate PersonClickListener.
 */
public final class NewGhestActivity extends BaseActivity implements e92, View.OnClickListener {
    /** Read by the delayed scroll runnable (DispatchRunnable kind 9) that this screen posts. */
    public static final int SCROLL_REQUEST = 0;
    /** The screen's static default, read (and unused) by its people picker (TaggedDispatcher.applyItem). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreate, after every required view has been found. onClick, scrollToTop's
     * callers and updateInstallmentAmount all dereference it, so they are only valid once onCreate
     * has completed successfully.
     */
    public ViewHolder binding;
    /**
     * Written lazily by componentManager under double-checked locking. It is volatile so that a
     * thread which sees a non-null value also sees the fully constructed t8.
     */
    public volatile t8 componentHolder;
    /**
     * onCreate reads and mutates this object's fields with no null check. It must therefore
     * already hold an instance when onCreate runs.
     */
    public TopicArzRequest intentParams;
    /**
     * The single record that the start-date picker, person picker, amount calculation and save
     * click all write into. The save click hands this same instance to the view model.
     */
    public final AlarmOwner ghestData;
    /**
     * Monitor used only by componentManager, so that at most one t8 is ever created.
     */
    public final Object lock = new Object();
    /**
     * Resolved on each getViewModel call. It is built from the DateStepper class and three
     * ViewModelProducer instances, and the kind-0 producer is passed in the third position.
     */
    public final ApiHolder2 viewModelLazy;
    public boolean initialized = false;
    /**
     * Set to true just before the save coroutine is launched. This class never clears it, and
     * while it is true further save clicks fall through without doing anything.
     */
    public boolean saving = false;

    /**
     * Runs f with a MemberInjector of kind 16 first, then creates the empty record and the lazy
     * view-model holder. Nothing here touches views, because the layout is not inflated until
     * onCreate.
     */
    public NewGhestActivity() {
        f(new MemberInjector(this, (byte) 16));
        ghestData = new AlarmOwner();
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        viewModelLazy = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.b(DateStepper.class), new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
    }

    /**
     * Delegates to the component manager, which creates it on first use.
     */
    @Override
    public final Object a() {
        return componentManager().a();
    }

    /**
     * Takes the factory returned by the superclass and passes it, together with this activity,
     * through ResultUtils.m.
     */
    @Override
    public final ContextHolder b() {
        ContextHolder defaultViewModelProviderFactory = super.b();
        return ResultUtils.m(this, defaultViewModelProviderFactory);
    }

    /**
     * The three view checks are independent ifs rather than else-ifs. For example, after the
     * cancel branch calls finish, control still reaches the save check, which fails because the
     * view is not the save button.
     */
    @Override
    public void onClick(View view) {
        // Opens a MultiRoleDelegate with the fragment manager and the current startDate, so an
        // existing choice is passed in. The result comes back through an ActionHandler2 of kind
        // 27.
        if (view == ((TextView) this.binding.tvStrtDateNewGhest)) {
            new MultiRoleDelegate(m(), this.ghestData.startDate, true, new ActionHandler2(this, (byte) 27));
        }
        // finish only schedules the close, so the rest of onClick still runs for this event.
        if (view == this.binding.btnCancelNewGhest) {
            finish();
        }
        ViewHolder viewHolder = this.binding;
        // Validation runs in a fixed order: direction, start date, person, name, total, count.
        // Only the first failing check raises an alert, and each failure returns before saving is
        // set, so the user can correct the field and tap save again.
        if (view == viewHolder.btnSaveNewGhest && !this.saving) {
            // At least one of the two direction radio buttons must be checked. When neither is
            // checked, an alert is shown and nothing is focused.
            View view2 = viewHolder.rbSelNewGhest;
            if (!((RadioButton) view2).isChecked()) {
                ViewHolder viewHolder2 = this.binding;
                if (!((RadioButton) viewHolder2.rbBuyNewGhest).isChecked()) {
                    AlertSnackbar.makeAlert(this, getString(R.string.lotfan_noe_ghest_ra_taeen_konid), R.drawable.ic_alert, -769226, 0, null).h();
                    return;
                }
            }
            // A startDate of zero or below means no date has been picked yet. After the alert,
            // callOnClick on the date text re-enters onClick through the first branch and opens
            // the date picker directly.
            if (this.ghestData.startDate <= 0) {
                ViewHolder viewHolder3 = this.binding;
                AlertSnackbar.makeAlert(((ConstraintLayout) viewHolder3.rootView).getContext(), getString(R.string.lotfan_tarikh_shoro_ghest_ra_taeen_konin), R.drawable.ic_alert, -769226, 1, null).h();
                ((TextView) this.binding.tvStrtDateNewGhest).callOnClick();
                return;
            }
            // A null personalId is treated as 0, so both a missing and a non-positive id fail this
            // check.
            AlarmOwner alarmOwner = this.ghestData;
            Long l = alarmOwner.personalId;
            if ((l != null ? l.longValue() : 0L) <= 0) {
                ViewHolder viewHolder4 = this.binding;
                AlertSnackbar.makeAlert(((ConstraintLayout) viewHolder4.rootView).getContext(), getString(R.string.lotfa_name_shakhs_ra_vared), R.drawable.ic_alert, -769226, 1, null).h();
                scrollToTop();
                // Instead of focusing a field, this branch opens the person list as a fragment
                // tagged "fragment". Its adapter is a TaggedDispatcher of kind 21 bound to this
                // activity.
                PersonListFragment py = new PersonListFragment();
                py.personAdapter = new TaggedDispatcher(this, (byte) 21);
                py.d0(true);
                py.f0(m(), "fragment");
                return;
            }
            ViewHolder viewHolder5 = this.binding;
            // The name text is passed through StringUtils.B1, and a result of length 0 blocks
            // saving. The same test is repeated below for the total and count fields, each of
            // which gets focus when it fails.
            if (StringUtils.B1(((CusAutoTextInput) viewHolder5.edtForNewGhest).getMyEditText().getText().toString()).toString().length() == 0) {
                ViewHolder viewHolder6 = this.binding;
                AlertSnackbar.makeAlert(((ConstraintLayout) viewHolder6.rootView).getContext(), getString(R.string.lotfan_name_ghest_vared_konid), R.drawable.ic_alert, -769226, 1, null).h();
                scrollToTop();
                ((CusAutoTextInput) this.binding.edtForNewGhest).getMyEditText().requestFocus();
                return;
            }
            ViewHolder viewHolder7 = this.binding;
            // The total field's text is checked here. The numeric total used for the amount is
            // read separately, from the field's tag, in updateInstallmentAmount.
            if (StringUtils.B1(String.valueOf(((CusPoolEditText) viewHolder7.edtTotalNewGhest).getEditText1().getText())).toString().length() == 0) {
                ViewHolder viewHolder8 = this.binding;
                AlertSnackbar.makeAlert(((ConstraintLayout) viewHolder8.rootView).getContext(), getString(R.string.lotafan_mablag_kol_agsat_ra_vared_konid), R.drawable.ic_alert, -769226, 1, null).h();
                scrollToTop();
                ((CusPoolEditText) this.binding.edtTotalNewGhest).getEditText1().requestFocus();
                return;
            }
            ViewHolder viewHolder9 = this.binding;
            // Only emptiness is checked here. The count used for division comes from
            // ghestData.installmentCount, not from this text.
            if (StringUtils.B1(String.valueOf(((CusEditTextInput) viewHolder9.edtCountNewGhest).getEditText1().getText())).toString().length() == 0) {
                ViewHolder viewHolder10 = this.binding;
                AlertSnackbar.makeAlert(((ConstraintLayout) viewHolder10.rootView).getContext(), getString(R.string.lotfan_tedad_aghsat_ra_varde_konid), R.drawable.ic_alert, -769226, 1, null).h();
                scrollToTop();
                ((CusEditTextInput) this.binding.edtCountNewGhest).getEditText1().requestFocus();
                return;
            }
            // Set before the launch so that a second tap arriving while the coroutine runs is
            // ignored by the guard above.
            this.saving = true;
            // The name and description each go through StringUtils.B1 and then Coroutines.T before
            // being stored. The description is optional and is never validated.
            this.ghestData.name = Coroutines.T(StringUtils.B1(((CusAutoTextInput) this.binding.edtForNewGhest).getMyEditText().getText().toString()).toString());
            this.ghestData.description = Coroutines.T(StringUtils.B1(String.valueOf(((CusEditTextInput) this.binding.edtDesNewGhest).getEditText1().getText())).toString());
            // Stores the spinner position, which indexes the entries of R.array.period_ghest set
            // up in onCreate.
            this.ghestData.periodIndex = ((Spinner) this.binding.spnrPeriodNewGhest).getSelectedItemPosition();
            final DateStepper viewModel = getViewModel();
            final AlarmOwner alarmOwner2 = this.ghestData;
            // Only touched so the dispatcher holder is initialized before launching.
            DefaultDispatcherImpl defaultDispatcher = m91.a;
            // Launches a DataLoaderCoroutine of kind 5 with the view model and the record on the
            // view model's scope, using IoDispatcher.k. The outcome is delivered through the
            // saveState observer registered in onCreate.
            Coroutines.B(ViewModelScopeKt.a(viewModel), IoDispatcher.k, null, new DataLoaderCoroutine(viewModel, alarmOwner2, null, (byte) 5), 2);
            return;
        }
    }

    /**
     * Every required view ID is looked up in turn, with i always holding the ID currently being
     * checked. A single null result skips all the setup and falls through to the error report at
     * the end, with i naming the missing view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first because it runs the superclass onCreate before the component manager's
        // d.
        initInjection(bundle);
        ViewFinder.o(this);
        // Inflated with no parent and not attached. It becomes the content view only after all
        // lookups succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_new_ghest, null, false);
        // The cards, guidelines, radio group, scroll view and label views are only checked for
        // presence and are not kept. scrollToTop later looks up the scroll view again by ID.
        int i = R.id.btn_cancel_new_ghest;
        Button button = (Button) ViewFinder.r(inflate, i);
        if (button != null) {
            i = R.id.btn_save_new_ghest;
            Button button2 = (Button) ViewFinder.r(inflate, i);
            if (button2 != null) {
                i = R.id.card_footer_rep_product_result;
                if (((CardView) ViewFinder.r(inflate, i)) != null) {
                    i = R.id.card_frg_show_ghest_details;
                    if (((CardView) ViewFinder.r(inflate, i)) != null) {
                        i = R.id.edt_amount_new_ghest;
                        TextView textView = (TextView) ViewFinder.r(inflate, i);
                        if (textView != null) {
                            i = R.id.edt_count_new_ghest;
                            CusEditTextInput cusEditTextInput = (CusEditTextInput) ViewFinder.r(inflate, i);
                            if (cusEditTextInput != null) {
                                i = R.id.edt_des_new_ghest;
                                CusEditTextInput cusEditTextInput2 = (CusEditTextInput) ViewFinder.r(inflate, i);
                                if (cusEditTextInput2 != null) {
                                    i = R.id.edt_for_new_ghest;
                                    CusAutoTextInput cusAutoTextInput = (CusAutoTextInput) ViewFinder.r(inflate, i);
                                    if (cusAutoTextInput != null) {
                                        i = R.id.edt_total_new_ghest;
                                        CusPoolEditText cusPoolEditText = (CusPoolEditText) ViewFinder.r(inflate, i);
                                        if (cusPoolEditText != null) {
                                            i = R.id.guideline23;
                                            if (((Guideline) ViewFinder.r(inflate, i)) != null) {
                                                i = R.id.guideline25;
                                                if (((Guideline) ViewFinder.r(inflate, i)) != null) {
                                                    i = R.id.guideline41;
                                                    if (((Guideline) ViewFinder.r(inflate, i)) != null) {
                                                        i = R.id.lyr_inorout_new_ghest;
                                                        if (((CardView) ViewFinder.r(inflate, i)) != null) {
                                                            i = R.id.rb_buy_new_ghest;
                                                            RadioButton radioButton = (RadioButton) ViewFinder.r(inflate, i);
                                                            if (radioButton != null) {
                                                                i = R.id.rb_sel_new_ghest;
                                                                RadioButton radioButton2 = (RadioButton) ViewFinder.r(inflate, i);
                                                                if (radioButton2 != null) {
                                                                    i = R.id.rg_inorout_new_ghest;
                                                                    if (((RadioGroup) ViewFinder.r(inflate, i)) != null) {
                                                                        i = R.id.scrol_new_ghest;
                                                                        if (((ScrollView) ViewFinder.r(inflate, i)) != null) {
                                                                            i = R.id.spnr_period_new_ghest;
                                                                            Spinner spinner = (Spinner) ViewFinder.r(inflate, i);
                                                                            if (spinner != null) {
                                                                                i = R.id.textView;
                                                                                if (((TextViewCusOnvan) ViewFinder.r(inflate, i)) != null) {
                                                                                    i = R.id.textView9;
                                                                                    if (((TextViewCusOnvan) ViewFinder.r(inflate, i)) != null) {
                                                                                        i = R.id.tv_frg_rep_for_product_count_result;
                                                                                        if (((TextView) ViewFinder.r(inflate, i)) != null) {
                                                                                            i = R.id.tv_pers_ghest;
                                                                                            TextView textView2 = (TextView) ViewFinder.r(inflate, i);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tv_strtDate_new_ghest;
                                                                                                TextView textView3 = (TextView) ViewFinder.r(inflate, i);
                                                                                                if (textView3 != null) {
                                                                                                    // ViewHolder receives the root followed by the kept
                                                                                                    // views in the order they were found, and the
                                                                                                    // binding field refers to them by name from here on.
                                                                                                    this.binding = new ViewHolder((ConstraintLayout) inflate, button, button2, textView, cusEditTextInput, cusEditTextInput2, cusAutoTextInput, cusPoolEditText, radioButton, radioButton2, spinner, textView2, textView3);
                                                                                                    // The content view is set only after binding exists,
                                                                                                    // so no listener can fire against a null binding.
                                                                                                    setContentView(inflate);
                                                                                                    ViewHolder viewHolder = this.binding;
                                                                                                    WeakHashMap weakHashMap = TagStore.a;
                                                                                                    // Reads TagStore.a and then passes the root layout
                                                                                                    // and an ErrorReporter of kind 1 to el5.c.
                                                                                                    el5.c((ConstraintLayout) viewHolder.rootView, new ErrorReporter((byte) 1));
                                                                                                    // Chooses a controller by SDK level: 35 and up uses
                                                                                                    // InsetsControllerApi35, 30 to 34 uses
                                                                                                    // InsetsControllerApi30, and anything older uses
                                                                                                    // WindowUiController. Each one is then told to turn
                                                                                                    // off light navigation-bar styling.
                                                                                                    Window window = getWindow();
                                                                                                    getWindow().getDecorView();
                                                                                                    (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                                                                                                    // Four observers are bound to this activity as
                                                                                                    // owner, and all of them are registered before the
                                                                                                    // initial load below is launched. The
                                                                                                    // NewGhestStateObserver kinds map as follows: 0 to
                                                                                                    // saveState, 2 to topicListState, 3 to personalState
                                                                                                    // and 1 to messageState.
                                                                                                    getViewModel().saveState.e(this, new ValueObserver(new NewGhestStateObserver(this, (byte) 0), (byte) 27));
                                                                                                    getViewModel().topicListState.e(this, new ValueObserver(new NewGhestStateObserver(this, (byte) 2), (byte) 27));
                                                                                                    getViewModel().personalState.e(this, new ValueObserver(new NewGhestStateObserver(this, (byte) 3), (byte) 27));
                                                                                                    getViewModel().messageState.e(this, new ValueObserver(new NewGhestStateObserver(this, (byte) 1), (byte) 27));
                                                                                                    final DateStepper viewModel = getViewModel();
                                                                                                    // Only touched so the dispatcher holder is initialized before launching.
                                                                                                    DefaultDispatcherImpl defaultDispatcher = m91.a;
                                                                                                    // Reads the IO dispatcher once before it is used as
                                                                                                    // the launch context on the next line.
                                                                                                    IoDispatcher.k.getClass();
                                                                                                    // Starts the screen's initial load, a CoroutineTask
                                                                                                    // of kind 6, on the view model's scope using the IO
                                                                                                    // dispatcher.
                                                                                                    Coroutines.B(ViewModelScopeKt.a(viewModel), IoDispatcher.k, null, new CoroutineTask(viewModel, null, (byte) 6), 2);
                                                                                                    // The spinner's choices come from
                                                                                                    // R.array.period_ghest. The position the user picks
                                                                                                    // is stored as periodIndex when saving.
                                                                                                    final ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this, R.array.period_ghest, R.layout.my_spiner_blue_dark);
                                                                                                    ((CusPoolEditText) this.binding.edtTotalNewGhest).setFragmentManager(m());
                                                                                                    // The dropdown uses the platform's simple dropdown
                                                                                                    // row, while the closed spinner uses the custom
                                                                                                    // my_spiner_blue_dark layout.
                                                                                                    createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                                    ((RadioButton) this.binding.rbSelNewGhest).setOnCheckedChangeListener(new RadioCheckedListener(this, (byte) 0));
                                                                                                    ((RadioButton) this.binding.rbBuyNewGhest).setOnCheckedChangeListener(new RadioCheckedListener(this, (byte) 1));
                                                                                                    ((Spinner) this.binding.spnrPeriodNewGhest).setAdapter(createFromResource);
                                                                                                    ((CusPoolEditText) this.binding.edtTotalNewGhest).getEditText1().addTextChangedListener(new GhestAmountWatcher(this, (byte) 0));
                                                                                                    ((CusEditTextInput) this.binding.edtCountNewGhest).getEditText1().addTextChangedListener(new GhestAmountWatcher(this, (byte) 1));
                                                                                                    ((Button) this.binding.btnCancelNewGhest).setOnClickListener(this);
                                                                                                    // Opens the person picker through
                                                                                                    // PersonClickListener. This is separate from the
                                                                                                    // picker that the save check opens when no person
                                                                                                    // has been chosen.
                                                                                                    this.binding.tvPersGhest.setOnClickListener(new PersonClickListener(this));
                                                                                                    ((Button) this.binding.btnSaveNewGhest).setOnClickListener(this);
                                                                                                    ((TextView) this.binding.tvStrtDateNewGhest).setOnClickListener(this);
                                                                                                    // Registers a SelectionGroup of kind 8 with h(),
                                                                                                    // using this activity as the owner.
                                                                                                    h().a(new SelectionGroup(this, (byte) 8), this);
                                                                                                    // Optional parameters passed by the caller.
                                                                                                    Bundle extras = getIntent().getExtras();
                                                                                                    // The caller's values sit in a nested bundle under
                                                                                                    // "intent_parameters". Without that bundle,
                                                                                                    // intentParams keeps whatever it already holds.
                                                                                                    if (extras != null && extras.containsKey("intent_parameters")) {
                                                                                                        Bundle bundle2 = extras.getBundle("intent_parameters");
                                                                                                        if (bundle2 != null) {
                                                                                                            // Each key is copied only when present, so missing
                                                                                                            // keys leave the existing field values unchanged.
                                                                                                            // For example, a bundle with just "topic_name" sets
                                                                                                            // topicName alone.
                                                                                                            final TopicArzRequest topicArzRequest = this.intentParams;
                                                                                                            if (bundle2.containsKey("id_obj")) {
                                                                                                                topicArzRequest.idObj = Long.valueOf(bundle2.getLong("id_obj"));
                                                                                                            }
                                                                                                            if (bundle2.containsKey("personal_id")) {
                                                                                                                topicArzRequest.personalId = Long.valueOf(bundle2.getLong("personal_id"));
                                                                                                            }
                                                                                                            if (bundle2.containsKey("is_daryaft")) {
                                                                                                                topicArzRequest.isDaryaft = Boolean.valueOf(bundle2.getBoolean("is_daryaft"));
                                                                                                            }
                                                                                                            if (bundle2.containsKey("from_type")) {
                                                                                                                topicArzRequest.fromType = Integer.valueOf(bundle2.getInt("from_type"));
                                                                                                            }
                                                                                                            if (bundle2.containsKey("topic_name")) {
                                                                                                                topicArzRequest.topicName = bundle2.getString("topic_name");
                                                                                                            }
                                                                                                            if (bundle2.containsKey("arz_id")) {
                                                                                                                topicArzRequest.arzId = Long.valueOf(bundle2.getLong("arz_id"));
                                                                                                            }
                                                                                                            if (bundle2.containsKey("name_arz")) {
                                                                                                                topicArzRequest.nameArz = bundle2.getString("name_arz");
                                                                                                            }
                                                                                                            // Reassigns the same object that was mutated above,
                                                                                                            // so the reference does not change.
                                                                                                            this.intentParams = topicArzRequest;
                                                                                                        }
                                                                                                    }
                                                                                                    TopicArzRequest topicArzRequest2 = this.intentParams;
                                                                                                    // A supplied topic name fills the name field and
                                                                                                    // disables it. As a result, the name the save click
                                                                                                    // reads is always this preset value.
                                                                                                    if (topicArzRequest2.topicName != null) {
                                                                                                        ((CusAutoTextInput) this.binding.edtForNewGhest).getMyEditText().setText(StringUtils.B1(topicArzRequest2.topicName).toString());
                                                                                                        ((CusAutoTextInput) this.binding.edtForNewGhest).getMyEditText().setEnabled(false);
                                                                                                    }
                                                                                                    TopicArzRequest topicArzRequest3 = this.intentParams;
                                                                                                    // Only a positive id is applied: it is stored on the
                                                                                                    // record and its details are loaded by a
                                                                                                    // PersonalInfoCoroutine of kind 1, with the result
                                                                                                    // arriving through the personalState observer. An id
                                                                                                    // of 0 or below is ignored, so the save check will
                                                                                                    // still ask for a person.
                                                                                                    Long personalId = (Long) topicArzRequest3.personalId;
                                                                                                    if (personalId != null) {
                                                                                                        long longValue = personalId.longValue();
                                                                                                        if (longValue > 0) {
                                                                                                            this.ghestData.personalId = longValue;
                                                                                                            final DateStepper viewModel2 = getViewModel();
                                                                                                            Coroutines.B(ViewModelScopeKt.a(viewModel2), IoDispatcher.k, null, new PersonalInfoCoroutine(viewModel2, longValue, null, (byte) 1), 2);
                                                                                                        }
                                                                                                    }
                                                                                                    TopicArzRequest topicArzRequest4 = this.intentParams;
                                                                                                    // A supplied direction fixes the radio buttons. For
                                                                                                    // example, true checks the rbSel button, unchecks
                                                                                                    // the rbBuy button and disables both, so the user
                                                                                                    // cannot change it.
                                                                                                    Boolean bool = (Boolean) topicArzRequest4.isDaryaft;
                                                                                                    if (bool != null) {
                                                                                                        boolean booleanValue = bool.booleanValue();
                                                                                                        ((RadioButton) this.binding.rbSelNewGhest).setChecked(booleanValue);
                                                                                                        ((RadioButton) this.binding.rbBuyNewGhest).setChecked(!booleanValue);
                                                                                                        ((RadioButton) this.binding.rbBuyNewGhest).setEnabled(false);
                                                                                                        ((RadioButton) this.binding.rbSelNewGhest).setEnabled(false);
                                                                                                    }
                                                                                                    ((ConstraintLayout) this.binding.rootView).setLayoutDirection(1);
                                                                                                    // Returning here keeps the successful path away from
                                                                                                    // the missing-view report below.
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
        // Reached only when a lookup returned null. The message uses the resource name of the ID
        // left in i.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The superclass teardown runs first, then the component manager's b. componentManager creates
     * the holder if it does not exist yet.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().b();
    }

    // Splits the total amount evenly over the installment count.
    public final void updateInstallmentAmount() {
        // The total is taken from the field's tag rather than its text. Any tag that is not a
        // Double, including null, counts as 0.
        Object tag = ((CusPoolEditText) this.binding.edtTotalNewGhest).getEditText1().getTag();
        Double total = tag instanceof Double ? (Double) tag : null;
        double d = total != null ? total : 0.0d;
        this.ghestData.totalAmount = d;
        // Both the total and ghestData.installmentCount must be positive, which also rules out
        // dividing by zero.
        if (d > 0.0d) {
            int i = this.ghestData.installmentCount;
            if (i > 0) {
                // The exact quotient is stored, for example 1000 over 3 gives 333.33…, and only
                // the label is formatted. For 1,200,000 over 5 both the stored value and the basis
                // of the label are 240000.
                double d2 = d / i;
                this.ghestData.installmentAmount = d2;
                // Both branches format with the "#,###" pattern and US symbols. Because the total
                // and count are both positive here, the absolute value equals the quotient itself.
                String q = d2 - ((double) ((long) d2)) > 0.0d ? StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(d2)) : StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(d2));
                this.binding.edtAmountNewGhest.setText(q);
                return;
            }
        }
        // Covers a zero or missing total and a count of zero or below. The stored amount and the
        // label are both reset, so no stale amount survives once one of the inputs becomes
        // invalid.
        this.ghestData.installmentAmount = 0.0d;
        this.binding.edtAmountNewGhest.setText("0");
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking the lock once the holder
     * exists, and the second check inside the lock stops two threads from both creating a t8.
     */
    public final t8 componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new t8(this);
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * The first call goes through viewModelLazy and resolves the DateStepper instance. onCreate
     * and the save click both call it.
     */
    public final DateStepper getViewModel() {
        return (DateStepper) this.viewModelLazy.getValue();
    }

    /**
     * Called at the start of onCreate. The superclass onCreate has to run before the component
     * manager's d, and both must finish before any view is inflated.
     */
    public final void initInjection(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().d();
    }

    /**
     * Looks the scroll view up by ID because binding does not keep it, then posts a
     * DispatchRunnable of kind 9 to run 100 ms later. It assumes the layout is already set, since
     * the lookup result is used without a check.
     */
    public final void scrollToTop() {
        View findViewById = findViewById(R.id.scrol_new_ghest);
        findViewById.postDelayed(new DispatchRunnable(findViewById, (byte) 9), 100L);
    }

    /**
     * A record with a null id is ignored entirely, leaving both the label and the record
     * unchanged.
     */
    public final void showResultCode(PersonalRecord personalRecord) {
        // For example, name "N" with id 42 shows "N code[42]" and stores 42 as personalId. This
        // lets the save click's person check pass.
        if (personalRecord.id != null) {
            long longValue = personalRecord.id.longValue();
            this.binding.tvPersGhest.setText(personalRecord.name + " code[" + longValue + "]");
            this.ghestData.personalId = Long.valueOf(longValue);
        }
    }
}
