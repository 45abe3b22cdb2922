/*
 * Shows a generated factor PDF and runs the share, save, convert, sign, edit and print actions for
 * it. onCreate checks that every required view exists, builds the binding, wires the click
 * handlers, subscribes observers to nine values held by the view model, and reads the intent
 * extras that choose between a normal factor and a pish factor. loadFactor then launches a
 * coroutine in a scope taken from the view model to produce that factor's data. The flags
 * finishOnPause and reloadOnRestart link this screen to the screens it opens: opening an editor
 * closes this screen on pause, and returning from settings reloads the factor.
 */
package com.lorvanex.factor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvanex.R;
import com.lorvanex.other.AcThermal;
import com.lorvanex.pishf.Pishfact;

import java.io.File;

import unnamed.ActivityPdfBinding;
import unnamed.ActivityService;
import unnamed.ApiHolder2;
import unnamed.AppContext;
import unnamed.BaseActivity;
import unnamed.ClassResolver;
import unnamed.Coroutines;
import unnamed.Dispatchers;
import unnamed.ErrorReporter;
import unnamed.FactorMenuHandler;
import unnamed.FactorPresenter;
import unnamed.FileHelper;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import unnamed.IoDispatcher;
import unnamed.LateinitChecks;
import unnamed.LoadPishFactorCoroutine;
import unnamed.MenuToggleListener;
import unnamed.PdfFactorCreator;
import unnamed.PdfToJpgCoroutine;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SelectionGroup;
import unnamed.SignatureDialog;
import unnamed.SignatureSetupCoroutine;
import unnamed.SnackbarBuilder;
import unnamed.StateObserver;
import unnamed.TaggedDispatcher;
import unnamed.ThemeClickListener;
import unnamed.ThermalClickListener;
import unnamed.UiSupport;
import unnamed.ValueObserver;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopes;
import unnamed.ViewPaddingListener;
import unnamed.WindowUiController;

/**
 * صفحه نمایش فاکتور PDF
 * مسئولیت: نمایش فایل PDF، اشتراک‌گذاری فاکتور و تبدیل به عکس
 */
public final class PdfFactorActivity extends BaseActivity implements View.OnClickListener, unnamed.GeneratedComponentHolder {
    /** Set by MemberInjector the first time it fills this screen's fields. */
    public boolean injected;
    /** Hilt's component for this screen, built on first use. */
    public final unnamed.ComponentManager componentManager = new unnamed.ComponentManager(this);

    /**
     * Delegates to the single componentManager field, so every caller receives the component that
     * manager holds.
     */
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Assigned in onCreate only after every required view is found; until then any code that
     * reaches through it fails.
     */
    public ActivityPdfBinding binding;
    public ActivityService service;
    /**
     * An empty path means no PDF is available yet; the PDF and image actions in onClick return
     * early while it stays empty.
     */
    public String pdfPath = "";
    /**
     * The send-text action does nothing while this is empty.
     */
    public String factorText = "";
    /**
     * Taken from the "id_fact" or "id_pish_fact" extra; it stays 0 if neither is present.
     */
    public long factorId;
    /**
     * Becomes false only when "id_pish_fact" is present and "id_fact" is not; it chooses the
     * branch in loadFactor.
     */
    public boolean isNormalFactor = true;
    /**
     * Starts at 1 and changes here only to 4, for a pish factor. onClick uses it to pick the edit
     * screen and sends it to settings as "factor_type".
     */
    public int factorKind = 1;
    /**
     * Read from the "factor_type" extra, default 1. It controls the share icon, the signature
     * button, the thermal action and the branch in loadFactor.
     */
    public int factorType = 1;
    /**
     * Set when an edit screen is opened, so onPause finishes this activity as that screen covers
     * it.
     */
    public boolean finishOnPause;
    /**
     * Set when settings is opened and cleared at the start of loadFactor, so at most one reload
     * follows each visit to settings.
     */
    public boolean reloadOnRestart;

