/*
 * A form screen for adding a new person or editing a stored one. The form holds contact fields, a
 * link, an opening balance marked as debtor or creditor, and attached images. onCreate inflates
 * the layout, checks that each required view exists, builds the binding and observes the view
 * model's loading, result, error, personal and images streams. A positive "personal_id" extra sets
 * personalData's id and starts two loader coroutines, and their results fill the form through
 * showPersonal and the picker. On save, onClick validates the name and balance side, copies the
 * form into personalData through readFormFields, and launches a PersonSaveCoroutine with the same
 * record and attachment list.
 */
package com.lorvanex.personal;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.ActivitySrchNaghdBinding;
import unnamed.AlertSnackbar;
import unnamed.AppBridge;
import unnamed.BindingWatcher;
import unnamed.CallbackDispatcher;
import unnamed.ContactClickListener;
import unnamed.CopyClickListener;
import unnamed.Coroutines;
import unnamed.ErrorReporter;
import unnamed.ImagePickerFragment;
import unnamed.ConfigHolder;
import unnamed.MemberInjector;
import unnamed.ObserverWrapper2;
import unnamed.OpenLinkClickListener;
import unnamed.PasteClickListener;
import unnamed.PersonSaveCoroutine;
import unnamed.PersonalInfoLoader;
import unnamed.PersonalRecord;
import unnamed.ProformaViewModel;
import unnamed.StateCallback;
import unnamed.StringUtils2;
import unnamed.ViewModelLambda;
import unnamed.dp;
import unnamed.e92;
import unnamed.el5;
import unnamed.WindowUiController;
import unnamed.ServiceFactory;
import unnamed.i36;
import unnamed.StringUtils;
import unnamed.j36;
import unnamed.nq5;
import unnamed.ResultContract;
import unnamed.ViewFinder;
import unnamed.t8;
import unnamed.u64;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.wt5;
import unnamed.y11;
import unnamed.ApiHolder2;
import unnamed.zh;

/**
 * Handles clicks for the close, save and show-details views itself. a() and b() are the e92
 * methods; a() forwards to the host delegate and b() passes the superclass result through u64.m.
 */
public final class CEFd9 extends zh implements View.OnClickListener, e92 {

    /**
     * Serves both as the default for the "personal_id" extra and as the threshold for modes: an id
     * of 0 or less means add mode throughout the class.
     */
    public static final int INITIAL_ZERO = 0;
    /**
     * Created lazily by getHostDelegate under lock. It is volatile so the first, unlocked null
     * test sees a fully built instance written by another thread.
     */
    public volatile t8 hostDelegate;
    /**
     * Assigned in onCreate only after every required view was found. onClick, readFormFields,
     * showPersonal and showSelectionSheet all dereference it, so none of them may run earlier.
     */
    public ActivitySrchNaghdBinding viewBinding;
    public ConfigHolder extraState;
    /**
     * Guards only the creation of hostDelegate.
     */
    public final Object lock = new Object();
    public boolean isInitialized = false;

    /**
     * The one record for the whole screen. Its id decides update versus insert, showPersonal
     * copies hidden stored fields into it, readFormFields overwrites the visible ones, and the
     * save coroutine receives this same instance.
     */
    public final PersonalRecord personalData;

    /**
     * Built from the ProformaViewModel class key and three ViewModelLambda callbacks bound to this
     * activity; getViewModel reads the instance from it.
     */
    public final ApiHolder2 viewModelLazy;

