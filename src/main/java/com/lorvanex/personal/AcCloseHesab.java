/*
 * Runs the screen where the user closes the accounts, either in full or up to a chosen date, picks
 * a target folder and ticks output options before starting. onCreate looks up every required view,
 * builds the binding, wires the click and radio listeners, restores state, and subscribes to three
 * LiveData values on a lazily obtained ChequeReportGenerator view model. onSaveInstanceState
 * writes closeDate, the scope choice and backupUri under the keys that onCreate reads back, so the
 * form survives recreation. The dependency component is created once behind a lock, injected
 * through initDelegate before any view work, and released in onDestroy. updateScopeViews keeps the
 * date row, details text and date label in step with the selected scope, and disableInputs locks
 * the form controls.
 */
package com.lorvanex.personal;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.AcCloseHesabBinding;
import unnamed.ActivityComponentManager;
import unnamed.ActivityInitializer;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import androidx.lifecycle.MutableLiveData;
import unnamed.CallbackDispatcher;
import unnamed.ChequeReportGenerator;
import unnamed.CloseDateClickListener;
import unnamed.ContextHolder;
import unnamed.DateFormatter;
import unnamed.DateUtils;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.Logger3;
import unnamed.RadioCheckListener;
import unnamed.ResultUtils;
import unnamed.SelectPathClickListener;
import unnamed.ServiceFactory;
import unnamed.StartCloseClickListener;
import unnamed.StateObserver;
import unnamed.StringUtils2;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelProducer;
import unnamed.WindowUiController;

/**
 * Activity that also hands out its generated dependency component, which getComponentDelegate
 * builds on first use.
 */
