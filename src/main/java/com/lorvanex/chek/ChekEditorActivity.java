/*
 * Provides the screen for entering a new cheque record or editing an existing one, keeping every
 * edit in the shared chekData record and the images and items lists. onCreate binds the layout by
 * hand, wires the click and text listeners, starts the view model's background loads, then reads
 * the launch bundle to choose between edit mode (idObj present) and new mode. Field edits, pickers
 * and fragment callbacks write into chekData. saveChek copies the remaining text fields, validates
 * them in a fixed order and hands the record to ChekTempSaver on the view model's scope. Results
 * come back through the view model's observed values. The lazily built component manager supplies
 * injection and the generated component.
 */
package com.lorvanex.chek;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.FactorActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionHandler2;
import unnamed.ActivityComponentManager;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.BarcodeClickListener;
import unnamed.BaseActivity;
import unnamed.BindingWatcher;
import unnamed.BookingStateHandler;
import kotlin.text.StringsKt;
import unnamed.CheckRecord;
import unnamed.ChekEditorBinding;
import unnamed.ChekHolder;
import unnamed.ChekLoadCoroutine;
import unnamed.ChekRepoContinuation;
import unnamed.ChekTempSaver;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DataLoaderCoroutine;
import unnamed.DateFormatter;
import unnamed.DateSpendClickListener;
import unnamed.DelayedRunnable;
import unnamed.DeleteTask;
import unnamed.DueDateCallback;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.FactorPresenter;
import unnamed.GeneratedComponentHolder;
import androidx.appcompat.widget.PopupMenu;
import unnamed.ApiHolder2;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.ImagePickListener;
import unnamed.ImagePickerFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.MemberInjector;
import unnamed.MenuItemClickListener;
import unnamed.MenuSpendClickListener;
import unnamed.MultiRoleDelegate;
import unnamed.NameSpendClickListener;
import unnamed.PersonListFragment;
import unnamed.PersonPickListener;
import unnamed.PersonalRecord;
import unnamed.PhoneBindingObserver;
import unnamed.PrintJobViewModel;
import unnamed.RadioCheckListener;
import unnamed.ResultCallback;
import unnamed.ResultUtils;
import unnamed.SelectionGroup;
import unnamed.ServiceFactory;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagFragment;
import unnamed.TagFragmentListener;
import unnamed.TopicArzRequest;
import unnamed.ValueObserver;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

/**
 * اکتیویتی ثبت و ویرایش چک.
 */
