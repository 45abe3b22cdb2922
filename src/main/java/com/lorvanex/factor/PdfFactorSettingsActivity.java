/*
 * Runs an Android screen that edits one PdfPrintSettings object. onCreate builds the view binding,
 * routes switches and buttons back to this activity, observes eight LiveData states of
 * ThemeViewModel2 and starts an asynchronous load through that view model. Switch changes only
 * show, hide or enable parts of the form; nothing is written until saveFactor copies the form into
 * factorData and launches an update coroutine. factorType, taken from the factor_type extra,
 * decides which inputs are visible and which settings fields a save writes. binding must exist
 * before any other method touches the form, and reloadOnRestart and isSaving carry state between
 * calls.
 */
package com.lorvanex.factor;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorvanex.R;
import com.lorvanex.uncat.CusEditText;

import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.ActivitySettinPdfFacBinding;
import unnamed.AlertSnackbar;
import unnamed.BaseActivity;
import unnamed.BindingWatcher;
import androidx.lifecycle.MutableLiveData;
import unnamed.ButtonClickListener1;
import unnamed.ButtonClickListener2;
import unnamed.ButtonClickListener3;
import unnamed.ButtonClickListener4;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.DefaultDispatcherImpl;
import unnamed.Dispatchers;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.GeneratedComponentHolder;
import unnamed.ImageCropFragment;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.IoDispatcher;
import unnamed.LogoCallback;
import unnamed.MemberInjector;
import unnamed.MohrCallback;
import unnamed.ObserverWrapper2;
import unnamed.PdfPrintSettings;
import unnamed.RatingDialogFragment;
import unnamed.ResultUtils;
import unnamed.ScopeProducer;
import unnamed.SelectionGroup;
import unnamed.ServiceFactory;
import unnamed.SettingInfoCoroutine;
import unnamed.SettingInfoUpdater;
import unnamed.SettingsCallback;
import unnamed.SignatureDialog;
import unnamed.SignaturePadListener2;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.TagStore;
import unnamed.ThemeViewModel2;
import unnamed.TypedHolder;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

/**
 * Acts as its own listener for both switch changes and clicks, so onCheckedChanged and onClick
 * tell senders apart by comparing the sender with binding fields. generatedComponent, required by
 * GeneratedComponentHolder, hands out the component of the helper that getHelper creates on first
 * use.
 */
public final class PdfFactorSettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, GeneratedComponentHolder {
    /**
     * Assigned in the static block at the end of the class rather than in its declaration, so Java
     * does not treat it as a compile-time constant and other classes read its value at run time.
     * The value 0 is the type for which saveFactor copies no form field.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Created on first use by getHelper under lock. It is volatile so that a thread which reads it
     * as non-null also sees a fully constructed ActivityComponentManager, which the unlocked first
     * test in getHelper depends on.
     */
    public volatile ActivityComponentManager helper;
    /**
     * Null until onCreate has found every required view. Each method re-reads this field and calls
     * throwUninitializedPropertyAccessException while it is still null, so a form method called
     * before onCreate reaches the binding step fails instead of touching views.
     */
    public ActivitySettinPdfFacBinding binding;
    /**
     * Set to true only just before onClick starts the card screen, and cleared at the start of
     * loadFactor. onRestart therefore reloads the settings when the user comes back from that
     * screen, and otherwise leaves the form as it is.
     */
    public boolean reloadOnRestart;
    /**
     * Guard against overlapping saves: saveFactor returns at once while this is true. It is set
     * only after the type 1 title check passes, so a rejected attempt leaves it false and the user
     * can correct the title and try again.
     */
    public boolean isSaving;
    /**
     * Monitor for the synchronized block in getHelper; final, so every thread locks the same
     * object.
     */
    public final Object lock = new Object();
    public boolean pending = false;

    /**
     * Holder built in the constructor from the Kotlin class of ThemeViewModel2 and three
     * ScopeProducer instances tagged 0, 1 and 2; getViewModel reads it through getValue and casts
     * the result.
     */
    public final ApiHolder2 viewModel;
    /**
     * Defaults to 1 and is replaced in onCreate only when the launching intent carries
     * factor_type. The value 4 switches the form to the textPishFactor inputs and fields, 1 turns
     * on the title check and the textPublicFactor fields, and 0 makes saveFactor copy nothing.
     */
    public int factorType;
    /**
     * Target of saveFactor: each save writes form values into this object and passes it to
     * SettingInfoUpdater. It starts as a new PdfPrintSettings with whatever defaults that class
     * gives.
     */
    public PdfPrintSettings factorData;

