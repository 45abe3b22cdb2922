/*
 * Runs a form screen for one money record with an amount, person, date, topic, description,
 * pictures and tags. onCreate inflates and checks the layout, attaches listeners, observes five
 * LiveData fields of DetailModel, and copies optional values from the intent_parameters bundle. A
 * positive id_obj takes a load path that launches two SanadFetchCoroutine jobs and returns early.
 * Otherwise the image picker and tag fragments are attached and the form is filled from the
 * intent. sanadState is the shared record: onCreate, showPerson and saveSanad write into it,
 * showSanad copies it back into the views, and saveSanad passes it to the view model. binding must
 * be set by onCreate before showPerson, saveSanad or showSanad run, because those three read it
 * without a null check.
 */
package com.lorvanex.sanad;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import unnamed.AlertSnackbar;
import unnamed.PersonalRecord;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.ContextAvailableListener;
import unnamed.ExtIntentDefault;
import unnamed.SaveClickListener;
import unnamed.FinishClickListener;
import unnamed.TagClickListener;
import unnamed.PdfItemStyles;
import unnamed.DeleteClickListener;
import unnamed.dp;
import unnamed.TagResultListener;
import unnamed.GeneratedComponentHolder;
import unnamed.el5;
import unnamed.ViewModelLambda;
import unnamed.ErrorReporter;
import unnamed.WindowUiController;
import unnamed.TagFragment;
import unnamed.ServiceFactory;
import unnamed.SanadMaliDetailRow;
import unnamed.InsetsControllerApi30;
import unnamed.DateFormatter;
import unnamed.InsetsControllerApi35;
import unnamed.DefaultDispatcherImpl;
import unnamed.StringUtils2;
import unnamed.m91;
import unnamed.Coroutines;
import unnamed.TagStore;
import unnamed.nm2;
import unnamed.nq5;
import unnamed.ImageSelectedListener;
import unnamed.ViewFinder;
import unnamed.LogUtils;
import unnamed.t8;
import unnamed.ImagePickerFragment;
import unnamed.BindingWatcher;
import unnamed.ResultUtils;
import unnamed.ObserverAdapter;
import androidx.lifecycle.MutableLiveData;
import unnamed.ViewModelFactory;
import unnamed.SanadFetchCoroutine;
import unnamed.DetailModel;
import unnamed.IoDispatcher;
import unnamed.ApiHolder2;
import unnamed.StateObserver;
import unnamed.BaseActivity;
import unnamed.PersonClickListener;

/**
 * Activity for managing financial documents (Sanad-e-Mali).
 * <p>
 * Handles creation, editing, and viewing of financial documents, including
 * related images, tags, and person associations.
 * </p>
 */
public final class SanadM extends BaseActivity implements GeneratedComponentHolder {

    public static final int INITIAL_STATE;
    /**
     * Created on first use by getComponentManager while holding lock; volatile, so a thread that
     * reads it as non-null also sees a fully built object.
     */
    public volatile t8 componentManager;
    /**
     * Monitor for the double-checked creation of componentManager; it is final, so every thread
     * locks the same object.
     */
    public final Object lock = new Object();
    /**
     * Holds the views found in onCreate and stays null until then; every later method reaches the
     * form's views through it.
     */
    public PdfItemStyles binding;
    public boolean isReady;
    /**
     * Holder created in the constructor; getViewModel reads it on every call instead of caching a
     * DetailModel reference.
     */
    public final ApiHolder2 viewModel;
    public boolean isLoaded = false;
    /**
     * Read through getIntentParams, which throws instead of returning null; onCreate copies each
     * present key of the intent_parameters bundle onto it.
     */
    public ExtIntentDefault intentParams;
    /**
     * Passed, together with selectedItems, to the view model's saveSanad.
     */
    public List items;
    /**
     * showSelectionDialog hands this same reference to the image picker, and saveSanad passes it
     * to the view model, so both work on the one list.
     */
    public List selectedItems;
    /**
     * The record being edited. onCreate sets its id and isDebtor, showPerson sets the person,
     * saveSanad fills the form values, and showSanad copies it into the views.
     */
    public SanadMaliDetailRow sanadState;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Work done in the constructor is in place before onCreate runs, so the context listener, the
     * view-model holder, the record and both lists already exist when onCreate first uses them.
     */
    public SanadM() {
        // Registered here, ahead of onCreate, with code 6 for this activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 6));

        // Built from the DetailModel class and three ViewModelLambda objects bound to this
        // activity, with codes 1, 0 and 2 in that order; getViewModel casts getValue() to
        // DetailModel.
        this.viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.getKClass(DetailModel.class),
                new ViewModelLambda(this, (byte) 1),
                new ViewModelLambda(this, (byte) 0),
                new ViewModelLambda(this, (byte) 2));

