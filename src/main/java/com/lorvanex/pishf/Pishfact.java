/*
 * Runs a single-screen editor for a PishFactorInfo record. onCreate inflates the layout, checks
 * that every required view exists, wraps the views in a PishfactBinding, wires click listeners and
 * observes eight PishFactorViewModel streams before launching two startup coroutines. Clicks go
 * through onClick to the person list, a date picker, a popup menu, detail dialogs fed by
 * buildFactorDetails, or RizFactActivity, and menu choices come back through onMenuItemClick.
 * saveFactor validates date, details, person and serial in that order, copies the text fields into
 * factor and hands it to a PishSyncCoroutine. Every method that reads binding throws through
 * LateinitChecks when it is null, so onCreate must set it before any of them runs.
 */
package com.lorvanex.pishf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.uncat.CusEditText;

import java.util.WeakHashMap;

import unnamed.ActivityComponentManager;
import unnamed.AlertDialogBuilder;
import unnamed.AmountDialogFragment;
import unnamed.AppStartCoroutine;
import unnamed.BaseActivity;
import unnamed.ChekHolder;
import unnamed.ContextReadyListener;
import unnamed.Coroutines;
import unnamed.MultiRoleDelegate;
import unnamed.DatePickedHandler;
import unnamed.DefaultArzFetchCoroutine;
import unnamed.DeleteConfirmListener;
import unnamed.DispatchRunnable;
import unnamed.DispatcherPool;
import unnamed.ErrorReporter;
import unnamed.FactorPresenter;
import unnamed.FactorRepository;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ServiceFactory;
import unnamed.LateinitChecks;
import unnamed.LaunchContext;
import unnamed.LogUtils;
import unnamed.ObserverAdapter;
import unnamed.PersonListFragment;
import unnamed.PersonalRecord;
import unnamed.PishFactorInfo;
import unnamed.PishFactorViewModel;
import unnamed.PishSyncCoroutine;
import unnamed.PishfactBinding;
import unnamed.PishfactCallback;
import unnamed.PishfactEventHandler;
import unnamed.PriceCalculation;
import unnamed.ProxyHandler;
import unnamed.ResultCallback;
import unnamed.SaveButtonClickListener;
import unnamed.SaveImageClickListener;
import unnamed.SnackbarBuilder;
import unnamed.SqliteTempChekHolder;
import unnamed.StringHelpers;
import unnamed.TagStore;
import unnamed.TakhfifDialogFragment;
import unnamed.TaskDispatcher;
import unnamed.TaxFactDialogFragment;
import unnamed.ViewFinder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopeKt;
import unnamed.ViewModelSupplier;
import unnamed.WindowInsetsHelper;
import unnamed.WindowUiController;

/**
 * Acts as the click listener for most views, as the popup menu listener through onMenuItemClick,
 * and as the holder of a generated component that getComponentManager creates lazily.
 */
public final class Pishfact extends BaseActivity implements View.OnClickListener, ResultCallback, GeneratedComponentHolder {

    /**
     * Created at most once by getComponentManager; volatile so that under double-checked locking a
     * thread that sees it non-null also sees it fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registers a context-ready listener and builds the lazy view-model holder from three
     * ViewModelSupplier instances told apart by byte tag; no view is touched here, since none
     * exist until onCreate. factor starts as an empty PishFactorInfo and personName as a non-null
     * string, so the getClass() null checks on it in onClick pass.
     */
    public Pishfact() {
        addContextListener(new ContextReadyListener(this, (byte) 4));
        ViewModelSupplier supplier = new ViewModelSupplier(this, (byte) 0);
        viewModelLazy = new ApiHolder2(ServiceFactory.factory.classOf(PishFactorViewModel.class),
                new ViewModelSupplier(this, (byte) 1), supplier, new ViewModelSupplier(this, (byte) 2));
        factor = new PishFactorInfo();
        personName = "";
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
     * the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the manager is created on first use if
        // setupComponent has not already done it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        // Wraps the default factory from the superclass rather than replacing it.
        return ViewModelFactories.activityFactory(this, super.getViewModelFactory());
    }