    /**
     * Runs before onCreate, so nothing here may touch views or the binding. It only registers the
     * member injector, builds the view model holder and sets the defaults that the intent extras
     * may later override.
     */
    public PdfFactorSettingsActivity() {
        registerInjector(new MemberInjector(this, (byte) 23));
        // The producer tagged 0 is made first but passed in third position, between the producers
        // tagged 1 and 2, so any change to the parameter order of ApiHolder2 has to keep this
        // mapping.
        ScopeProducer factoryProducer = new ScopeProducer(this, (byte) 0);
        viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.getOrCreateKotlinClass(ThemeViewModel2.class), new ScopeProducer(this, (byte) 1), factoryProducer, new ScopeProducer(this, (byte) 2));
        // Default for an intent without a factor_type extra; with 1, saveFactor also demands a
        // non-blank title.
        this.factorType = 1;
        this.factorData = new PdfPrintSettings();
    }

    /**
     * Called from onCheckedChanged when switchCard flips. true sets cardSection to visibility 0
     * (VISIBLE) and false to 8 (GONE). A GONE view takes no space and receives no touches, so
     * hiding the section also stops the clicks that open the card screen.
     */
    public final void setCardSectionVisible(boolean visible) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (visible) {
            // The null check, repeated before every binding use in this class, calls
            // throwUninitializedPropertyAccessException with the property name. The throw null
            // after it only tells the compiler that the branch ends; if that call ever returned,
            // throw null would raise a NullPointerException.
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.cardSection.setVisibility(0);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.cardSection.setVisibility(8);
        }
    }

    /**
     * This shows or hides the logo section with the same VISIBLE/GONE rule, and is driven by
     * switchLogo.
     */
    public final void setLogoSectionVisible(boolean visible) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (visible) {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.logoSection.setVisibility(0);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.logoSection.setVisibility(8);
        }
    }

    /**
     * Places a new ImageCropFragment in the frm_img_logo container. The fragment gets the
     * entekhab_logo string under name, file_logo under params_file_name, and a LogoCallback bound
     * to this activity. It runs once, near the end of onCreate, after the binding is set.
     */
    public final void showLogoFragment() {
        String title = this.getString(R.string.entekhab_logo);
        // getClass on the result works as a null check: a null string throws NullPointerException
        // here instead of being put into the bundle.
        title.getClass();
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        // The bundle values that differ from showMohrFragment are only file_logo and the title
        // string; the key names are the same in both methods.
        bundle.putString("params_file_name", "file_logo");
        bundle.putString("name", title);
        fragment.setArguments(bundle);
        // The callback is assigned to a public field after construction instead of going into the
        // bundle, so the fragment reaches this activity through the LogoCallback object.
        fragment.callback = new LogoCallback(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        // The transaction is built on the support FragmentManager and finished with d(false).
        // frm_img_logo must be the same ID that onCreate checks for, or the target container would
        // not exist.
        transaction.replace(R.id.frm_img_logo, fragment);
        transaction.d(false);
    }

    /**
     * Same steps as showLogoFragment, with entekhab_mohr as title, file_mohr as params_file_name,
     * MohrCallback as callback and frm_mohr as container. A change to one of the two methods
     * usually needs the same change in the other.
     */
    public final void showMohrFragment() {
        String title = this.getString(R.string.entekhab_mohr);
        title.getClass();
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle bundle = new Bundle();
        bundle.putString("params_file_name", "file_mohr");
        bundle.putString("name", title);
        fragment.setArguments(bundle);
        fragment.callback = new MohrCallback(this);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        // frm_mohr, like frm_img_logo, is checked by the onCreate lookup chain but not kept in the
        // binding; that check is what guarantees this container exists.
        transaction.replace(R.id.frm_mohr, fragment);
        transaction.d(false);
    }

    /**
     * Delegates to the helper, creating it on the first call through getHelper, so it never works
     * on a null helper even before onCreate.
     */
    @Override
    public final Object generatedComponent() {
        return this.getHelper().generatedComponent();
    }

    /**
     * Wraps the factory from the superclass with ResultUtils.createFactory, passing this activity
     * along, instead of replacing it.
     */
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Shared by the seven switches registered in onCreate. Branches compare identity with binding
     * fields, the first match wins, and any other button does nothing. CompoundButton calls this
     * only when the checked state really changes, including through setChecked, so setting a
     * switch to the value it already has does not touch its section.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Null check on the sender; a null button throws NullPointerException before the binding
        // is read.
        button.getClass();
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // switchPublicDes enables or disables textPublicFactor. In type 4 that input is hidden in
        // onCreate, but this call still changes its enabled state and colour.
        if (button == binding1.switchPublicDes) {
            this.setPrimaryButtonEnabled(checked);
        } else if (button == binding1.switchSerial) {
            this.setTitleSectionVisible(checked);
        } else if (button == binding1.switchSignature) {
            this.setSignatureSectionVisible(checked);
        } else if (button == binding1.switchLogo) {
            this.setLogoSectionVisible(checked);
        } else if (button == binding1.switchDes) {
            this.setPreviewSectionVisible(checked);
        } else if (button == binding1.switchMande) {
            // switchMande only enables or disables checkMande and leaves it visible. saveFactor
            // still reads the checked state of checkMande while it is disabled, and in type 4
            // onCreate hides both controls.
            binding1.checkMande.setEnabled(checked);
        } else if (button == binding1.switchCard) {
            this.setCardSectionVisible(checked);
        }
    }

    /**
     * Click handler for btnSave, btnAddSignature, cardSection, btnRating and tvShowMore, which
     * onCreate registers with this activity. btnSettings, btnOpenSettings, btnHelp and btnDelete
     * get their own listener objects and never arrive here.
     */
    @Override
    public void onClick(View view) {
        view.getClass();
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The save goes through saveFactor, which rejects a blank title for type 1 and ignores the
        // tap while an earlier save has isSaving set.
        if (view == binding1.btnSave) {
            this.saveFactor();
        } else if (view == binding1.btnAddSignature) {
            String title = this.getString(R.string.emza_konid);
            title.getClass();
            // The signature dialog gets the emza_konid string under the name key, like the image
            // fragments, and a SignaturePadListener2 bound to this activity. It is shown on the
            // support FragmentManager with the tag fragment_signature.
            SignatureDialog signatureDialog = new SignatureDialog();
            Bundle bundle = new Bundle();
            bundle.putString("name", title);
            signatureDialog.setArguments(bundle);
            signatureDialog.callback = new SignaturePadListener2(this);
            signatureDialog.show(this.getSupportFragmentManager(), "fragment_signature");
        } else if (view == binding1.cardSection) {
            ActivitySettinPdfFacBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The intent is built from the root view's context. reloadOnRestart is set before
            // startActivity, so that onRestart, which runs when the user comes back, calls
            // loadFactor.
            Context context = binding2.root.getContext();
            Intent intent = new Intent(context, AcShowCard.class);
            this.reloadOnRestart = true;
            this.startActivity(intent);
        } else if (view == binding1.btnRating) {
            // setCancelable(true) lets the user dismiss the rating dialog without choosing. Its
            // presenter holder is a TypedHolder tagged 26 wrapping this activity, and the dialog
            // is shown with the tag comme1.
            RatingDialogFragment ratingDialog = new RatingDialogFragment();
            ratingDialog.setCancelable(true);
            ratingDialog.presenterHolder = new TypedHolder(this, (byte) 26);
            ratingDialog.show(this.getSupportFragmentManager(), "comme1");
        } else if (view == binding1.tvShowMore) {
            ((TextView) view).setVisibility(8);
            // tvShowMore was hidden just above, so this reveal happens once per screen: the
            // more-details area replaces the link that opened it.
            ActivitySettinPdfFacBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.moreDetails.setVisibility(0);
        }
    }

    /**
     * The steps run in a fixed order: theme, base creation, inflation and binding, content view,
     * insets and bar styling, intent extras, listeners, type-specific visibility, LiveData
     * observers, image fragments and finally the first load. Every step after the binding depends
     * on it, and loadFactor runs last, when the observers already exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before onCreateBase and before inflation, because views resolve their
        // attributes from the theme that is in force when they are inflated.
        this.setTheme(R.style.SettingsFacebookTheme);
        // onCreateBase calls super.onCreate and then d() on the helper, which also creates the
        // helper if nothing has asked for it yet.
        this.onCreateBase(savedInstanceState);
        ViewFinder.prepare(this);
        // Inflated with no parent and attachToRoot false, so the inflated root itself is returned.
        // It is later cast to LinearLayout, so the root of the layout must be a LinearLayout.
        View view = this.getLayoutInflater().inflate(R.layout.activity_settin_pdf_fac, null, false);
        // i always holds the ID about to be looked up. When a lookup returns null, control falls
        // out of every nested if to the fail call after the chain, which names that resource; for
        // example, a missing barrier leaves i at bar_emza.
        int i = R.id.bar_emza;
        // Some views, such as this barrier, are only checked for presence and then dropped. The
        // binding constructor takes only the views that are assigned to locals.
        if (((Barrier) ViewFinder.findView(view, R.id.bar_emza)) != null) {
            i = R.id.btn_add_siantset;
            // Each cast assumes the layout declares the expected widget class. A view with the
            // right ID but another class throws ClassCastException here and never reaches the
            // missing-view message.
            MaterialButton btnAddSiantset = (MaterialButton) ViewFinder.findView(view, R.id.btn_add_siantset);
            if (btnAddSiantset != null) {
                i = R.id.btn_sabt;
                MaterialButton btnSabt = (MaterialButton) ViewFinder.findView(view, R.id.btn_sabt);
                if (btnSabt != null) {
                    i = R.id.btn_snd_code_remomve;
                    MaterialButton btnSndCodeRemomve = (MaterialButton) ViewFinder.findView(view, R.id.btn_snd_code_remomve);
                    if (btnSndCodeRemomve != null) {
                        i = R.id.card_theme_settings;
                        MaterialCardView cardThemeSettings = (MaterialCardView) ViewFinder.findView(view, R.id.card_theme_settings);
                        if (cardThemeSettings != null) {
                            i = R.id.check_logo;
                            MaterialSwitch checkLogo = (MaterialSwitch) ViewFinder.findView(view, R.id.check_logo);
                            if (checkLogo != null) {
                                i = R.id.chek_cart;
                                MaterialSwitch chekCart = (MaterialSwitch) ViewFinder.findView(view, R.id.chek_cart);
                                if (chekCart != null) {
                                    i = R.id.chek_des;
                                    MaterialSwitch chekDes = (MaterialSwitch) ViewFinder.findView(view, R.id.chek_des);
                                    if (chekDes != null) {
                                        i = R.id.chek_mande_settingg;
                                        CheckBox chekMandeSettingg = (CheckBox) ViewFinder.findView(view, R.id.chek_mande_settingg);
                                        if (chekMandeSettingg != null) {
                                            i = R.id.chek_pardakt_settingg;
                                            CheckBox chekPardaktSettingg = (CheckBox) ViewFinder.findView(view, R.id.chek_pardakt_settingg);
                                            if (chekPardaktSettingg != null) {
                                                i = R.id.chek_serial;
                                                MaterialSwitch chekSerial = (MaterialSwitch) ViewFinder.findView(view, R.id.chek_serial);
                                                if (chekSerial != null) {
                                                    i = R.id.chek_show_code_em;
                                                    CheckBox chekShowCodeEm = (CheckBox) ViewFinder.findView(view, R.id.chek_show_code_em);
                                                    if (chekShowCodeEm != null) {
                                                        i = R.id.chek_show_des_public;
                                                        CheckBox chekShowDesPublic = (CheckBox) ViewFinder.findView(view, R.id.chek_show_des_public);
                                                        if (chekShowDesPublic != null) {
                                                            i = R.id.chek_show_des_this_is_fact;
                                                            CheckBox chekShowDesThisIsFact = (CheckBox) ViewFinder.findView(view, R.id.chek_show_des_this_is_fact);
                                                            if (chekShowDesThisIsFact != null) {
                                                                i = R.id.chek_show_foroshande;
                                                                CheckBox chekShowForoshande = (CheckBox) ViewFinder.findView(view, R.id.chek_show_foroshande);
                                                                if (chekShowForoshande != null) {
                                                                    i = R.id.chek_show_frm;
                                                                    CheckBox chekShowFrm = (CheckBox) ViewFinder.findView(view, R.id.chek_show_frm);
                                                                    if (chekShowFrm != null) {
                                                                        i = R.id.chek_show_horof;
                                                                        CheckBox chekShowHorof = (CheckBox) ViewFinder.findView(view, R.id.chek_show_horof);
                                                                        if (chekShowHorof != null) {
                                                                            i = R.id.chek_show_moshtari_emza;
                                                                            CheckBox chekShowMoshtariEmza = (CheckBox) ViewFinder.findView(view, R.id.chek_show_moshtari_emza);
                                                                            if (chekShowMoshtariEmza != null) {
                                                                                i = R.id.chek_sianture;
                                                                                MaterialSwitch chekSianture = (MaterialSwitch) ViewFinder.findView(view, R.id.chek_sianture);
                                                                                if (chekSianture != null) {
                                                                                    i = R.id.edt_addres;
                                                                                    CusEditText edtAddres = (CusEditText) ViewFinder.findView(view, R.id.edt_addres);
                                                                                    if (edtAddres != null) {
                                                                                        i = R.id.edt_code_eght_setpdf;
                                                                                        CusEditText edtCodeEghtSetpdf = (CusEditText) ViewFinder.findView(view, R.id.edt_code_eght_setpdf);
                                                                                        if (edtCodeEghtSetpdf != null) {
                                                                                            i = R.id.edt_des_dialog_pdf;
                                                                                            CusEditText edtDesDialogPdf = (CusEditText) ViewFinder.findView(view, R.id.edt_des_dialog_pdf);
                                                                                            if (edtDesDialogPdf != null) {
                                                                                                i = R.id.edt_des_pish_dialog_pdf;
                                                                                                CusEditText edtDesPishDialogPdf = (CusEditText) ViewFinder.findView(view, R.id.edt_des_pish_dialog_pdf);
                                                                                                if (edtDesPishDialogPdf != null) {
                                                                                                    i = R.id.edt_des_title_pdf;
                                                                                                    CusEditText edtDesTitlePdf = (CusEditText) ViewFinder.findView(view, R.id.edt_des_title_pdf);
                                                                                                    if (edtDesTitlePdf != null) {
                                                                                                        i = R.id.edt_head_title;
                                                                                                        CusEditText edtHeadTitle = (CusEditText) ViewFinder.findView(view, R.id.edt_head_title);
                                                                                                        if (edtHeadTitle != null) {
                                                                                                            i = R.id.edt_meli_setpdf;
                                                                                                            CusEditText edtMeliSetpdf = (CusEditText) ViewFinder.findView(view, R.id.edt_meli_setpdf);
                                                                                                            if (edtMeliSetpdf != null) {
                                                                                                                i = R.id.edt_mobi;
                                                                                                                CusEditText edtMobi = (CusEditText) ViewFinder.findView(view, R.id.edt_mobi);
                                                                                                                if (edtMobi != null) {
                                                                                                                    i = R.id.edt_name_froshande;
                                                                                                                    CusEditText edtNameFroshande = (CusEditText) ViewFinder.findView(view, R.id.edt_name_froshande);
                                                                                                                    if (edtNameFroshande != null) {
                                                                                                                        i = R.id.edt_num_serial;
                                                                                                                        CusEditText edtNumSerial = (CusEditText) ViewFinder.findView(view, R.id.edt_num_serial);
                                                                                                                        if (edtNumSerial != null) {
                                                                                                                            i = R.id.edt_onvan_froshande;
                                                                                                                            CusEditText edtOnvanFroshande = (CusEditText) ViewFinder.findView(view, R.id.edt_onvan_froshande);
                                                                                                                            if (edtOnvanFroshande != null) {
                                                                                                                                i = R.id.edt_onvan_moshtar;
                                                                                                                                CusEditText edtOnvanMoshtar = (CusEditText) ViewFinder.findView(view, R.id.edt_onvan_moshtar);
                                                                                                                                if (edtOnvanMoshtar != null) {
                                                                                                                                    i = R.id.edt_post_setpdf;
                                                                                                                                    CusEditText edtPostSetpdf = (CusEditText) ViewFinder.findView(view, R.id.edt_post_setpdf);
                                                                                                                                    if (edtPostSetpdf != null) {
                                                                                                                                        i = R.id.edt_tel;
                                                                                                                                        CusEditText edtTel = (CusEditText) ViewFinder.findView(view, R.id.edt_tel);
                                                                                                                                        if (edtTel != null) {
                                                                                                                                            i = R.id.edt_title_pdf;
                                                                                                                                            CusEditText edtTitlePdf = (CusEditText) ViewFinder.findView(view, R.id.edt_title_pdf);
                                                                                                                                            if (edtTitlePdf != null) {
                                                                                                                                                i = R.id.frm_img_logo;
                                                                                                                                                // frm_img_logo is only checked, not kept.
                                                                                                                                                // showLogoFragment later uses the same ID as its
                                                                                                                                                // fragment container, so this check ensures the
                                                                                                                                                // container exists before the transaction runs.
                                                                                                                                                if (((FrameLayout) ViewFinder.findView(view, R.id.frm_img_logo)) != null) {
                                                                                                                                                    i = R.id.frm_mohr;
                                                                                                                                                    if (((FrameLayout) ViewFinder.findView(view, R.id.frm_mohr)) != null) {
                                                                                                                                                        i = R.id.guideline28;
                                                                                                                                                        // guideline28 and the scroll view below are never
                                                                                                                                                        // touched by the code, yet if one is missing
                                                                                                                                                        // onCreate still ends at the fail call.
                                                                                                                                                        if (((Guideline) ViewFinder.findView(view, R.id.guideline28)) != null) {
                                                                                                                                                            i = R.id.img_back_invoice_settings;
                                                                                                                                                            AppCompatImageView imgBackInvoiceSettings = (AppCompatImageView) ViewFinder.findView(view, R.id.img_back_invoice_settings);
                                                                                                                                                            if (imgBackInvoiceSettings != null) {
                                                                                                                                                                i = R.id.img_del_emza;
                                                                                                                                                                AppCompatImageView imgDelEmza = (AppCompatImageView) ViewFinder.findView(view, R.id.img_del_emza);
                                                                                                                                                                if (imgDelEmza != null) {
                                                                                                                                                                    i = R.id.img_siante_setting;
                                                                                                                                                                    ImageView imgSianteSetting = (ImageView) ViewFinder.findView(view, R.id.img_siante_setting);
                                                                                                                                                                    if (imgSianteSetting != null) {
                                                                                                                                                                        i = R.id.lyr_removecode;
                                                                                                                                                                        MaterialCardView lyrRemovecode = (MaterialCardView) ViewFinder.findView(view, R.id.lyr_removecode);
                                                                                                                                                                        if (lyrRemovecode != null) {
                                                                                                                                                                            i = R.id.lyr_set_fact_forosh;
                                                                                                                                                                            LinearLayout lyrSetFactForosh = (LinearLayout) ViewFinder.findView(view, R.id.lyr_set_fact_forosh);
                                                                                                                                                                            if (lyrSetFactForosh != null) {
                                                                                                                                                                                i = R.id.lyr_sho_logo;
                                                                                                                                                                                ConstraintLayout lyrShoLogo = (ConstraintLayout) ViewFinder.findView(view, R.id.lyr_sho_logo);
                                                                                                                                                                                if (lyrShoLogo != null) {
                                                                                                                                                                                    i = R.id.lyr_sho_snature_;
                                                                                                                                                                                    ConstraintLayout lyrShoSnature = (ConstraintLayout) ViewFinder.findView(view, R.id.lyr_sho_snature_);
                                                                                                                                                                                    if (lyrShoSnature != null) {
                                                                                                                                                                                        i = R.id.lyr_show_desf;
                                                                                                                                                                                        ConstraintLayout lyrShowDesf = (ConstraintLayout) ViewFinder.findView(view, R.id.lyr_show_desf);
                                                                                                                                                                                        if (lyrShowDesf != null) {
                                                                                                                                                                                            i = R.id.lyr_show_serial;
                                                                                                                                                                                            ConstraintLayout lyrShowSerial = (ConstraintLayout) ViewFinder.findView(view, R.id.lyr_show_serial);
                                                                                                                                                                                            if (lyrShowSerial != null) {
                                                                                                                                                                                                i = R.id.more_det_settpdf;
                                                                                                                                                                                                LinearLayout moreDetSettpdf = (LinearLayout) ViewFinder.findView(view, R.id.more_det_settpdf);
                                                                                                                                                                                                if (moreDetSettpdf != null) {
                                                                                                                                                                                                    i = R.id.scrl_Settin_pdf;
                                                                                                                                                                                                    if (((ScrollView) ViewFinder.findView(view, R.id.scrl_Settin_pdf)) != null) {
                                                                                                                                                                                                        i = R.id.textView53;
                                                                                                                                                                                                        // The plain text views checked from here on that are
                                                                                                                                                                                                        // not assigned to locals are required only for the
                                                                                                                                                                                                        // layout to count as complete; they are not passed
                                                                                                                                                                                                        // to the binding.
                                                                                                                                                                                                        if (((TextView) ViewFinder.findView(view, R.id.textView53)) != null) {
                                                                                                                                                                                                            i = R.id.textView55;
                                                                                                                                                                                                            if (((TextView) ViewFinder.findView(view, R.id.textView55)) != null) {
                                                                                                                                                                                                                i = R.id.tv_addres;
                                                                                                                                                                                                                if (((TextView) ViewFinder.findView(view, R.id.tv_addres)) != null) {
                                                                                                                                                                                                                    i = R.id.tv_card_num_settingg;
                                                                                                                                                                                                                    TextView tvCardNumSettingg = (TextView) ViewFinder.findView(view, R.id.tv_card_num_settingg);
                                                                                                                                                                                                                    if (tvCardNumSettingg != null) {
                                                                                                                                                                                                                        i = R.id.tv_date_remove;
                                                                                                                                                                                                                        TextView tvDateRemove = (TextView) ViewFinder.findView(view, R.id.tv_date_remove);
                                                                                                                                                                                                                        if (tvDateRemove != null) {
                                                                                                                                                                                                                            i = R.id.tv_defualt;
                                                                                                                                                                                                                            TextView tvDefualt = (TextView) ViewFinder.findView(view, R.id.tv_defualt);
                                                                                                                                                                                                                            if (tvDefualt != null) {
                                                                                                                                                                                                                                i = R.id.tv_kharid_info;
                                                                                                                                                                                                                                TextView tvKharidInfo = (TextView) ViewFinder.findView(view, R.id.tv_kharid_info);
                                                                                                                                                                                                                                if (tvKharidInfo != null) {
                                                                                                                                                                                                                                    i = R.id.tv_set_o_pdf;
                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf)) != null) {
                                                                                                                                                                                                                                        i = R.id.tv_set_o_pdf11;
                                                                                                                                                                                                                                        if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf11)) != null) {
                                                                                                                                                                                                                                            i = R.id.tv_set_o_pdf2;
                                                                                                                                                                                                                                            if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf2)) != null) {
                                                                                                                                                                                                                                                i = R.id.tv_set_o_pdf3;
                                                                                                                                                                                                                                                TextView tvSetOPdf3 = (TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf3);
                                                                                                                                                                                                                                                if (tvSetOPdf3 != null) {
                                                                                                                                                                                                                                                    i = R.id.tv_set_o_pdf4;
                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf4)) != null) {
                                                                                                                                                                                                                                                        i = R.id.tv_set_o_pdf5;
                                                                                                                                                                                                                                                        if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf5)) != null) {
                                                                                                                                                                                                                                                            i = R.id.tv_set_o_pdf6;
                                                                                                                                                                                                                                                            if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf6)) != null) {
                                                                                                                                                                                                                                                                i = R.id.tv_set_o_pdf8;
                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdf8)) != null) {
                                                                                                                                                                                                                                                                    i = R.id.tv_set_o_pdfS;
                                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findView(view, R.id.tv_set_o_pdfS)) != null) {
                                                                                                                                                                                                                                                                        i = R.id.tv_show_detail_se2;
                                                                                                                                                                                                                                                                        TextView tvShowDetailSe2 = (TextView) ViewFinder.findView(view, R.id.tv_show_detail_se2);
                                                                                                                                                                                                                                                                        if (tvShowDetailSe2 != null) {
                                                                                                                                                                                                                                                                            i = R.id.tv_tel;
                                                                                                                                                                                                                                                                            if (((TextView) ViewFinder.findView(view, R.id.tv_tel)) != null) {
                                                                                                                                                                                                                                                                                i = R.id.tv_tel2;
                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.findView(view, R.id.tv_tel2)) != null) {
                                                                                                                                                                                                                                                                                    // The argument order must match the binding
                                                                                                                                                                                                                                                                                    // constructor: the root first, then the kept views
                                                                                                                                                                                                                                                                                    // in the order they were found. The root cast
                                                                                                                                                                                                                                                                                    // assumes the top view of the inflated layout is a
                                                                                                                                                                                                                                                                                    // LinearLayout.
                                                                                                                                                                                                                                                                                    this.binding = new ActivitySettinPdfFacBinding((LinearLayout) view, btnAddSiantset, btnSabt, btnSndCodeRemomve, cardThemeSettings, checkLogo, chekCart, chekDes, chekMandeSettingg, chekPardaktSettingg, chekSerial, chekShowCodeEm, chekShowDesPublic, chekShowDesThisIsFact, chekShowForoshande, chekShowFrm, chekShowHorof, chekShowMoshtariEmza, chekSianture, edtAddres, edtCodeEghtSetpdf, edtDesDialogPdf, edtDesPishDialogPdf, edtDesTitlePdf, edtHeadTitle, edtMeliSetpdf, edtMobi, edtNameFroshande, edtNumSerial, edtOnvanFroshande, edtOnvanMoshtar, edtPostSetpdf, edtTel, edtTitlePdf, imgBackInvoiceSettings, imgDelEmza, imgSianteSetting, lyrRemovecode, lyrSetFactForosh, lyrShoLogo, lyrShoSnature, lyrShowDesf, lyrShowSerial, moreDetSettpdf, tvCardNumSettingg, tvDateRemove, tvDefualt, tvKharidInfo, tvSetOPdf3, tvShowDetailSe2);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding1 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding1 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // The root becomes the content view only after every
                                                                                                                                                                                                                                                                                    // required view was found, so a layout with a
                                                                                                                                                                                                                                                                                    // missing view is never shown.
                                                                                                                                                                                                                                                                                    this.setContentView(binding1.root);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding2 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding2 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    LinearLayout root = binding2.root;
                                                                                                                                                                                                                                                                                    // The insets listener is an ErrorReporter instance
                                                                                                                                                                                                                                                                                    // tagged 9, attached to the root through
                                                                                                                                                                                                                                                                                    // ViewCompat.setOnApplyWindowInsetsListener.
                                                                                                                                                                                                                                                                                    ErrorReporter insetsListener = new ErrorReporter((byte) 9);
                                                                                                                                                                                                                                                                                    WeakHashMap tags = TagStore.tags;
                                                                                                                                                                                                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                                                                                                                                                                                                                                                                                    // getDecorView is called only for its side effect,
                                                                                                                                                                                                                                                                                    // and the result is discarded. On Android this call
                                                                                                                                                                                                                                                                                    // makes sure the window's decor exists before a
                                                                                                                                                                                                                                                                                    // controller works with the window.
                                                                                                                                                                                                                                                                                    Window window = this.getWindow();
                                                                                                                                                                                                                                                                                    this.getWindow().getDecorView();
                                                                                                                                                                                                                                                                                    DateUtils windowController;

                                                                                                                                                                                                                                                                                    // Picks one of three window controllers by SDK
                                                                                                                                                                                                                                                                                    // level, newest first. A device on API 33 fails the
                                                                                                                                                                                                                                                                                    // VANILLA_ICE_CREAM (35) test, passes the R (30)
                                                                                                                                                                                                                                                                                    // test and gets InsetsControllerApi30; API 29 falls
                                                                                                                                                                                                                                                                                    // through to WindowUiController.
                                                                                                                                                                                                                                                                                    int sdkInt = Build.VERSION.SDK_INT;

                                                                                                                                                                                                                                                                                    if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                                                                                                                                                                                                                                                        windowController = new InsetsControllerApi35(window);
                                                                                                                                                                                                                                                                                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                                                                                                                                                                                                                                                                                        windowController = new InsetsControllerApi30(window);
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        windowController = new WindowUiController(window);
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Both calls go through the DateUtils type, so
                                                                                                                                                                                                                                                                                    // whichever controller was picked receives the same
                                                                                                                                                                                                                                                                                    // two requests with true.
                                                                                                                                                                                                                                                                                    windowController.setLightNavigationBar(true);
                                                                                                                                                                                                                                                                                    windowController.setLightStatusBar(true);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding3 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding3 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL,
                                                                                                                                                                                                                                                                                    // so the whole form is laid out right to left
                                                                                                                                                                                                                                                                                    // regardless of the device locale.
                                                                                                                                                                                                                                                                                    binding3.root.setLayoutDirection(1);
                                                                                                                                                                                                                                                                                    // With no intent or no extras both reads are
                                                                                                                                                                                                                                                                                    // skipped, and factorType keeps its constructor
                                                                                                                                                                                                                                                                                    // default of 1.
                                                                                                                                                                                                                                                                                    Intent intent = this.getIntent();
                                                                                                                                                                                                                                                                                    if (intent != null) {
                                                                                                                                                                                                                                                                                        BaseBundle extras = intent.getExtras();
                                                                                                                                                                                                                                                                                        if (extras != null) {
                                                                                                                                                                                                                                                                                            // containsKey is checked first because getInt
                                                                                                                                                                                                                                                                                            // returns 0 for a missing key, and 0 would make
                                                                                                                                                                                                                                                                                            // saveFactor skip every field. With the check, an
                                                                                                                                                                                                                                                                                            // intent without factor_type keeps type 1.
                                                                                                                                                                                                                                                                                            if (extras.containsKey("factor_type")) {
                                                                                                                                                                                                                                                                                                this.factorType = extras.getInt("factor_type");
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            if (extras.containsKey("id_obj")) {
                                                                                                                                                                                                                                                                                                extras.getLong("id_obj", 0L);
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding4 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding4 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // ButtonClickListener1 to ButtonClickListener4 each
                                                                                                                                                                                                                                                                                    // wrap this activity; the action each one runs is
                                                                                                                                                                                                                                                                                    // defined in its own class, not in onClick.
                                                                                                                                                                                                                                                                                    binding4.btnSettings.setOnClickListener(new ButtonClickListener1(this));
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding5 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding5 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding5.btnOpenSettings.setOnClickListener(new ButtonClickListener2(this));
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding6 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding6 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Seven switches are routed to onCheckedChanged. The
                                                                                                                                                                                                                                                                                    // casts only pick the listener interface, because
                                                                                                                                                                                                                                                                                    // this activity implements both
                                                                                                                                                                                                                                                                                    // CompoundButton.OnCheckedChangeListener and
                                                                                                                                                                                                                                                                                    // View.OnClickListener.
                                                                                                                                                                                                                                                                                    binding6.switchPublicDes.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding7 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding7 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding7.switchMande.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding8 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding8 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding8.switchSerial.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding9 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding9 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding9.switchSignature.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding10 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding10 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding10.switchDes.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding11 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding11 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding11.switchLogo.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding12 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding12 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding12.switchCard.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding13 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding13 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // textStartSerial gets its own watcher.
                                                                                                                                                                                                                                                                                    binding13.textStartSerial.addTextChangedListener(new BindingWatcher(this, (byte) 4));
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding14 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding14 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // btnSave, btnAddSignature, cardSection, btnRating
                                                                                                                                                                                                                                                                                    // and tvShowMore all share onClick, which tells them
                                                                                                                                                                                                                                                                                    // apart by identity.
                                                                                                                                                                                                                                                                                    binding14.btnSave.setOnClickListener((View.OnClickListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding15 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding15 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding15.btnAddSignature.setOnClickListener((View.OnClickListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding16 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding16 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding16.cardSection.setOnClickListener((View.OnClickListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding17 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding17 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding17.btnRating.setOnClickListener((View.OnClickListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding18 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding18 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding18.btnHelp.setOnClickListener(new ButtonClickListener3(this));
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding19 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding19 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding19.tvShowMore.setOnClickListener((View.OnClickListener) this);
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding20 = this.binding;
                                                                                                                                                                                                                                                                                    if (binding20 == null) {
                                                                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    binding20.btnDelete.setOnClickListener(new ButtonClickListener4(this));
                                                                                                                                                                                                                                                                                    // The back callback is registered with this activity
                                                                                                                                                                                                                                                                                    // as lifecycle owner, so the dispatcher uses it only
                                                                                                                                                                                                                                                                                    // while the activity is at least started and removes
                                                                                                                                                                                                                                                                                    // it when the activity is destroyed. The back action
                                                                                                                                                                                                                                                                                    // itself belongs to SelectionGroup tagged 9.
                                                                                                                                                                                                                                                                                    this.getOnBackPressedDispatcher().addCallback(this, new SelectionGroup(this, (byte) 9));
                                                                                                                                                                                                                                                                                    // Type-specific layout. Type 4 hides
                                                                                                                                                                                                                                                                                    // textPublicFactor, checkMande, switchMande,
                                                                                                                                                                                                                                                                                    // tvSetOPdf3 and textSarbarg and shows
                                                                                                                                                                                                                                                                                    // textPishFactor. Every other type, including 0 and
                                                                                                                                                                                                                                                                                    // 1, shows textPublicFactor, hides textPishFactor
                                                                                                                                                                                                                                                                                    // and leaves the other four as the layout declares
                                                                                                                                                                                                                                                                                    // them.
                                                                                                                                                                                                                                                                                    int type = this.factorType;
                                                                                                                                                                                                                                                                                    ActivitySettinPdfFacBinding binding21 = this.binding;
                                                                                                                                                                                                                                                                                    if (type == 4) {
                                                                                                                                                                                                                                                                                        if (binding21 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        binding21.textPublicFactor.setVisibility(8);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding22 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding22 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // textPishFactor is shown only for type 4, yet
                                                                                                                                                                                                                                                                                        // saveFactor reads its text for every non-zero type.
                                                                                                                                                                                                                                                                                        binding22.textPishFactor.setVisibility(0);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding23 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding23 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // Hiding checkMande and switchMande does not stop
                                                                                                                                                                                                                                                                                        // saveFactor from reading them: for type 4,
                                                                                                                                                                                                                                                                                        // isShowMandeAzGhabl and isShowPayAndMande are still
                                                                                                                                                                                                                                                                                        // written from their current states.
                                                                                                                                                                                                                                                                                        binding23.checkMande.setVisibility(8);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding24 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding24 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        binding24.switchMande.setVisibility(8);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding25 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding25 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        binding25.tvSetOPdf3.setVisibility(8);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding26 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding26 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        binding26.textSarbarg.setVisibility(8);
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        if (binding21 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        // For every other type textPublicFactor is shown,
                                                                                                                                                                                                                                                                                        // but only type 1 saves its text, as
                                                                                                                                                                                                                                                                                        // desPublicFactor.
                                                                                                                                                                                                                                                                                        binding21.textPublicFactor.setVisibility(0);
                                                                                                                                                                                                                                                                                        ActivitySettinPdfFacBinding binding22 = this.binding;
                                                                                                                                                                                                                                                                                        if (binding22 == null) {
                                                                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        binding22.textPishFactor.setVisibility(8);
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Eight view model states are observed with this
                                                                                                                                                                                                                                                                                    // activity as lifecycle owner. LiveData delivers
                                                                                                                                                                                                                                                                                    // values only while the activity is at least started
                                                                                                                                                                                                                                                                                    // and removes the observers on destroy; a state that
                                                                                                                                                                                                                                                                                    // already holds a value is delivered once the
                                                                                                                                                                                                                                                                                    // activity starts.
                                                                                                                                                                                                                                                                                    MutableLiveData borderState = this.getViewModel().borderState;
                                                                                                                                                                                                                                                                                    // The SettingsCallback tag is what tells the
                                                                                                                                                                                                                                                                                    // handlers apart, so each tag must stay with its
                                                                                                                                                                                                                                                                                    // state: border 0, spacing 1, surface 2, shadow 3,
                                                                                                                                                                                                                                                                                    // size 4, font 5, color 6, radius 7. Every
                                                                                                                                                                                                                                                                                    // ObserverWrapper2 uses tag 0.
                                                                                                                                                                                                                                                                                    SettingsCallback borderCallback = new SettingsCallback(this, (byte) 0);
                                                                                                                                                                                                                                                                                    borderState.observe(this, new ObserverWrapper2(borderCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData spacingState = this.getViewModel().spacingState;
                                                                                                                                                                                                                                                                                    SettingsCallback spacingCallback = new SettingsCallback(this, (byte) 1);
                                                                                                                                                                                                                                                                                    spacingState.observe(this, new ObserverWrapper2(spacingCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData surfaceState = this.getViewModel().surfaceState;
                                                                                                                                                                                                                                                                                    SettingsCallback surfaceCallback = new SettingsCallback(this, (byte) 2);
                                                                                                                                                                                                                                                                                    surfaceState.observe(this, new ObserverWrapper2(surfaceCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData shadowState = this.getViewModel().shadowState;
                                                                                                                                                                                                                                                                                    SettingsCallback shadowCallback = new SettingsCallback(this, (byte) 3);
                                                                                                                                                                                                                                                                                    shadowState.observe(this, new ObserverWrapper2(shadowCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData sizeState = this.getViewModel().sizeState;
                                                                                                                                                                                                                                                                                    SettingsCallback sizeCallback = new SettingsCallback(this, (byte) 4);
                                                                                                                                                                                                                                                                                    sizeState.observe(this, new ObserverWrapper2(sizeCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData fontState = this.getViewModel().fontState;
                                                                                                                                                                                                                                                                                    SettingsCallback fontCallback = new SettingsCallback(this, (byte) 5);
                                                                                                                                                                                                                                                                                    fontState.observe(this, new ObserverWrapper2(fontCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData colorState = this.getViewModel().colorState;
                                                                                                                                                                                                                                                                                    SettingsCallback colorCallback = new SettingsCallback(this, (byte) 6);
                                                                                                                                                                                                                                                                                    colorState.observe(this, new ObserverWrapper2(colorCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    MutableLiveData radiusState = this.getViewModel().radiusState;
                                                                                                                                                                                                                                                                                    SettingsCallback radiusCallback = new SettingsCallback(this, (byte) 7);
                                                                                                                                                                                                                                                                                    radiusState.observe(this, new ObserverWrapper2(radiusCallback, (byte) 0));
                                                                                                                                                                                                                                                                                    // The logo and stamp fields (file_logo, file_mohr).
                                                                                                                                                                                                                                                                                    this.showLogoFragment();
                                                                                                                                                                                                                                                                                    this.showMohrFragment();
                                                                                                                                                                                                                                                                                    // loadFactor runs after the fragments are placed and
                                                                                                                                                                                                                                                                                    // the observers are attached; it also clears
                                                                                                                                                                                                                                                                                    // reloadOnRestart.
                                                                                                                                                                                                                                                                                    this.loadFactor();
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
        // Reached only when a lookup returned null, because the successful path returns earlier.
        // getResourceName turns the ID held in i into a resource name for the message; if tv_tel2
        // was the first absent view, the message names that resource.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * super.onDestroy runs first, then b() on the helper. getHelper creates the helper if it was
     * never requested, so this call never works on a null helper.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getHelper().b();
    }

    /**
     * onRestart runs when the activity comes back after being stopped, for example after
     * AcShowCard closes. Only then does reloadOnRestart, set by the card section click, trigger
     * loadFactor, which clears the flag again, so one visit to the card screen gives one reload.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.reloadOnRestart) {
            this.loadFactor();
        }
    }

    /**
     * Double-checked locking. The first null test skips the lock once the helper exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating a
     * helper. The volatile field lets the unlocked read see a fully built object.
     */
    public final ActivityComponentManager getHelper() {
        if (this.helper == null) {
            Object lockObject = this.lock;

            synchronized (lockObject) {
                if (this.helper == null) {
                    this.helper = new ActivityComponentManager(this);
                }
            }
        }

        return this.helper;
    }

    /**
     * Launches a SettingInfoCoroutine for the current factorType in the view model's scope on the
     * IO dispatcher and returns at once. The type is captured now, so a later change to factorType
     * does not affect this load. The coroutine belongs to viewModelScope, so it ends when the view
     * model is cleared, not when the activity is recreated.
     */
    public final void loadFactor() {
        // Cleared before the launch, so a load started from either onCreate or onRestart leaves
        // the flag false until the card section is opened again.
        this.reloadOnRestart = false;
        ThemeViewModel2 viewModel = this.getViewModel();
        int type = this.factorType;
        CoroutineScope scope = ViewModelScopeKt.viewModelScope(viewModel);
        DefaultDispatcherImpl dispatcher = Dispatchers.Default;
        Coroutines.launch(scope, IoDispatcher.IO, null, new SettingInfoCoroutine(type, null, viewModel), 2);
    }

    public final ThemeViewModel2 getViewModel() {
        // Every call goes through getValue on the holder and a cast. onCreate calls this once for
        // each observed state, eight times, and loadFactor calls it once more.
        return (ThemeViewModel2) this.viewModel.getValue();
    }

    /**
     * Wraps super.onCreate so that d() on the helper always follows it. onCreate calls this after
     * setTheme and before inflation.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getHelper().d();
    }

    /**
     * Validates the form, copies it into factorData and launches SettingInfoUpdater on the IO
     * dispatcher. Only type 1 is validated. Type 0 copies nothing and saves factorData unchanged,
     * types 1 and 4 add their own fields on top of the shared ones, and any other non-zero type,
     * such as 2, gets only the shared ones.
     */
    public final void saveFactor() {
        // A tap while isSaving is true returns without doing anything, including the title check.
        if (!this.isSaving) {
            if (this.factorType == 1) {
                ActivitySettinPdfFacBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The title is trimmed before its length is tested, so a title of only spaces
                // counts as empty. "   " trims to "" with length 0 and the save is rejected, while
                // " A " trims to "A" and passes.
                if (
                        StringUtils.trim(String.valueOf(binding1.textTitle.getText()))
                        .toString()
                        .length() == 0
                        ) {
                    ActivitySettinPdfFacBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Context context = binding2.root.getContext();
                    context.getClass();
                    String message = this.getString(R.string.lotfan_onvan_sarbarg_ra_vared_konid);
                    message.getClass();
                    // The snackbar uses the root view's context, the ic_alert drawable and fixed
                    // integer arguments. It is shown and the method returns before isSaving is
                    // set.
                    AlertSnackbar.create(
                            context,
                            message,
                            R.drawable.ic_alert,
                            -769226,
                            0,
                            null
                    ).show();
                    ActivitySettinPdfFacBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Focus moves to textTitle, so the user lands on the input that failed.
                    binding3.textTitle.requestFocus();
                    return;
                }
            }

            // Set before copying and launching, so a tap that arrives while this save is in
            // progress is turned away by the first check.
            this.isSaving = true;
            // Type 0 skips this whole block, so factorData is saved with the values it already
            // holds.
            if (this.factorType != 0) {
                PdfPrintSettings settings = this.factorData;
                ActivitySettinPdfFacBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Type 4 later overwrites desPublicPishFactor with the trimmed text. Every other
                // non-zero type keeps this raw, untrimmed value, and a null Editable becomes "".
                Editable text = binding1.textPishFactor.getText();
                String desText;
                if (text == null || (desText = text.toString()) == null) {
                    desText = "";
                }
                settings.desPublicPishFactor = desText;

                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // checkMande is read for every non-zero type, even for type 4, where onCreate
                // hides it, and even when switchMande has disabled it.
                settings.isShowMandeAzGhabl = binding1.checkMande.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Shared text fields are trimmed at both ends before they are stored, so "  abc "
                // is saved as "abc". String.valueOf turns a null Editable into the four-letter
                // text null, not into an empty string.
                settings.titleText = StringUtils.trim(String.valueOf(binding1.textTitle.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // From here to sarbargText every non-zero type writes the same eleven fields in a
                // fixed order, each from its own input. None of them is validated, so an empty
                // input is stored as an empty string.
                settings.namePersonForoshande = StringUtils.trim(String.valueOf(binding1.textName.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.address = StringUtils.trim(String.valueOf(binding1.textAddress.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // tel, mobile, codeMeli, codePosti and codeEghtesadi are stored as text and never
                // parsed, so leading zeros such as in 0123 are kept and non-digit characters are
                // accepted.
                settings.tel = StringUtils.trim(String.valueOf(binding1.textTel.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.onvanForoshande = StringUtils.trim(String.valueOf(binding1.textOnvanFroshande.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.onvanKharidar = StringUtils.trim(String.valueOf(binding1.textOnvanKharidar.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.mobile = StringUtils.trim(String.valueOf(binding1.textMobile.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.codeMeli = StringUtils.trim(String.valueOf(binding1.textMeli.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.codePosti = StringUtils.trim(String.valueOf(binding1.textPostCode.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.codeEghtesadi = StringUtils.trim(String.valueOf(binding1.textEghtesadi.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.desTitle = StringUtils.trim(String.valueOf(binding1.textDesTitle.getText())).toString();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // sarbargText is written for every non-zero type, including type 4, whose
                // textSarbarg input onCreate hides.
                settings.sarbargText = StringUtils.trim(String.valueOf(binding1.textSarbarg.getText())).toString();
                // Type 1 stores switchDes and switchPublicDes in the Fact fields and the trimmed
                // textPublicFactor in desPublicFactor. Type 4 below stores the same two switches
                // in the PishFact fields. Fields of the other type keep their previous values.
                if (1 == this.factorType) {
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // switchDes, which also shows or hides previewSection through
                    // onCheckedChanged, is stored here as isShowDesFact.
                    settings.isShowDesFact = binding1.switchDes.isChecked();
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // switchPublicDes, which enables textPublicFactor, is stored as
                    // isShowDesPublicFact. The text of textPublicFactor is saved even when that
                    // switch has disabled the input.
                    settings.isShowDesPublicFact = binding1.switchPublicDes.isChecked();
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    settings.desPublicFactor = StringUtils.trim(String.valueOf(binding1.textPublicFactor.getText())).toString();
                }

                // Worked case for type 4: textPishFactor holding " note " is first stored
                // untrimmed as " note " and then replaced here with "note".
                if (4 == this.factorType) {
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    settings.isShowDesPishFact = binding1.switchDes.isChecked();
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    settings.isShowDesPublicPishFact = binding1.switchPublicDes.isChecked();
                    settings = this.factorData;
                    binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    settings.desPublicPishFactor = StringUtils.trim(String.valueOf(binding1.textPishFactor.getText())).toString();
                }

                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The remaining switch and check box states are copied for every non-zero type,
                // whichever of their views onCreate hid.
                settings.isShowLogo = binding1.switchLogo.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // switchSignature both toggles signatureSection in onCheckedChanged and supplies
                // isShowMohrEmza here.
                settings.isShowMohrEmza = binding1.switchSignature.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // switchCard both toggles cardSection in onCheckedChanged and supplies
                // isShowHesabInfoCardBank here.
                settings.isShowHesabInfoCardBank = binding1.switchCard.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // isShowSerial comes from switchSerial, the same switch that shows or hides
                // titleSection in onCheckedChanged.
                settings.isShowSerial = binding1.switchSerial.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // checkDesPrivate, checkPayRoz, checkBoxForoshande, checkAmountHorof and
                // checkSetting get no listener in this activity, so their states are used only
                // here, at save time.
                settings.isShowDesPrivateFact = binding1.checkDesPrivate.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.isShowCodeMeliEghtesadi = binding1.checkPayRoz.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // switchMande supplies isShowPayAndMande, while checkMande, which switchMande
                // enables, supplies isShowMandeAzGhabl earlier in this method.
                settings.isShowPayAndMande = binding1.switchMande.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.isShowBoxForoshande = binding1.checkBoxForoshande.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.isShowAmountHorof = binding1.checkAmountHorof.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                settings.isShowSetting = binding1.checkSetting.isChecked();
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // A field that is no number that fits in a long, for example "12a" or "", keeps the
                // stored start number.
                try {
                    // Unlike the text fields, this input is not trimmed first. " 12" fails to
                    // parse and keeps the old number, "-5" parses to -5, and
                    // "9223372036854775808", one past Long.MAX_VALUE, fails.
                    settings.startNumSerial = Long.parseLong(String.valueOf(binding1.textStartSerial.getText()));
                } catch (NumberFormatException ignored) {
                }
                settings = this.factorData;
                binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // isInitialized is the last field copied; after it the save runs the same way for
                // every type.
                settings.isInitialized = binding1.checkInitialized.isChecked();
            }

            // The launch hands the current factorData object and the view model to
            // SettingInfoUpdater, runs it on the IO dispatcher inside viewModelScope, and returns
            // at once with isSaving still true.
            ThemeViewModel2 viewModel = this.getViewModel();
            PdfPrintSettings settings = this.factorData;
            // Null check on factorData before it is passed to the coroutine.
            settings.getClass();
            CoroutineScope scope = ViewModelScopeKt.viewModelScope(viewModel);
            DefaultDispatcherImpl dispatcher = Dispatchers.Default;
            Coroutines.launch(scope, IoDispatcher.IO, null, new SettingInfoUpdater(viewModel, settings, null), 2);
        }
    }

    /**
     * Builds a message from the mark, ta_tarikh and hazf_shod strings around a formatted date,
     * then shows either layoutDeleted or textDeletedDate depending on whether that time has
     * passed. A time equal to the current time counts as not passed, and 0 gives an empty date but
     * counts as passed.
     */
    public final void showDeletedDate(long dateMillis) {
        // Compared with the device clock at the moment of the call: a time one minute in the past
        // shows layoutDeleted, and a time one minute in the future shows the message text.
        boolean isDeleted = dateMillis < System.currentTimeMillis();
        String mark = this.getString(R.string.mark);
        String dateLabel = this.getString(R.string.ta_tarikh);
        String dateText;

        // 0 means no date. The date part of the message is then empty, so the text is mark, a
        // space, ta_tarikh and hazf_shod run together.
        if (dateMillis == 0L) {
            dateText = "";
        } else {
            // A new DateFormatter is created on every call and passed to StringUtils2.formatDate
            // together with the calendar, the fixed argument 5, the year and the month.
            DateFormatter formatter = new DateFormatter();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateMillis);

            // Calendar.get(1) is the year and get(2) the zero-based month, hence the + 1: a March
            // date passes month 3, not 2. Calendar.getInstance uses the device's default time
            // zone, so the printed year and month follow that setting.
            dateText = StringUtils2.formatDate(
                    calendar,
                    5,
                    formatter,
                    calendar.get(1),
                    calendar.get(2) + 1
            );
        }

        // Only one space is added, after the mark. dateLabel, dateText and hazf_shod are joined
        // directly, so any spaces between them must come from the strings themselves.
        String message = mark + " " + dateLabel + dateText + this.getString(R.string.hazf_shod);
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The message is set in both cases, even when textDeletedDate is hidden just after.
        binding1.textDeletedDate.setText(message);
        ActivitySettinPdfFacBinding binding2 = this.binding;
        if (isDeleted) {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // A past time shows layoutDeleted and hides the message, and a future time does the
            // opposite, so exactly one of the two is visible after each call.
            binding2.layoutDeleted.setVisibility(View.VISIBLE);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.textDeletedDate.setVisibility(View.GONE);
        } else {
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.layoutDeleted.setVisibility(View.GONE);
            binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding2.textDeletedDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables or disables textPublicFactor and switches its text colour between two fixed colour
     * values. It is called from onCheckedChanged for switchPublicDes.
     */
    public final void setPrimaryButtonEnabled(boolean enabled) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (enabled) {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The enabled state and the colour change together, so the look of the input follows
            // whether it can be edited.
            binding1.textPublicFactor.setEnabled(true);
            binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.textPublicFactor.setTextColor(-16777216);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.textPublicFactor.setEnabled(false);
            binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.textPublicFactor.setTextColor(-7829368);
        }
    }

    /**
     * Driven by switchDes, whose state saveFactor also stores. It shows or hides previewSection
     * with the same VISIBLE/GONE choice as the other section methods, so a hidden section takes no
     * layout space.
     */
    public final void setPreviewSectionVisible(boolean visible) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (visible) {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.previewSection.setVisibility(View.VISIBLE);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.previewSection.setVisibility(View.GONE);
        }
    }

    /**
     * Driven by switchSignature, which also supplies isShowMohrEmza in saveFactor. GONE takes
     * signatureSection out of the layout entirely instead of leaving an empty gap.
     */
    public final void setSignatureSectionVisible(boolean visible) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (visible) {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.signatureSection.setVisibility(View.VISIBLE);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.signatureSection.setVisibility(View.GONE);
        }
    }

    /**
     * Driven by switchSerial: that switch shows or hides titleSection, and its checked state is
     * saved as isShowSerial.
     */
    public final void setTitleSectionVisible(boolean visible) {
        ActivitySettinPdfFacBinding binding1 = this.binding;
        if (visible) {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.titleSection.setVisibility(View.VISIBLE);
        } else {
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding1.titleSection.setVisibility(View.GONE);
        }
    }

    static {
        // Runs once, when the class is initialized, before any instance exists.
        DEFAULT_TYPE = 0;
    }
}