public final class AcCloseHesab extends BaseActivity implements GeneratedComponentHolder {
    public static final int INITIAL_STATE;
    /**
     * Written once under lock and marked volatile, so a thread reading a non-null value also sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager delegate;
    /**
     * Set only after every required view is found in onCreate; each later use checks for null
     * first and throws an uninitialized-property error if it is still unset.
     */
    public AcCloseHesabBinding binding;
    /**
     * Folder chosen for the close output; shown in tvPathSelect and saved as a string so it
     * survives recreation.
     */
    public Uri backupUri;
    public boolean pendingFlag;
    /**
     * Monitor guarding the one-time creation of delegate in getComponentDelegate.
     */
    public final Object lock = new Object();
    public boolean unusedFlag = false;
    /**
     * Close date in epoch milliseconds; 0 is shown as an empty date in the button label by
     * updateScopeViews.
     */
    public long closeDate;
    /**
     * Lazy holder for the ChequeReportGenerator view model; getValue() in onCreate yields the
     * instance whose excelMutex, pdfMutex and ghestMutex are observed.
     */
    public final ApiHolder2 viewModel;
    /**
     * Built in the constructor because result launchers have to be registered before the activity
     * reaches the started state.
     */
    public final ActivityResultLauncher pickerLauncher;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Runs before the activity has a context, so setup that needs one is deferred to the
     * context-available listener.
     */
    public AcCloseHesab() {
        // The listener fires once a context exists, which is before onCreate runs.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 1));
        // Default close date is now; onCreate overwrites it with a fresh or restored value.
        closeDate = System.currentTimeMillis();
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        // The three producers supply the store, factory and extras; the view model is only created
        // when getValue() is first called.
        viewModel = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.forClass(ChequeReportGenerator.class), new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
        // A folder tree: the close writes its backup, reports and statements' folder into it.
        ResultContract contract = new ResultContract((byte) 6);
        // The dispatcher receives the picker result for this activity.
        pickerLauncher = (ActivityResultLauncher) registerForActivityResult(new CallbackDispatcher(this, (byte) 0), contract);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created component manager, so the first call also creates it.
        return getComponentDelegate().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // Takes the platform default factory and passes it through ResultUtils.wrapContext
        // together with this activity before returning it.
        ContextHolder factory = (ContextHolder) super.getDefaultViewModelProviderFactory();
        return ResultUtils.wrapContext(this, factory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and before inflation so the inflated views pick up this
        // theme's attributes.
        setTheme(R.style.SettingsFacebookTheme);
        // Calls super.onCreate and injects dependencies; it must run before any view lookup below.
        initDelegate(savedInstanceState);
        ViewFinder.setup(this);
        // Inflated without a parent; each child below must exist or the screen falls through to
        // the missing-view report.
        View root = getLayoutInflater().inflate(R.layout.ac_close_hesab, null, false);
        // id of the view currently looked up; reported if that view is missing
        int missingId = R.id.btn_close_date;

        // Each lookup first stores its id in missingId, so when a view is absent the report at the
        // end names exactly that id. For example, if btn_select_path is missing, missingId is
        // still btn_select_path when the nested checks fall through.
        MaterialButton btnCloseDate = (MaterialButton) ViewFinder.findView(root, R.id.btn_close_date);
        if (btnCloseDate != null) {
            missingId = R.id.btn_select_path;
            MaterialButton btnSelectPath = (MaterialButton) ViewFinder.findView(root, R.id.btn_select_path);
            if (btnSelectPath != null) {
                missingId = R.id.btn_start_close;
                MaterialButton btnStartClose = (MaterialButton) ViewFinder.findView(root, R.id.btn_start_close);
                if (btnStartClose != null) {
                    missingId = R.id.chek_make_backup;
                    CheckBox chekMakeBackup = (CheckBox) ViewFinder.findView(root, R.id.chek_make_backup);
                    if (chekMakeBackup != null) {
                        missingId = R.id.chek_make_pdf_excel_chek;
                        CheckBox chekMakePdfExcelChek = (CheckBox) ViewFinder.findView(root, R.id.chek_make_pdf_excel_chek);
                        if (chekMakePdfExcelChek != null) {
                            missingId = R.id.chek_make_pdf_excel_ghest;
                            CheckBox chekMakePdfExcelGhest = (CheckBox) ViewFinder.findView(root, R.id.chek_make_pdf_excel_ghest);
                            if (chekMakePdfExcelGhest != null) {
                                missingId = R.id.chek_make_pdf_person_moen;
                                CheckBox chekMakePdfPersonMoen = (CheckBox) ViewFinder.findView(root, R.id.chek_make_pdf_person_moen);
                                if (chekMakePdfPersonMoen != null) {
                                    missingId = R.id.close_date_container;
                                    LinearLayout closeDateContainer = (LinearLayout) ViewFinder.findView(root, R.id.close_date_container);
                                    if (closeDateContainer != null) {
                                        missingId = R.id.edt_title_sal_mali;
                                        CusEditTextInput edtTitleSalMali = (CusEditTextInput) ViewFinder.findView(root, R.id.edt_title_sal_mali);
                                        if (edtTitleSalMali != null) {
                                            missingId = R.id.img_back_close_account;
                                            AppCompatImageView imgBackCloseAccount = (AppCompatImageView) ViewFinder.findView(root, R.id.img_back_close_account);
                                            if (imgBackCloseAccount != null) {
                                                missingId = R.id.optionsCard;
                                                MaterialCardView optionsCard = (MaterialCardView) ViewFinder.findView(root, R.id.optionsCard);
                                                if (optionsCard != null) {
                                                    missingId = R.id.radio_close_all;
                                                    MaterialRadioButton radioCloseAll = (MaterialRadioButton) ViewFinder.findView(root, R.id.radio_close_all);
                                                    if (radioCloseAll != null) {
                                                        missingId = R.id.radio_close_scope;
                                                        RadioGroup radioCloseScope = (RadioGroup) ViewFinder.findView(root, R.id.radio_close_scope);
                                                        if (radioCloseScope != null) {
                                                            missingId = R.id.radio_close_until;
                                                            MaterialRadioButton radioCloseUntil = (MaterialRadioButton) ViewFinder.findView(root, R.id.radio_close_until);
                                                            if (radioCloseUntil != null) {
                                                                missingId = R.id.titleText;
                                                                TextView titleText = (TextView) ViewFinder.findView(root, R.id.titleText);
                                                                if (titleText != null) {
                                                                    missingId = R.id.tv_close_details;
                                                                    TextView tvCloseDetails = (TextView) ViewFinder.findView(root, R.id.tv_close_details);
                                                                    if (tvCloseDetails != null) {
                                                                        missingId = R.id.tv_head_close_hesab;
                                                                        TextView tvHeadCloseHesab = (TextView) ViewFinder.findView(root, R.id.tv_head_close_hesab);
                                                                        if (tvHeadCloseHesab != null) {
                                                                            missingId = R.id.tv_path_select;
                                                                            TextView tvPathSelect = (TextView) ViewFinder.findView(root, R.id.tv_path_select);
                                                                            if (tvPathSelect != null) {
                                                                                missingId = R.id.tv_status_close_hesab;
                                                                                TextView tvStatusCloseHesab = (TextView) ViewFinder.findView(root, R.id.tv_status_close_hesab);
                                                                                if (tvStatusCloseHesab != null) {
                                                                                    // The layout's root must be a LinearLayout; any
                                                                                    // other root type fails this cast.
                                                                                    LinearLayout rootLayout = (LinearLayout) root;
                                                                                    // Only the views passed here stay reachable through
                                                                                    // binding; chekMakeBackup, optionsCard, titleText
                                                                                    // and tvHeadCloseHesab above were looked up just to
                                                                                    // confirm they exist.
                                                                                    binding = new AcCloseHesabBinding(rootLayout, btnCloseDate, btnSelectPath, btnStartClose, chekMakePdfExcelChek, chekMakePdfExcelGhest, chekMakePdfPersonMoen, closeDateContainer, edtTitleSalMali, imgBackCloseAccount, radioCloseAll, radioCloseScope, radioCloseUntil, tvCloseDetails, tvPathSelect, tvStatusCloseHesab);
                                                                                    // Shows the inflated tree only after all lookups
                                                                                    // succeeded, so a partial screen is never set.
                                                                                    setContentView(rootLayout);
                                                                                    AcCloseHesabBinding b = binding;
                                                                                    if (b == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    LinearLayout viewToBind = (LinearLayout) b.rootLayout;
                                                                                    Logger3 listener = new Logger3((byte) 4);
                                                                                    WeakHashMap tagMap = TagStore.INSTANCE;
                                                                                    // Window insets reaching the root layout are handled
                                                                                    // by this listener.
                                                                                    ViewCompat.setOnApplyWindowInsetsListener(viewToBind, listener);

                                                                                    Window window = getWindow();
                                                                                    // Getting the decor view makes the window create it
                                                                                    // before a bar controller works on it.
                                                                                    getWindow().getDecorView();
                                                                                    int sdk = Build.VERSION.SDK_INT;
                                                                                    // pick the system bar controller matching the platform version
                                                                                    DateUtils controller;
                                                                                    // The controller is chosen by API level: 35 and up,
                                                                                    // 30 to 34, or older. For example, a device on API
                                                                                    // 33 gets InsetsControllerApi30.
                                                                                    if (sdk >= 35) {
                                                                                        InsetsControllerApi35 c = new InsetsControllerApi35(window);
                                                                                        controller = c;
                                                                                    } else if (sdk >= 30) {
                                                                                        InsetsControllerApi30 c2 = new InsetsControllerApi30(window);
                                                                                        controller = c2;
                                                                                    } else {
                                                                                        controller = new WindowUiController(window);
                                                                                    }
                                                                                    // Light bars request dark icons, matching a light
                                                                                    // background.
                                                                                    controller.setLightNavigationBar(true);
                                                                                    controller.setLightStatusBar(true);

                                                                                    AcCloseHesabBinding b2 = binding;
                                                                                    if (b2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayout) b2.rootLayout).setLayoutDirection(1);

                                                                                    AcCloseHesabBinding b3 = binding;
                                                                                    if (b3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((AppCompatImageView) b3.imgBackCloseAccount).setOnClickListener(new BackClickListener(this));

                                                                                    AcCloseHesabBinding b4 = binding;
                                                                                    if (b4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((MaterialButton) b4.btnSelectPath).setOnClickListener(new SelectPathClickListener(this));

                                                                                    AcCloseHesabBinding b5 = binding;
                                                                                    if (b5 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((MaterialButton) b5.btnStartClose).setOnClickListener(new StartCloseClickListener(this));

                                                                                    // A fresh start uses the current time; on recreation
                                                                                    // the saved value is used, and Bundle.getLong
                                                                                    // returns 0 when the key is absent, which later
                                                                                    // shows an empty date.
                                                                                    long savedClose = 0L;
                                                                                    if (savedInstanceState != null) {
                                                                                        savedClose = savedInstanceState.getLong("closeDate");
                                                                                    } else {
                                                                                        savedClose = System.currentTimeMillis();
                                                                                    }
                                                                                    closeDate = savedClose;

                                                                                    // Only a non-null saved string is parsed; otherwise
                                                                                    // the current field value is kept.
                                                                                    Uri saved = null;
                                                                                    if (savedInstanceState != null) {
                                                                                        String s = savedInstanceState.getString("backupUri");
                                                                                        if (s != null) {
                                                                                            Uri parsed = Uri.parse(s);
                                                                                            saved = parsed;
                                                                                        }
                                                                                    }
                                                                                    backupUri = saved != null ? saved : backupUri;

                                                                                    // The path label is filled only when a folder is
                                                                                    // known, so a fresh screen keeps the layout's own
                                                                                    // text.
                                                                                    if (backupUri != null) {
                                                                                        AcCloseHesabBinding b6 = binding;
                                                                                        if (b6 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        String base = getString(R.string.masier_file);
                                                                                        b6.tvPathSelect.setText(base + ": " + backupUri);
                                                                                    }

                                                                                    AcCloseHesabBinding b7 = binding;
                                                                                    if (b7 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Fresh screens default to closing everything; a
                                                                                    // restored true flag selects the until-date option,
                                                                                    // and a missing flag reads as false, which means
                                                                                    // close all.
                                                                                    int selected = R.id.radio_close_all;
                                                                                    if (savedInstanceState != null) {
                                                                                        int candidate = savedInstanceState.getBoolean("closeUntil") ? R.id.radio_close_until : R.id.radio_close_all;
                                                                                        selected = candidate;
                                                                                    }
                                                                                    ((RadioGroup) b7.radioCloseScope).check(selected);

                                                                                    AcCloseHesabBinding b8 = binding;
                                                                                    if (b8 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((RadioGroup) b8.radioCloseScope).setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 0));

                                                                                    AcCloseHesabBinding b9 = binding;
                                                                                    if (b9 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((MaterialButton) b9.btnCloseDate).setOnClickListener(new CloseDateClickListener(this));

                                                                                    // Called explicitly because the listener was
                                                                                    // attached after check(), so the date row, details
                                                                                    // text and label must be synced here once.
                                                                                    updateScopeViews();

                                                                                    AcCloseHesabBinding b10 = binding;
                                                                                    if (b10 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayout) b10.rootLayout).requestFocus();

                                                                                    // First access through viewModel.getValue() creates
                                                                                    // or retrieves the ChequeReportGenerator; each of
                                                                                    // the three LiveData fields gets its own
                                                                                    // StateObserver variant.
                                                                                    MutableLiveData excelMutex = ((ChequeReportGenerator) viewModel.getValue()).excelMutex;
                                                                                    StateObserver cb1 = new StateObserver(this, (byte) 0);
                                                                                    ValueObserver obs1 = new ValueObserver(cb1, (byte) 0);
                                                                                    // Observing with this activity as lifecycle owner
                                                                                    // delivers updates only while the activity is active
                                                                                    // and drops the observer when it is destroyed.
                                                                                    excelMutex.observe(this, obs1);

                                                                                    MutableLiveData pdfMutex = ((ChequeReportGenerator) viewModel.getValue()).pdfMutex;
                                                                                    StateObserver cb2 = new StateObserver(this, (byte) 1);
                                                                                    ValueObserver obs2 = new ValueObserver(cb2, (byte) 0);
                                                                                    pdfMutex.observe(this, obs2);

                                                                                    MutableLiveData ghestMutex = ((ChequeReportGenerator) viewModel.getValue()).ghestMutex;
                                                                                    StateObserver cb3 = new StateObserver(this, (byte) 2);
                                                                                    ValueObserver obs3 = new ValueObserver(cb3, (byte) 0);
                                                                                    ghestMutex.observe(this, obs3);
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
        // Reached only when a lookup returned null; reports the full resource name of the id held
        // in missingId, for example one ending in id/btn_close_date.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the component manager after the platform teardown has run.
        getComponentDelegate().release();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Dereferences outState so a null bundle throws here, before any value is written.
        outState.getClass();
        outState.putLong("closeDate", closeDate);

        AcCloseHesabBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stored as a boolean under "closeUntil", the key onCreate reads to choose the radio
        // button; binding must already be set.
        outState.putBoolean("closeUntil", ((MaterialRadioButton) b.radioCloseUntil).isChecked());

        Uri uri = backupUri;
        // A null folder is stored as a null string, which onCreate skips when restoring.
        outState.putString("backupUri", uri != null ? uri.toString() : null);
        super.onSaveInstanceState(outState);
    }

    /**
     * Double-checked creation: the unlocked read skips the lock once delegate is set, and the
     * second read inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentDelegate() {
        ActivityComponentManager local = delegate;
        if (local == null) {
            // Only one thread at a time can reach the create-and-assign step.
            synchronized (lock) {
                ActivityComponentManager existing = delegate;
                if (existing == null) {
                    ActivityComponentManager created = new ActivityComponentManager(this);
                    existing = created;
                    delegate = existing;
                }
                local = existing;
            }
        }
        // Returns the field, which is non-null after the block above.
        return delegate;
    }

    /**
     * Turns off the scope radios, the date button, the title text field and the three report
     * checkboxes; each step re-reads binding and throws if it is unset.
     */
    public final void disableInputs() {
        AcCloseHesabBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialRadioButton) b.radioCloseAll).setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialRadioButton) b.radioCloseUntil).setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) b.btnCloseDate).setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CusEditTextInput) b.edtTitleSalMali).getEditText1().setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CheckBox) b.chekMakePdfPersonMoen).setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CheckBox) b.chekMakePdfExcelChek).setEnabled(false);

        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CheckBox) b.chekMakePdfExcelGhest).setEnabled(false);
    }

    /**
     * super.onCreate must run before inject so the injected members are in place for the rest of
     * onCreate.
     */
    public final void initDelegate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the component manager on first call and injects this activity's dependencies.
        getComponentDelegate().inject();
    }

    /**
     * Reads the until-date radio and derives the three dependent views from it, so it must run
     * after any change to the scope or to closeDate.
     */
    public final void updateScopeViews() {
        AcCloseHesabBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean closeUntil = ((MaterialRadioButton) b.radioCloseUntil).isChecked();
        AcCloseHesabBinding b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) b2.closeDateContainer).setVisibility(closeUntil ? View.VISIBLE : View.GONE);

        AcCloseHesabBinding b3 = binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Picks the details string that matches the scope: until-date or close-all.
        b3.tvCloseDetails.setText(closeUntil ? R.string.close_scope_until_details : R.string.close_scope_all_details);

        AcCloseHesabBinding b6 = binding;
        if (b6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // MaterialButton extends TextView, so it can be held and labelled as one.
        TextView dateButton = (MaterialButton) b6.btnCloseDate;

        String dateText;
        // A zero date yields an empty string, so the label shows no date at all.
        if (closeDate == 0L) {
            dateText = "";
        } else {
            DateFormatter formatter = new DateFormatter();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(closeDate);
            // Calendar field 1 is the year and field 2 the zero-based month, so +1 gives 1 to 12;
            // for example January is read as 0 and passed as 1.
            dateText = StringUtils2.formatDate(calendar, 5, formatter, calendar.get(1), calendar.get(2) + 1);
        }

        // The formatted date fills the placeholder in the button's label string.
        String label = getString(R.string.close_scope_date_button, dateText);
        dateButton.setText(label);
    }
}