    /**
     * Not assigned in this class; the edit branch of onClick dereferences it.
     */
    public FactorPresenter extIntentFactor;
    public FileHelper repositoryFile;
    /**
     * Holds the view model; getViewModel casts its value each time it is called.
     */
    public final ApiHolder2 viewModel = new ApiHolder2(

            ClassResolver.instance.resolve(AppContext.class),
            new ViewModelProducer(this, (byte) 1),
            new ViewModelProducer(this, (byte) 0),
            new ViewModelProducer(this, (byte) 2)
    );

    /**
     * Result launchers are created in field initializers, which run during construction and so
     * before the activity starts, which the activity result API requires.
     */
    public final ResultLauncher openDocumentLauncher = (ResultLauncher) registerForResult(
            new FactorMenuHandler(this, (byte) 1),
            new ResultContract((byte) 4)
    );

    /**
     * Passed to FileHelper.createDocument by the save-file branch of onClick.
     */
    public final ResultLauncher saveFileLauncher = (ResultLauncher) registerForResult(
            new FactorMenuHandler(this, (byte) 2),
            new ResultContract((byte) 4)
    );

    public final ResultLauncher shareLauncher = (ResultLauncher) registerForResult(
            new FactorMenuHandler(this, (byte) 3),
            new ResultContract((byte) 4)
    );

    /**
     * The listener fires once a context is available, which happens inside super.onCreate, so the
     * injected fields are filled before the body of onCreate uses them.
     */
    public PdfFactorActivity() {
        super((byte) 2);
        addOnContextAvailableListener(new unnamed.MemberInjector(this, (byte) 4));
    }

    /**
     * Never returns null: the unset case goes through LateinitChecks, and the final throw still
     * ends the method if that call returns.
     */
    public final FileHelper getRepositoryFile() {
        FileHelper file = repositoryFile;
        if (file != null) return file;
        LateinitChecks.throwUninitialized("repositoryFile");
        throw null;
    }