    /**
     * Starts empty for a new record. It is replaced by a fresh copy whenever the images stream
     * emits, handed to each picker fragment, and passed by reference to the save coroutine.
     */
    public List attachmentList;
    /**
     * Built during construction from a ResultContract and a CallbackDispatcher bound to this
     * activity.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * Runs before any view exists, so it only prepares state; everything that touches the layout
     * waits for onCreate.
     */
    public CEFd9() {
        super();
        this.f(new MemberInjector(this, (byte) 24));
        this.personalData = new PersonalRecord();
        ViewModelLambda extrasFactory = new ViewModelLambda(this, (byte) 0);
        this.viewModelLazy = new ApiHolder2(
                ServiceFactory.DEFAULT_FACTORY.b(ProformaViewModel.class),
                new ViewModelLambda(this, (byte) 1),
                extrasFactory,
                new ViewModelLambda(this, (byte) 2)
        );
        this.attachmentList = new ArrayList();
        ResultContract requestPermission = new ResultContract((byte) 4);
        this.resultLauncher = (ActivityResultLauncher) this.l(
                new CallbackDispatcher(this, (byte) 8), requestPermission
        );
    }

    @Override
    public final Object a() {
        // The first call may create the host delegate, since getHostDelegate builds it on demand.
        return this.getHostDelegate().a();
    }

    @Override
    public final wt5 b() {
        wt5 parent = super.b();
        return u64.m(this, parent);
    }

