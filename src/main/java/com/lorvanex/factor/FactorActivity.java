/*
 * Runs the screen that creates or edits one invoice record, kept in memory as factorState, with
 * its item list and its payment list. onCreate builds the layout binding, registers a single click
 * handler, subscribes handlers to the view model's state streams and starts background jobs in the
 * view model's scope. Taps and popup-menu choices go through onClick and onMenuItemClick. These
 * open pickers, amount dialogs and other activities, or they reach saveFactor. saveFactor checks
 * the date, editability, person and serial number in that order, then passes factorState and both
 * lists to a save coroutine on the IO dispatcher. A record counts as new only while idFactor is
 * zero or less, and that one test chooses the popup menu, the save mode and the header title.
 */
package com.lorvanex.factor;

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

import unnamed.ActivityComponents;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.AmountDialogFragment;
import unnamed.AppStartCoroutine;
import unnamed.BaseActivity;
import unnamed.ChekHolder;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.CountdownListener;
import unnamed.DataSyncRepository;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatchRunnable;
import unnamed.DispatcherSource;
import unnamed.ErrorReporter;
import unnamed.FactorActionCallback;
import unnamed.FactorActionListener;
import unnamed.FactorBinding;
import unnamed.FactorEventHandler;
import unnamed.FactorInfo;
import unnamed.FactorPresenter;
import unnamed.FactorRepository;
import unnamed.ApiHolder2;
import unnamed.FactorSyncCoroutine2;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentSwap;
import unnamed.GeneratedComponentHolder;
import unnamed.ImagePickerFragment;
import unnamed.InsetsBinder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.LockCheckCoroutine;
import unnamed.MemberInjector;
import unnamed.MultiRoleDelegate;
import unnamed.PersonListFragment;
import unnamed.PersonPickListener;
import unnamed.PersonalRecord;
import unnamed.PriceCalculation;
import unnamed.ResultCallback;
import unnamed.ResultUtils;
import unnamed.SelectionGroup;
import unnamed.ServiceFactory;
import unnamed.StringConcat;
import unnamed.StringPair;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagFragment;
import unnamed.TagSelectListener;
import unnamed.TakhfifDialogFragment;
import unnamed.TaskCallbackImpl;
import unnamed.TaxFactDialogFragment;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.ViewRegistry;
import unnamed.WindowUiController;
import unnamed.WorkScope;

/**
 * A single onClick method serves every tappable view, and it tells them apart by comparing the
 * incoming View with the fields of binding. generatedComponent satisfies GeneratedComponentHolder
 * by delegating to the lazily built ActivityComponents. onMenuItemClick handles the popup menu
 * that onClick attaches to imgPopMenFac.
 */