    public final AppContext getViewModel() {
        return (AppContext) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiSupport.setUp(this);
        // The view is inflated without a parent, and setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_pdf, null, false);

        // Look up the layout's views; the first missing one is reported below.
        int id = R.id.btn_pdf_fact;
        // Each lookup records its id before testing the result. A successful pass returns at the
        // end of the block; a break falls through to the error below with id naming the first
        // missing view. For example, if btn_save_img_fact is absent, the message carries that
        // resource name.
        findViews:
        {
            Button pdfFactButton = (Button) UiSupport.findChildById(view, id);
            if (pdfFactButton == null) break findViews;
            id = R.id.btn_save_file;
            Button saveFileButton = (Button) UiSupport.findChildById(view, id);
            if (saveFileButton == null) break findViews;
            id = R.id.btn_save_img_fact;
            Button saveImageButton = (Button) UiSupport.findChildById(view, id);
            if (saveImageButton == null) break findViews;
            id = R.id.btn_send_img_fact;
            Button sendImageButton = (Button) UiSupport.findChildById(view, id);
            if (sendImageButton == null) break findViews;
            id = R.id.btn_send_text_fact;
            Button sendTextButton = (Button) UiSupport.findChildById(view, id);
            if (sendTextButton == null) break findViews;
            id = R.id.btn_send_thermal;
            Button sendThermalButton = (Button) UiSupport.findChildById(view, id);
            if (sendThermalButton == null) break findViews;
            id = R.id.btn_sina_kharidar;
            Button signatureButton = (Button) UiSupport.findChildById(view, id);
            if (signatureButton == null) break findViews;
            // The root is cast from the inflated view itself. constraintLayout7 is only checked
            // for presence and is never stored.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.constraintLayout7;
            if (UiSupport.findChildById(view, id) == null) break findViews;
            id = R.id.img_close_fac;
            ImageView closeImage = (ImageView) UiSupport.findChildById(view, id);
            if (closeImage == null) break findViews;
            id = R.id.img_munu_pdf_fact;
            ImageView menuImage = (ImageView) UiSupport.findChildById(view, id);
            if (menuImage == null) break findViews;
            id = R.id.img_share_pdf_fact;
            ImageView shareImage = (ImageView) UiSupport.findChildById(view, id);
            if (shareImage == null) break findViews;
            id = R.id.img_stting_pdf;
            ImageView settingsImage = (ImageView) UiSupport.findChildById(view, id);
            if (settingsImage == null) break findViews;
            id = R.id.lyr_menu_send;
            LinearLayout menuSendLayout = (LinearLayout) UiSupport.findChildById(view, id);
            if (menuSendLayout == null) break findViews;
            id = R.id.pdf_view_f;
            PDFView pdfView = (PDFView) UiSupport.findChildById(view, id);
            if (pdfView == null) break findViews;
            id = R.id.tv_edit_fact1;
            TextView editFactorText = (TextView) UiSupport.findChildById(view, id);
            if (editFactorText == null) break findViews;
            id = R.id.tv_edt_theme1;
            TextView editThemeText = (TextView) UiSupport.findChildById(view, id);
            if (editThemeText == null) break findViews;

            binding = new ActivityPdfBinding(root, pdfFactButton, saveFileButton, saveImageButton,
                    sendImageButton, sendTextButton, sendThermalButton, signatureButton,
                    closeImage, menuImage, shareImage, settingsImage, menuSendLayout,
                    pdfView, editFactorText, editThemeText);
            setContentView(root);

            InsetsHelper.setInsetsListener(binding.root, new ViewPaddingListener((byte) 18));
            Window window = getWindow();
            // Called for its side effect: it makes sure the window's decor exists before an insets
            // controller is built on the window.
            getWindow().getDecorView();
            // The controller is picked by SDK level: 35 and above, 30 to 34 (for example 33), or
            // the fallback below 30. In each case the navigation bar is set to not light.
            int sdk = Build.VERSION.SDK_INT;
            (sdk >= 35 ? new InsetsControllerApi35(window)
                    : sdk >= 30 ? new InsetsControllerApi30(window)
                    : new WindowUiController(window)).setLightNavigationBar(false);
            // The layout is right-to-left whatever the device locale is.
            binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            // The share icon, the theme text and the thermal button each have their own listener;
            // every other control goes through onClick.
            binding.shareImage.setOnClickListener(new MenuToggleListener(this));
            binding.editFactorText.setOnClickListener(this);
            binding.pdfFactButton.setOnClickListener(this);
            binding.sendImageButton.setOnClickListener(this);
            binding.sendTextButton.setOnClickListener(this);
            binding.saveFileButton.setOnClickListener(this);
            binding.signatureButton.setOnClickListener(this);
            binding.settingsImage.setOnClickListener(this);
            binding.menuImage.setOnClickListener(this);
            binding.closeImage.setOnClickListener(this);
            binding.saveImageButton.setOnClickListener(this);
            binding.editThemeText.setOnClickListener(new ThemeClickListener(this));
            binding.sendThermalButton.setOnClickListener(new ThermalClickListener(this));

            // Each observer is bound to this activity's lifecycle, so updates arrive only while
            // the screen is active.
            getViewModel().pdfPathData.observe(this, new ValueObserver(new StateObserver(this, (byte) 3), (byte) 21));
            getViewModel().factorTextData.observe(this, new ValueObserver(new StateObserver(this, (byte) 4), (byte) 21));
            getViewModel().loadingData.observe(this, new ValueObserver(new StateObserver(this, (byte) 5), (byte) 21));
            getViewModel().messageData.observe(this, new ValueObserver(new StateObserver(this, (byte) 6), (byte) 21));
            getViewModel().imageSavedData.observe(this, new ValueObserver(new StateObserver(this, (byte) 7), (byte) 21));
            getViewModel().imageSharedData.observe(this, new ValueObserver(new StateObserver(this, (byte) 8), (byte) 21));
            getViewModel().signatureData.observe(this, new ValueObserver(new StateObserver(this, (byte) 0), (byte) 21));
            getViewModel().progressData.observe(this, new ValueObserver(new StateObserver(this, (byte) 1), (byte) 21));
            getViewModel().errorData.observe(this, new ValueObserver(new StateObserver(this, (byte) 2), (byte) 21));

            // When both ids are present, "id_fact" wins and the screen treats the factor as
            // normal.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("factor_type")) factorType = extras.getInt("factor_type");
                if (extras.containsKey("id_fact")) {
                    isNormalFactor = true;
                    factorId = extras.getLong("id_fact");
                } else if (extras.containsKey("id_pish_fact")) {
                    isNormalFactor = false;
                    factorId = extras.getLong("id_pish_fact");
                    factorKind = 4;
                }
            }

            // The share icon appears only for factor type 1.
            if (factorType == 1) binding.shareImage.setVisibility(View.VISIBLE);
            else binding.shareImage.setVisibility(View.GONE);

            // Type 0 hides signing here; loadFactor also hides it for types 2 and 3 and for pish
            // factors.
            if (factorType == 0) binding.signatureButton.setVisibility(View.GONE);

            getOnBackPressedDispatcher().addCallback(this, new SelectionGroup(this, (byte) 5));
            // The first load passes true, and the reload from onRestart passes false.
            loadFactor(true);
            return;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only set after an edit screen is launched, so pressing back from that editor does not
        // return to this screen.
        if (finishOnPause) finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Only true after the settings screen was opened, which lets the PDF reflect changed
        // settings.
        if (reloadOnRestart) loadFactor(false);
    }

