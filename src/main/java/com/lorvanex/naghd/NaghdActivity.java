/*
 * Drives a form screen that creates or edits a CashItem record: direction, payment via, date,
 * amount, person, title, description, tags and images. onCreate must run first, because it builds
 * `binding` and registers eleven LiveData observers plus the deleted and saved observers. The save
 * button checks the fields in a fixed order and copies the form into `item` with
 * collectFormValues. It then launches NaghdSaveCoroutine on the view model's scope, and the saved
 * observer closes the screen. The fields `item`, `saving`, `remainingAmount`, `state` and
 * `currency` are shared state that these handlers read and change.
 */
package com.lorvanex.naghd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.FactorActivity;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import unnamed.ActionDispatcher;
import unnamed.ActionHandler2;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.AppBridge;
import unnamed.BalanceClickListener;
import unnamed.BaseActivity;
import unnamed.BindingWatcher;
import unnamed.CashItem;
import unnamed.ContextHolder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.EmptyLists;
import unnamed.ErrorReporter;
import unnamed.FactorPresenter;
import unnamed.ApiHolder2;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.GeneratedComponentHolder;
import unnamed.ImagePickerFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.KindedProvider;
import androidx.lifecycle.LiveData;
import unnamed.LoadListCoroutine;
import unnamed.MultiRoleDelegate;
import unnamed.NaghdBinding;
import unnamed.NaghdIntentParams;
import unnamed.NaghdObserver;
import unnamed.NaghdSaveCoroutine;
import unnamed.PersonListFragment;
import unnamed.PersonalRecord;
import unnamed.Reflection;
import unnamed.ResultUtils;
import unnamed.SelectionGroup;
import unnamed.SettingSyncSuspend;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagFragment;
import unnamed.TagListRepository;
import unnamed.TagSelectionListener;
import unnamed.TempTableCreator;
import unnamed.TypedHolder;
import unnamed.ValueObserver;
import androidx.core.view.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

/**
 * Handles clicks for the back, save, date, delete, person and link views through a single onClick,
 * comparing the clicked view against binding fields.
 */
public final class NaghdActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {

    /**
     * Null until onCreate has found every required view, so nothing that reads binding may run
     * before that point.
     */
    public NaghdBinding binding;
    /**
     * Must be assigned before the link image is tapped on a record whose factorId is positive;
     * otherwise onClick throws an uninitialized-property error named "passIntentFactor".
     */
    public FactorPresenter factorPresenter;

    public boolean injected = false;

    /**
     * The repository is resolved lazily through getValue() in getViewModel; the three providers
     * are handed to ApiHolder2 together with the Kotlin class of TagListRepository.
     */
    public final ApiHolder2 viewModel = new ApiHolder2(Reflection.factory.getOrCreateKotlinClass(TagListRepository.class), new KindedProvider(this, (byte) 1), new KindedProvider(this, (byte) 0), new KindedProvider(this, (byte) 2));
    /**
     * `saving` is set just before a save coroutine is launched and cleared when savedState emits
     * anything other than TRUE, so repeated taps on save are ignored while a save is pending.
     */
    public boolean hasChanges, saving = false;
    /**
     * Both lists are passed as they are to NaghdSaveCoroutine; when `images` is null,
     * showImagePicker falls back to EmptyLists.EMPTY.
     */
    public List images, secondaryItems;
    /**
     * The balance shown by updateBalance; a null value hides the balance layout.
     */
    public Double remainingAmount;
    /**
     * Passed to the save coroutine only when a new record is created (item.id not positive).
     */
    public Double amountValue;
    /**
     * Starts at -1; updateBalance hides the balance while this is 1 or 4.
     */
    public int state = -1;
    /**
     * The record the form edits in place; onClick reads id, date, amount, personId and factorId
     * from it to choose its validation and save path.
     */
    public CashItem item = new CashItem(0,0,0L,0, 0, "", 0, "", "", 0, 0.0, 0, 0, true, "");