public final class ChekEditorActivity extends BaseActivity
        implements View.OnClickListener,
        MenuItemClickListener,
        ResultCallback, GeneratedComponentHolder {
    /**
     * Public constant with no reader in this class.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Holds the launch parameters; must be non-null before onCreate parses the intent, because
     * getExtIntentChek throws when it is null.
     */
    public TopicArzRequest extIntentChek;
    /**
     * Reused for every jump to FactorActivity: owner and label are overwritten, then its saved
     * state is sent as the "intent_parameters" extra, so it must be set before either link image
     * is tapped.
     */
    public FactorPresenter extPassIntentFactor;

    // ─── نگهدارنده دیتا ─────────────────────────────────────────────────────────
    public CheckRecord chekData = new CheckRecord(
            0L, 0L, 0L, 0L, "",
            0L, "", 0L, "",
            "", 0L, "",
            0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L,
            "", 0.0, "", "", "",
            "", "", false, 0, true
    );
    /**
     * Raw list shared by reference with the save coroutine, so whatever it holds when saveChek
     * runs is what gets saved.
     */
    public List items = new ArrayList();
    /**
     * The same list object is given to the image picker fragment and to ChekTempSaver, so images
     * picked in the fragment reach the save without copying.
     */
    public List images = new ArrayList();
    /**
     * Assigned only after every required view was found in onCreate; the methods that read it must
     * not run before that.
     */
    public ChekEditorBinding binding;
    public boolean isReadOnly;
    /**
     * Guard against starting a second save: saveChek does nothing while it is true, and saveChek
     * itself never clears it.
     */
    public boolean isSaving;
    public boolean isBusy = false;
    /**
     * When true, onPause finishes the activity, so leaving the screen ends it instead of leaving
     * it on the back stack.
     */
    public boolean finishOnPause;

    /**
     * Lazy view-model holder keyed by the PrintJobViewModel class; getViewModel reads and casts
     * its value, so every call returns the same instance.
     */
    public final ApiHolder2 viewModelLazy =
            new ApiHolder2(
                    ServiceFactory.DEFAULT_FACTORY.getClassKey(PrintJobViewModel.class),
                    new ViewModelProducer(this, (byte) 1),
                    new ViewModelProducer(this, (byte) 0),
                    new ViewModelProducer(this, (byte) 2)
            );
    /**
     * Monitor for the double-checked creation in getHelper; it is final so that every thread locks
     * the same object.
     */
    public final Object lock = new Object();
    /**
     * volatile so that a manager published by one thread inside the lock is seen fully built by
     * other threads that test it without locking.
     */
    public volatile ActivityComponentManager helper;

    public ChekEditorActivity() {
        // Registers an injection hook in the constructor so that it runs when the activity's
        // context becomes available, before any field that needs injection is read.
        addOnContextAvailableListener(new MemberInjector(this, (byte) 2));
    }

    // ─── Show person picker ──────────────────────────────────────────────────────

    public final void showPersonPicker(boolean forceSave) {
        // Snackbar if needed
        if (forceSave) {
            // With forceSave (the call from saveChek) the user first sees an alert explaining why
            // the picker opened; a tap on the name field opens it without the alert.
            AlertSnackbar.make(binding.rootView.getContext(),
                    getString(R.string.lotfa_name_shakhs_ra_vared),
                    R.drawable.ic_alert, 0xFFF44336, 1, null).show();
        }
        // The bottom sheet reports the chosen person through PersonPickListener, which is bound to
        // this activity; showStatus is the method that turns such a person into chekData fields
        // and the label text.
        PersonListFragment sheet = new PersonListFragment();
        sheet.personAdapter = new PersonPickListener(this);
        sheet.setCancelable(true);
        // The "fragment" tag is the same for every call.
        sheet.show(getSupportFragmentManager(), "fragment");
    }

    // ─── Show tag attachment fragment ────────────────────────────────────────────

    public final void showChekFragment() {
        // The tag fragment takes the current cheque id and a tag type picked by isMyChek (70 when
        // true, 80 when false). A new record has idChek 0, so in new mode the fragment starts with
        // id_obj 0.
        CheckRecord record = this.chekData;
        int t = record.isMyChek ? 70 : 80;
        long chekId = record.idChek;
        TagFragment f = new TagFragment();
        Bundle args = new Bundle();
        args.putLong("id_obj", chekId);
        args.putInt("type_tag_code", t);
        f.setArguments(args);
        f.listener = new TagFragmentListener(this, (byte) 1);
        FragmentTransaction transaction = new FragmentTransaction(getSupportFragmentManager());
        // replace swaps out any tag fragment already in frmTagChek, so calling this again leaves
        // only one.
        transaction.replace(binding.frmTagChek.getId(), f);
        transaction.commit(false);
    }

    /**
     * Delegates to the lazily built component manager, so the first call may create it.
     */
    @Override
    public final Object generatedComponent() {
        return getHelper().generatedComponent();
    }

    /**
     * Wraps the default factory so that view models created through it pass through
     * ResultUtils.wrapFactory.
     */
    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onClick(View v) {
        // The person can be picked only while none is set (idPersonal <= 0); after showStatus
        // stores a positive id, tapping the name does nothing.
        if (v == binding.tvNamePay) {
            if (chekData.idPersonal <= 0) showPersonPicker(false);
        } else if (v == binding.btnSaveNewChek || v == binding.imgSaveCheck) {
            // The save button and the save image share one path, so any change to validation
            // belongs in saveChek.
            saveChek();
        } else if (v == binding.tvDateDayaftNewChek) {
            // Opens a date picker seeded with the current dateDaryaft; ActionHandler2 receives the
            // chosen value.
            new MultiRoleDelegate(getSupportFragmentManager(), chekData.dateDaryaft, true,
                    new ActionHandler2(this, (byte) 20));
        } else if (v == binding.tvDateSarResidNewChek) {
            // Same picker for dateSarResid with DueDateCallback; saveChek also calls onClick with
            // this view to reopen the picker when that date is missing.
            new MultiRoleDelegate(getSupportFragmentManager(), chekData.dateSarResid, true,
                    new DueDateCallback(this));
        } else if (v == binding.btnFullNewChek) {
            // Shows the full form: card2 is hidden and lyrDetails shown, and the scroll is posted
            // 100 ms later so that it runs after the layout change has been measured.
            binding.card2.setVisibility(View.GONE);
            binding.scrolChek.postDelayed(new DelayedRunnable(this, (byte) 1), 100L);
            binding.lyrDetails.setVisibility(View.VISIBLE);
        } else if (v == binding.imgMenuChek) {
            // The popup's item clicks come back to onMenuItemClick on this activity.
            PopupMenu popup = new PopupMenu(this, v);
            popup.setOnMenuItemClickListener(this);
            // A positive idChek marks an existing record, so the update menu is used; a new record
            // (idChek 0) gets the new-record menu.
            if (chekData.idChek > 0) {
                popup.inflate(R.menu.menu_chek_update);
            } else {
                popup.inflate(R.menu.menu_chek_new);
            }

            // Shows the menu inflated by the branch above.
            popup.show();
        } else {
            // The two link images open the linked factor in FactorActivity; label 0 is used for
            // idFactorKharid and 1 for idFactorForosh.
            if (v == this.binding.imgConnectChekKharid) {
                // idFactorKharid is a nullable Long; null is treated as 0, and only a positive id
                // opens the screen, so an unlinked cheque ignores the tap.
                long factorId = chekData.idFactorKharid != null ? chekData.idFactorKharid : 0L;
                if (factorId > 0) {
                    Context ctx = binding.rootView.getContext();
                    Intent intent = new Intent(ctx, FactorActivity.class);
                    // setOwner and setLabel must run before saveState, because the bundle holds
                    // the state as it is at that moment.
                    getExtPassIntentFactor().setOwner(chekData.idFactorKharid);
                    getExtPassIntentFactor().setLabel(0);
                    intent.putExtra("intent_parameters", getExtPassIntentFactor().saveState());
                    ((AppCompatImageView) v).getContext().startActivity(intent);
                    // Ends here so that control does not fall through to the idFactorForosh check.
                    return;
                }
            }

            // Reached for any view not matched above; it acts only when v is the idFactorForosh
            // image.
            if (v == this.binding.imgConnectChekForosh) {
                // Null idFactorForosh becomes 0, so an unlinked cheque skips the launch.
                long linkedFactorId = chekData.idFactorForosh != null ? chekData.idFactorForosh : 0L;
                if (linkedFactorId > 0) {
                    Context ctx = ((AppCompatImageView) v).getContext();
                    Intent intent = new Intent(ctx, FactorActivity.class);
                    getExtPassIntentFactor().setOwner(chekData.idFactorForosh);
                    getExtPassIntentFactor().setLabel(1);
                    // Label 1 distinguishes this link from the idFactorKharid link, which uses 0.
                    intent.putExtra("intent_parameters", getExtPassIntentFactor().saveState());
                    ((AppCompatImageView) v).getContext().startActivity(intent);
                }
            }
        }
    }


    // ─── Lifecycle ───────────────────────────────────────────────────────────────


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and then injection, so injected fields are ready before any view or
        // view-model work below.
        this.initBase(savedInstanceState);

        // ViewFinder.bindRoot runs on the activity before the layout is inflated.
        ViewFinder.bindRoot(this);

        // ─── Bind views ─────────────────────────────────────────────────────
        View view = this.getLayoutInflater().inflate(R.layout.bgdsw, null, false);
        // Stays null unless every lookup in the labelled block succeeds; a null value after the
        // block means some view is missing.
        ChekEditorBinding inflated = null;
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing. For example, if card_status is absent, the break happens right after viewId
        // became card_status and the error reports that id's resource name.
        int viewId;
        // Each lookup is followed by a null test that breaks out of the block, so the first
        // missing view stops the bind.
        bind:
        {
            viewId = R.id.auto_bank_name;
            CusAutoTextInput autoBankName = (CusAutoTextInput) ViewFinder.findChildViewById(view, viewId);
            if (autoBankName == null) break bind;
            viewId = R.id.btn_full_new_chek;
            AppCompatImageView btnFullNewChek = (AppCompatImageView) ViewFinder.findChildViewById(view, viewId);
            if (btnFullNewChek == null) break bind;
            viewId = R.id.btn_save_new_chek;
            Button btnSaveNewChek = (Button) ViewFinder.findChildViewById(view, viewId);
            if (btnSaveNewChek == null) break bind;
            viewId = R.id.card1;
            // card1 is only checked for presence and is not kept in the binding.
            if ((CardView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.card2;
            CardView card2 = (CardView) ViewFinder.findChildViewById(view, viewId);
            if (card2 == null) break bind;
            viewId = R.id.card3;
            // card3 is checked but not kept in the binding.
            if ((CardView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.card_footer_rep_product_result;
            ConstraintLayout cardFooterRepProductResult =
                    (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
            if (cardFooterRepProductResult == null) break bind;
            viewId = R.id.card_status;
            CardView cardStatus = (CardView) ViewFinder.findChildViewById(view, viewId);
            if (cardStatus == null) break bind;
            viewId = R.id.edt_acntnum_new_chek;
            CusEditTextInput edtAcntnumNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtAcntnumNewChek == null) break bind;
            viewId = R.id.edt_amount_new_chek;
            CusPoolEditText edtAmountNewChek = (CusPoolEditText) ViewFinder.findChildViewById(view, viewId);
            if (edtAmountNewChek == null) break bind;
            viewId = R.id.edt_barnch_new_chek;
            CusEditTextInput edtBarnchNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtBarnchNewChek == null) break bind;
            viewId = R.id.edt_des_new_chek;
            CusEditTextInput edtDesNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtDesNewChek == null) break bind;
            viewId = R.id.edt_for_new_chek;
            CusAutoTextInput edtForNewChek = (CusAutoTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtForNewChek == null) break bind;
            viewId = R.id.edt_num_new_chek;
            CusEditTextInput edtNumNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtNumNewChek == null) break bind;
            viewId = R.id.edt_pers_new_chek;
            CusEditTextInput edtPersNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtPersNewChek == null) break bind;
            viewId = R.id.edt_tel_new_chek;
            CusEditTextInput edtTelNewChek = (CusEditTextInput) ViewFinder.findChildViewById(view, viewId);
            if (edtTelNewChek == null) break bind;
            viewId = R.id.frm_img_chek;
            FrameLayout frmImgChek = (FrameLayout) ViewFinder.findChildViewById(view, viewId);
            if (frmImgChek == null) break bind;
            viewId = R.id.frm_tag_chek;
            FrameLayout frmTagChek = (FrameLayout) ViewFinder.findChildViewById(view, viewId);
            if (frmTagChek == null) break bind;
            viewId = R.id.img_barcode_sayadi;
            ImageView imgBarcodeSayadi = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgBarcodeSayadi == null) break bind;
            viewId = R.id.img_connect_chek_forosh;
            AppCompatImageView imgConnectChekForosh =
                    (AppCompatImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgConnectChekForosh == null) break bind;
            viewId = R.id.img_connect_chek_kharid;
            AppCompatImageView imgConnectChekKharid =
                    (AppCompatImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgConnectChekKharid == null) break bind;
            viewId = R.id.img_menu_chek;
            ImageView imgMenuChek = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgMenuChek == null) break bind;
            viewId = R.id.img_menu_spend_check;
            ImageView imgMenuSpendCheck = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgMenuSpendCheck == null) break bind;
            viewId = R.id.img_save_check;
            ImageView imgSaveCheck = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (imgSaveCheck == null) break bind;
            viewId = R.id.linchek;
            // linchek is only required to exist.
            if ((LinearLayout) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            // The inflated layout itself is the root, cast to ConstraintLayout; it is passed to
            // the binding twice, in the first slot and again later in the argument list.
            ConstraintLayout root = (ConstraintLayout) view;
            viewId = R.id.lyr_details;
            ConstraintLayout lyrDetails = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
            if (lyrDetails == null) break bind;
            viewId = R.id.lyr_spen_chek;
            ConstraintLayout lyrSpenChek = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
            if (lyrSpenChek == null) break bind;
            viewId = R.id.rb_chek_bargasht_chek;
            RadioButton rbChekBargashtChek = (RadioButton) ViewFinder.findChildViewById(view, viewId);
            if (rbChekBargashtChek == null) break bind;
            viewId = R.id.rb_chek_unnown_stu;
            RadioButton rbChekUnnownStu = (RadioButton) ViewFinder.findChildViewById(view, viewId);
            if (rbChekUnnownStu == null) break bind;
            viewId = R.id.rb_chk_passed_chek;
            RadioButton rbChkPassedChek = (RadioButton) ViewFinder.findChildViewById(view, viewId);
            if (rbChkPassedChek == null) break bind;
            viewId = R.id.rg_liner_stu_chek;
            RadioGroup rgLinerStuChek = (RadioGroup) ViewFinder.findChildViewById(view, viewId);
            if (rgLinerStuChek == null) break bind;
            viewId = R.id.scrol_chek;
            ScrollView scrolChek = (ScrollView) ViewFinder.findChildViewById(view, viewId);
            if (scrolChek == null) break bind;
            viewId = R.id.textView54;
            // The textView54, 60, 61 and 64 lookups only confirm that these views exist; none is
            // kept.
            if ((TextView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.textView60;
            if ((TextView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.textView61;
            if ((TextView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.textView64;
            if ((TextView) ViewFinder.findChildViewById(view, viewId) == null) break bind;
            viewId = R.id.title_pers_chek;
            TextView titlePersChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (titlePersChek == null) break bind;
            viewId = R.id.tv_date_dayaft_new_chek;
            TextView tvDateDayaftNewChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvDateDayaftNewChek == null) break bind;
            viewId = R.id.tv_date_sar_resid_new_chek;
            TextView tvDateSarResidNewChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvDateSarResidNewChek == null) break bind;
            viewId = R.id.tv_date_spend_chek;
            TextView tvDateSpendChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvDateSpendChek == null) break bind;
            viewId = R.id.tv_frg_rep_for_product_count_result;
            TextView tvFrgRepForProductCountResult = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvFrgRepForProductCountResult == null) break bind;
            viewId = R.id.tv_more_new_chek;
            TextView tvMoreNewChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvMoreNewChek == null) break bind;
            viewId = R.id.tv_name_pay;
            TextView tvNamePay = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvNamePay == null) break bind;
            viewId = R.id.tv_name_spend_chek;
            TextView tvNameSpendChek = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvNameSpendChek == null) break bind;
            viewId = R.id.tv_not_act;
            TextView tvNotAct = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (tvNotAct == null) break bind;
            // Built only when every lookup above succeeded; the argument order must match the
            // binding's constructor.
            inflated = new ChekEditorBinding(root, autoBankName, btnFullNewChek, btnSaveNewChek, card2,
                    cardFooterRepProductResult, cardStatus, edtAcntnumNewChek, edtAmountNewChek,
                    edtBarnchNewChek, edtDesNewChek, edtForNewChek, edtNumNewChek, edtPersNewChek,
                    edtTelNewChek, frmImgChek, frmTagChek, imgBarcodeSayadi, imgConnectChekForosh,
                    imgConnectChekKharid, imgMenuChek, imgMenuSpendCheck, imgSaveCheck, root,
                    lyrDetails, lyrSpenChek, rbChekBargashtChek, rbChekUnnownStu, rbChkPassedChek,
                    rgLinerStuChek, scrolChek, titlePersChek, tvDateDayaftNewChek,
                    tvDateSarResidNewChek, tvDateSpendChek, tvFrgRepForProductCountResult,
                    tvMoreNewChek, tvNamePay, tvNameSpendChek, tvNotAct);
        }
        // If any view is missing, the failure is reported with the missing id's name and onCreate
        // returns before setContentView, so no listener or load below is set up.
        if (inflated == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return;
        }
        // From here on binding is non-null, which the other methods depend on.
        this.binding = inflated;
        this.setContentView(this.binding.rootView);

        // Lets ViewPaddingListener turn window insets into padding on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.rootView, new ViewPaddingListener((byte) 16));

        Window window = getWindow();
        // The decor view is read before a controller is built on the window below.
        getWindow().getDecorView();

        // Picks the controller by SDK level: 35 and up, 30 to 34, and below 30 each get their own
        // class, and all three turn light navigation-bar styling off.
        int sdk = Build.VERSION.SDK_INT;

        (sdk >= 35
                ? new InsetsControllerApi35(window)
                : sdk >= 30
                ? new InsetsControllerApi30(window)
                : new WindowUiController(window)).setLightNavigationBar(false);

        // Value 1 is the platform's right-to-left layout direction, so the whole form lays out
        // right to left.
        this.binding.rootView.setLayoutDirection(1);

        // Background loads run on the view model's scope with the IO dispatcher, so their lifetime
        // follows the view model rather than this activity instance.
        Coroutines.launch(
                ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                IoDispatcher.INSTANCE,
                null,
                new ChekLoadCoroutine(this.getViewModel(), null, (byte) 0),
                2
        );

        // ─── Setup views ────────────────────────────────────────────────────
        this.binding.tvNotAct.setVisibility(View.GONE);
        // The barcode image has its own listener instead of going through onClick.
        this.binding.imgBarcodeSayadi.setOnClickListener(new BarcodeClickListener(this));
        // The amount field is given the fragment manager, since it needs one for its own dialogs.
        this.binding.edtAmountNewChek.setFragmentManager(this.getSupportFragmentManager());
        this.binding.tvNamePay.setOnClickListener(this);
        // The name, date and menu of the lyrSpenChek section use dedicated listeners, not onClick.
        this.binding.tvNameSpendChek.setOnClickListener(new NameSpendClickListener(this));
        this.binding.tvDateSpendChek.setOnClickListener(new DateSpendClickListener(this));
        this.binding.imgMenuSpendCheck.setOnClickListener(new MenuSpendClickListener(this));
        this.binding.imgSaveCheck.setOnClickListener(this);
        this.binding.imgMenuChek.setOnClickListener(this);
        this.binding.btnSaveNewChek.setOnClickListener(this);
        this.binding.btnFullNewChek.setOnClickListener(this);
        this.binding.tvDateSarResidNewChek.setOnClickListener(this);


        // Amount edits are watched by BindingWatcher; saveChek never reads this field, so
        // chekData.amount must already hold the value by the time a save is tried.
        this.binding.edtAmountNewChek.getEditText1().addTextChangedListener(
                new BindingWatcher(this, (byte) 2)
        );
        // The details section starts hidden; btnFullNewChek shows it.
        this.binding.lyrDetails.setVisibility(View.GONE);
        this.binding.tvDateDayaftNewChek.setOnClickListener(this);
        // A new form starts with both dateSabtChek and dateDaryaft at the current time; edit mode
        // may replace them when the stored record loads.
        this.chekData.dateSabtChek = System.currentTimeMillis();
        this.chekData.dateDaryaft = System.currentTimeMillis();

        // A zero date gives empty text. Otherwise the value is formatted from a Calendar, with the
        // month passed as Calendar.MONTH + 1 because Calendar months are zero-based (March arrives
        // as 2 and is passed as 3).
        long issueDate = this.chekData.dateDaryaft;
        String issueDateText;
        if (issueDate == 0L) {
            issueDateText = "";
        } else {
            DateFormatter formatter = new DateFormatter();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(issueDate);
            issueDateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1);
        }
        this.binding.tvDateDayaftNewChek.setText(issueDateText);
        // Status radio changes are handled by RadioCheckListener, not onClick.
        this.binding.rgLinerStuChek.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 6));


        // ─── Observe state ──────────────────────────────────────────────────
        this.getViewModel().busyLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 10), (byte) 20));
        this.getViewModel().statusLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 2), (byte) 20));
        this.getViewModel().errorLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 9), (byte) 20));
        this.getViewModel().doneLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 7), (byte) 20));
        this.getViewModel().pagesLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 1), (byte) 20));
        this.getViewModel().readyLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 5), (byte) 20));
        this.getViewModel().cancelLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 0), (byte) 20));
        this.getViewModel().copiesLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 4), (byte) 20));
        this.getViewModel().progressLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 3), (byte) 20));
        this.getViewModel().fontLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 8), (byte) 20));
        this.getViewModel().alignLive.observe(this, new ValueObserver(new BookingStateHandler(this, (byte) 6), (byte) 20));

        // Further background loads, started before the intent is read, so they do not depend on
        // its parameters.
        Coroutines.launch(
                ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                IoDispatcher.INSTANCE,
                null,
                new ChekLoadCoroutine(this.getViewModel(), null, (byte) 1),
                2
        );

        Coroutines.launch(
                ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                IoDispatcher.INSTANCE,
                null,
                new DataLoaderCoroutine(this.getViewModel(), null, (byte) 4),
                2
        );
        Coroutines.launch(
                ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                IoDispatcher.INSTANCE,
                null,
                new ChekLoadCoroutine(this.getViewModel(), null, (byte) 2),
                2
        );

        // ─── Parse intent ───────────────────────────────────────────────────
        Bundle bundle = this.getIntent().getExtras();
        // Parameters arrive nested under "intent_parameters". Each key is copied only when
        // present, so a missing key leaves the request's current value in place, which may be
        // null.
        if (bundle != null && bundle.containsKey("intent_parameters")) {
            Bundle bundle2 = bundle.getBundle("intent_parameters");
            if (bundle2 != null) {
                TopicArzRequest it = this.getExtIntentChek();
                if (bundle2.containsKey("id_obj")) it.idObj = Long.valueOf(bundle2.getLong("id_obj"));
                if (bundle2.containsKey("personal_id"))
                    it.personalId = Long.valueOf(bundle2.getLong("personal_id"));
                if (bundle2.containsKey("is_daryaft"))
                    it.isDaryaft = Boolean.valueOf(bundle2.getBoolean("is_daryaft"));
                if (bundle2.containsKey("from_type"))
                    it.fromType = Integer.valueOf(bundle2.getInt("from_type"));
                if (bundle2.containsKey("topic_name"))
                    it.topicName = bundle2.getString("topic_name");
                if (bundle2.containsKey("arz_id"))
                    it.arzId = Long.valueOf(bundle2.getLong("arz_id"));
                if (bundle2.containsKey("name_arz"))
                    it.nameArz = bundle2.getString("name_arz");
                // Stores the updated request back; it is the same object getExtIntentChek
                // returned.
                this.extIntentChek = it;
            }
        }

        // isDaryaft decides isMyChek only when it was supplied; when true, the screen switches to
        // the registered layout before the other fields are filled.
        Boolean isDaryaft = (Boolean) this.getExtIntentChek().isDaryaft;
        if (isDaryaft != null) {
            boolean incoming = isDaryaft;
            this.chekData.isMyChek = incoming;
            if (incoming) this.showRegisteredState();
        }

        // A supplied idObj means edit mode: two repository loads for that id are started and the
        // save button text is changed. Without it the form stays new, and the image picker and tag
        // fragment are attached here.
        Long idObj = (Long) this.getExtIntentChek().idObj;
        if (idObj != null) {
            long id = idObj.longValue();

            Coroutines.launch(
                    ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                    IoDispatcher.INSTANCE,
                    null,
                    new ChekRepoContinuation(this.getViewModel(), id, null, (byte) 1),
                    2
            );
            Coroutines.launch(
                    ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                    IoDispatcher.INSTANCE,
                    null,
                    new ChekRepoContinuation(this.getViewModel(), id, null, (byte) 2),
                    2
            );
            // Only the button label changes; saveChek tells update from insert by chekData.idChek,
            // not by this text.
            this.binding.btnSaveNewChek.setText(this.getString(R.string.berozresani));
        } else {
            this.showAttachmentPicker();
            this.showChekFragment();
        }

        // A supplied topicName is written into the topic field, which saveChek later copies into
        // strTopic.
        String topicName = this.getExtIntentChek().topicName;
        if (topicName != null) {
            this.binding.edtForNewChek.getMyEditText().setText(topicName);
        }

        // A supplied personal id starts a lookup of that person in the background; tapping the
        // name field still opens the picker for as long as chekData.idPersonal is not positive.
        Long personalId = (Long) this.getExtIntentChek().personalId;
        if (personalId != null) {
            long personId = personalId.longValue();
            Coroutines.launch(
                    ViewModelScopeKt.getViewModelScope(this.getViewModel()),
                    IoDispatcher.INSTANCE,
                    null,
                    new ChekRepoContinuation(this.getViewModel(), personId, null, (byte) 3),
                    2
            );
        }

        // Value 2 is the platform's hidden soft-input state, so the keyboard does not open on
        // entry.
        this.getWindow().setSoftInputMode(2);
        // Back presses go to SelectionGroup, registered with this activity as lifecycle owner.
        this.getOnBackPressedDispatcher().addCallback(this, new SelectionGroup(this, (byte) 4));
    }

    @Override
    public final void onDestroy() {
        // The component manager is released only after the superclass has run its own teardown.
        super.onDestroy();
        this.getHelper().release();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // A null item, or an id not listed here, returns false so the popup treats the click as
        // unhandled.
        if (item != null) {
            int itemId = item.getItemId();
            // The save and update items both run saveChek, which picks insert or update from
            // idChek.
            if (itemId == R.id.mu_chk_save || itemId == R.id.mu_chek_update) {
                this.saveChek();
                return true;
            }
            // The exit items close the screen without saving; edits still only in the form are
            // dropped.
            if (itemId == R.id.mu_chek_khroj_new || itemId == R.id.mu_chek_khroj_update) {
                this.finish();
                return true;
            }
            // Deletion asks for confirmation first; only the positive button, through
            // PhoneBindingObserver, carries on.
            if (itemId == R.id.mu_chek_del) {
                AlertDialogBuilder builder = new AlertDialogBuilder(this, 3);
                builder.title = this.getString(R.string.ekhtar_hazf);
                builder.message = this.getString(R.string.aya_mayel_be_hazf_check_hastin);
                builder.cancelable = true;
                builder.positiveText = this.getString(R.string.hazf);
                builder.positiveListener = new PhoneBindingObserver(this);
                builder.negativeText = this.getString(R.string.cancel);
                builder.show();
                return true;
            }
            // idChek is read when the item is tapped and handed to DeleteTask, so the confirmed
            // action uses that id even if the record changes while the dialog is open.
            if (itemId == R.id.mu_spend_chek_pas_greftan) {
                long chekId = this.chekData.idChek;
                AlertDialogBuilder builder = new AlertDialogBuilder(this, 3);
                builder.title = this.getString(R.string.pas_gerftan_chek);
                builder.message = this.getString(R.string.aya_mayel_be_pas_gerftan_chek_hatid);
                builder.cancelable = true;
                builder.positiveText = this.getString(R.string.bale);
                builder.positiveListener = new DeleteTask(this, chekId, (byte) 0);
                builder.negativeText = this.getString(R.string.cancel);
                builder.show();
                return true;
            }
        }

        return false;
    }


    /**
     * The superclass runs first; finishing is conditional on finishOnPause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.finishOnPause) this.finish();
    }

    /**
     * Double-checked creation: the unlocked test skips locking once the manager exists, and the
     * test inside the lock stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager getHelper() {
        if (this.helper == null) {
            synchronized (this.lock) {
                if (this.helper == null) this.helper = new ActivityComponentManager(this);
            }
        }

        return this.helper;
    }

    /**
     * Shows the error text from the ChekHolder after the generic error string, separated by one
     * space.
     */
    public final void showError(ChekHolder lh) {
        Context context = this.binding.rootView.getContext();

        AlertSnackbar.make(context,
                StringUtils.concat(this.getString(R.string.error),
                        " ",
                        lh.message),
                R.drawable.ic_alert,
                0xFFF44336,
                0,
                null).show();
    }

    /**
     * Fails instead of returning null. If the throwing call returns anyway, throw null raises a
     * NullPointerException, so callers never get null.
     */
    public final TopicArzRequest getExtIntentChek() {
        TopicArzRequest request = this.extIntentChek;

        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extIntentChek");
            throw null;
        }

        return request;
    }

    /**
     * Same non-null rule as getExtIntentChek; only the factor links call it, so it must be set
     * before those images are tapped.
     */
    public final FactorPresenter getExtPassIntentFactor() {
        FactorPresenter presenter = this.extPassIntentFactor;

        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extPassIntentFactor");
            throw null;
        }

        return presenter;
    }

    /**
     * Each call returns the instance cached by viewModelLazy.
     */
    public final PrintJobViewModel getViewModel() {
        return (PrintJobViewModel) this.viewModelLazy.getValue();
    }

    /**
     * super.onCreate must run before inject, and onCreate calls this first, so no view or
     * view-model code runs before injection.
     */
    public final void initBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getHelper().inject();
    }

    /**
     * Text fields are copied into chekData before any validation, so a save that fails validation
     * still leaves the latest text in the record. The checks run in a fixed order and stop at the
     * first failure: due date, amount, person, bank name.
     */
    public final void saveChek() {
        if (!this.isSaving) {

            this.chekData.nameOwnChek = Coroutines.trimOrEmpty(
                    String.valueOf(this.binding.edtPersNewChek.getEditText1().getText())
            );

            this.chekData.strTopic = Coroutines.trimOrEmpty(
                    this.binding.edtForNewChek.getMyEditText().getText().toString()
            );

// ================= DESCRIPTION =================
            this.chekData.strDes = Coroutines.trimOrEmpty(
                    String.valueOf(this.binding.edtDesNewChek.getEditText1().getText())
            );

// ================= BANK =================
            this.chekData.nameBank = Coroutines.trimOrEmpty(
                    this.binding.autoBankName.getMyEditText().getText().toString()
            );

// ================= BRANCH CODE =================
            this.chekData.branch = Coroutines.trimOrEmpty(
                    String.valueOf(this.binding.edtBarnchNewChek.getEditText1().getText())
            );

// ================= TEL =================
            this.chekData.tel = StringUtils2.textOf(this.binding.edtTelNewChek);

// ================= NUM =================
            this.chekData.chekNum = StringUtils2.textOf(this.binding.edtNumNewChek);

// ================= ACCOUNT NUMBER =================
            this.chekData.accountNum = StringUtils2.textOf(this.binding.edtAcntnumNewChek);
            // A missing due date shows an alert and reopens the due-date picker through onClick,
            // so the user lands straight on the missing value.
            if (this.chekData.dateSarResid <= 0) {
                AlertSnackbar.make(this.binding.rootView.getContext(),
                        this.getString(R.string.lotfan_tarikh_sarresid_chek_ro_vared_konid),
                        R.drawable.ic_alert,
                        0xFFF44336,
                        1,
                        null).show();

                this.onClick(this.binding.tvDateSarResidNewChek);
            } else if (this.chekData.amount <= 0.0) {
                AlertSnackbar.make(this.binding.rootView.getContext(),
                        this.getString(R.string.lotfan_mablagh_chek_ra_vared_konid),
                        R.drawable.ic_alert,
                        0xFFF44336,
                        1,
                        null).show();

                this.binding.scrolChek.postDelayed(new DelayedRunnable(this, (byte) 0), 100L);

                this.binding.edtAmountNewChek.getEditText1().requestFocus();
            } else if (this.chekData.idPersonal < 1) {
                this.showPersonPicker(true);
            } else {
                // The bank name is checked by re-reading and trimming the field text, so a name of
                // only spaces counts as empty.
                int bankNameLength = StringsKt.trim((CharSequence)
                        this.binding.autoBankName.getMyEditText().getText().toString()
                ).toString().length();

                if (bankNameLength == 0) {
                    AlertSnackbar.make(this.binding.rootView.getContext(),
                            this.getString(R.string.lotfan_name_bank_ra_vared_konid),
                            R.drawable.ic_alert,
                            0xFFF44336,
                            1,
                            null).show();

                    this.binding.scrolChek.postDelayed(new DelayedRunnable(this, (byte) 0), 100L);

                    this.binding.autoBankName.requestFocus();
                } else {
                    // Set before launching, so a second tap while the save runs is ignored by the
                    // guard at the top; this method never sets it back to false.
                    this.isSaving = true;
                    // A positive idChek saves through ChekTempSaver in mode 1, a new record in
                    // mode 0; both get the same record, images, items and a fresh ChekHolder.
                    if (this.chekData.idChek > 0) {
                        PrintJobViewModel viewModel = this.getViewModel();
                        CheckRecord chek = this.chekData;
                        List chekImages = this.images;
                        List chekItems = this.items;

                        // Only exceptions thrown while launching are caught here; they are logged
                        // with a fixed tag.
                        try {
                            ChekHolder preCheck = new ChekHolder();
                            Coroutines.launch(
                                    ViewModelScopeKt.getViewModelScope(viewModel),
                                    IoDispatcher.INSTANCE,
                                    null,
                                    new ChekTempSaver(chek, viewModel, chekImages, chekItems, preCheck,
                                            null, (byte) 1),
                                    2
                            );
                        } catch (Exception e) {
                            ErrorLogger.log(
                                    e.getMessage(),
                                    "194-2:00 PM-saveToTempChek",
                                    "7676==>ERROR "
                            );
                        }
                    } else {

                        // New-record branch: it passes the same shared lists as the update branch.
                        PrintJobViewModel viewModel = this.getViewModel();
                        CheckRecord chek = this.chekData;
                        List chekImages = this.images;
                        List chekItems = this.items;

                        try {
                            ChekHolder preCheck = new ChekHolder();

                            Coroutines.launch(
                                    ViewModelScopeKt.getViewModelScope(viewModel),
                                    IoDispatcher.INSTANCE,
                                    null,
                                    new ChekTempSaver(chek, viewModel, chekImages, chekItems, preCheck,
                                            null, (byte) 0),
                                    2
                            );
                        } catch (Exception e) {

                            // Same log call and tag as the update branch.
                            ErrorLogger.log(
                                    e.getMessage(),
                                    "194-2:00 PM-saveToTempChek",
                                    "7676==>ERROR "
                            );
                        }
                    }

                }
            }
        }
    }


    /**
     * Stores the picked person's id and name. A null id becomes 0, which still fails saveChek's
     * idPersonal < 1 check.
     */
    public final void showStatus(PersonalRecord bu) {
        Long code = bu.id;
        this.chekData.idPersonal = code != null ? code.longValue() : 0L;

        this.chekData.namePersonal = bu.name;

        Long labelCode = bu.id;

        // Label format: id 42 with name N gives "[code:42] N"; a null id shows as "[code:0] N".
        String label = "[code:" + (labelCode != null ? labelCode.longValue() : 0L) + "] " + bu.name;

        this.binding.tvNamePay.setText(label);
        // The label is recolored to show that a value is now set.
        this.binding.tvNamePay.setTextColor(0xFF666666);
    }

    /**
     * Restyles the form for a record whose isMyChek is true: new colors and titles, the card2
     * section and details section hidden.
     */
    public final void showRegisteredState() {
        this.binding.rootLayout.setBackgroundColor(this.binding.rootView.getContext().getColor(
                R.color.green_dark));
        this.binding.tvFrgRepForProductCountResult.setText(this.getString(R.string.sabt_az_chek_khodam));
        this.binding.scrolChek.setBackgroundColor(0xFFDFE3EE);
        this.binding.tvMoreNewChek.setVisibility(View.GONE);
        this.binding.card2.setBackgroundResource(com.lorvanex.R.color.green_light);
        this.binding.cardFooterRepProductResult.setBackgroundResource(com.lorvanex.R.color.green_dark);
        // The hidden person field is filled with a fixed string, so saveChek reads that string
        // into nameOwnChek.
        this.binding.edtPersNewChek.getEditText1().setText(this.getString(R.string.daste_chek_khodam));
        this.binding.edtPersNewChek.setVisibility(View.GONE);
        this.binding.titlePersChek.setText(this.getString(R.string.daryaft_konnade));
        this.binding.card2.setVisibility(View.GONE);
        this.binding.lyrDetails.setVisibility(View.GONE);
        this.binding.btnSaveNewChek.setBackgroundResource(com.lorvanex.R.drawable.btn_style2);
    }

    /**
     * Hands the shared images list to the picker fragment, with ImagePickListener reporting picks
     * back to this activity.
     */
    public final void showAttachmentPicker() {
        ImagePickerFragment tu = new ImagePickerFragment();
        tu.setImages(this.images);
        tu.imageAdapter = new ImagePickListener(this);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fm);
        // replace leaves at most one picker fragment in frmImgChek.
        transaction.replace(this.binding.frmImgChek.getId(), tu);
        transaction.commit(false);
    }
}