    @Override
    public void onClick(View view) {
        // Two separate if-chains run in turn. Each view matches at most one branch, so a close tap
        // calls finish and nothing else runs.
        if (view == binding.settingsImage) {
            Context context = binding.root.getContext();
            Intent intent = new Intent(context, PdfFactorSettingsActivity.class);
            intent.putExtra("factor_type", factorKind);
            intent.putExtra("is_show_pdf", true);
            intent.putExtra("id_obj", factorId);
            reloadOnRestart = true;
            startActivity(intent);
        } else if (view == binding.menuImage) {
            if (binding.menuSendLayout.getVisibility() == View.VISIBLE) binding.menuSendLayout.setVisibility(View.GONE);
            else binding.menuSendLayout.setVisibility(View.VISIBLE);
        } else if (view == binding.closeImage) {
            finish();
        }

        if (view == binding.saveFileButton) {
            // Nothing happens until a PDF path is known.
            if (pdfPath.length() <= 0) return;
            String name = "factor.pdf";
            try {
                // Uses the file's own name, for example "/x/f12.pdf" gives "f12.pdf"; if this
                // throws, "factor.pdf" remains.
                name = new File(pdfPath).getName();
            } catch (Exception e) {
            }
            // Called only so that an unset repositoryFile fails here; createDocument itself is
            // static.
            getRepositoryFile();
            FileHelper.createDocument(name, "application/pdf", saveFileLauncher);
        } else if (view == binding.saveImageButton) {
            if (pdfPath.length() <= 0) return;
            AppContext appViewModel = getViewModel();
            String path = pdfPath;
            // The image coroutine runs on the default dispatcher, and the false flag is the only
            // difference from the send-image branch.
            Coroutines.launch(ViewModelScopes.of(appViewModel), Dispatchers.Default, null, new PdfToJpgCoroutine(path, appViewModel, false, null), 2);
        } else if (view == binding.editFactorText) {
            // factorKind picks the edit screen: kinds 0 and 1 use FactorActivity, 2 and 3 use
            // AcFactRTUN, and 4 uses Pishfact.
            if (factorKind == 1 || factorKind == 0) {
                Context context3 = binding.root.getContext();
                Intent intent = new Intent(context3, FactorActivity.class);
                // The owner is set before toExtra so that the serialized extra carries this
                // factor's id.
                extIntentFactor.setOwner(factorId);
                intent.putExtra("intent_parameters", extIntentFactor.toExtra());
                finishOnPause = true;
                binding.root.getContext().startActivity(intent);
            } else if (factorKind == 2 || factorKind == 3) {
                extIntentFactor.setOwner(factorId);
                Context context5 = binding.root.getContext();
                Intent intent = new Intent(context5, AcFactRTUN.class);
                intent.putExtra("intent_parameters", extIntentFactor.toExtra());
                startActivity(intent);
            } else if (factorKind == 4) {
                Context context7 = binding.root.getContext();
                Intent intent = new Intent(context7, Pishfact.class);
                intent.putExtra("id_pish_fact", factorId);
                finishOnPause = true;
                binding.root.getContext().startActivity(intent);
            }
        } else if (view == binding.pdfFactButton) {
            if (pdfPath.length() <= 0) return;
            getRepositoryFile().shareFileByPath(this, pdfPath, "application/pdf");
        } else if (view == binding.sendImageButton) {
            if (pdfPath.length() <= 0) return;
            AppContext appViewModel = getViewModel();
            String path = pdfPath;
            Coroutines.launch(ViewModelScopes.of(appViewModel), Dispatchers.Default, null, new PdfToJpgCoroutine(path, appViewModel, true, null), 2);
        } else if (view == binding.sendTextButton) {
            // Nothing is shared until factor text has been loaded.
            if (factorText.length() <= 0) return;
            FileHelper repoFile = getRepositoryFile();
            String text = factorText;
            String title = getString(R.string.enteghal_matn_az_tarigh);
            repoFile.shareText(this, text, title);
        } else if (view == binding.signatureButton) {
            String name = getString(R.string.emza_konid);
            SignatureDialog dialog = new SignatureDialog();
            Bundle args = new Bundle();
            args.putString("name", name);
            dialog.setArguments(args);
            // The callback is attached before show so that a signature result can reach this
            // activity.
            dialog.callback = new TaggedDispatcher(this, (byte) 17);
            dialog.show(fragmentManager(), "fragment_signatures");
        }
    }