    /**
     * Used as the due date when the intent parameters carry none.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read only through getIntentParams, which throws while this is null.
     */
    public NaghdIntentParams intentParams;
    /**
     * Used in the balance text; while it is blank, loadPersonDetails does nothing.
     */
    public String currency ="";

    public NaghdActivity() {
        // Runs the initializer once a context is available, before onCreate's body.
        addOnContextAvailableListener(new ActivityInitializer(this, ((byte) 17)));
    }

    /**
     * The tag type code depends on direction: 50 when item.isReceive, otherwise 60. Whatever fragment
     * is already in the tag container is replaced.
     */
    public final void showTagFragment() {
        final int typTagCode;
        if (item.isReceive) {
            typTagCode = 50;
        } else {
            typTagCode = 60;
        }
        TagFragment fragment = new TagFragment();
        Bundle args = new Bundle();
        // The fragment receives the record id and the tag type code as arguments, under the keys
        // "id_obj" and "type_tag_code".
        args.putLong("id_obj", item.id);
        args.putInt("type_tag_code", typTagCode);
        fragment.setArguments(args);

        // Selections made in the fragment are routed back to this activity through
        // TagSelectionListener.
        fragment.listener = new TagSelectionListener(this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = new FragmentTransaction(fm);
        ft.replace(((FrameLayout) binding.frmTagNaghd).getId(), fragment);
        ft.commitInternal(false);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created component manager, so the first call creates it.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with ResultUtils.getActivityFactory and does not replace
        // it.
        return ResultUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so that the double-checked locking in getComponentManager publishes a fully built
     * instance to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public void onClick(View v) {
        // The person field opens the picker only while no person is chosen; once personId is
        // positive, tapping it does nothing.
        if (v == binding.tvPersNaghd) {
            if (item.personId <= 0) {
                showPersonPicker(false);
            }
        } else if (v == binding.btnBackNewNaghd) {
            finish();
        } else if (v == binding.btnSaveNewNaghd) {
            // Ignores the tap while an earlier save has not yet reported back through savedState.
            if (saving) return;

            // Checks run in a fixed order (direction, date, amount, person), and the first failure
            // stops the save; for example, a form with a date but amount 0 shows the amount
            // message and focuses the amount field.
            if (!((RadioButton) binding.rbBuyNewNaghd).isChecked() && !((RadioButton) binding.rbSelNewNaghd).isChecked()) {

                String string = getString(R.string.lotfan_type_resid_naghdi_daryf_pardakh_taeedn_kond);
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                return;
            }


            // Besides showing the message, a missing date opens the date picker by simulating a
            // click on the date view.
            if (item.date <= 0) {
                String string = getString(R.string.lotfan_tarikh_resid_naghdi_ra_entekhab_konid);
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                binding.tvDateNaghd.callOnClick();
                return;
            }
            if (item.amount <= 0) {
                String string = getString(R.string.lotfan_mablagh_resira_vared_kond);
                AlertSnackbar.make(this, string, R.drawable.ic_alert, -769226, 0, null).show();
                ((CusPoolEditText) binding.edtAmountNaghd).getEditText1().requestFocus();
                return;
            }
            // A missing person opens the picker with a prompt (promptRequired true), and nothing
            // is saved.
            if (item.personId <= 0) {
                showPersonPicker(true);
                return;
            }
            // Set before the coroutine is launched, so a quick second tap sees it and returns.
            saving = true;
            // A positive id means an existing record: the update constructor is used without
            // amountValue or a due date. The else branch builds a new record and also passes
            // amountValue and the due date.
            if (item.id > 0) {
                collectFormValues();
                TagListRepository tagListRepository = getViewModel();
                List images = this.images;
                List secondaryItems = this.secondaryItems;
                item.getClass();
                Coroutines.launch(ViewModelScopeKt.getViewModelScope(tagListRepository), IoDispatcher.INSTANCE, null, new NaghdSaveCoroutine(images, secondaryItems, tagListRepository, item, null), 2);
            } else {
                collectFormValues();
                TagListRepository tagListRepository = getViewModel();

                // A missing due date becomes DEFAULT_VALUE (0) and is never left null, because the
                // coroutine takes a primitive long.
                Long dueDate = getIntentParams().dueDate;
                long dueDateMillis;
                if (dueDate != null) {
                    long longValue = dueDate.longValue();
                    dueDateMillis = longValue;
                } else {
                    dueDateMillis = DEFAULT_VALUE;
                }
                List images = this.images;
                List secondaryItems = this.secondaryItems;
                item.getClass();
                Coroutines.launch(ViewModelScopeKt.getViewModelScope(tagListRepository), IoDispatcher.INSTANCE, null, new NaghdSaveCoroutine(images, secondaryItems, tagListRepository, item, amountValue, dueDateMillis, null), 2);
            }
        } else if (v == binding.tvDateNaghd) {
            FragmentManager manager = getSupportFragmentManager();
            // The picker starts from the record's current date, and the ActionDispatcher receives
            // the chosen value.
            long defaultToday = item.date;
            final byte b = 11;
            ActionDispatcher action = new ActionDispatcher(this, b);
            MultiRoleDelegate picker = new MultiRoleDelegate(manager, defaultToday, false, action);
        } else if (v == binding.tvDelNewNaghd) {
            // Deletion needs confirmation; only the positive button, handled by AppBridge, goes
            // further, and the dialog can be dismissed.
            AlertDialogBuilder builder = new AlertDialogBuilder(this, 3);
            String string = getString(R.string.ekhtar_hazf);
            builder.title = string;
            String text = getString(R.string.aya_mayel_be_hazf_resid_naghdi_hastid);
            builder.message = text;
            builder.cancelable = true;
            String string1 = getString(R.string.hazf);
            builder.positiveText = string1;
            builder.onPositive = new AppBridge(this, (byte) 11);
            String string2 = getString(R.string.kheir);
            builder.negativeText = string2;
            builder.show();
        } else if (v == (AppCompatImageView) binding.imgConnectNaghd && item.factorId > 0) {

            ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
            Context context = constraintLayout.getContext();

            Intent intent = new Intent(context, FactorActivity.class);
            if (factorPresenter == null) {
                // The same null check is repeated before each use of factorPresenter, so a missing
                // presenter fails before any intent extra is set.
                Intrinsics.throwUninitializedPropertyAccessException("passIntentFactor");
                throw null;
            }
            factorPresenter.setOwner(item.factorId);
            if (factorPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passIntentFactor");
                throw null;
            }
            // Label 1 is passed when rbSelNewNaghd is checked and 0 otherwise, matching how
            // collectFormValues sets item.isReceive.
            factorPresenter.setLabel(((RadioButton) binding.rbSelNewNaghd).isChecked() ? 1 : 0);
            if (factorPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passIntentFactor");
                throw null;
            }

            // The presenter is serialized into the "intent_parameters" extra after the owner and
            // label are set, so it carries both.
            intent.putExtra("intent_parameters", factorPresenter.toExtra());
            startActivity(intent);
        }

    }

    public final void superCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holder is initialized right after super.onCreate; onDestroy clears it in
        // the matching step.
        this.getComponentManager().initSavedStateHandleHolder();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        superCreate(savedInstanceState);
        // Window setup runs before the layout is inflated and set as content.
        ViewFinder.setupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.yhree, null, false);
        // The id of the view being looked up; reported if it is missing from the layout.
        int missingId = R.id.btn_back_new_naghd;
        // Each lookup first stores its id in missingId, so a break leaves missingId pointing at
        // the view that was absent. For example, if edt_des_naghd is missing, the message built
        // after the block names that id.
        bind:
        {
            Button btnBack = (Button) ViewFinder.findChildViewById(view, R.id.btn_back_new_naghd);
            if (btnBack == null) break bind;
            missingId = R.id.btn_save_new_naghd;
            Button btnSave = (Button) ViewFinder.findChildViewById(view, R.id.btn_save_new_naghd);
            if (btnSave == null) break bind;
            missingId = R.id.card;
            // Some views, such as this card and the guidelines, are only checked for presence and
            // are not kept in the binding.
            if ((CardView) ViewFinder.findChildViewById(view, R.id.card) == null) break bind;
            missingId = R.id.card_footer_rep_product_result;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.card_footer_rep_product_result) == null) break bind;
            missingId = R.id.edt_amount_naghd;
            CusPoolEditText edtAmount = (CusPoolEditText) ViewFinder.findChildViewById(view, R.id.edt_amount_naghd);
            if (edtAmount == null) break bind;
            missingId = R.id.edt_des_naghd;
            CusEditTextInput edtDes = (CusEditTextInput) ViewFinder.findChildViewById(view, R.id.edt_des_naghd);
            if (edtDes == null) break bind;
            missingId = R.id.edt_for_naghd;
            CusAutoTextInput edtFor = (CusAutoTextInput) ViewFinder.findChildViewById(view, R.id.edt_for_naghd);
            if (edtFor == null) break bind;
            missingId = R.id.frm_img_naghd;
            FrameLayout frmImg = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frm_img_naghd);
            if (frmImg == null) break bind;
            missingId = R.id.frm_tag_naghd;
            FrameLayout frmTag = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frm_tag_naghd);
            if (frmTag == null) break bind;
            missingId = R.id.guideline17;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline17) == null) break bind;
            missingId = R.id.guideline21;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline21) == null) break bind;
            missingId = R.id.guideline22;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline22) == null) break bind;
            missingId = R.id.guideline23;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline23) == null) break bind;
            missingId = R.id.img_connect_naghd;
            AppCompatImageView imgConnect = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.img_connect_naghd);
            if (imgConnect == null) break bind;
            missingId = R.id.lyr_inorout_new_naghd;
            CardView lyrInorout = (CardView) ViewFinder.findChildViewById(view, R.id.lyr_inorout_new_naghd);
            if (lyrInorout == null) break bind;
            missingId = R.id.lyr_mande_naghd;
            ConstraintLayout lyrMande = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.lyr_mande_naghd);
            if (lyrMande == null) break bind;
            missingId = R.id.rb_bank_new_naghd;
            RadioButton rbBank = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_bank_new_naghd);
            if (rbBank == null) break bind;
            missingId = R.id.rb_buy_new_naghd;
            RadioButton rbBuy = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_buy_new_naghd);
            if (rbBuy == null) break bind;
            missingId = R.id.rb_cash_new_naghd;
            RadioButton rbCash = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_cash_new_naghd);
            if (rbCash == null) break bind;
            missingId = R.id.rb_pos_new_naghd;
            RadioButton rbPos = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_pos_new_naghd);
            if (rbPos == null) break bind;
            missingId = R.id.rb_sel_new_naghd;
            RadioButton rbSel = (RadioButton) ViewFinder.findChildViewById(view, R.id.rb_sel_new_naghd);
            if (rbSel == null) break bind;
            missingId = R.id.rg_inout_naghd;
            if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rg_inout_naghd) == null) break bind;
            missingId = R.id.rg_via_naghd;
            RadioGroup rgVia = (RadioGroup) ViewFinder.findChildViewById(view, R.id.rg_via_naghd);
            if (rgVia == null) break bind;
            missingId = R.id.scrl_naghd;
            if ((ScrollView) ViewFinder.findChildViewById(view, R.id.scrl_naghd) == null) break bind;
            missingId = R.id.tv_date_naghd;
            TextView tvDate = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date_naghd);
            if (tvDate == null) break bind;
            missingId = R.id.tv_del_new_naghd;
            TextView tvDel = (TextView) ViewFinder.findChildViewById(view, R.id.tv_del_new_naghd);
            if (tvDel == null) break bind;
            missingId = R.id.tv_frg_rep_for_product_count_result;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_frg_rep_for_product_count_result) == null) break bind;
            missingId = R.id.tv_mande_amount_naghd;
            TextView tvMandeAmount = (TextView) ViewFinder.findChildViewById(view, R.id.tv_mande_amount_naghd);
            if (tvMandeAmount == null) break bind;
            missingId = R.id.tv_mande_hint_naghd;
            TextView tvMandeHint = (TextView) ViewFinder.findChildViewById(view, R.id.tv_mande_hint_naghd);
            if (tvMandeHint == null) break bind;
            missingId = R.id.tv_mande_status_naghd;
            TextView tvMandeStatus = (TextView) ViewFinder.findChildViewById(view, R.id.tv_mande_status_naghd);
            if (tvMandeStatus == null) break bind;
            missingId = R.id.tv_mande_title_naghd;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_mande_title_naghd) == null) break bind;
            missingId = R.id.tv_pers_naghd;
            TextView tvPers = (TextView) ViewFinder.findChildViewById(view, R.id.tv_pers_naghd);
            if (tvPers == null) break bind;

            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // The binding is built only after every lookup has succeeded, so its fields are never
            // null.
            binding = new NaghdBinding(rootLayout, btnBack, btnSave, edtAmount, edtDes, edtFor, frmImg, frmTag,
                    imgConnect, lyrInorout, lyrMande, rbBank, rbBuy, rbCash, rbPos, rbSel, rgVia, tvDate, tvDel,
                    tvMandeAmount, tvMandeHint, tvMandeStatus, tvPers);
            setContentView(rootLayout);

            // The root view's padding is adjusted from window insets through ViewPaddingListener.
            ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new ViewPaddingListener((byte) 1));
            Window window = getWindow();
            getWindow().getDecorView();
            // A window controller is chosen by API level (35 and up, 30 to 34, below 30), and each
            // one turns light system bars off.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window)
                    : sdk >= 30 ? new InsetsControllerApi30(window)
                    : new WindowUiController(window)).setLightBars(false);
            ((ConstraintLayout) binding.root).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            // Eleven view-model streams are observed, each with its own NaghdObserver code wrapped
            // in a ValueObserver; all are bound to this activity's lifecycle.
            LiveData liveData = getViewModel().tagsFlowK;
            NaghdObserver observer = new NaghdObserver(this, ((byte) 3));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowJ;
            observer = new NaghdObserver(this, ((byte) 4));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowB;
            observer = new NaghdObserver(this, ((byte) 6));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowA;
            observer = new NaghdObserver(this, ((byte) 1));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowC;
            observer = new NaghdObserver(this, ((byte) 8));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowD;
            observer = new NaghdObserver(this, ((byte) 7));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowE;
            observer = new NaghdObserver(this, ((byte) 9));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowF;
            observer = new NaghdObserver(this, ((byte) 0));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowG;
            observer = new NaghdObserver(this, ((byte) 2));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowH;
            observer = new NaghdObserver(this, ((byte) 10));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            liveData = getViewModel().tagsFlowI;
            observer = new NaghdObserver(this, ((byte) 5));
            liveData.observe(this, new ValueObserver(observer, ((byte) 12)));
            // A deleted receipt (ChekRefresh) closes the screen.
            getViewModel().deleteState.observe(this, deleted -> {
                if (Boolean.TRUE.equals(deleted)) {
                    finish();
                }
            });
            // A saved receipt (NaghdSaveCoroutine) closes the screen; a failed save can be tried again.
            getViewModel().savedState.observe(this, saved -> {
                if (Boolean.TRUE.equals(saved)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    saving = false;
                }
            });

            ((CusPoolEditText) binding.edtAmountNaghd).setFragmentManager(getSupportFragmentManager());
            binding.tvMandeAmountNaghd.setOnClickListener(new BalanceClickListener(this));
            // The delete action starts hidden, but its click listener is attached anyway.
            binding.tvDelNewNaghd.setVisibility(View.GONE);
            binding.tvDelNewNaghd.setOnClickListener(this);
            binding.btnBackNewNaghd.setOnClickListener(this);
            ((AppCompatImageView) binding.imgConnectNaghd).setOnClickListener(this);
            binding.btnSaveNewNaghd.setOnClickListener(this);
            binding.tvDateNaghd.setOnClickListener(this);
            binding.tvPersNaghd.setOnClickListener(this);
            ((CusPoolEditText) binding.edtAmountNaghd).getEditText1().addTextChangedListener(new BindingWatcher(this, (byte) 0));

            // Back presses are routed to SelectionGroup for as long as this activity's lifecycle
            // is active.
            getOnBackPressedDispatcher().addCallback(this, new SelectionGroup(this, (byte) 2));
            TagListRepository repository = getViewModel();
            CoroutineScope scope = ViewModelScopeKt.getViewModelScope(repository);
            IoDispatcher io = IoDispatcher.INSTANCE;
            // Two list loads and the temp-table creation are launched separately on the IO
            // dispatcher, so no order between them is guaranteed.
            Coroutines.launch(scope, io, null, new LoadListCoroutine(repository, null, (byte) 1), 2);
            Coroutines.launch(scope, io, null, new LoadListCoroutine(repository, null, (byte) 0), 2);
            TagListRepository repository1 = getViewModel();
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(repository1), io, null, new TempTableCreator(repository1, null), 2);
            // The fragments are attached only after setContentView, because their container views
            // come from the binding.
            showTagFragment();
            showImagePicker();
            return;
        }
        // Reached only through a break out of the block, and it reports the resource name of the
        // first missing view.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The saved-state holder is cleared after the superclass has finished its destroy work.
        this.getComponentManager().clearSavedStateHandleHolder();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking creates the manager once; the second null check inside the lock
        // stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final NaghdIntentParams getIntentParams() {
        NaghdIntentParams params = this.intentParams;
        if (params == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extIntentNaghd");
            throw null;
        } else {
            return params;
        }
    }

    public final void loadPersonDetails() {
        // Needs both a chosen person and a non-blank currency. It hides the balance layout before
        // launching SettingSyncSuspend, and only updateBalance makes that layout visible again.
        if (item.personId > 0 && !StringUtils.isBlank(this.currency)) {
            ConstraintLayout balanceLayout = (ConstraintLayout) binding.lyrMandeNaghd;

            balanceLayout.setVisibility(View.GONE);
            TagListRepository repository = getViewModel();
            long personId = item.personId;
            String currencyName = this.currency;

            CoroutineScope scope = ViewModelScopeKt.getViewModelScope(repository);
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SettingSyncSuspend(repository, personId, currencyName, null), 2);
        }
    }

    public final TagListRepository getViewModel() {
        // Each call goes through the lazy holder and casts the result.
        return (TagListRepository)this.viewModel.getValue();
    }

    /**
     * Copies the form into item just before saving and stamps dateSabt with the current time. A
     * via button must be checked, and its tag must be an integer string; otherwise the lookup or
     * parse fails.
     */
    public final void collectFormValues() {
        item.dateSabt = System.currentTimeMillis();
        item.isReceive = ((RadioButton) binding.rbSelNewNaghd).isChecked();


        // The title and description are trimmed, so surrounding spaces are not stored.
        item.title = StringUtils.trim(((CusAutoTextInput) binding.edtForNaghd).getMyEditText().getText().toString()).toString();

        item.description = StringUtils.trim(String.valueOf(((CusEditTextInput) binding.edtDesNaghd).getEditText1().getText())).toString();
        View checkedView = this.findViewById(((RadioGroup) binding.rgViaNaghd).getCheckedRadioButtonId());
        Object tag = checkedView.getTag();
        // The via value is the integer form of the checked radio button's tag.
        this.item.via = Integer.parseInt((String)tag);
    }

    public final void updateBalance() {
        Double balance = remainingAmount;
        String formatted;
        // The balance is shown only when it is present and state is neither 1 nor 4.
        if (balance != null && state != 1 && state != 4) {
            ConstraintLayout balanceLayout = (ConstraintLayout) binding.lyrMandeNaghd;
            balanceLayout.setVisibility(View.VISIBLE);
            TextView amountView = binding.tvMandeAmountNaghd;
            double value = balance;
            // Fractional values keep up to two decimals and whole values keep none, with US
            // separators. For example, 1234.5 becomes "1,234.5" and 1500.0 becomes "1,500".
            if (value != (long) value) {
                double abs = Math.abs(value);
                // The sign is dropped with Math.abs; the status line below shows the direction
                // instead.
                formatted = StringUtils2.formatNumber("#,###.##", new DecimalFormatSymbols(Locale.US), abs);
            } else {
                double abs = Math.abs(value);
                formatted = StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), abs);
            }
            amountView.setText(this.getString(R.string.mande_hesab_amount, formatted, this.currency));
            // Positive, negative and zero balances each pick their own status string: bedehkar,
            // bestankar and tasveh.
            binding.tvMandeStatusNaghd.setText(getString(balance > 0.0 ? R.string.bedehkar : (balance < 0.0 ? R.string.bestankar : R.string.tasveh)));
            // A zero balance disables the amount view and dims it to 0.6 alpha, and hides the
            // hint; any other balance enables it at full alpha and shows the hint.
            boolean enabled = !(balance == 0.0);
            binding.tvMandeAmountNaghd.setEnabled(enabled);
            binding.tvMandeAmountNaghd.setClickable(enabled);
            binding.tvMandeAmountNaghd.setAlpha(enabled ? 1.0F : 0.6F);
            binding.tvMandeHintNaghd.setVisibility(enabled ? View.VISIBLE : View.GONE);
        } else {
            ConstraintLayout balanceLayout = (ConstraintLayout) binding.lyrMandeNaghd;
            balanceLayout.setVisibility(View.GONE);
        }
    }

    /** An outcome handed to the screen (ActionHandler2.onResult): its message as a toast. */
    public final void showResult(unnamed.NaghdEvent event) {
        android.widget.Toast.makeText(this, String.valueOf(event.b), android.widget.Toast.LENGTH_SHORT).show();
    }

    public final void onPersonSelected(PersonalRecord person) {

        Number personId = person.id;
        // A person without an id is ignored, leaving item and the label unchanged.
        if (personId != null) {
            this.item.personId = personId.longValue();
            String name = person.name;
            CashItem cashItem = item;
            cashItem.personName = name;
            String label = "";
            // If building the label throws, the label stays empty and that empty text is shown.
            try {
                label = name + "  [" + this.getString(R.string.code) + " " + person.id + " ]";
            } catch (Exception e) {
            }

            binding.tvPersNaghd.setText(label);
            binding.tvPersNaghd.setTextColor(Color.DKGRAY);

            // Once the person is set, the balance for that person and the current currency is
            // requested.
            loadPersonDetails();
        }
    }

    public final void showImagePicker() {
        ImagePickerFragment picker = new ImagePickerFragment();
        List imageList = this.images;
        // A null image list is replaced by an empty one, so the picker always gets a list.
        if (imageList == null) {
            imageList = EmptyLists.EMPTY;
        }

        picker.setImages(imageList);
        // The picker calls back into this activity through a TypedHolder.
        picker.imageAdapter = new TypedHolder(this, (byte) 13);
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(manager);
        int containerId = ((FrameLayout) this.binding.frmImgNaghd).getId();
        transaction.replace(containerId, picker);
        transaction.commitInternal(false);


    }

    public final void showPersonPicker(boolean promptRequired) {

        PersonListFragment picker;
        // The snackbar prompt appears only when the picker is opened from a failed save, not from
        // tapping the person field.
        if (promptRequired) {
            Context context = ((ConstraintLayout) binding.root).getContext();
            String message = this.getString(R.string.lotfa_select_pers);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
        }

         // A new picker is created on every call and shown as a cancelable dialog under the tag
         // "fragment", with ActionHandler2 receiving the result.
         picker = new PersonListFragment();
         picker.personAdapter = new ActionHandler2(this, (byte) 14);
        picker.setCancelable(true);
         picker.show(this.getSupportFragmentManager(), "fragment");
    }
}