public final class FactorActivity extends BaseActivity implements View.OnClickListener, ResultCallback, GeneratedComponentHolder {
    public static final int defaultMode = 0;
    /**
     * When true, each onResume asks the view model to run launchSync again. When false, resuming
     * does nothing extra.
     */
    public boolean reloadOnResume;
    /**
     * Passed as the id argument of FactorSyncCoroutine2 when saveFactor launches the save job.
     */
    public long factorId;
    /**
     * Re-entry guard for saveFactor. Once this is true, every further saveFactor call returns at
     * once until the field is cleared again. The validation branches return without setting it, so
     * the user can correct the input and tap save again.
     */
    public boolean submitting;
    /**
     * When true, the next onPause calls finish, so leaving the screen in any way also closes it.
     */
    public boolean finishOnPause;
    /** Set by the save menu's "save and show PDF" items: the saved invoice's PDF opens. */
    public boolean openPdfAfterSave;
    /**
     * The invoice being edited. Click handling, the save path, the header and the dialogs all read
     * and write this one object. Its idFactor decides whether the record is new, and its
     * idPersonal decides whether a person has been chosen.
     */
    public FactorInfo factorState;
    /**
     * Gates saving and the three amount dialogs. While it is false, saveFactor sends the user to
     * RizFactActivity, and the amount views only show an alert snackbar.
     */
    public boolean isEditable;
    /**
     * Stays null until onCreate has found every required view. Every handler in this class
     * dereferences it without a check, so none of them may run before onCreate completes.
     */
    public FactorBinding binding;
    public FactorPresenter extIntentFactor;
    /**
     * Sent to AmountDialogFragment under the "name_arz" argument. It starts empty, so the dialog
     * receives an empty string until something assigns the field.
     */
    public String sellerName = "";
    /**
     * Given to the save coroutine as its payments argument, next to itemList.
     */
    public List secondaryList = new ArrayList<>();
    /**
     * The same list instance is handed to the image picker in showItemList and to the save
     * coroutine as its items argument.
     */
    public List itemList = new ArrayList<>();
    /**
     * Lazy holder for the DataSyncRepository view model, built from three producers bound to this
     * activity. getViewModel reads it, so the view model is resolved on first use rather than at
     * construction.
     */
    public final ApiHolder2 viewModelLazy = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.kotlinClassOf(DataSyncRepository.class), new ViewModelProducer(this, (byte) 1), new ViewModelProducer(this, (byte) 0), new ViewModelProducer(this, (byte) 2));
    /**
     * Volatile so that the unsynchronized first read in getComponent sees a fully built object
     * published by another thread.
     */
    public volatile ActivityComponents component;
    /**
     * Monitor used only by getComponent to make sure at most one ActivityComponents instance is
     * ever assigned.
     */
    public final Object lock = new Object();
    public boolean pendingFlag = false;

    /**
     * The injector listener is registered here, in the constructor, so it is already in place
     * before the framework calls onCreate.
     */
    public FactorActivity() {
        this.registerContextListener(new MemberInjector(this, (byte) 13));
        // The starting record is built entirely from zero, false and null arguments plus one
        // trailing int that FactorInfo interprets. The screen therefore begins without saved
        // values until the view model's handlers fill factorState.
        this.factorState = new FactorInfo(0L, 0L, 0L, 0L, null, null, 0L, null, null, 0L, null, 0.0D, 0.0D, 0.0D, null, false, 0.0D, 0L, 0L, 0L, 0.0D, 0.0D, false, false, false, 0.0D, 0.0D, null, 1073741823);
    }

    /**
     * isNew and pageClose are not used for validation. They are only copied into the ChekHolder
     * that the save coroutine receives. Every failed check shows feedback and returns with
     * submitting still false.
     */
    public final void saveFactor(boolean isNew, boolean pageClose) {
        if (!this.submitting) {
            long serialNum = 0L;
            // A missing date blocks only new records. Existing records (idFactor > 0) skip this
            // check even when dateFactor is zero.
            if (this.factorState.dateFactor <= 0L && this.isNewFactor()) {
                String message = this.getString(R.string.lotfan_date_fact_ra_entekhab_konid);
                AlertSnackbar.make(this, message, R.drawable.ic_alert, -769226, 0, null).show();
                // Reuses onClick's date branch, which opens the date picker on the current
                // dateFactor. The delayed runnable then adjusts the scroll view 10 ms later, after
                // the picker has been requested.
                this.onClick((TextView) this.binding.tvDateFactForosh);
                ((ScrollView) this.binding.scrlNewFactForosh).postDelayed(new DispatchRunnable(this, (byte) 8), 10L);
            } else if (!this.isEditable) {
                String message = this.getString(R.string.lotan_riz_factor_vared_konid);
                AlertSnackbar.make(this, message, R.drawable.ic_alert, -769226, 0, null).show();
                Intent intent = new Intent(this, RizFactActivity.class);
                intent.putExtra("factor_type", this.factorState.typeFactCode1);
                this.startActivity(intent);
            } else {
                // A record with no chosen person (idPersonal of zero or less) opens the person
                // picker with its prompt snackbar, and the save stops there.
                if (this.factorState.idPersonal <= 0L) {
                    ((ScrollView) this.binding.scrlNewFactForosh).postDelayed(new DispatchRunnable(this, (byte) 8), 10L);
                    this.showPersonPicker(true);
                } else {
                    // Clears a topic field that holds only whitespace. The saved strTopic is
                    // trimmed again below, so this only changes what the field shows.
                    if (StringUtils.trim(((AutoCompleteTextView) this.binding.edtForFactForosh).getText().toString()).toString().length() == 0) {
                        ((AutoCompleteTextView) this.binding.edtForFactForosh).setText("");
                    }

                    // The serial number is checked only when its field holds non-blank text. A
                    // blank field skips the check, and the record is saved with serialNum 0.
                    if (StringUtils.trim(String.valueOf(((CusEditTextInput) this.binding.cuseditSerialNumFact).getEditText1().getText())).toString().length() > 0) {
                        String serialText = StringUtils2.readText((CusEditTextInput) this.binding.cuseditSerialNumFact);
                        long serial;

                        // Text that does not parse becomes 0 and is rejected below. For example,
                        // "abc" gives 0 and is rejected, "-5" is rejected because it is not
                        // positive, and "120" passes.
                        try {
                            if (StringUtils.trim(serialText).toString().length() != 0) {
                                serial = Long.parseLong(serialText);
                            } else {
                                serial = 0L;
                            }
                        } catch (Exception e) {
                            serial = 0L;
                        }

                        // Zero and negative values are rejected. Focus moves to the serial field
                        // so the user can correct it, and submitting stays false so a second tap
                        // re-runs the checks.
                        if (serial <= 0L) {
                            ((CusEditTextInput) this.binding.cuseditSerialNumFact).requestFocus();
                            String message = this.getString(R.string.shomare_serila_sahih_nist);
                            AlertSnackbar.make(this, message, R.drawable.ic_alert, -769226, 1, null).show();
                            return;
                        }
                    }

                    // Set before any work is launched, so taps that arrive while the job is queued
                    // or running are ignored by the guard at the top.
                    this.submitting = true;
                    // Both text fields are trimmed before they are stored, so leading or trailing
                    // spaces never reach the saved record.
                    this.factorState.strDes = StringUtils.trim(String.valueOf(((CusEditTextInput) this.binding.cusedtDesFact).getEditText1().getText())).toString();
                    this.factorState.strTopic = StringUtils.trim(((AutoCompleteTextView) this.binding.edtForFactForosh).getText().toString()).toString();
                    FactorInfo info = this.factorState;
                    // The serial is read a second time for storage. serialNum keeps its initial 0
                    // when the text is blank, and the empty catch also leaves it at 0. Non-blank
                    // text that would not parse was already rejected above.
                    String serialText = StringUtils2.readText((CusEditTextInput) this.binding.cuseditSerialNumFact);

                    try {
                        if (StringUtils.trim(serialText).toString().length() != 0) {
                            serialNum = Long.parseLong(serialText);
                        }
                    } catch (Exception e) {
                    }

                    info.serialNum = serialNum;
                    DataSyncRepository vm = this.getViewModel();
                    FactorInfo factor = this.factorState;
                    long id = this.factorId;
                    List items = this.itemList;
                    List payments = this.secondaryList;
                    // ChekHolder carries three flags into the save job: isNew, closeAfter (the
                    // pageClose argument) and openPdf (openPdfAfterSave as it stands now).
                    ChekHolder chek = new ChekHolder();
                    chek.isNew = isNew;
                    chek.closeAfter = pageClose;
                    chek.openPdf = this.openPdfAfterSave;
                    WorkScope scope = ViewModelScopeKt.getViewModelScope(vm);
                    DefaultDispatcherImpl dispatcher = DispatcherSource.DEFAULT;
                    // The job runs in the view model's scope on the IO dispatcher. It receives
                    // factorState, the view model, the flags, both lists and factorId, and any
                    // reaction after the save arrives through the view model's observed states.
                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new FactorSyncCoroutine2(factor, vm, chek, items, payments, id, null), 2);
                }
            }
        }
    }

    /**
     * Copies the chosen person into factorState and shows it in the seller field. A null id is
     * stored and shown as 0. Id 42 with name "Sample" is displayed as "[code:42] Sample". Any
     * exception thrown while doing this is swallowed, which can leave factorState partly updated.
     */
    public final void showStatus(PersonalRecord svm) {
        try {
            FactorInfo info = this.factorState;
            Long id = svm.id;
            long pos = 0L;
            info.idPersonal = id != null ? id.longValue() : 0L;
            this.factorState.namePersonal = svm.name;
            // Switches the field to a fixed text color once a person is set. The color is given as
            // a packed ARGB int.
            this.binding.edtSellFactForosh.setTextColor(-10066330);
            Long code = svm.id;
            String text = "[code:" + (code != null ? code.longValue() : pos) + "] " + svm.name;
            this.binding.edtSellFactForosh.setText(text);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Puts a new ImagePickerFragment holding itemList into the frmImgFact container. Because the
     * transaction uses replace, calling this again swaps out whichever picker was there before.
     */
    public final void showItemList() {
        ImagePickerFragment picker = new ImagePickerFragment();
        picker.setImages(this.itemList);
        // TaskCallbackImpl bound to this activity receives the picker's callbacks.
        picker.imageAdapter = new TaskCallbackImpl(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentSwap transaction = new FragmentSwap(fragmentManager);
        transaction.replace(((FrameLayout) this.binding.frmImgFact).getId(), picker);
        transaction.commit(false);
    }

    /**
     * The flag only decides whether a prompt snackbar appears first. The picker dialog opens
     * either way, is cancelable, and reports the chosen person to PersonPickListener.
     */
    public final void showPersonPicker(boolean closeOnSelect) {
        if (closeOnSelect) {
            Context context = this.binding.root.getContext();
            String message = this.getString(R.string.lotfan_namr_pers_ra_vard_konid_try);
            AlertSnackbar.make(context, message, R.drawable.ic_alert, -769226, 1, null).show();
        }

        PersonListFragment picker = new PersonListFragment();
        picker.personAdapter = new PersonPickListener(this);
        picker.setCancelable(true);
        picker.show(this.getSupportFragmentManager(), "fragment");
    }

    /**
     * Opens the tag picker for this invoice inside frmTagFact. The tag type code is 10 when
     * typeFactCode1 is 1 and 20 otherwise, so a type-2 record with idFactor 15 sends id_obj 15 and
     * type_tag_code 20. A new record sends its idFactor of zero or less.
     */
    public final void showRecordPicker() {
        FactorInfo info = this.factorState;
        int tagCode = info.typeFactCode1 == 1 ? 10 : 20;
        long objectId = info.idFactor;
        TagFragment tagFragment = new TagFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("id_obj", objectId);
        arguments.putInt("type_tag_code", tagCode);
        tagFragment.setArguments(arguments);
        // Tag choices come back through TagSelectListener bound to this activity.
        tagFragment.listener = new TagSelectListener(this, (byte) 2);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentSwap transaction = new FragmentSwap(fragmentManager);
        transaction.replace(((FrameLayout) this.binding.frmTagFact).getId(), tagFragment);
        transaction.commit(false);
    }

    @Override
    public final Object generatedComponent() {
        // Builds the ActivityComponents on first call through getComponent, then returns whatever
        // that component provides.
        return this.getComponent().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is wrapped by ResultUtils before it is returned,
        // so view models requested through this activity use the wrapped factory.
        return ResultUtils.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onClick(View view) {
        FactorBinding binding = this.binding;
        TextView taxView = binding.tvTaxFact;
        TextView sayerView = (TextView) binding.tvSayerFact;
        if (view != binding.imgAddCashFact && view != binding.tvCountCash) {
            if (view != binding.imgAddChekFact && view != binding.tvCountChek) {
                // The "more" link hides itself (View.GONE is 8) and shows the description card
                // (View.VISIBLE is 0). This works only once per screen, because the link is then
                // gone.
                if (view == (TextView) binding.tvMoreFactForsh) {
                    ((TextView) view).setVisibility(8);
                    ((CardView) this.binding.cardDes).setVisibility(0);
                    return;
                }
                // The seller field opens the picker only while no person is chosen. Once
                // idPersonal is positive, tapping it does nothing and falls through to the final
                // return.
                if (view == binding.edtSellFactForosh) {
                    if (this.factorState.idPersonal <= 0L) {
                        this.showPersonPicker(false);
                        return;
                    }
                } else {
                    if (view == binding.imgPopMenFac) {
                        // The activity is set as the popup's extra. The menu resource follows
                        // isNewFactor, so unsaved records get meu_fac_new and saved ones get
                        // meu_fac_1. Item choices are handled in onMenuItemClick.
                        FactorRepository popup = new FactorRepository(this, view);
                        popup.extra = this;
                        if (this.isNewFactor()) {
                            popup.inflateMenu(R.menu.meu_fac_new);
                        } else {
                            popup.inflateMenu(R.menu.meu_fac_1);
                        }
                        popup.showPopup();
                        return;
                    }
                    if (view == binding.imgSaveFactF || view == binding.btnSaveFact) {
                        // Saves in the current mode: new when idFactor is zero or less, otherwise
                        // an update. The screen stays open afterwards.
                        this.saveFactor(this.isNewFactor(), false);
                        return;
                    }
                    if (view == (TextView) binding.tvDateFactForosh) {
                        // The date dialog is driven entirely by this constructor call, which
                        // receives the fragment manager, the current dateFactor and a
                        // CountdownListener bound to this activity. The instance itself is not
                        // kept.
                        new MultiRoleDelegate(this.getSupportFragmentManager(), this.factorState.dateFactor, true, new CountdownListener(this));
                        return;
                    }
                    // Both the detail button and the detail count open RizFactActivity, passing
                    // the invoice type under "factor_type".
                    if (view == (AppCompatImageView) binding.rizBtn || view == (TextView) binding.tvCountRizFact) {
                        Intent intent = new Intent(this, RizFactActivity.class);
                        intent.putExtra("factor_type", this.factorState.typeFactCode1);
                        this.startActivity(intent);
                        return;
                    }
                    // The three amount views open their dialogs only while isEditable is true.
                    // Otherwise any of them shows the same alert snackbar.
                    boolean editable = this.isEditable;
                    TextView takhfifView = binding.tvTakhfif;
                    if (editable) {
                        if (view == takhfifView) {
                            TakhfifDialogFragment takhfifDialog = new TakhfifDialogFragment();
                            // buildDetails gives each dialog a fresh PriceCalculation. Changes the
                            // dialog makes to that object do not reach factorState by themselves,
                            // so results come back only through the listener assigned next.
                            takhfifDialog.takhfifData = this.buildDetails();
                            takhfifDialog.viewModel = new PersonPickListener(this);
                            takhfifDialog.show(this.getSupportFragmentManager(), "fragment_takhfif");
                            return;
                        }
                        if (view == sayerView) {
                            // The amount dialog gets sellerName as its "name_arz" argument along
                            // with the current pricing snapshot. FactorActionListener receives its
                            // result.
                            String name = this.sellerName;
                            AmountDialogFragment sayerDialog = new AmountDialogFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("name_arz", name);
                            sayerDialog.setArguments(arguments);
                            sayerDialog.sayerInfo = this.buildDetails();
                            sayerDialog.sayerSettings = new FactorActionListener(this);
                            sayerDialog.show(this.getSupportFragmentManager(), "fragment_sayer");
                            return;
                        }
                        if (view == taxView) {
                            TaxFactDialogFragment taxDialog = new TaxFactDialogFragment();
                            taxDialog.taxFact = this.buildDetails();
                            taxDialog.viewModel = new FactorActionCallback(this);
                            taxDialog.show(this.getSupportFragmentManager(), "fragment_tax");
                            return;
                        }
                    } else if (view == takhfifView || view == sayerView || view == taxView) {
                        String message = this.getString(R.string.meghdar_barah_riz_fct_vared_nashode);
                        AlertSnackbar.make(this, message, R.drawable.ic_alert, -769226, 1, null).show();
                        return;
                    }
                }
                return;
            }
            // Reached only from imgAddChekFact or tvCountChek. The payment screen opens with its
            // "show_naghd_no_chek" extra set to false.
            this.openFactorReport(false);
            return;
        }
        // Reached only from imgAddCashFact or tvCountCash. The payment screen opens with
        // "show_naghd_no_chek" set to true.
        this.openFactorReport(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setup runs super.onCreate and then creates the component, so injection is finished
        // before views are inflated and the view model is touched.
        this.setup(savedInstanceState);
        ViewFinder.attach(this);
        // Inflated without a parent view, so the root becomes the content view directly further
        // down.
        View root = this.getLayoutInflater().inflate(R.layout.ufgew, null, false);
        // it always holds the id being looked up. When a lookup returns null, control falls out of
        // the nested checks, and the error message names exactly that missing id.
        int it = R.id.btn_save_factf;
        Button btnSave = (Button) ViewFinder.findView(root, it);
        if (btnSave != null) {
            it = R.id.card1;
            CardView card1 = (CardView) ViewFinder.findView(root, it);
            if (card1 != null) {
                it = R.id.card_des;
                CardView cardDes = (CardView) ViewFinder.findView(root, it);
                if (cardDes != null) {
                    it = R.id.card_footer_rep_product_result;
                    ConstraintLayout cardFooter = (ConstraintLayout) ViewFinder.findView(root, it);
                    if (cardFooter != null) {
                        it = R.id.card_he;
                        // Some views, such as card_he, card_taraz, the guidelines and several
                        // labels, are checked for presence only and are not kept in the binding.
                        if ((CardView) ViewFinder.findView(root, it) != null) {
                            it = R.id.card_taraz;
                            if ((CardView) ViewFinder.findView(root, it) != null) {
                                it = R.id.cusedit_serial_num_fact;
                                CusEditTextInput serialInput = (CusEditTextInput) ViewFinder.findView(root, it);
                                if (serialInput != null) {
                                    it = R.id.cusedt_des_fact;
                                    CusEditTextInput desInput = (CusEditTextInput) ViewFinder.findView(root, it);
                                    if (desInput != null) {
                                        it = R.id.edt_for_fact_forosh;
                                        AutoCompleteTextView edtFor = (AutoCompleteTextView) ViewFinder.findView(root, it);
                                        if (edtFor != null) {
                                            it = R.id.edt_sell_fact_forosh;
                                            TextView edtSell = (TextView) ViewFinder.findView(root, it);
                                            if (edtSell != null) {
                                                it = R.id.frm_img_fact;
                                                FrameLayout frmImg = (FrameLayout) ViewFinder.findView(root, it);
                                                if (frmImg != null) {
                                                    it = R.id.frm_tag_fact;
                                                    FrameLayout frmTag = (FrameLayout) ViewFinder.findView(root, it);
                                                    if (frmTag != null) {
                                                        it = R.id.guideline36;
                                                        if ((Guideline) ViewFinder.findView(root, it) != null) {
                                                            it = R.id.guideline9;
                                                            if ((Guideline) ViewFinder.findView(root, it) != null) {
                                                                it = R.id.img_add_cash_fact;
                                                                AppCompatImageView imgAddCash = (AppCompatImageView) ViewFinder.findView(root, it);
                                                                if (imgAddCash != null) {
                                                                    it = R.id.img_add_chek_fact;
                                                                    AppCompatImageView imgAddChek = (AppCompatImageView) ViewFinder.findView(root, it);
                                                                    if (imgAddChek != null) {
                                                                        it = R.id.img_pop_men_fac;
                                                                        ImageView imgPopMen = (ImageView) ViewFinder.findView(root, it);
                                                                        if (imgPopMen != null) {
                                                                            it = R.id.img_save_fact_f;
                                                                            ImageView imgSave = (ImageView) ViewFinder.findView(root, it);
                                                                            if (imgSave != null) {
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                it = R.id.riz_btn;
                                                                                AppCompatImageView rizBtn = (AppCompatImageView) ViewFinder.findView(root, it);
                                                                                if (rizBtn != null) {
                                                                                    it = R.id.scrl_new_fact_forosh;
                                                                                    ScrollView scroll = (ScrollView) ViewFinder.findView(root, it);
                                                                                    if (scroll != null) {
                                                                                        it = R.id.textView18;
                                                                                        if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                            it = R.id.textView38;
                                                                                            if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                it = R.id.textView40;
                                                                                                if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                    it = R.id.textView41;
                                                                                                    if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                        it = R.id.textView45;
                                                                                                        if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                            it = R.id.textView49;
                                                                                                            if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                                it = R.id.textView5;
                                                                                                                if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                                    it = R.id.tv1;
                                                                                                                    if ((TextView) ViewFinder.findView(root, it) != null) {
                                                                                                                        it = R.id.tv_amunt_bedehi;
                                                                                                                        TextView tvAmuntBedehi = (TextView) ViewFinder.findView(root, it);
                                                                                                                        if (tvAmuntBedehi != null) {
                                                                                                                            it = R.id.tv_count_cash;
                                                                                                                            TextView tvCountCash = (TextView) ViewFinder.findView(root, it);
                                                                                                                            if (tvCountCash != null) {
                                                                                                                                it = R.id.tv_count_chek;
                                                                                                                                TextView tvCountChek = (TextView) ViewFinder.findView(root, it);
                                                                                                                                if (tvCountChek != null) {
                                                                                                                                    it = R.id.tv_count_riz_fact;
                                                                                                                                    TextView tvCountRiz = (TextView) ViewFinder.findView(root, it);
                                                                                                                                    if (tvCountRiz != null) {
                                                                                                                                        it = R.id.tv_date_fact_forosh;
                                                                                                                                        TextView tvDate = (TextView) ViewFinder.findView(root, it);
                                                                                                                                        if (tvDate != null) {
                                                                                                                                            it = R.id.tv_header_fact;
                                                                                                                                            TextView tvHeader = (TextView) ViewFinder.findView(root, it);
                                                                                                                                            if (tvHeader != null) {
                                                                                                                                                it = R.id.tv_more_fact_forsh;
                                                                                                                                                TextView tvMore = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                if (tvMore != null) {
                                                                                                                                                    it = R.id.tv_sayer_fact;
                                                                                                                                                    TextView tvSayer = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                    if (tvSayer != null) {
                                                                                                                                                        it = R.id.tv_sayer_label;
                                                                                                                                                        TextView tvSayerLabel = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                        if (tvSayerLabel != null) {
                                                                                                                                                            it = R.id.tv_takhfif;
                                                                                                                                                            TextView tvTakhfif = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                            if (tvTakhfif != null) {
                                                                                                                                                                it = R.id.tv_takhfif_lable;
                                                                                                                                                                TextView tvTakhfifLable = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                if (tvTakhfifLable != null) {
                                                                                                                                                                    it = R.id.tv_tax_fact;
                                                                                                                                                                    TextView tvTax = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                    if (tvTax != null) {
                                                                                                                                                                        it = R.id.tv_tax_label;
                                                                                                                                                                        TextView tvTaxLabel = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                        if (tvTaxLabel != null) {
                                                                                                                                                                            it = R.id.tv_total_chek_fact;
                                                                                                                                                                            TextView tvTotalChek = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                            if (tvTotalChek != null) {
                                                                                                                                                                                it = R.id.tv_total_kol_fact;
                                                                                                                                                                                TextView tvTotalKol = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                                if (tvTotalKol != null) {
                                                                                                                                                                                    it = R.id.tv_total_naghd_fact;
                                                                                                                                                                                    TextView tvTotalNaghd = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                                    if (tvTotalNaghd != null) {
                                                                                                                                                                                        it = R.id.tv_total_pardakht_fact;
                                                                                                                                                                                        TextView tvTotalPardakht = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                                        if (tvTotalPardakht != null) {
                                                                                                                                                                                            it = R.id.tv_total_riz_fact;
                                                                                                                                                                                            TextView tvTotalRiz = (TextView) ViewFinder.findView(root, it);
                                                                                                                                                                                            if (tvTotalRiz != null) {
                                                                                                                                                                                                // Every required view was found, so the binding is
                                                                                                                                                                                                // built. rootLayout is passed twice: once as the
                                                                                                                                                                                                // root and once in a later position.
                                                                                                                                                                                                this.binding = new FactorBinding(rootLayout, btnSave, card1, cardDes, cardFooter, serialInput, desInput, edtFor, edtSell, frmImg, frmTag, imgAddCash, imgAddChek, imgPopMen, imgSave, rootLayout, rizBtn, scroll, tvAmuntBedehi, tvCountCash, tvCountChek, tvCountRiz, tvDate, tvHeader, tvMore, tvSayer, tvSayerLabel, tvTakhfif, tvTakhfifLable, tvTax, tvTaxLabel, tvTotalChek, tvTotalKol, tvTotalNaghd, tvTotalPardakht, tvTotalRiz);
                                                                                                                                                                                                this.setContentView(rootLayout);
                                                                                                                                                                                                ConstraintLayout content = (ConstraintLayout) this.binding.root;
                                                                                                                                                                                                // The padding listener is attached to the root so
                                                                                                                                                                                                // window insets arrive as padding on the content.
                                                                                                                                                                                                ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 27);
                                                                                                                                                                                                WeakHashMap views = ViewRegistry.VIEWS;
                                                                                                                                                                                                InsetsBinder.setInsetsListener(content, paddingListener);
                                                                                                                                                                                                Window window = this.getWindow();
                                                                                                                                                                                                this.getWindow().getDecorView();
                                                                                                                                                                                                // The window controller is chosen by API level: one
                                                                                                                                                                                                // class from API 35, another from API 30, and the
                                                                                                                                                                                                // older controller below that. Each of them turns
                                                                                                                                                                                                // off light navigation-bar styling.
                                                                                                                                                                                                int sdk = Build.VERSION.SDK_INT;
                                                                                                                                                                                                (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                                                                                                                                                                                                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL,
                                                                                                                                                                                                // so the whole screen is laid out right to left.
                                                                                                                                                                                                this.binding.root.setLayoutDirection(1);
                                                                                                                                                                                                // Eleven view-model streams each get a
                                                                                                                                                                                                // FactorEventHandler bound to this activity. The
                                                                                                                                                                                                // byte passed to each handler chooses which reaction
                                                                                                                                                                                                // runs, so the pairing of stream and selector value
                                                                                                                                                                                                // must stay as it is.
                                                                                                                                                                                                this.getViewModel().statusState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 3), (byte) 24));
                                                                                                                                                                                                this.getViewModel().pendingState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 1), (byte) 24));
                                                                                                                                                                                                this.getViewModel().refreshState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 5), (byte) 24));
                                                                                                                                                                                                this.getViewModel().loadingState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 0), (byte) 24));
                                                                                                                                                                                                this.getViewModel().cancelState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 9), (byte) 24));
                                                                                                                                                                                                this.getViewModel().errorState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 6), (byte) 24));
                                                                                                                                                                                                this.getViewModel().successState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 8), (byte) 24));
                                                                                                                                                                                                this.getViewModel().progressState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 7), (byte) 24));
                                                                                                                                                                                                this.getViewModel().emptyState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 4), (byte) 24));
                                                                                                                                                                                                this.getViewModel().retryState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 2), (byte) 24));
                                                                                                                                                                                                this.getViewModel().doneState.observe(this, new ValueObserver(new FactorEventHandler(this, (byte) 10), (byte) 24));
                                                                                                                                                                                                DataSyncRepository vm = this.getViewModel();
                                                                                                                                                                                                // true only on a fresh start, not when restored from saved state
                                                                                                                                                                                                boolean firstStart = savedInstanceState == null;
                                                                                                                                                                                                WorkScope scope = ViewModelScopeKt.getViewModelScope(vm);
                                                                                                                                                                                                DefaultDispatcherImpl dispatcher = DispatcherSource.DEFAULT;
                                                                                                                                                                                                IoDispatcher io = IoDispatcher.INSTANCE;
                                                                                                                                                                                                // The start-up job runs on the IO dispatcher in the
                                                                                                                                                                                                // view model's scope, before the click listeners are
                                                                                                                                                                                                // registered.
                                                                                                                                                                                                Coroutines.launch(scope, io, null, new AppStartCoroutine((byte) 2, null, vm, firstStart), 2);
                                                                                                                                                                                                this.binding.imgAddCashFact.setOnClickListener(this);
                                                                                                                                                                                                this.binding.imgAddChekFact.setOnClickListener(this);
                                                                                                                                                                                                this.binding.tvCountCash.setOnClickListener(this);
                                                                                                                                                                                                this.binding.tvCountChek.setOnClickListener(this);
                                                                                                                                                                                                ((TextView) this.binding.tvCountRizFact).setOnClickListener(this);
                                                                                                                                                                                                DataSyncRepository lockVm = this.getViewModel();
                                                                                                                                                                                                // One of two LockCheckCoroutine jobs started in
                                                                                                                                                                                                // onCreate. The two differ only in the byte argument
                                                                                                                                                                                                // (0 here, 3 below), and each runs on the IO
                                                                                                                                                                                                // dispatcher in the view model's scope.
                                                                                                                                                                                                Coroutines.launch(ViewModelScopeKt.getViewModelScope(lockVm), io, null, new LockCheckCoroutine(lockVm, null, (byte) 0), 2);
                                                                                                                                                                                                this.binding.edtSellFactForosh.setOnClickListener(this);
                                                                                                                                                                                                ((AppCompatImageView) this.binding.rizBtn).setOnClickListener(this);
                                                                                                                                                                                                this.binding.btnSaveFact.setOnClickListener(this);
                                                                                                                                                                                                this.binding.imgSaveFactF.setOnClickListener(this);
                                                                                                                                                                                                ((TextView) this.binding.tvMoreFactForsh).setOnClickListener(this);
                                                                                                                                                                                                this.binding.imgPopMenFac.setOnClickListener(this);
                                                                                                                                                                                                ((TextView) this.binding.tvDateFactForosh).setOnClickListener(this);
                                                                                                                                                                                                this.binding.tvTakhfif.setOnClickListener(this);
                                                                                                                                                                                                ((TextView) this.binding.tvSayerFact).setOnClickListener(this);
                                                                                                                                                                                                this.binding.tvTaxFact.setOnClickListener(this);
                                                                                                                                                                                                DataSyncRepository checkVm = this.getViewModel();
                                                                                                                                                                                                Coroutines.launch(ViewModelScopeKt.getViewModelScope(checkVm), io, null, new LockCheckCoroutine(checkVm, null, (byte) 3), 2);
                                                                                                                                                                                                // Back presses go to SelectionGroup bound to this
                                                                                                                                                                                                // activity. The callback is registered with the
                                                                                                                                                                                                // activity as lifecycle owner, so it is only active
                                                                                                                                                                                                // while the activity is.
                                                                                                                                                                                                this.getOnBackPressedDispatcher().addCallback(this, new SelectionGroup(this, (byte) 6));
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
        // Reached only when one of the lookups returned null. getResourceName turns the id held in
        // it into its resource name for the report. binding is not assigned on this path, and no
        // listeners or observers are set up.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(it)));
    }

    @Override
    public final void onDestroy() {
        // release calls super.onDestroy before destroying the component.
        this.release();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // This item always saves as a new record, whatever isNewFactor reports, and asks the save
        // job to close the page afterwards. The PDF flag is set first, so the ChekHolder built
        // inside saveFactor carries openPdf = true.
        if (itemId == R.id.sh_pf_fac) {
            this.openPdfAfterSave = true;
            this.saveFactor(true, true);
            return true;
        } else if (itemId != R.id.sh_pf_fac_new && itemId != R.id.mu_ubdate_fac) {
            // Deletion needs confirmation. Only the positive button has a listener
            // (TaskCallbackImpl bound to this activity), and the negative button just dismisses
            // the dialog.
            if (itemId == R.id.mu_del_fac) {
                AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this, 3);
                String message = this.getString(R.string.ekhtar_hazf);
                alertBuilder.title = message;
                message = this.getString(R.string.aya_mayel_be_hazf_fact_hastin);
                alertBuilder.message = message;
                message = this.getString(R.string.bale);
                alertBuilder.positiveText = message;
                alertBuilder.positiveListener = new TaskCallbackImpl(this);
                message = this.getString(R.string.enceraf);
                alertBuilder.negativeText = message;
                alertBuilder.show();
            } else if (itemId != R.id.mu_cls_fac_new && itemId != R.id.mu_cls_fac) {
                return false;
            } else {
                this.showExitDialog();
            }

            return true;
        } else {
            // Both save items use the current mode and keep the page open. The PDF flag becomes
            // true only for sh_pf_fac_new. mu_ubdate_fac resets it to false, so an earlier PDF
            // request does not carry over to this save.
            this.openPdfAfterSave = itemId == R.id.sh_pf_fac_new;
            this.saveFactor(this.isNewFactor(), false);
            return true;
        }
    }

    @Override
    public final void onPause() {
        // The finish check runs after super.onPause, on every pause while finishOnPause is true.
        super.onPause();
        if (this.finishOnPause) {
            this.finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The data is re-synced only while reloadOnResume is set. The first resume after onCreate
        // relies on the start-up coroutine instead.
        if (this.reloadOnResume) {
            this.getViewModel().launchSync();
        }
    }

    /**
     * Asks whether to save before leaving. The khoroj string is used for both the title and the
     * negative button. Saving goes to FactorActionListener and leaving goes to
     * FactorActionCallback, both bound to this activity.
     */
    public final void showExitDialog() {
        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this, 0);
        String message = this.getString(R.string.khoroj);
        alertBuilder.title = message;
        message = this.getString(R.string.aya_mayel_be_zakherh_fact_hastin);
        alertBuilder.message = message;
        message = this.getString(R.string.zakhire);
        alertBuilder.positiveText = message;
        alertBuilder.positiveListener = new FactorActionListener(this);
        message = this.getString(R.string.khoroj);
        alertBuilder.negativeText = message;
        alertBuilder.negativeListener = new FactorActionCallback(this);
        alertBuilder.show();
    }

    /**
     * Copies the pricing fields of factorState into a new PriceCalculation. A null sayerTitle
     * becomes an empty string, so dialogs never receive null there. isDarsadDiscount is stored
     * under the name isPercent.
     */
    public final PriceCalculation buildDetails() {
        PriceCalculation details = new PriceCalculation();
        FactorInfo info = this.factorState;
        String sayerTitle = info.sayerTitle;
        details.sayerTitle = sayerTitle == null ? "" : sayerTitle;
        details.sayerAmount = info.sayerAmount;
        details.isDarsadSayer = info.isDarsadSayer;
        details.darsadSayer = info.darsadSayer;
        details.taxDarsad = info.taxDarsad;
        details.taxAmount = info.taxAmount;
        details.darsadDiscount = info.darsadDiscount;
        details.amountDiscount = info.amountDiscount;
        details.isPercent = info.isDarsadDiscount;
        details.isTaxBeforeDiscount = info.isTaxBeforeDiscount;
        details.isTaxBeforeSayer = info.isTaxBeforeSayer;
        return details;
    }

    /**
     * Double-checked locking. The first null test avoids taking the lock once the component
     * exists, and the second test inside the lock stops two threads from each creating one.
     */
    public final ActivityComponents getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponents(this);
                }
            }
        }

        return this.component;
    }

    /**
     * typeFactCode1 of 1 gives the green header, the entekhab_khridar hint and a title built with
     * StringConcat. Every other type gives the blue header, footer and card, a green scroll
     * background and the entekhab_foroshande hint.
     */
    public final void updateHeader() {
        int type = this.factorState.typeFactCode1;
        String number = "";
        // number is still empty here, so an unsaved type-1 record shows the factor_forosh title
        // followed by a single space. With idFactor 7 the title is factor_forosh, a space, the
        // shomare text and " [ 7] ".
        if (type == 1) {
            this.binding.edtSellFactForosh.setHint(this.getString(R.string.entekhab_khridar));
            this.binding.layoutHeader.setBackgroundColor(this.getColor(R.color.green_dark));
            String title = StringConcat.join(this.getString(R.string.factor_forosh), " ",
                    this.factorState.idFactor > 0L ? this.getString(R.string.shomare) + " [ " + this.factorState.idFactor + "] " : number);
            ((TextView) this.binding.tvHeaderFact).setText(title);
            return;
        }
        // Only the non-type-1 branch recolors the footer, card1 and the scroll view. The type-1
        // branch above changes only the header background.
        this.binding.layoutHeader.setBackgroundColor(this.getColor(R.color.mp1_BlueDark));
        this.binding.cardFooter.setBackgroundResource(R.color.mp1_BlueDark);
        this.binding.card1.setCardBackgroundColor(this.getColor(R.color.mp3_Bluelight));
        ((ScrollView) this.binding.scrlNewFactForosh).setBackgroundColor(this.getColor(R.color.green_light));
        String value = this.getString(R.string.factor_kharid);
        if (this.factorState.idFactor > 0L) {
            // For idFactor 15 this gives " Number [15] ".
            number = StringUtils2.concat(" ", this.getString(R.string.shomare), " [", this.factorState.idFactor, "] ");
        }
        // With idFactor of zero or less, number stays empty, and the title is just the
        // factor_kharid text.
        String title = StringPair.join(value, number);
        ((TextView) this.binding.tvHeaderFact).setText(title);
        this.binding.edtSellFactForosh.setHint(this.getString(R.string.entekhab_foroshande));
    }

    public final FactorPresenter getExtIntentFactor() {
        return this.extIntentFactor;
    }

    /**
     * The first call makes viewModelLazy build the view model. Later calls return the same
     * instance.
     */
    public final DataSyncRepository getViewModel() {
        return (DataSyncRepository) this.viewModelLazy.getValue();
    }

    /**
     * The payment screen needs a chosen person. Without one, the person picker opens with its
     * prompt instead. The flag travels as "show_naghd_no_chek", and the trimmed topic text travels
     * as "topic_name".
     */
    public final void openFactorReport(boolean closeOnSelect) {
        if (this.factorState.idPersonal > 0L) {
            Intent intent = new Intent(this, PaymentActivity.class);
            // "is_fact_forosh" is true only for typeFactCode1 equal to 1.
            intent.putExtra("is_fact_forosh", this.factorState.typeFactCode1 == 1);
            intent.putExtra("personal_id", this.factorState.idPersonal);
            intent.putExtra("topic_name", StringUtils.trim(((AutoCompleteTextView) this.binding.edtForFactForosh).getText().toString()).toString());
            intent.putExtra("show_naghd_no_chek", closeOnSelect);
            this.startActivity(intent);
            return;
        }
        this.showPersonPicker(true);
    }

    /**
     * A record counts as new while idFactor is zero or less. Menu choice, save mode, the date
     * requirement and the header number all depend on this test.
     */
    public final boolean isNewFactor() {
        return this.factorState.idFactor <= 0L;
    }

    /**
     * super.onCreate must run before component creation, and onCreate calls this before it touches
     * any view or the view model.
     */
    public final void setup(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponent().create();
    }

    /**
     * Mirrors setup. super.onDestroy runs first, and then the component created in setup is
     * destroyed.
     */
    public final void release() {
        super.onDestroy();
        this.getComponent().destroy();
    }
}