        // The first argument is a null id, so the load path and showDetailFragment read the id as
        // 0 until onCreate copies id_obj in.
        this.sanadState = new SanadMaliDetailRow(null, 0L, 0, "", "", 0, "", 0, 0.0, 0, 0, true, "");
        // Both lists start empty and non-null, so the picker fragment and saveSanad can be given
        // them without a null check.
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    /**
     * Provides component holder to Hilt.
     */
    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is created on first call if it does not
        // exist yet.
        return getComponentManager().a();
    }

    /**
     * Wraps the superclass factory with ResultUtils.getActivityFactory and returns that as the
     * factory used to create this activity's view models.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Initializes the Activity and sets up User Interface and Logic.
     *
     * @param bundle The saved instance state bundle.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and the component manager step before any view or view-model work
        // below.
        injectOnCreate(bundle);
        // Called before the layout is inflated and set as content.
        ViewFinder.enableEdgeToEdge(this);

        // Inflated without a parent; its root is later cast to ConstraintLayout and passed to
        // setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.ac_sanad_m, null, false);
        // i always holds the id of the view being looked up. If any lookup returns null, control
        // falls to the end of the method and the report names that view; for example, a layout
        // without tv_pers_sanad_m leaves i at R.id.tv_pers_sanad_m.
        int i = R.id.btn_back_new_sanad_m;
        Button backButton = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_back_new_sanad_m);
        if (backButton != null) {
            i = R.id.btn_save_new_sanad_m;
            Button saveButton = (Button) ViewFinder.findChildViewById(inflate, R.id.btn_save_new_sanad_m);
            if (saveButton != null) {
                i = R.id.card;
                // The card, the footer, the three guidelines, the connect image and the in/out
                // card are only checked for presence; none of them is stored in binding.
                CardView card = (CardView) ViewFinder.findChildViewById(inflate, R.id.card);
                if (card != null) {
                    i = R.id.card_footer_rep_product_result;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.card_footer_rep_product_result);
                    if (footerLayout != null) {
                        i = R.id.edt_amount_sanad_m;
                        CusPoolEditText amountInput = (CusPoolEditText) ViewFinder.findChildViewById(inflate, R.id.edt_amount_sanad_m);
                        if (amountInput != null) {
                            i = R.id.edt_des_sanad_m;
                            CusEditTextInput descriptionInput = (CusEditTextInput) ViewFinder.findChildViewById(inflate, R.id.edt_des_sanad_m);
                            if (descriptionInput != null) {
                                i = R.id.edt_for_sanad_m;
                                CusAutoTextInput topicInput = (CusAutoTextInput) ViewFinder.findChildViewById(inflate, R.id.edt_for_sanad_m);
                                if (topicInput != null) {
                                    i = R.id.frm_img_sanad_m;
                                    FrameLayout imageFrame = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.frm_img_sanad_m);
                                    if (imageFrame != null) {
                                        i = R.id.frm_tag_sanad_m;
                                        FrameLayout tagFrame = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.frm_tag_sanad_m);
                                        if (tagFrame != null) {
                                            i = R.id.guideline17;
                                            Guideline guideline17 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline17);
                                            if (guideline17 != null) {
                                                i = R.id.guideline21;
                                                Guideline guideline21 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline21);
                                                if (guideline21 != null) {
                                                    i = R.id.guideline22;
                                                    Guideline guideline22 = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline22);
                                                    if (guideline22 != null) {
                                                        i = R.id.img_connect_sanad_m;
                                                        AppCompatImageView connectImage = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.img_connect_sanad_m);
                                                        if (connectImage != null) {
                                                            i = R.id.lyr_inorout_new_sanad_m;
                                                            CardView inOutCard = (CardView) ViewFinder.findChildViewById(inflate, R.id.lyr_inorout_new_sanad_m);
                                                            if (inOutCard != null) {
                                                                // The inflated view itself is the root layout; it is
                                                                // cast rather than looked up, so it needs no null
                                                                // check.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                i = R.id.tv_date_sanad_m;
                                                                TextView dateView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_date_sanad_m);
                                                                if (dateView != null) {
                                                                    i = R.id.tv_del_new_sanad_m;
                                                                    TextView deleteView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_del_new_sanad_m);
                                                                    if (deleteView != null) {
                                                                        i = R.id.tv_onvan_sanad_mali;
                                                                        TextView titleView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_onvan_sanad_mali);
                                                                        if (titleView != null) {
                                                                            i = R.id.tv_pers_sanad_m;
                                                                            TextView personView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_pers_sanad_m);
                                                                            if (personView != null) {
                                                                                // binding stores twelve views: the root, the two
                                                                                // buttons, the three inputs, the two frames and the
                                                                                // four text views.
                                                                                PdfItemStyles pdfItemStyles = new PdfItemStyles();
                                                                                pdfItemStyles.root = rootLayout;
                                                                                pdfItemStyles.backButton = backButton;
                                                                                pdfItemStyles.saveButton = saveButton;
                                                                                pdfItemStyles.amountInput = amountInput;
                                                                                pdfItemStyles.descriptionInput = descriptionInput;
                                                                                pdfItemStyles.topicInput = topicInput;
                                                                                pdfItemStyles.imageFrame = imageFrame;
                                                                                pdfItemStyles.tagFrame = tagFrame;
                                                                                pdfItemStyles.dateView = dateView;
                                                                                pdfItemStyles.deleteView = deleteView;
                                                                                pdfItemStyles.titleView = titleView;
                                                                                pdfItemStyles.personView = personView;
                                                                                this.binding = pdfItemStyles;
                                                                                // Content is set only after every required view was
                                                                                // found, so a failed lookup leaves the activity
                                                                                // without content and goes to the report instead.
                                                                                setContentView(rootLayout);
                                                                                PdfItemStyles insetsBinding = this.binding;
                                                                                // binding was assigned just above, so this branch is
                                                                                // not taken here; wherever binding is unset, a check
                                                                                // like this ends the method with a throw.
                                                                                if (insetsBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The root receives a LogUtils object with code 27
                                                                                // through el5.c.
                                                                                ConstraintLayout insetsRoot = (ConstraintLayout) insetsBinding.root;
                                                                                LogUtils logUtils = new LogUtils((byte) 27);
                                                                                WeakHashMap weakHashMap = TagStore.viewMap;
                                                                                el5.c(insetsRoot, logUtils);
                                                                                // Picks the window controller by SDK level, so SDK
                                                                                // 33 gets InsetsControllerApi30 and SDK 35 gets
                                                                                // InsetsControllerApi35, and light navigation bar
                                                                                // styling is turned off.
                                                                                Window window = getWindow();
                                                                                getWindow().getDecorView();
                                                                                (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                                                                                PdfItemStyles directionBinding = this.binding;
                                                                                if (directionBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ConstraintLayout directionRoot = (ConstraintLayout) directionBinding.root;
                                                                                // Right-to-left layout
                                                                                directionRoot.setLayoutDirection(1);
                                                                                // Listeners are attached only after setContentView.
                                                                                // The person view's listener is also the one
                                                                                // saveSanad fires through callOnClick when no person
                                                                                // has been chosen.
                                                                                PdfItemStyles personBinding = this.binding;
                                                                                if (personBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((TextView) personBinding.personView).setOnClickListener(new PersonClickListener(this));
                                                                                PdfItemStyles saveBinding = this.binding;
                                                                                if (saveBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((Button) saveBinding.saveButton).setOnClickListener(new SaveClickListener(this));
                                                                                PdfItemStyles backBinding = this.binding;
                                                                                if (backBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((Button) backBinding.backButton).setOnClickListener(new FinishClickListener(this));
                                                                                PdfItemStyles dateBinding = this.binding;
                                                                                if (dateBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((TextView) dateBinding.dateView).setOnClickListener(new TagClickListener(this));
                                                                                PdfItemStyles deleteBinding = this.binding;
                                                                                if (deleteBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((TextView) deleteBinding.deleteView).setOnClickListener(new DeleteClickListener(this));
                                                                                PdfItemStyles amountBinding = this.binding;
                                                                                if (amountBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                CusPoolEditText amountEditText = (CusPoolEditText) amountBinding.amountInput;
                                                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                                                // The amount input receives the same support
                                                                                // FragmentManager that later places the image and
                                                                                // tag fragments.
                                                                                amountEditText.setFragmentManager(fragmentManager);
                                                                                // The watcher goes on the inner field returned by
                                                                                // getEditText1. saveSanad reads that same view's tag
                                                                                // as the amount, and the intent prefill and
                                                                                // showSanad write it.
                                                                                PdfItemStyles watcherBinding = this.binding;
                                                                                if (watcherBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((CusPoolEditText) watcherBinding.amountInput).getEditText1().addTextChangedListener(new BindingWatcher(this, (byte) 12));
                                                                                // Five LiveData fields are observed with this
                                                                                // activity as lifecycle owner, so values arrive only
                                                                                // while it is at least started, and the observers
                                                                                // are removed on destroy. The StateObservers get
                                                                                // codes 1, 2, 3, 4 and 0 in order, each wrapped in
                                                                                // an ObserverAdapter with code 17. They are
                                                                                // registered before any SanadFetchCoroutine below is
                                                                                // launched.
                                                                                MutableLiveData booleanState = getViewModel().resultState;
                                                                                StateObserver stateObserver = new StateObserver(this, (byte) 1);
                                                                                booleanState.observe(this, new ObserverAdapter(stateObserver, (byte) 17));
                                                                                MutableLiveData booleanState2 = getViewModel().errorState;
                                                                                StateObserver stateObserver2 = new StateObserver(this, (byte) 2);
                                                                                booleanState2.observe(this, new ObserverAdapter(stateObserver2, (byte) 17));
                                                                                MutableLiveData booleanState3 = getViewModel().messageState;
                                                                                StateObserver stateObserver3 = new StateObserver(this, (byte) 3);
                                                                                booleanState3.observe(this, new ObserverAdapter(stateObserver3, (byte) 17));
                                                                                MutableLiveData booleanState4 = getViewModel().eventState;
                                                                                StateObserver stateObserver4 = new StateObserver(this, (byte) 4);
                                                                                booleanState4.observe(this, new ObserverAdapter(stateObserver4, (byte) 17));
                                                                                MutableLiveData booleanState5 = getViewModel().loadingState;
                                                                                StateObserver stateObserver5 = new StateObserver(this, (byte) 0);
                                                                                booleanState5.observe(this, new ObserverAdapter(stateObserver5, (byte) 17));
                                                                                // Without an intent_parameters bundle, the fields of
                                                                                // getIntentParams keep whatever they already hold,
                                                                                // and the checks below read those values.
                                                                                Bundle extras = getIntent().getExtras();
                                                                                if (extras != null && extras.containsKey("intent_parameters")) {
                                                                                    Bundle bundle2 = extras.getBundle("intent_parameters");
                                                                                    if (bundle2 != null) {
                                                                                        // getIntentParams throws when intentParams is unset,
                                                                                        // so the object must already exist at this point.
                                                                                        // Each key below is copied only when it is present,
                                                                                        // and a missing key leaves that field unchanged.
                                                                                        ExtIntentDefault intentParams = getIntentParams();
                                                                                        if (bundle2.containsKey("id_obj")) {
                                                                                            intentParams.idObj = bundle2.getLong("id_obj");
                                                                                        }
                                                                                        if (bundle2.containsKey("personal_id")) {
                                                                                            intentParams.personalId = bundle2.getLong("personal_id");
                                                                                        }
                                                                                        if (bundle2.containsKey("is_daryaft")) {
                                                                                            intentParams.isDaryaft = bundle2.getBoolean("is_daryaft");
                                                                                        }
                                                                                        if (bundle2.containsKey("from_type")) {
                                                                                            intentParams.fromType = bundle2.getInt("from_type");
                                                                                        }
                                                                                        if (bundle2.containsKey("topic_name")) {
                                                                                            intentParams.topicName = bundle2.getString("topic_name");
                                                                                        }
                                                                                        if (bundle2.containsKey("arz_id")) {
                                                                                            intentParams.arzId = bundle2.getLong("arz_id");
                                                                                        }
                                                                                        if (bundle2.containsKey("name_arz")) {
                                                                                            intentParams.arzName = bundle2.getString("name_arz");
                                                                                        }
                                                                                        if (bundle2.containsKey("date_des")) {
                                                                                            intentParams.dateDes = bundle2.getString("date_des");
                                                                                        }
                                                                                        if (bundle2.containsKey("amount")) {
                                                                                            intentParams.amount = bundle2.getDouble("amount");
                                                                                        }
                                                                                        if (bundle2.containsKey("date_params")) {
                                                                                            intentParams.dateParams = bundle2.getLong("date_params");
                                                                                        }
                                                                                        this.intentParams = intentParams;
                                                                                    }
                                                                                }

                                                                                // A present id_obj is copied into sanadState.id, so
                                                                                // the load path, the tag fragment and the save all
                                                                                // use the same id.
                                                                                Long idObj = getIntentParams().idObj;
                                                                                if (idObj != null) {
                                                                                    long longValue = idObj.longValue();
                                                                                    this.sanadState.id = Long.valueOf(longValue);
                                                                                }

                                                                                // A null, zero or negative id counts as a new
                                                                                // record. For example, id_obj 42 takes the load path
                                                                                // below, while id_obj 0 falls through to the
                                                                                // new-record setup.
                                                                                long idValue = idObj == null ? 0L : idObj.longValue();
                                                                                // Existing document: load its stored data
                                                                                if (idValue > 0) {
                                                                                    // The delete text is shown with 0, which is
                                                                                    // View.VISIBLE.
                                                                                    PdfItemStyles loadBinding = this.binding;
                                                                                    if (loadBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) loadBinding.deleteView).setVisibility(0);
                                                                                    // Two SanadFetchCoroutine jobs run in the view
                                                                                    // model's scope on IoDispatcher with the same id,
                                                                                    // first variant 1 and then variant 0.
                                                                                    DetailModel firstModel = getViewModel();
                                                                                    Long l = this.sanadState.id;
                                                                                    long longValue3 = l != null ? l.longValue() : 0L;
                                                                                    CoroutineScope scope = nq5.a(firstModel);
                                                                                    DefaultDispatcherImpl defaultDispatcherImpl = m91.a;
                                                                                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SanadFetchCoroutine(firstModel, longValue3, null, (byte) 1), 2);
                                                                                    DetailModel secondModel = getViewModel();
                                                                                    Long l2 = this.sanadState.id;
                                                                                    Coroutines.launch(nq5.a(secondModel), IoDispatcher.INSTANCE, null, new SanadFetchCoroutine(secondModel, l2 != null ? l2.longValue() : 0L, null, (byte) 0), 2);
                                                                                    // Returns before the image and tag fragments are
                                                                                    // attached and before any intent prefill value is
                                                                                    // applied.
                                                                                    return;
                                                                                }

                                                                                // showDetailFragment reads sanadState.isDebtor here,
                                                                                // before is_daryaft is copied below, so the tag code
                                                                                // it sends comes from the value held at this point.
                                                                                showSelectionDialog();
                                                                                showDetailFragment();

                                                                                // The delete text is hidden with 8, which is
                                                                                // View.GONE, so it takes no space on a new record.
                                                                                PdfItemStyles deleteVisibilityBinding = this.binding;
                                                                                if (deleteVisibilityBinding == null) {
                                                                                    nm2.Q("binding");
                                                                                    throw null;
                                                                                }
                                                                                ((TextView) deleteVisibilityBinding.deleteView).setVisibility(8);

                                                                                // setTypeText picks the title string from the flag,
                                                                                // and isDebtor keeps the same flag on the record; a
                                                                                // missing is_daryaft leaves both unchanged.
                                                                                Boolean isDaryaft = getIntentParams().isDaryaft;
                                                                                if (isDaryaft != null) {
                                                                                    boolean booleanValue = isDaryaft.booleanValue();
                                                                                    setTypeText(booleanValue);
                                                                                    this.sanadState.isDebtor = booleanValue;
                                                                                }

                                                                                // The text is built from Math.abs of the amount, but
                                                                                // the tag keeps the signed Double. For example,
                                                                                // -1500.0 gives text from 1500.0 and a tag of
                                                                                // -1500.0, and saveSanad refuses that tag because it
                                                                                // is not above zero.
                                                                                Double amount = getIntentParams().amount;
                                                                                if (amount != null) {
                                                                                    double doubleValue = amount.doubleValue();
                                                                                    PdfItemStyles amountTextBinding = this.binding;
                                                                                    if (amountTextBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    TextView editText1 = ((CusPoolEditText) amountTextBinding.amountInput).getEditText1();
                                                                                    // The fractional-part test chooses between two
                                                                                    // identical calls, so 2500.75 and 2500.0 are both
                                                                                    // formatted with pattern #,### and US symbols from
                                                                                    // their absolute value.
                                                                                    String formatted = (doubleValue - ((long) doubleValue) > 0.0d ? 1 : (doubleValue - ((long) doubleValue) == 0.0d ? 0 : -1)) > 0 ? StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue)) : StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(doubleValue));
                                                                                    editText1.setText(formatted);
                                                                                    // setText has already run the watcher synchronously,
                                                                                    // so setting the tag afterwards makes this Double
                                                                                    // the final tag, whatever the watcher did.
                                                                                    PdfItemStyles amountTagBinding = this.binding;
                                                                                    if (amountTagBinding != null) {
                                                                                        ((CusPoolEditText) amountTagBinding.amountInput).getEditText1().setTag(Double.valueOf(doubleValue));
                                                                                    } else {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }

                                                                                // topic_name goes straight into the topic field's
                                                                                // text, which saveSanad later reads and trims.
                                                                                String topicName = getIntentParams().topicName;
                                                                                if (topicName != null) {
                                                                                    PdfItemStyles topicBinding = this.binding;
                                                                                    if (topicBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((CusAutoTextInput) topicBinding.topicInput).getMyEditText().setText(topicName);
                                                                                }

                                                                                // A date of 0 gives an empty label. Otherwise the
                                                                                // Calendar is set to the millis, and formatDate gets
                                                                                // the year and a month counted from 1, because
                                                                                // Calendar.MONTH counts from 0 (March, value 2, is
                                                                                // passed as 3).
                                                                                Long dateParams = getIntentParams().dateParams;
                                                                                if (dateParams != null) {
                                                                                    long longValue4 = dateParams.longValue();
                                                                                    String str;
                                                                                    if (longValue4 == 0) {
                                                                                        str = "";
                                                                                    } else {
                                                                                        DateFormatter dateFormatter = new DateFormatter();
                                                                                        Calendar instance = Calendar.getInstance();
                                                                                        instance.setTimeInMillis(longValue4);
                                                                                        str = StringUtils2.formatDate(instance, 5, dateFormatter, instance.get(1), instance.get(2) + 1);
                                                                                    }
                                                                                    PdfItemStyles dateTextBinding = this.binding;
                                                                                    if (dateTextBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) dateTextBinding.dateView).setText(str);
                                                                                    // The millis go into the tag even when they are 0.
                                                                                    // saveSanad uses any Long tag as the date, so 0 is
                                                                                    // saved as 0 and is not replaced by the current
                                                                                    // time.
                                                                                    PdfItemStyles dateTagBinding = this.binding;
                                                                                    if (dateTagBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) dateTagBinding.dateView).setTag(Long.valueOf(longValue4));
                                                                                }

                                                                                // date_des fills the description field, which
                                                                                // saveSanad reads and trims.
                                                                                String dateDes = getIntentParams().dateDes;
                                                                                if (dateDes != null) {
                                                                                    PdfItemStyles descriptionBinding = this.binding;
                                                                                    if (descriptionBinding == null) {
                                                                                        nm2.Q("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((CusEditTextInput) descriptionBinding.descriptionInput).getEditText1().setText(dateDes);
                                                                                }

                                                                                // A personal_id launches SanadFetchCoroutine variant
                                                                                // 2 with that id on IoDispatcher; no view is filled
                                                                                // from it here.
                                                                                Long personalId = getIntentParams().personalId;
                                                                                if (personalId != null) {
                                                                                    long longValue5 = personalId.longValue();
                                                                                    DetailModel personModel = getViewModel();
                                                                                    CoroutineScope scope = nq5.a(personModel);
                                                                                    DefaultDispatcherImpl defaultDispatcherImpl = m91.a;
                                                                                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SanadFetchCoroutine(personModel, longValue5, null, (byte) 2), 2);
                                                                                }

                                                                                getIntentParams();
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
        // Reached only when a lookup above returned null; getResourceName turns i into the
        // resource name of the view that was not found.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the component manager's own step.
        super.onDestroy();
        getComponentManager().b();
    }

    /**
     * Uses double-checked locking: the unlocked check skips the monitor once the manager exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public final t8 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new t8(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Never returns null, because an unset field ends in a throw; onCreate therefore needs
     * intentParams to be set before its first call here.
     */
    public final ExtIntentDefault getIntentParams() {
        ExtIntentDefault extIntentDefault = this.intentParams;
        if (extIntentDefault != null) {
            return extIntentDefault;
        }
        nm2.Q("extIntentSanadMali");
        throw null;
    }

    public final DetailModel getViewModel() {
        return (DetailModel) this.viewModel.getValue();
    }

    /**
     * super.onCreate runs first; onCreate calls this method before any view is inflated.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().d();
    }

    /**
     * true selects the sanad_bedehkari string and false selects sanad_bestankari; only the title
     * text changes, not sanadState.
     */
    public final void setTypeText(boolean z) {
        String string;
        if (z) {
            string = getString(R.string.sanad_bedehkari);
        } else {
            string = getString(R.string.sanad_bestankari);
        }

        PdfItemStyles pdfItemStyles = this.binding;
        if (pdfItemStyles == null) {
            nm2.Q("binding");
            throw null;
        }
        ((TextView) pdfItemStyles.titleView).setText(string);
    }

    /**
     * The picker receives the selectedItems list itself and an ImageSelectedListener with code 5
     * for this activity. It is then placed into imageFrame by a dp built on the support
     * FragmentManager, which needs binding to be set, as it is once onCreate has stored the views.
     */
    public final void showSelectionDialog() {
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();
        imagePickerFragment.setImages(this.selectedItems);
        imagePickerFragment.imageAdapter = new ImageSelectedListener(this, (byte) 5);

        FragmentManager fragmentManager = getSupportFragmentManager();
        dp transaction = new dp(fragmentManager);
        PdfItemStyles pdfItemStyles = this.binding;
        if (pdfItemStyles != null) {
            transaction.h(((FrameLayout) pdfItemStyles.imageFrame).getId(), imagePickerFragment);
            transaction.d(false);
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    public final void showDetailFragment() {
        boolean z = this.sanadState.isDebtor;
        // The tag code is 110 when isDebtor is true and 120 otherwise. With isDebtor true and a
        // null id, the bundle holds id_obj 0 and type_tag_code 110.
        int i = z ? 110 : 120;
        Long l = this.sanadState.id;
        long longValue = l != null ? l.longValue() : 0L;
        TagFragment tagFragment = new TagFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", longValue);
        bundle.putInt("type_tag_code", i);
        // The arguments and the TagResultListener with code 4 are set before the fragment is
        // placed into tagFrame.
        tagFragment.setArguments(bundle);
        tagFragment.listener = new TagResultListener(this, (byte) 4);

        FragmentManager fragmentManager = getSupportFragmentManager();
        dp transaction = new dp(fragmentManager);
        PdfItemStyles pdfItemStyles = this.binding;
        if (pdfItemStyles != null) {
            transaction.h(((FrameLayout) pdfItemStyles.tagFrame).getId(), tagFragment);
            transaction.d(false);
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    /** Shows the voucher's person and keeps it on the voucher. */
    public final void showPerson(PersonalRecord person) {
        // A null person id is stored as 0, which saveSanad treats as no person chosen. binding is
        // read without a check, so this must run after onCreate.
        this.sanadState.idPersonal = person.id != null ? person.id : 0L;
        this.sanadState.namePersonal = person.name;
        ((TextView) this.binding.personView).setText(person.name);
    }

    /** Checks the amount and the person, then saves the voucher with its pictures and tags. */
    public final void saveSanad() {
        // The amount is read from the tag, not the text. For example, a tag of 2500.0 with text in
        // the field passes, while a null tag, a Double 0.0 or a negative value stops with the
        // snackbar.
        Object amount = ((CusPoolEditText) this.binding.amountInput).getEditText1().getTag();
        // The tag keeps the last parsed amount once the text is emptied: an empty field is refused too.
        if (!(amount instanceof Double) || (Double) amount <= 0.0 || ((CusPoolEditText) this.binding.amountInput).getEditText1().length() == 0) {
            AlertSnackbar.make(this, getString(R.string.lotfan_mablagh_resira_vared_kond), R.drawable.ic_alert, -769226, 1, null).show();
            return;
        }
        // A person id of 0 or less shows a snackbar and fires the person view's click listener,
        // the one set in onCreate; nothing is saved.
        if (this.sanadState.idPersonal <= 0) {
            AlertSnackbar.make(this, getString(R.string.lotfan_name_shakhs_ra_entehhab_konid), R.drawable.ic_alert, -769226, 1, null).show();
            ((TextView) this.binding.personView).callOnClick();
            return;
        }
        // Form values are copied into sanadState only after both checks pass, so a refused save
        // leaves the record unchanged.
        this.sanadState.amount = (Double) amount;
        this.sanadState.strTopicSanad = ((CusAutoTextInput) this.binding.topicInput).getMyEditText().getText().toString().trim();
        this.sanadState.description = String.valueOf(((CusEditTextInput) this.binding.descriptionInput).getEditText1().getText()).trim();
        // A Long date tag is used as it is, including 0; without one, the current time is saved.
        Object date = ((TextView) this.binding.dateView).getTag();
        this.sanadState.dateMillis = date instanceof Long ? (Long) date : System.currentTimeMillis();
        // The view model gets the shared sanadState and the same two list references this activity
        // holds.
        getViewModel().saveSanad(this.sanadState, this.selectedItems, this.items);
    }

    /** Fills the form from the loaded voucher. */
    public final void showSanad() {
        // The amount text is built from the absolute value, while the tag keeps the signed amount.
        // The tag is set after the text, so it is the final tag whatever the watcher does on that
        // setText.
        SanadMaliDetailRow state = this.sanadState;
        TextView amount = ((CusPoolEditText) this.binding.amountInput).getEditText1();
        amount.setText(StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(state.amount)));
        amount.setTag(Double.valueOf(state.amount));
        ((CusAutoTextInput) this.binding.topicInput).getMyEditText().setText(state.strTopicSanad);
        ((CusEditTextInput) this.binding.descriptionInput).getEditText1().setText(state.description);
        ((TextView) this.binding.personView).setText(state.namePersonal);
        // A dateMillis of 0 leaves the label empty, but the tag is still set, so a later saveSanad
        // keeps the stored millis instead of using the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(state.dateMillis);
        ((TextView) this.binding.dateView).setText(state.dateMillis == 0 ? "" : StringUtils2.formatDate(calendar, 5, new DateFormatter(), calendar.get(1), calendar.get(2) + 1));
        ((TextView) this.binding.dateView).setTag(Long.valueOf(state.dateMillis));
    }
}