    /**
     * Opens the thermal print screen only for factor type 1; any other type gets a warning
     * snackbar instead.
     */
    public final void openThermalOrWarning() {
        if (factorType == 1) {
            Context context2 = binding.root.getContext();
            Intent intent = new Intent(context2, AcThermal.class);
            intent.putExtra("id_fact", factorId);
            binding.root.getContext().startActivity(intent);
            return;
        }
        Context context = binding.root.getContext();
        String msg = getString(R.string.msg_just_for_fact_no_pishfact);
        SnackbarBuilder.build(context, msg, R.drawable.ic_warning, -6982899, 1, null).show();
    }

    /**
     * Clears reloadOnRestart first so that a later restart does not reload again unless settings
     * sets it. Three paths each launch on the IO dispatcher: a normal factor of type 2 or 3 uses
     * PdfFactorCreator and hides signing, any other normal factor uses SignatureSetupCoroutine,
     * and a pish factor uses LoadPishFactorCoroutine and hides signing.
     */
    public final void loadFactor(boolean fromQr) {
        reloadOnRestart = false;
        if (isNormalFactor) {
            if (factorType == 2 || factorType == 3) {
                AppContext appViewModel = getViewModel();
                long checkId = factorId;
                Coroutines.launch(ViewModelScopes.of(appViewModel), IoDispatcher.instance, null, new PdfFactorCreator(appViewModel, checkId, null, (byte) 1), 2);
                binding.signatureButton.setVisibility(View.GONE);
            } else {
                AppContext appViewModel = getViewModel();
                long checkId = factorId;
                Coroutines.launch(ViewModelScopes.of(appViewModel), IoDispatcher.instance, null, new SignatureSetupCoroutine(appViewModel, checkId, fromQr, null), 2);
            }
        } else {
            // Signing is hidden before the pish load starts, so the button is never offered for a
            // pish factor.
            binding.signatureButton.setVisibility(View.GONE);
            AppContext appViewModel = getViewModel();
            long checkId = factorId;
            Coroutines.launch(ViewModelScopes.of(appViewModel), IoDispatcher.instance, null, new LoadPishFactorCoroutine(appViewModel, checkId, fromQr, null), 2);
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