    @Override
    public void onClick(View v) {
        // Show-details button: hide it and reveal the detail card
        if (v == this.viewBinding.showDetailButton) {
            // The trigger hides itself, so the details can be revealed only once; nothing here
            // makes it visible again.
            v.setVisibility(View.GONE);
            ((CardView) this.viewBinding.detailCard).setVisibility(View.VISIBLE);
            return;
        }

        // Save button
        if (v == this.viewBinding.saveButton) {

            // This stripped copy is used only to test for blankness. readFormFields later re-reads
            // the field with Coroutines.cleanText to get the value that is stored. For example, a
            // name typed as "@#!" strips to an empty string and stops the save.
            String name = StringUtils2.extractText((CusEditTextInput) this.viewBinding.nameInput);

            // 2. Remove forbidden characters: [ ] ^ / ' : ! > < ~ @ # $ % = ? " \
            name = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+").matcher(name).replaceAll("");

            // 3. Validation: Check if name is blank
            if (StringUtils.B1(name).toString().length() == 0) {
                // The alert needs a Context, which is taken from the inflated root layout.
                Context ctx = ((ConstraintLayout) this.viewBinding.rootLayout).getContext();
                String msg = CEFd9.this.getString(R.string.lotfa_name_shakhs_ra_vared);
                // The same icon and arguments are used for the balance alert below; only the
                // message differs.
                AlertSnackbar.showAlert(ctx, msg, R.drawable.ic_alert, -769226, 1, null).show();
                // Focus the input so the user knows exactly where to type
                ((CusEditTextInput) this.viewBinding.nameInput).getEditText1().requestFocus();
                return;
            }

            // 4. Validate balance
            double amountDouble = 0.0;
            // The balance comes from the edit text's tag, not its text. A tag that is null or not
            // a Double counts as 0, so a zero or empty balance needs no debtor or creditor choice.
            try {
                Object tag = ((CusEditTextInput) this.viewBinding.balanceInput).getEditText1().getTag();
                Double amountDebtor = (tag instanceof Double) ? (Double) tag : null;
                amountDouble = amountDebtor != null ? amountDebtor.doubleValue() : 0.0;

                // Example: a tag of 1500.0 with neither radio checked shows the alert and stops
                // the save, while a tag of 0.0 skips this check entirely.
                if (amountDouble > 0) {
                    if (!((RadioButton) this.viewBinding.debtorRadio).isChecked()
                            && !((RadioButton) this.viewBinding.creditorRadio).isChecked()) {
                        Context ctx = ((ConstraintLayout) this.viewBinding.rootLayout).getContext();
                        String msg = CEFd9.this.getString(R.string.lotfan_vazeeat_bedehkar_ya_bestankar_ra_moshakhas_konid);
                        AlertSnackbar.showAlert(ctx, msg, R.drawable.ic_alert, -769226, 1, null).show();
                        // Focus the balance type so the user knows what to choose
                        ((RadioButton) this.viewBinding.debtorRadio).requestFocus();

                        return;
                    }
                }
            } catch (Exception e) {
                ((CusEditTextInput) this.viewBinding.balanceInput).getEditText1().setTag(0.0);
            }

            // A null id counts as 0, meaning a new record; onCreate sets the id only for a
            // positive "personal_id" extra.
            long id = this.personalData.id != null ? this.personalData.id.longValue() : 0;

            // Both branches read the form the same way and differ only in the byte given to
            // PersonSaveCoroutine: 1 when the id is above 0, and 0 otherwise.
            if (id > 0) {
                // Update existing person
                this.readFormFields();
                ProformaViewModel viewModel = CEFd9.this.getViewModel();
                PersonSaveCoroutine sectionA = new PersonSaveCoroutine(personalData, viewModel, this.attachmentList, null, (byte) 1);
                // The handler does not wait for the coroutine. The record and the attachment list
                // it receives are the same instances this activity keeps using, so later edits to
                // them are shared.
                Coroutines.launch(nq5.a(viewModel), y11.k, null, sectionA, 2);

            } else {
                // Insert New Person
                this.readFormFields();
                ProformaViewModel viewModel = CEFd9.this.getViewModel();
                // This is the same launch as the update branch, except that the byte is 0.
                PersonSaveCoroutine sectionA = new PersonSaveCoroutine(personalData, viewModel, this.attachmentList, null, (byte) 0);
                Coroutines.launch(nq5.a(viewModel), y11.k, null, sectionA, 2);

            }
        }


        // Close (X) ImageView
        else if (v == this.viewBinding.closeButton) {
            // Ends the activity without calling readFormFields, so unsaved edits are dropped.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must come first because performCreate calls the superclass onCreate, which Android
        // requires before setContentView and before observing with this activity as owner.
        this.performCreate(savedInstanceState);
        ViewFinder.o(this);

        // 2. Bind the main dialog layout: pers_nw_detail.xml
        View contentView = getLayoutInflater().inflate(R.layout.pers_nw_detail, null, false);

        // 3. Look up the layout's views
        CardView card_add_det = (CardView) ViewFinder.r(contentView, R.id.card_add_det);

        // cardView13, constraintLayout8 and rg_hesab are looked up only for the missing-view check
        // below; none of them is passed into the binding.
        CardView cardView13 = (CardView) ViewFinder.r(contentView, R.id.cardView13);

        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.r(contentView, R.id.constraintLayout8);
        CusEditTextInput edt_address_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_address_newpers);
        CusEditTextInput edt_code_eght_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_code_eght_newpers);
        CusEditTextInput edt_hesab_aval = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_hesab_aval);


        CusEditTextInput edt_link_address = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_link_address);


        CusEditTextInput edt_meli_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_meli_newpers);
        CusEditTextInput edt_mob_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_mob_newpers);
        CusEditTextInput edt_name_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_name_newpers);
        CusEditTextInput edt_post_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_post_newpers);
        CusEditTextInput edt_tel_newpers = (CusEditTextInput) ViewFinder.r(contentView, R.id.edt_tel_newpers);

        FrameLayout frm_aks = (FrameLayout) ViewFinder.r(contentView, R.id.frm_aks);
        ImageView img_close_newpers_a = (ImageView) ViewFinder.r(contentView, R.id.img_close_newpers_a);
        ImageView img_contact_new_pers = (ImageView) ViewFinder.r(contentView, R.id.img_contact_new_pers);
        ImageView img_copy_link_address2 = (ImageView) ViewFinder.r(contentView, R.id.img_copy_link_address2);
        ImageView img_open_link_address = (ImageView) ViewFinder.r(contentView, R.id.img_open_link_address);
        ImageView img_past_link_address2 = (ImageView) ViewFinder.r(contentView, R.id.img_past_link_address2);


        RadioButton rb_bed_new_pers = (RadioButton) ViewFinder.r(contentView, R.id.rb_bed_new_pers);
        RadioButton rb_bes_new_pers = (RadioButton) ViewFinder.r(contentView, R.id.rb_bes_new_pers);
        RadioGroup rg_hesab = (RadioGroup) ViewFinder.r(contentView, R.id.rg_hesab);


        TextView tv_save_newpers_a = (TextView) ViewFinder.r(contentView, R.id.tv_save_newpers_a);
        TextView tv_show_detail_newpers = (TextView) ViewFinder.r(contentView, R.id.tv_show_detail_newpers);

        // Report the first required view that is missing from the layout
        int missingId = 0;
        // The chain stops at the first null, so only one missing id is reported even if several
        // views are absent. 0 works as the "nothing missing" sentinel because resource ids are
        // never 0.
        if (card_add_det == null) {
            missingId = R.id.card_add_det;
        } else if (cardView13 == null) {
            missingId = R.id.cardView13;
        } else if (constraintLayout8 == null) {
            missingId = R.id.constraintLayout8;
        } else if (edt_address_newpers == null) {
            missingId = R.id.edt_address_newpers;
        } else if (edt_code_eght_newpers == null) {
            missingId = R.id.edt_code_eght_newpers;
        } else if (edt_hesab_aval == null) {
            missingId = R.id.edt_hesab_aval;
        } else if (edt_link_address == null) {
            missingId = R.id.edt_link_address;
        } else if (edt_meli_newpers == null) {
            missingId = R.id.edt_meli_newpers;
        } else if (edt_mob_newpers == null) {
            missingId = R.id.edt_mob_newpers;
        } else if (edt_name_newpers == null) {
            missingId = R.id.edt_name_newpers;
        } else if (edt_post_newpers == null) {
            missingId = R.id.edt_post_newpers;
        } else if (edt_tel_newpers == null) {
            missingId = R.id.edt_tel_newpers;
        } else if (frm_aks == null) {
            missingId = R.id.frm_aks;
        } else if (img_close_newpers_a == null) {
            missingId = R.id.img_close_newpers_a;
        } else if (img_contact_new_pers == null) {
            missingId = R.id.img_contact_new_pers;
        } else if (img_copy_link_address2 == null) {
            missingId = R.id.img_copy_link_address2;
        } else if (img_open_link_address == null) {
            missingId = R.id.img_open_link_address;
        } else if (img_past_link_address2 == null) {
            missingId = R.id.img_past_link_address2;
        } else if (rb_bed_new_pers == null) {
            missingId = R.id.rb_bed_new_pers;
        } else if (rb_bes_new_pers == null) {
            missingId = R.id.rb_bes_new_pers;
        } else if (rg_hesab == null) {
            missingId = R.id.rg_hesab;
        } else if (tv_save_newpers_a == null) {
            missingId = R.id.tv_save_newpers_a;
        } else if (tv_show_detail_newpers == null) {
            missingId = R.id.tv_show_detail_newpers;
        }
        if (missingId != 0) {
            // getResourceName turns the numeric id into its readable package:type/name form for
            // the message. If fail returns, onCreate stops here with no content view and a null
            // viewBinding.
            ErrorReporter.fail("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
            return;
        }

        // The root is cast to ConstraintLayout, so the layout's root element must be one; the same
        // view is then set as the activity's content.
        this.viewBinding = new ActivitySrchNaghdBinding((ConstraintLayout) contentView, card_add_det, edt_address_newpers, edt_code_eght_newpers, edt_hesab_aval, edt_link_address, edt_meli_newpers, edt_mob_newpers, edt_name_newpers, edt_post_newpers, edt_tel_newpers, frm_aks, img_close_newpers_a, img_contact_new_pers, img_copy_link_address2, img_open_link_address, img_past_link_address2, rb_bed_new_pers, rb_bes_new_pers, tv_save_newpers_a, tv_show_detail_newpers);


        setContentView(contentView);

        // 4. Edge-to-Edge UI Insets Fix
        el5.c((ConstraintLayout) this.viewBinding.rootLayout, new ErrorReporter((byte) 10));
        Window window = getWindow();
        // The returned view is discarded, but Window.getDecorView installs the decor view if it
        // does not exist yet, before an insets controller is created for the window.
        getWindow().getDecorView();
        // Configure the system bars through the insets controller that matches the API level
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new j36(window)
                : sdkInt >= 30 ? new i36(window)
                : new WindowUiController(window)).setLightNavigationBar(false);

        // 5. Setup Viewport Layout Direction
        ((ConstraintLayout) this.viewBinding.rootLayout).setLayoutDirection(1);

        // 6. Observe ViewModel States
        this.getViewModel().loading.observe(this, new ObserverWrapper2(new StateCallback(this, (byte) 0), (byte) 1));
        // StateCallback bytes 0, 1 and 2 are bound to the loading, result and error streams in
        // that order. Using this activity as the owner means delivery stops once it is destroyed.
        this.getViewModel().result.observe(this, new ObserverWrapper2(new StateCallback(this, (byte) 1), (byte) 1));
        this.getViewModel().error.observe(this, new ObserverWrapper2(new StateCallback(this, (byte) 2), (byte) 1));
        // An existing person's data and pictures fill the form once loaded.
        this.getViewModel().personal.observe(this, this::showPersonal);
        // Each emission copies the images into a new list, so later picker changes do not alter
        // the emitted list, and then rebuilds the picker from that copy.
        this.getViewModel().images.observe(this, images -> {
            this.attachmentList = new ArrayList(images);
            showSelectionSheet();
        });

        // 7. Listeners & Interactions matching layout IDs
        ((ImageView) this.viewBinding.contactButton).setVisibility(View.GONE);
        ((ImageView) this.viewBinding.contactButton).setOnClickListener(new ContactClickListener(this));
        ((ImageView) this.viewBinding.copyLinkButton).setOnClickListener(new CopyClickListener(this));
        ((ImageView) this.viewBinding.openLinkButton).setOnClickListener(new OpenLinkClickListener(this));
        ((ImageView) this.viewBinding.pasteLinkButton).setOnClickListener(new PasteClickListener(this));


        ((CusEditTextInput) this.viewBinding.balanceInput).getEditText1().addTextChangedListener(new BindingWatcher(this, (byte) 5));

        // Close (X) icon button on main header
        ((ImageView) this.viewBinding.closeButton).setOnClickListener(this);
        // The activity itself is the listener for these three views, and onClick tells them apart
        // by comparing identity against the binding fields.
        this.viewBinding.saveButton.setOnClickListener(this);
        this.viewBinding.showDetailButton.setOnClickListener(this);

        // 8. Intent setup check
        Bundle bundleExtras = this.getIntent().getExtras();
        // containsKey guards against the default: without the key nothing is loaded, the id stays
        // null and the screen stays in add mode.
        if (bundleExtras != null && bundleExtras.containsKey("personal_id")) {
            long receivedId = bundleExtras.getLong("personal_id", INITIAL_ZERO);
            // A zero or negative id is ignored, so such a launch behaves exactly like adding a new
            // record.
            if (receivedId > INITIAL_ZERO) {
                // The id is set before the loaders start, so the add-mode checks below skip the
                // immediate picker and keep the detail card visible. In edit mode the picker
                // appears only when the images stream emits.
                this.personalData.id = receivedId;

                // Load the person's data in two coroutines on the IO dispatcher
                ProformaViewModel viewModel = CEFd9.this.getViewModel();
                // Both loaders receive the same id and the view model; neither waits for the
                // other.
                Coroutines.launch(nq5.a(viewModel), y11.k, null, new PersonalInfoLoader(viewModel, receivedId, null, (byte) 1), 2);
                ProformaViewModel viewModel2 = CEFd9.this.getViewModel();
                Coroutines.launch(nq5.a(viewModel2), y11.k, null, new PersonalInfoLoader(viewModel2, receivedId, null, (byte) 0), 2);
            }
        }