    /**
     * Must be the first step of onCreate: it performs the framework's super.onCreate and then
     * calls d() on the component manager, so anything that depends on the component has to come
     * after it.
     */
    public final void setupComponent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().d();
    }

    @Override
    public final void onDestroy() {
        // Calls b() on the component manager only after the superclass teardown has finished.
        super.onDestroy();
        getComponentManager().b();
    }

    // ===================== ViewModel =====================
    public final ApiHolder2 viewModelLazy;
    /**
     * Resolves the view model through viewModelLazy on each call and casts it; no caller keeps it
     * in a field.
     */
    public final PishFactorViewModel getViewModel() {
        return (PishFactorViewModel)viewModelLazy.getValue();
    }

    // ===================== Fields =====================
    public PishfactBinding binding;
    /**
     * The record being edited: showSelectedPerson fills its person fields, saveFactor fills topic,
     * description and serial, and buildFactorDetails and the menu logic read from it.
     */
    public PishFactorInfo factor;
    /**
     * Null until assigned; choosing change_to_fac in onMenuItemClick while it is null fails
     * through LateinitChecks.
     */
    public FactorPresenter factorIntentParams;
    /**
     * Sent to the sayer dialog as its name_arz argument; it must be non-null when the takhfif or
     * sayer label is tapped, since both branches run a getClass() check on it.
     */
    public String personName;
    /**
     * When false, the takhfif, sayer and tax labels show a snackbar instead of a dialog, and
     * saveFactor stops and opens RizFactActivity.
     */
    public boolean hasDetails;
    /**
     * Checked by onResume; when true the view model reloads every time the activity resumes.
     */
    public boolean refreshOnResume;
    /**
     * Set after FactorActivity is started from the menu, so the next onPause finishes this
     * activity.
     */
    public boolean finishOnPause;

    /**
     * Copies the pricing fields of factor into a fresh PriceCalculation on each call, so every
     * dialog gets its own snapshot. Note the renames: darsadTakhfif becomes darsadDiscount,
     * amountTakhfif becomes amountDiscount and isDarsadTakhfif becomes isPercent.
     */
    public final PriceCalculation buildFactorDetails() {
        PriceCalculation details = new PriceCalculation();
        String sayerOnvan = this.factor.sayerOnvan;
        // getClass() acts as a null check: a null sayerOnvan throws NullPointerException before
        // any field is copied.
        sayerOnvan.getClass();
        details.sayerTitle = sayerOnvan;
        details.sayerAmount = factor.sayerAmount;
        details.isDarsadSayer = factor.isDarsadSayer;
        details.darsadSayer = factor.darsadSayer;
        details.taxDarsad = factor.taxDarsad;
        details.taxAmount = factor.taxAmount;
        details.darsadDiscount = factor.darsadTakhfif;
        details.amountDiscount = factor.amountTakhfif;
        details.isPercent = factor.isDarsadTakhfif;
        details.isTaxBeforeDiscount = factor.isTaxBeforeTakhfif;
        details.isTaxBeforeSayer = factor.isTaxBeforeSayer;
        return details;
    }
    /**
     * Opens the person list and first shows a prompt snackbar when b is true. saveFactor passes
     * true when no person has been chosen yet, while a tap on the person text passes false. The
     * PishfactCallback set as personAdapter is how the dialog reaches this activity.
     */
    public final void showPickerDialog(boolean b) {
        if(b) {
            PishfactBinding binding2 = this.binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // The snackbar takes its context from the binding root, so binding must exist even on
            // this path.
            Context context = binding2.root.getContext();
            context.getClass();
            String string = this.getString(com.lorvanex.R.string.lotfan_name_shakhs_ra_entehhab_konid);
            string.getClass();
            SnackbarBuilder.make(context, string, com.lorvanex.R.drawable.ic_alert, -769226, 1, null).show();
        }
        PersonListFragment dialog = new PersonListFragment();
        PishfactCallback listener = new PishfactCallback(this);
        dialog.personAdapter = listener;
        // Cancelable, so the user may dismiss the list without choosing; it is added under the tag
        // fragment.
        dialog.setCancelable(true);
        dialog.show(fragmentManager(), "fragment");
    }
    /**
     * Fallback used when a PersonalRecord has no id, both for the stored idPersonal and for the
     * code shown in the text.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shows the selected {@link PersonalRecord} information in the UI.
     *
     * <p>This method updates the UI to display the name of the selected person,
     * appends their ID for identification, and makes the person text field non-clickable.
     *
     * @param data the {@link PersonalRecord} object representing the selected person.
     */
    public final void showSelectedPerson(PersonalRecord data) {
        // Any exception in the block is caught and dropped, so steps already done stay done. With
        // a null name, idPersonal is set before name.getClass() throws, and the text is never
        // updated.
        try {
            PishFactorInfo rizFactor = this.factor;
            Long id = data.id;
            // Example: an id of 42 stores 42. A null id stores 0, which saveFactor later treats as
            // no person, because it requires idPersonal of at least 1.
            long personalId = id != null ? id.longValue() : DEFAULT_VALUE;
            rizFactor.idPersonal = personalId;
            PishFactorInfo  rizFactor2 = this.factor;
            String name = data.name;
            rizFactor2.getClass();
            name.getClass();
            rizFactor2.namePersonal = name;
            PishfactBinding binding = this.binding;
            if (binding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding.personText.setTextColor(-10066330);
            String name2 = data.name;
            Long displayId = data.id;
            // Example: a record named X with id 42 shows X [code:42]; with a null id it shows X
            // [code:0].
            String displayText = name2 + " [code:" + (displayId != null ? displayId.longValue() : DEFAULT_VALUE) + "]";
            PishfactBinding binding2 = this.binding;
            if (binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.personText.setText(displayText);
            PishfactBinding binding3 = this.binding;
            if (binding3 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // setOnClickListener in onCreate made the view clickable. Turning that off here stops
            // the personText branch of onClick from firing again on this screen.
            binding3.personText.setClickable(false);
        } catch (Exception ex) {
        }
    }

    // ===================== Lifecycle =====================
    @Override
    public final void onCreate(Bundle saveInstanceState) {
        // Must come first, since it calls super.onCreate and prepares the component before any
        // view or view-model work.
        setupComponent(saveInstanceState);
        ViewFinder.prepare(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching; the root becomes the content view only
        // after every lookup has succeeded.
        View view = layoutInflater.inflate(com.lorvanex.R.layout.activity_pishfact, null, false);
        // Holds the id of the most recent lookup, so when a lookup fails and the block is left by
        // break, the error message below names exactly that view.
        int id;
        // Every required view must be present; otherwise the missing one is reported below.
        bindViews:
        {
            id = com.lorvanex.R.id.aut_des_pish_fact;
            AutoCompleteTextView autoDescription = (AutoCompleteTextView) ViewFinder.findChild(view, id);
            if (autoDescription == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.btn_save_pishfact;
            Button saveButton = (Button) ViewFinder.findChild(view, id);
            if (saveButton == null) {
                break bindViews;
            }
            // Some views, such as this card, the guideline and several plain TextViews, are only
            // checked for presence and are not passed into the binding.
            id = com.lorvanex.R.id.card1;
            if ((CardView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.card_des_pishfd;
            CardView cardDescription = (CardView) ViewFinder.findChild(view, id);
            if (cardDescription == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.card_footer_rep_product_rp;
            if ((CardView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.card_he;
            if ((CardView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.cusedit_serial_num_fact;
            CusEditText serialNumber = (CusEditText) ViewFinder.findChild(view, id);
            if (serialNumber == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.edt_for_fact_forosh2;
            AutoCompleteTextView factorForoshEdit = (AutoCompleteTextView) ViewFinder.findChild(view, id);
            if (factorForoshEdit == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.guideline_pish37;
            if ((Guideline) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.img_menu_pish;
            ImageView menuImage = (ImageView) ViewFinder.findChild(view, id);
            if (menuImage == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.img_save_pishfactor;
            ImageView saveImage = (ImageView) ViewFinder.findChild(view, id);
            if (saveImage == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.lyr_pish_fact;
            ScrollView contentScroll = (ScrollView) ViewFinder.findChild(view, id);
            if (contentScroll == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.riz_btn_pish;
            AppCompatImageView rizButton = (AppCompatImageView) ViewFinder.findChild(view, id);
            if (rizButton == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView21;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView23;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView24;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView39;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView45_pish;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.textView5_pi;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_count_riz_pish;
            TextView countText = (TextView) ViewFinder.findChild(view, id);
            if (countText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_more_pishfact_f;
            TextView moreText = (TextView) ViewFinder.findChild(view, id);
            if (moreText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_onvan_pish;
            if ((TextView) ViewFinder.findChild(view, id) == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_date_fact_forosh;
            TextView dateText = (TextView) ViewFinder.findChild(view, id);
            if (dateText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_final_riz_fact;
            TextView finalText = (TextView) ViewFinder.findChild(view, id);
            if (finalText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_pers_fact_forosh2;
            TextView personText = (TextView) ViewFinder.findChild(view, id);
            if (personText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_sayer_fact;
            TextView sayerText = (TextView) ViewFinder.findChild(view, id);
            if (sayerText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_sayer_label;
            TextView sayerLabel = (TextView) ViewFinder.findChild(view, id);
            if (sayerLabel == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_takhfif;
            TextView takhfifText = (TextView) ViewFinder.findChild(view, id);
            if (takhfifText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_takhfif_lable;
            TextView takhfifLabel = (TextView) ViewFinder.findChild(view, id);
            if (takhfifLabel == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_tax_fact;
            TextView taxText = (TextView) ViewFinder.findChild(view, id);
            if (taxText == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_tax_label;
            TextView taxLabel = (TextView) ViewFinder.findChild(view, id);
            if (taxLabel == null) {
                break bindViews;
            }
            id = com.lorvanex.R.id.tv_pish_total_riz_fact;
            TextView totalText = (TextView) ViewFinder.findChild(view, id);
            if (totalText == null) {
                break bindViews;
            }
            // The layout root is cast to ConstraintLayout; a different root type would throw
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            // Argument order has to match the PishfactBinding constructor; swapping two views of
            // the same type would still compile but wire the wrong widget.
            binding = new PishfactBinding(root, autoDescription, saveButton, cardDescription, serialNumber,
                    factorForoshEdit, menuImage, saveImage, contentScroll, rizButton, countText, moreText,
                    dateText, finalText, personText, sayerText, sayerLabel, takhfifText, takhfifLabel,
                    taxText, taxLabel, totalText);
            setContentView(root);

            PishfactBinding binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            LogUtils innerCallback = new LogUtils((byte) 13);
            WeakHashMap insetsMap = TagStore.tags;
            // Attaches an insets listener to the root view, with a LogUtils instance as its
            // callback.
            WindowInsetsHelper.setListener(binding2.root, innerCallback);
            Window window = this.getWindow();
            // getDecorView() is called for its side effect of creating the window decor if it does
            // not exist yet, before an insets controller is built on the window.
            window.getDecorView();
            int sdkInt = Build.VERSION.SDK_INT;
            // Picks the controller by API level: 35 and up gets InsetsControllerApi35, 30 to 34
            // gets InsetsControllerApi30, and older versions get WindowUiController. For example,
            // SDK 33 selects InsetsControllerApi30.
            unnamed.DateUtils androidUi = sdkInt >= 35 ?
                new InsetsControllerApi35(window) :
                sdkInt >= 30 ?
                    new InsetsControllerApi30(window) :
                    new WindowUiController(window);
            androidUi.setLightNavigationBar(false);
            // Each of the eight view-model streams is observed with this activity as owner and a
            // PishfactEventHandler told apart only by its byte tag, wrapped in an ObserverAdapter
            // with tag 16.
            getViewModel().cancelled.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 2),
                (byte) 16));
            getViewModel().loading.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 3),
                (byte) 16));
            getViewModel().message.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 1),
                (byte) 16));
            getViewModel().error.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 4),
                (byte) 16));
            getViewModel().saved.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 5),
                (byte) 16));
            getViewModel().exported.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 0),
                (byte) 16));
            getViewModel().success.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 6),
                (byte) 16));
            getViewModel().shared.observe(this, new ObserverAdapter(
                new PishfactEventHandler(this,(byte) 7),
                (byte) 16));

            // Launched on the view model's scope on every onCreate, including when the activity is
            // recreated from saved state, so this fetch runs each time.
            PishFactorViewModel vm = getViewModel();
            TaskDispatcher dispatcher = DispatcherPool.primary;
            Coroutines.launch(
                ViewModelScopeKt.scopeOf(vm),
                LaunchContext.DEFAULT,
                null,
                new DefaultArzFetchCoroutine(vm, null, (byte) 1),
                2
            );
            // True only on a fresh start: a recreated activity receives a non-null
            // saveInstanceState, so AppStartCoroutine is then told false.
            boolean firstLaunch = false;
            if(saveInstanceState == null) {
                firstLaunch = true;
            }
            PishFactorViewModel vm2 = getViewModel();
            Coroutines.launch(
                ViewModelScopeKt.scopeOf(vm2),
                LaunchContext.DEFAULT,
                null,
                new AppStartCoroutine((byte) 4, null, vm2, firstLaunch),
                2
            );
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // 1 is View.LAYOUT_DIRECTION_RTL, so the whole form lays out right to left whatever
            // the device locale.
            binding2.root.setLayoutDirection(1);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // moreText, menuImage, dateText, personText, rizButton, countText and the three labels
            // share onClick, while saveImage and saveButton get their own listeners.
            binding2.moreText.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.menuImage.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.saveImage.setOnClickListener(new SaveImageClickListener(this));
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.saveButton.setOnClickListener(new SaveButtonClickListener(this));
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.dateText.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.personText.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.rizButton.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.countText.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.takhfifLabel.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.sayerLabel.setOnClickListener(this);
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding2.taxLabel.setOnClickListener(this);
            // Returning here skips the failure report that follows the labeled block.
            return;
        }
        // Reached only through a break, with id holding the view that was not found;
        // getResourceName turns that id into a readable resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        // The reload runs after super.onResume and only while refreshOnResume is set.
        super.onResume();
        if (this.refreshOnResume) {
            this.getViewModel().reload();
        }
    }

    @Override
    public final void onPause() {
        // finish() is requested before the superclass pause, so this activity closes once
        // FactorActivity has taken over.
        if (finishOnPause) {
            finish();
        }
        super.onPause();
    }

    // ===================== Click Handling =====================
    @Override
    public void onClick(View v) {
        // Throws NullPointerException on a null view. The checks run in a fixed order. rizButton
        // and countText skip every inner branch and fall through to open RizFactActivity at the
        // end, while every other matched view returns inside.
        v.getClass();
        boolean riz = false;
        PishfactBinding binding2 = binding;
        if(binding2 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        if(!v.equals(binding2.rizButton)) {
            binding2 = binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            if(!v.equals(binding2.countText)) {

                /*more text card description*/
                binding2 = binding;
                if(binding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                // moreText works once: it hides itself with View.GONE (8) and reveals the
                // description card with View.VISIBLE (0).
                riz = v.equals(binding2.moreText);
                binding2 = binding;
                if(riz) {
                    if(binding2 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.moreText.setVisibility(8);
                    binding2 = binding;
                    if(binding2 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding2.cardDescription.setVisibility(0);
                    return;
                }
                if(binding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                if(v.equals(binding2.menuImage)) {
                    FactorRepository popup = new FactorRepository(this, v);
                    // Makes this activity the menu listener, so item choices arrive in
                    // onMenuItemClick.
                    popup.menuListener = this;
                    // An idPishFactor above 0 marks a record that already has an id, so the update
                    // menu is used; 0 or less gets the new-record menu.
                    if(factor.idPishFactor > 0L) {
                        //inflate menu from "res/menu/menu_update_pishfac.xml"
                        popup.inflateMenu(com.lorvanex.R.menu.menu_update_pishfac);
                    }
                    else {
                        //inflate menu from "res/menu/menu_new_pishf.xml"
                        popup.inflateMenu(com.lorvanex.R.menu.menu_new_pishf);
                    }
                    popup.showPopup();
                    return;
                }
                else {
                    binding2 = binding;
                    if(binding2 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    if(v.equals(binding2.personText)) {
                        showPickerDialog(false);
                        return;
                    }
                    else {
                        binding2 = binding;
                        if(binding2 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if(v.equals(binding2.dateText)) {
                            boolean loadIranPolicyYear = true;
                            Pishfact activity = this;
                            // Built with the current dateFactor, the flag set to true and
                            // DatePickedHandler as its callback; the instance is not kept in a
                            // field.
                            new MultiRoleDelegate(activity.fragmentManager(), factor.dateFactor, loadIranPolicyYear, new DatePickedHandler(this));
                            return;
                        }
                        else if(hasDetails) {
                           // Only reached when hasDetails is true. Each of the three labels below
                           // opens a dialog fed by a fresh buildFactorDetails snapshot, and a tap
                           // that matches none of them falls to the return that follows and does
                           // nothing.
                           binding2 = binding;
                           if(binding2 == null) {
                               LateinitChecks.throwUninitialized("binding");
                               throw null;
                           }
                           if(v == binding2.takhfifLabel) {
                               Pishfact facfir = this;
                               TakhfifDialogFragment dialog = new TakhfifDialogFragment();
                               String name = personName;
                               name.getClass();

                               dialog.takhfifData = buildFactorDetails();
                               // The takhfif dialog gets a PishfactCallback wrapping this activity
                               // as its viewModel, the same callback type the person list uses.
                               dialog.viewModel = new PishfactCallback(facfir);
                               dialog.show(facfir.fragmentManager(), "fragment_takhfif");
                               return;
                           } else {
                                PishfactBinding binding3 = binding;
                                if(binding3 == null) {
                                    LateinitChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                if(v == binding3.sayerLabel) {
                                    AmountDialogFragment dialog2 = new AmountDialogFragment();
                                    String name2 = personName;
                                    name2.getClass();

                                    Bundle bundle = new Bundle();
                                    // personName goes into the fragment arguments under the key
                                    // name_arz, while the details snapshot and the ProxyHandler
                                    // callback are set directly as fields.
                                    bundle.putString("name_arz", name2);
                                    dialog2.setArguments(bundle);
                                    dialog2.sayerInfo = buildFactorDetails();
                                    ProxyHandler callback = new ProxyHandler(this, (byte) 0);
                                    dialog2.sayerSettings = callback;
                                    dialog2.show(this.fragmentManager(), "fragment_sayer");
                                    return;
                                } else {
                                    PishfactBinding binding4 = binding;
                                    if(binding4 == null) {
                                        LateinitChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    if(v == binding4.taxLabel) {
                                        TaxFactDialogFragment dialog3 = new TaxFactDialogFragment();
                                        Pishfact factor = this;
                                        dialog3.taxFact = buildFactorDetails();
                                        // The tax dialog gets a SqliteTempChekHolder wrapping this
                                        // activity as its viewModel, not the PishfactCallback the
                                        // other dialogs use.
                                        dialog3.viewModel = new SqliteTempChekHolder(factor);
                                        dialog3.show(factor.fragmentManager(), "fragment_tax");
                                        return;
                                    }
                                }
                            }

                            return;
                        }
                        else {
                            // Shown when details are missing and the tap matched none of the
                            // earlier views, which among the registered views means one of the
                            // three labels.
                            String labelRizFactHanozSabtNashode = getString(com.lorvanex.R.string.hanoz_riz_fact_sabt_nashode);
                            labelRizFactHanozSabtNashode.getClass();
                            SnackbarBuilder.make(this, labelRizFactHanozSabtNashode, com.lorvanex.R.drawable.ic_alert, -769226, 0, null).show();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only for rizButton and countText. The extra is_fact_forosh is set to true, the
        // same extra saveFactor sends when details are missing.
        Pishfact intent = this;
        Intent rizIntent = new Intent(intent, RizFactActivity.class);
        rizIntent.putExtra("is_fact_forosh", true);
        intent.startActivity(rizIntent);
    }
    /**
     * Validates in a fixed order and stops at the first failure: a date must be set, details must
     * exist, a person with idPersonal of at least 1 must be chosen, and a non-blank serial must
     * parse to a positive number. Only then are topic, description and serial copied into factor
     * and the save coroutine launched.
     */
    public final void saveFactor() {
        // A dateFactor of 0 or less means no date has been set yet. The user gets a snackbar, and
        // the date picker opens through the same onClick path as a tap on dateText.
        if(this.factor.dateFactor <= 0L) {
            String lotfanTarikhFactorEntekhabKonid = this.getString(com.lorvanex.R.string.lotfan_tarikh_factor_entekhab_konid);
            lotfanTarikhFactorEntekhabKonid.getClass();
            SnackbarBuilder.make(this, lotfanTarikhFactorEntekhabKonid, com.lorvanex.R.drawable.ic_alert, -769226, 0, null).show();
            PishfactBinding binding = this.binding;
            if(binding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            onClick(binding.dateText);
            PishfactBinding binding2 = this.binding;
            if(binding2 == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            // A DispatchRunnable is posted on the scroll view with a 10 ms delay, after the picker
            // has been opened.
            binding2.contentScroll.postDelayed(new DispatchRunnable(this, (byte) 24), 10L);
            return;
        }

        if(!hasDetails) {
            String lotfalRizFactVaredKonid = getString(com.lorvanex.R.string.lotfal_riz_fact_vared_konid);
            lotfalRizFactVaredKonid.getClass();
            SnackbarBuilder.make(this, lotfalRizFactVaredKonid, com.lorvanex.R.drawable.ic_alert, -769226, 0, null).show();
            // Sends the user to RizFactActivity with the same is_fact_forosh extra as the riz
            // button, so details can be entered first.
            startActivity(new Intent(this, RizFactActivity.class).putExtra("is_fact_forosh", true));
            return;
        }

        // An idPersonal below 1 covers both no selection and a record stored with the fallback 0;
        // the picker opens with its prompt snackbar.
        if(factor.idPersonal < 1L) {
            Pishfact facfir = this;
            PishfactBinding binding = facfir.binding;
            if(binding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            binding.contentScroll.postDelayed(new DispatchRunnable(facfir, (byte) 24), 10L);
            facfir.showPickerDialog(true);
            return;
        }

        PishfactBinding binding = this.binding;
        if(binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The serial is optional: a blank field skips this check and is stored as 0 below.
        // Example: abc fails to parse and becomes 0, and 0 or -5 are not positive, so all three
        // are rejected with focus moved to the field; 12 passes.
        if(StringHelpers.trim(String.valueOf(binding.serialNumber.getText())).toString().length() > 0) {
            Pishfact facfir4 = this;
            binding = facfir4.binding;
            if(binding == null) {
                LateinitChecks.throwUninitialized("binding");
                throw null;
            }
            String string = String.valueOf(binding.serialNumber.getText());
            long serial = 0L;
            try {
                if(StringHelpers.trim(string).toString().length() != 0) {
                    // Parses the trimmed text, so "12 " is read as 12.
                    serial = Long.parseLong(StringHelpers.trim(string).toString());
                }
            } catch(Exception ex) {
                serial = 0L;
            }
            if(serial <= 0L) {
                binding = facfir4.binding;
                if(binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.serialNumber.requestFocus();
                String shomareSerialSahihNist = facfir4.getString(com.lorvanex.R.string.shomare_serial_sahih_nist);
                shomareSerialSahihNist.getClass();
                SnackbarBuilder.make(facfir4, shomareSerialSahihNist, com.lorvanex.R.drawable.ic_alert, -769226, 1, null).show();
                return;
            }
        }
        PishFactorInfo pishFactorInfo = this.factor;
        PishfactBinding binding1 = this.binding;
        if(binding1 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        // The topic text is trimmed and then passed through Coroutines.cleanText before it is
        // stored; the description below gets the same treatment.
        pishFactorInfo.strTopic = Coroutines.cleanText(StringHelpers.trim(binding1.factorForoshEdit.getText().toString()).toString());
        PishFactorInfo pishFactorInfo2 = this.factor;
        PishfactBinding binding3 = this.binding;
        if(binding3 == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        pishFactorInfo2.strDes = Coroutines.cleanText(StringHelpers.trim(binding3.autoDescription.getText().toString()).toString());

        PishFactorInfo  pishFactorInfo3 = this.factor;
        PishfactBinding pishfactBinding = this.binding;
        if(pishfactBinding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }

        // Parsed again for storage. After the check above, the text is either blank, which stores
        // 0, or a positive number, which is stored as is.
        String serialText = String.valueOf(pishfactBinding.serialNumber.getText());
        long idSerial = 0L;
        try {
            if (StringHelpers.trim(serialText).toString().length() != 0) {
                idSerial = Long.parseLong(StringHelpers.trim(serialText).toString());
            }
        } catch (Exception localException) {
        }
        pishFactorInfo3.serialNum = idSerial;

        PishFactorViewModel vm = getViewModel();
        PishFactorInfo info = this.factor;
        info.getClass();

        // A new ChekHolder with enabled set to true goes to the coroutine along with the record.
        ChekHolder cache = new ChekHolder();
        cache.enabled = true;
        TaskDispatcher dispatcher = DispatcherPool.primary;
        // The coroutine receives the same factor object this activity keeps editing; this method
        // makes no copy of it.
        Coroutines.launch(
            ViewModelScopeKt.scopeOf(vm),
            LaunchContext.DEFAULT,
            null,
            new PishSyncCoroutine(info, vm, cache, null),
            2
        );
    }

    // ===================== Menu Handling =====================
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // A null item gives a null id, so every check below fails and the method returns false.
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        // change_to_fac stores idPishFactor and flag 1 in the presenter, passes its saveState() to
        // FactorActivity as intent_parameters, and sets finishOnPause so this screen closes as
        // soon as it is paused.
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.change_to_fac) {
            FactorPresenter exIntentFactor = factorIntentParams;
            if(exIntentFactor == null) {
                LateinitChecks.throwUninitialized("exIntentFactor");
                throw null;
            }
            exIntentFactor.setFourth(this.factor.idPishFactor);
            FactorPresenter exIntentFactor1 = factorIntentParams;
            if(exIntentFactor1 == null) {
                LateinitChecks.throwUninitialized("exIntentFactor");
                throw null;
            }
            exIntentFactor1.setFlag(1);
            Intent factorIntent = new Intent(this, FactorActivity.class);
            FactorPresenter exIntentFactor2 = factorIntentParams;
            if(exIntentFactor2 == null) {
                LateinitChecks.throwUninitialized("exIntentFactor");
                throw null;
            }
            factorIntent.putExtra("intent_parameters", exIntentFactor2.saveState());
            startActivity(factorIntent);
            finishOnPause = true;
            return true;
        }
        // The new, update and pdf items all run the same saveFactor validation and save path;
        // nothing in this method tells them apart.
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.menu_pish_fac_new) {
            saveFactor();
            return true;
        }
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.pish_mu_ubdate_fac) {
            saveFactor();
            return true;
        }
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.pish_pdf_fac) {
            saveFactor();
            return true;
        }
        // Delete asks for confirmation first. Only the confirm button is given a listener,
        // DeleteConfirmListener; no listener is set for the cancel text.
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.pish_mu_del_fac) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this, 3);
            String ekhtarHazf = getString(com.lorvanex.R.string.ekhtar_hazf);
            ekhtarHazf.getClass();
            builder.title = ekhtarHazf;
            String ayaMaelBeHazfPishFactorHastid = getString(com.lorvanex.R.string.aya_mael_be_hazf_pish_factor_hastid);
            ayaMaelBeHazfPishFactorHastid.getClass();
            builder.message = ayaMaelBeHazfPishFactorHastid;
            String bale = getString(com.lorvanex.R.string.bale);
            bale.getClass();
            builder.confirmText = bale;
            builder.onConfirm = new DeleteConfirmListener(this, (byte) 0);
            String enceraf = getString(com.lorvanex.R.string.enceraf);
            enceraf.getClass();
            builder.cancelText = enceraf;
            builder.show();
            return true;
        }
        // Either close item ends the activity without saving.
        if(itemId != null && itemId.intValue() == com.lorvanex.R.id.mu_cls_pish_fac_new
                || itemId != null && itemId.intValue() == com.lorvanex.R.id.pish_mu_cls_fac) {
            finish();
            return true;
        }
        // Returning false reports that the item was not handled here.
        return false;
    }

}