// Check if we are in "Add Mode" (new record)
        if ((this.personalData.id != null ? this.personalData.id.longValue() : INITIAL_ZERO) <= INITIAL_ZERO) {
            // Show the image picker for new records
            showSelectionSheet();
        }

// Hide the detail card for new records
        if ((this.personalData.id != null ? this.personalData.id.longValue() : INITIAL_ZERO) == INITIAL_ZERO) {
            ((CardView) this.viewBinding.detailCard).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        // Runs in the reverse order to performCreate: the superclass call comes first here and
        // last there.
        super.onDestroy();
        this.getHostDelegate().b();
    }

    /**
     * Double-checked locking: the outer test avoids taking the lock once the delegate exists, and
     * the inner test stops two threads that both passed the outer test from creating two
     * delegates.
     */
    public final t8 getHostDelegate() {
        if (this.hostDelegate == null) {
            Object local = this.lock;
            synchronized (local) {
                if (this.hostDelegate == null) {
                    this.hostDelegate = new t8(this);
                }
            }
        }
        return this.hostDelegate;
    }

    public final ProformaViewModel getViewModel() {
        // Every caller in this class goes through this cast rather than keeping its own reference
        // to the view model.
        return (ProformaViewModel) this.viewModelLazy.getValue();
    }

    public final void performCreate(Bundle savedInstanceState) {
        // The superclass onCreate and the delegate's d() are kept together, so onCreate can finish
        // both before it touches any views.
        super.onCreate(savedInstanceState);
        this.getHostDelegate().d();
    }


    /**
     * Overwrites each visible field of personalData from the form. It is called only from onClick,
     * after the name and balance checks have passed.
     */
    public final void readFormFields() {
        // 1. Read & clean basic fields
        String name = Coroutines.cleanText(String.valueOf(((CusEditTextInput) this.viewBinding.nameInput).getEditText1().getText()));

        // The stored name goes through Coroutines.cleanText, not through the character pattern
        // used in onClick's blank test.
        this.personalData.name = name;

        // Address without ^ ' ~ " characters
        String address = StringUtils2.extractText((CusEditTextInput) this.viewBinding.addressInput);
        // Example: "Main St ~ 'B'" becomes "Main St  B" before StringUtils.B1 is applied.
        address = Pattern.compile("[\\^'~\"]+").matcher(address).replaceAll("");
        this.personalData.setAddress(StringUtils.B1(address).toString());


        // Telephone, mobile, economic, national and postal codes all pass through
        // Coroutines.cleanNumeric in the same way.
        this.personalData.setTel(Coroutines.cleanNumeric(String.valueOf(((CusEditTextInput) this.viewBinding.telInput).getEditText1().getText())));
        this.personalData.setMobile(Coroutines.cleanNumeric(String.valueOf(((CusEditTextInput) this.viewBinding.mobileInput).getEditText1().getText())));
        this.personalData.setEconomicCode(Coroutines.cleanNumeric(String.valueOf(((CusEditTextInput) this.viewBinding.eightDigitCodeInput).getEditText1().getText())));
        this.personalData.setNationalId(Coroutines.cleanNumeric(String.valueOf(((CusEditTextInput) this.viewBinding.nationalIdInput).getEditText1().getText())));
        this.personalData.setPostalCode(Coroutines.cleanNumeric(String.valueOf(((CusEditTextInput) this.viewBinding.postCodeInput).getEditText1().getText())));

        // Keep only URL-safe characters in the link
        String linkRaw = String.valueOf(((CusEditTextInput) this.viewBinding.linkInput).getEditText1().getText());
        String linkClean = StringUtils.B1(linkRaw).toString();
        String link = Pattern.compile("[^A-Za-z0-9:/?&=%._\\-]").matcher(linkClean).replaceAll("");
        this.personalData.linkPathAddress = link;

        // This repeats the tag read in onClick; a missing or non-Double tag saves a balance of 0.
        Object tag = ((CusEditTextInput) this.viewBinding.balanceInput).getEditText1().getTag();
        Double amountDebtor = (tag instanceof Double) ? (Double) tag : null;
        double amountDouble = amountDebtor != null ? amountDebtor.doubleValue() : 0.0;


        // Example: a tag of 2500.0 with creditor checked is stored as -2500.0, and with debtor
        // checked it stays 2500.0.
        try {
            // Creditor balances are stored as negative amounts
            if (((RadioButton) this.viewBinding.creditorRadio).isChecked()) {

                amountDouble = amountDouble * -1;
            }
        } catch (Exception ignored) {
        }
        this.personalData.hesabGhabli = amountDouble;
    }

    /** Fills the form with a stored person; the fields the form doesn't show are kept for the update. */
    public final void showPersonal(PersonalRecord person) {
        // The id is not copied, because onCreate already set it from the intent extra; the hidden
        // fields copied here survive into the update.
        personalData.idUser = person.idUser;
        personalData.codeArz = person.codeArz;
        personalData.latitude = person.latitude;
        personalData.longitude = person.longitude;
        personalData.setDes(person.getDes());
        personalData.setRndLog(person.getRndLog());
        ((CusEditTextInput) viewBinding.nameInput).getEditText1().setText(person.name);
        ((CusEditTextInput) viewBinding.addressInput).getEditText1().setText(person.getAddress());
        ((CusEditTextInput) viewBinding.telInput).getEditText1().setText(person.getTel());
        ((CusEditTextInput) viewBinding.mobileInput).getEditText1().setText(person.getMobile());
        ((CusEditTextInput) viewBinding.eightDigitCodeInput).getEditText1().setText(person.getCodeEghtesad());
        ((CusEditTextInput) viewBinding.nationalIdInput).getEditText1().setText(person.getCodeMeli());
        ((CusEditTextInput) viewBinding.postCodeInput).getEditText1().setText(person.getCodePost());
        ((CusEditTextInput) viewBinding.linkInput).getEditText1().setText(person.linkPathAddress);
        // The balance is shown without its sign, grouped with US separators, and the magnitude
        // also goes into the tag that onClick and readFormFields read. The sign moves to the
        // radios instead. Example: -1234567.0 shows "1,234,567", tags 1234567.0 and checks
        // creditor; 0 leaves both radios unchecked.
        double balance = person.hesabGhabli;
        ((CusEditTextInput) viewBinding.balanceInput).getEditText1().setText(new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(balance)));
        ((CusEditTextInput) viewBinding.balanceInput).getEditText1().setTag(Math.abs(balance));
        ((RadioButton) viewBinding.debtorRadio).setChecked(balance > 0);
        ((RadioButton) viewBinding.creditorRadio).setChecked(balance < 0);
    }

    /**
     * Builds a new picker fragment on each call, from onCreate in add mode and on every images
     * emission. The picker is seeded with the current attachmentList and placed in the image
     * frame. Its AppBridge callback holds a reference to this activity.
     */
    public final void showSelectionSheet() {
        // Create the image picker fragment
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();

        // Initialize with the current attachments
        imagePickerFragment.setImages(this.attachmentList);

        // Set callback listener to capture new paths selected
        imagePickerFragment.imageAdapter = new AppBridge(this, (byte) 25);

        // Insert the picker fragment into the image frame view
        FragmentManager supportFragmentManager = m();
        dp beginTransaction = new dp(supportFragmentManager);
        beginTransaction.h(((FrameLayout) this.viewBinding.imageFrame).getId(), imagePickerFragment);
        beginTransaction.d(false);
    }
}
