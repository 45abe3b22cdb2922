/*
 * Runs a settings screen that is backed by BackupRestoreViewModel. onCreate inflates the layout,
 * checks that every required child view exists, builds SettingsBinding, subscribes to seven
 * LiveData streams and wires the click handlers, most of which lead to onClick. onClick picks an
 * action by comparing the clicked view with binding fields: it opens time pickers, steps a 0–3 day
 * counter that is saved in a coroutine, and opens backup dialogs or other activities. The five
 * result launchers are registered in the constructor, and the injection component manager is
 * created lazily under a lock. onResume re-checks the exact-alarm and notification-permission
 * rows, because either setting can change while the screen is away.
 */
package com.lorvanex.uncat;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.factor.PdfFactorSettingsActivity;

import java.util.Calendar;

import unnamed.ActivityInitializer;
import unnamed.ActivityViewModelProducer;
import unnamed.AlarmListener;
import unnamed.AlertDialogBuilder;
import unnamed.AlertSnackbar;
import unnamed.AppActionCoroutine;
import unnamed.AppLockClickListener;
import unnamed.BackupRestoreViewModel;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ButtonClickListener2;
import unnamed.ButtonClickListener3;
import unnamed.CheckedChangeListener;
import unnamed.Coroutines;
import unnamed.ActionDispatcher;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentHolder;
import unnamed.InjectionComponentManager;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.LazyViewModel;
import unnamed.LoadStateCoroutine;
import unnamed.MainDispatcherHolder;
import unnamed.NotificationListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import unnamed.TypedHolder;
import unnamed.RadioCheckListener;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.SettingsBinding;
import unnamed.SettingsDialogFragment;
import unnamed.SettingsResultCallback;
import unnamed.SettingsWorkContinuation;
import unnamed.StateObserver;
import unnamed.TagStore;
import unnamed.TaskScope;
import unnamed.TextClickListener;
import unnamed.TimePickerListener;
import unnamed.TopicManageClickListener;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelScopeKt;
import unnamed.ViewPaddingListener;
import unnamed.DateUtils;
import unnamed.WindowUiController;

/**
 * Acts as the click listener for most of its own views, so every click it handles goes through
 * onClick, which works out the source by reference equality against binding fields.
 */
public final class SettingsActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {

    public static final int INITIAL_INDEX = 0;
    /**
     * Volatile so that componentManager() can use double-checked locking: a thread that sees it
     * non-null also sees a fully built manager.
     */
    public volatile InjectionComponentManager componentManager;
    public int lastCount;
    public int retryCount;
    public SettingsBinding binding;
    /**
     * Monitor held only while componentManager() creates the manager, so two threads cannot each
     * build one.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolved through getViewModel(); the ViewModel is not built in the constructor, only when
     * getValue() is first called.
     */
    public final LazyViewModel viewModel;

    /**
     * Each of the five launchers below gets its own SettingsResultCallback tag, and that tag tells
     * the callback which request a result belongs to.
     */
    public final ResultLauncher openDocumentLauncher;
    public final ResultLauncher chooseLauncher;
    public final ResultLauncher exportLauncher;
    public final ResultLauncher importLauncher;
    public final ResultLauncher notificationLauncher;
    /** The "save as" document picker that AppBridge.launchPicker opens (the chooseLauncher). */
    public ResultLauncher pickerLauncher;
    /** The save-location launcher the database backup goes to (AppBridge.flushToDatabase; the notificationLauncher, as the export dialog's share). */
    public ResultLauncher backupTarget;

    /**
     * All launchers are registered here, once per instance, so they can be final and exist before
     * any lifecycle callback runs.
     */
    public SettingsActivity() {
        super();
        // The listener runs when the activity's context becomes available, which is during the
        // super.onCreate call inside initComponent.
        addOnContextAvailableListener(new ActivityInitializer(this, (byte) 23));
        // The byte-0 producer goes in the third argument slot, and the byte-1 and byte-2 producers
        // go in the second and fourth; the order must match the LazyViewModel constructor.
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, (byte) 0);
        viewModel =
                new LazyViewModel(
                        ServiceFactory.DEFAULT_FACTORY.kotlinClass(BackupRestoreViewModel.class),
                        new ActivityViewModelProducer(this, (byte) 1),
                        factoryProducer,
                        new ActivityViewModelProducer(this, (byte) 2));
        // Contract tag 3 is used only here; tag 1 is used only by chooseLauncher; tag 4 is used by
        // three separate contract instances for export, import and the notification launcher.
        ResultContract contract = new ResultContract((byte) 3);
        openDocumentLauncher = (ResultLauncher) registerForResult(
                new SettingsResultCallback(this, (byte) 0), contract);
        ResultContract contract2 = new ResultContract((byte) 1);
        chooseLauncher = (ResultLauncher) registerForResult(
                new SettingsResultCallback(this, (byte) 1), contract2);
        ResultContract contract3 = new ResultContract((byte) 4);
        exportLauncher = (ResultLauncher) registerForResult(
                new SettingsResultCallback(this, (byte) 2), contract3);
        ResultContract contract4 = new ResultContract((byte) 4);
        importLauncher = (ResultLauncher) registerForResult(
                new SettingsResultCallback(this, (byte) 3), contract4);
        ResultContract contract5 = new ResultContract((byte) 4);
        notificationLauncher = (ResultLauncher) registerForResult(
                new SettingsResultCallback(this, (byte) 4), contract5);
        // These are aliases, not new registrations: a result launched through pickerLauncher comes
        // back to callback tag 1, and one launched through backupTarget comes back to tag 4.
        pickerLauncher = chooseLauncher;
        backupTarget = notificationLauncher;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it first if no other call has done so yet.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        // Wraps the superclass factory rather than replacing it, so creating the ViewModel still
        // goes through the default factory.
        return ResultUtils.createViewModelFactory(this, super.getDefaultViewModelFactory());
    }

    @Override
    public void onClick(View view) {
        // The day-count TextView is fetched once, up front, because both the up and down arrow
        // branches read its text.
        SettingsBinding settingsBinding = this.binding;
        TextView textView = (TextView) settingsBinding.tvDaySetDayBefroe;
        // Opens a picker preset to the current time: Calendar.get(11) and get(12) are HOUR_OF_DAY
        // and MINUTE, and the final true selects 24-hour mode. Listener tag 1 sets this picker
        // apart from the tv_chek picker, which uses tag 0.
        if (view == (TextView) settingsBinding.tvGhest) {
            Calendar instance = Calendar.getInstance();
            TimePickerListener timeListener = new TimePickerListener(this, (byte) 1);
            int i = instance.get(11);
            int i2 = instance.get(12);
            TimePickerDialog timePickerDialog =
                    new TimePickerDialog(this, -1, timeListener, i, i2, true);
            timePickerDialog.setTitle(getString(com.lorvanex.R
                    .string.entekha_saat));
            timePickerDialog.show();
            return;
        }
        if (view == (ImageView) settingsBinding.imgUpSetDayBefroe) {
            // Integer.parseInt throws NumberFormatException if the TextView holds anything that is
            // not a plain integer, so the text must always stay numeric.
            int parseInt = Integer.parseInt(textView.getText().toString());
            // The reminder may be set at most three days ahead
            if (parseInt >= 3) {
                Context context = ((LinearLayout) this.binding.root).getContext();
                String str = getString(com.lorvanex.R
                        .string.had_aksar_3_roz);
                AlertSnackbar.make(context, str, com.lorvanex.R
                        .drawable.ic_warning, -6982899, 0, null).show();
                return;
            }
            // Worked example: the text reads "2", so count becomes 3 and "3" is shown. A later tap
            // reads 3, hits the limit check and only shows the snackbar, so the value stays at 3.
            int count = parseInt + 1;
            BackupRestoreViewModel vm = getViewModel();
            TaskScope scope = ViewModelScopeKt.getViewModelScope(vm);
            // The new count is saved on the IO dispatcher in the ViewModel's scope, and the
            // TextView is updated right away without waiting for that save to finish.
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SettingsWorkContinuation(vm, count, null, (byte) 1), 2);
            ((TextView) this.binding.tvDaySetDayBefroe).setText(String.valueOf(count));
            return;
        }
        if (view == (ImageView) settingsBinding.imgDownSetDayBefroe) {
            // Same parsing rule as the up arrow: the text must be an integer or this line throws.
            int parseInt = Integer.parseInt(textView.getText().toString());
            // The reminder cannot go below zero days
            if (parseInt <= 0) {
                Context context = ((LinearLayout) this.binding.root).getContext();
                String str = getString(com.lorvanex.R
                        .string.hadakgal_sefr);
                AlertSnackbar.make(context, str, com.lorvanex.R
                        .drawable.ic_warning, -6982899, 0, null).show();
                return;
            }
            // Worked example: "1" becomes 0 and is saved. A tap at "0" only shows the snackbar, so
            // the range stays 0 to 3 inclusive.
            int count = parseInt - 1;
            BackupRestoreViewModel vm = getViewModel();
            TaskScope scope = ViewModelScopeKt.getViewModelScope(vm);
            // Uses the same continuation tag 1 as the up arrow; only the count passed in differs.
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SettingsWorkContinuation(vm, count, null, (byte) 1), 2);
            ((TextView) this.binding.tvDaySetDayBefroe).setText(String.valueOf(count));
            return;
        }
        if (view == (MaterialButton) settingsBinding.btnBackupGoogel) {
            // An explicit intent with no extras; CDRWer gets no data from this screen.
            Intent intent = new Intent(this, CDRWer.class);
            startActivity(intent);
            return;
        }
        if (view == settingsBinding.tvChek) {
            // Same time-picker setup as the tv_ghest branch, but with listener tag 0, so the
            // chosen time reaches a different handler.
            Calendar instance2 = Calendar.getInstance();
            TimePickerListener timeListener2 = new TimePickerListener(this, (byte) 0);
            int i3 = instance2.get(11);
            int i4 = instance2.get(12);
            TimePickerDialog timePickerDialog2 = new TimePickerDialog(this, -1, timeListener2, i3, i4, true);
            timePickerDialog2.setTitle(getString(com.lorvanex.R
                    .string.entekha_saat));
            timePickerDialog2.show();
            return;
        }
        if (view == (ImageView) settingsBinding.imgPoshtibanSet) {
            BackupRestoreViewModel vm2 = getViewModel();
            TaskScope scope2 = ViewModelScopeKt.getViewModelScope(vm2);
            // Runs on the main dispatcher and passes this activity into the coroutine, so the
            // action can work with the activity directly.
            Coroutines.launch(scope2, MainDispatcherHolder.dispatcher, null, new AppActionCoroutine(vm2, this, null, (byte) 5), 2);
            return;
        }
        if (view == (AppCompatImageView) settingsBinding.imgBackSetting) {
            // There is no return after finish(), so control goes on to the checks below. None of
            // them matches the back icon, so nothing else runs for this click.
            finish();
        }

        // The same binding object as settingsBinding, read again from the field.
        SettingsBinding settingsBinding2 = this.binding;
        if (view == (MaterialButton) settingsBinding2.btnShowSettingFa) {
            Context context = ((LinearLayout) this.binding.root).getContext();
            Intent intent2 = new Intent(context, PdfFactorSettingsActivity.class);
            // The integer extra "factor_type" = 1 is the only data handed to
            // PdfFactorSettingsActivity.
            intent2.putExtra("factor_type", 1);
            startActivity(intent2);
            return;
        }
        if (view == (MaterialButton) settingsBinding2.btnExportBackup) {
            // The dialog's choice is forwarded to ActionDispatcher tag 14, and the fragment tag
            // "choiceFileSetting" is used to show it.
            SettingsDialogFragment dialog1 = new SettingsDialogFragment();
            dialog1.setCancelable(true);
            dialog1.setChoiceListener(new ActionDispatcher(this, (byte) 14));
            dialog1.show(getSupportFragmentManager(), "choiceFileSetting");
            return;
        }
        if (view == (MaterialButton) settingsBinding2.btnImportBackup) {
            // Import replaces the current data, so it only starts from the dialog's positive
            // button through TypedHolder tag 16. The negative button gets text but no handler
            // here.
            AlertDialogBuilder alertBuilder = new AlertDialogBuilder(this, 3);
            String string = getString(com.lorvanex.R
                    .string.ekhtar);
            alertBuilder.title = string;
            String string2 = getString(com.lorvanex.R
                    .string.etlat_file_poshtiban_jaygozin_etlat_feli_replace);
            alertBuilder.message = string2;
            String def = getString(com.lorvanex.R
                    .string.bale);
            alertBuilder.positiveText = def;
            TypedHolder setfolterplan = new TypedHolder(this, (byte) 16);
            alertBuilder.onPositive = setfolterplan;
            String ghtardan = getString(com.lorvanex.R.string.cancel);
            alertBuilder.negativeText = ghtardan;
            alertBuilder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before inflation; otherwise the views
        // would be styled with the manifest theme.
        setTheme(com.lorvanex.R
                .style.SettingsFacebookTheme);
        // Runs super.onCreate and then tells the component manager that the activity was created;
        // both have to happen before anything reads the ViewModel.
        initComponent(savedInstanceState);
        ViewFinder.enableEdgeToEdge(this);
        // Inflated with no parent and attachToRoot false; the root is later cast to LinearLayout,
        // so the layout's root must be one.
        View view = getLayoutInflater().inflate(com.lorvanex.R
                .layout.activity_setting, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int id = com.lorvanex.R.id.btn_backup_googel;
        // Every failed lookup breaks out of this labeled block to the error report after it; only
        // a complete pass reaches the return at the block's end. Example: if tv_ghest is missing,
        // id holds R.id.tv_ghest and the message names that resource.
        findViews:
        {
            MaterialButton btnBackupGoogel = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnBackupGoogel == null) break findViews;
            id = com.lorvanex.R.id.btn_close_mali;
            MaterialButton btnCloseMali = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnCloseMali == null) break findViews;
            id = com.lorvanex.R.id.btn_export_backup_;
            MaterialButton btnExportBackup = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnExportBackup == null) break findViews;
            id = com.lorvanex.R.id.btn_import_backup;
            MaterialButton btnImportBackup = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnImportBackup == null) break findViews;
            id = com.lorvanex.R.id.btn_inset_old_db;
            MaterialButton btnInsetOldDb = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnInsetOldDb == null) break findViews;
            id = com.lorvanex.R.id.btn_show_setting_fa;
            MaterialButton btnShowSettingFa = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (btnShowSettingFa == null) break findViews;
            id = com.lorvanex.R.id.card_app_lock;
            MaterialCardView cardAppLock = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (cardAppLock == null) break findViews;
            id = com.lorvanex.R.id.card_backup_google;
            // Some views, such as this card, are only checked for existence and are not passed
            // into the binding.
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.card_backup_google2;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.card_close_mali;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.card_header_setting;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.card_ring_seeting;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.card_support;
            MaterialCardView cardSupport = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (cardSupport == null) break findViews;
            id = com.lorvanex.R.id.card_vahed;
            if ((MaterialCardView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.chek_show_backup;
            MaterialCheckBox chekShowBackup = (MaterialCheckBox) ViewFinder.findChildViewById(view, id);
            if (chekShowBackup == null) break findViews;
            id = com.lorvanex.R.id.constraintLayout9;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.img_back_setting;
            AppCompatImageView imgBackSetting = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (imgBackSetting == null) break findViews;
            id = com.lorvanex.R.id.img_down_set_day_befroe;
            ImageView imgDownSetDayBefroe = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgDownSetDayBefroe == null) break findViews;
            id = com.lorvanex.R.id.img_poshtiban_set;
            ImageView imgPoshtibanSet = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgPoshtibanSet == null) break findViews;
            id = com.lorvanex.R.id.img_up_set_day_befroe;
            ImageView imgUpSetDayBefroe = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgUpSetDayBefroe == null) break findViews;
            id = com.lorvanex.R.id.rb_afghan;
            RadioButton rbAfghan = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (rbAfghan == null) break findViews;
            id = com.lorvanex.R.id.rb_rial;
            RadioButton rbRial = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (rbRial == null) break findViews;
            id = com.lorvanex.R.id.rb_toman;
            RadioButton rbToman = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (rbToman == null) break findViews;
            id = com.lorvanex.R.id.rg_set_cur;
            RadioGroup rgSetCur = (RadioGroup) ViewFinder.findChildViewById(view, id);
            if (rgSetCur == null) break findViews;
            id = com.lorvanex.R.id.scrolset;
            if ((ScrollView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.textView20;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.tv_acses_alarm;
            TextView tvAcsesAlarm = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAcsesAlarm == null) break findViews;
            id = com.lorvanex.R.id.tv_chek;
            TextView tvChek = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvChek == null) break findViews;
            id = com.lorvanex.R.id.tv_day_set_day_befroe;
            TextView tvDaySetDayBefroe = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvDaySetDayBefroe == null) break findViews;
            id = com.lorvanex.R.id.tv_des_vah;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break findViews;
            id = com.lorvanex.R.id.tv_ghest;
            TextView tvGhest = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvGhest == null) break findViews;
            id = com.lorvanex.R.id.tv_notification_permission;
            TextView tvNotificationPermission = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvNotificationPermission == null) break findViews;
            id = com.lorvanex.R.id.tv_reminders_heading;
            TextView tvRemindersHeading = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvRemindersHeading == null) break findViews;
            id = com.lorvanex.R.id.tv_setting11;
            TextView tvSetting11 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSetting11 == null) break findViews;

            LinearLayout layout = (LinearLayout) view;
            // The arguments are positional and must match the SettingsBinding constructor's order
            // exactly; swapping two views of the same type would compile but wire the wrong
            // widgets.
            this.binding = new SettingsBinding(layout, btnBackupGoogel,
                    btnCloseMali, btnExportBackup, btnImportBackup, btnInsetOldDb,
                    btnShowSettingFa, cardAppLock, cardSupport, chekShowBackup, imgBackSetting,
                    imgDownSetDayBefroe, imgPoshtibanSet, imgUpSetDayBefroe, rbAfghan, rbRial,
                    rbToman, rgSetCur, tvAcsesAlarm, tvChek, tvDaySetDayBefroe,
                    tvGhest, tvNotificationPermission, tvRemindersHeading, tvSetting11);
            setContentView(layout);

            LinearLayout root = (LinearLayout) this.binding.root;
            ViewPaddingListener paddingListener = new ViewPaddingListener((byte) 7);
            // Window insets are handled by ViewPaddingListener tag 7 on the root, which goes with
            // the edge-to-edge mode turned on earlier.
            TagStore.setOnApplyWindowInsetsListener(root, paddingListener);
            Window window3 = getWindow();
            // getDecorView() creates the window's decor view if it does not exist yet, so the
            // insets controllers below act on a window that has one.
            getWindow().getDecorView();
            DateUtils windowInterface;
            // Picks the controller for the running API level: 35 and up, 30 to 34, or older.
            if (Build.VERSION.SDK_INT >= 35) {
                windowInterface = new InsetsControllerApi35(window3);
            } else if (Build.VERSION.SDK_INT >= 30) {
                windowInterface = new InsetsControllerApi30(window3);
            } else {
                windowInterface = new WindowUiController(window3);
            }
            // Light appearance means dark status-bar and navigation-bar icons, so they stay
            // readable over a light background.
            windowInterface.setAppearanceLightStatusBars(true);
            windowInterface.setAppearanceLightNavigationBars(true);

            ((MaterialCardView) this.binding.cardAppLock).setOnClickListener(new AppLockClickListener(this));
            ((TextView) this.binding.tvRemindersHeading).setOnClickListener(new TopicManageClickListener(this));

            // Each stream gets its own StateObserver tag from 0 to 6. Because they are observed
            // with this activity as the lifecycle owner, values arrive only while it is active,
            // and the observers are removed on destroy.
            MutableLiveData settingsData = getViewModel().settingsState;
            StateObserver settingsObserver = new StateObserver(this, (byte) 0);
            settingsData.observe(this, new ValueObserver(settingsObserver, (byte) 14));
            MutableLiveData backupData = getViewModel().backupState;
            StateObserver backupObserver = new StateObserver(this, (byte) 1);
            backupData.observe(this, new ValueObserver(backupObserver, (byte) 14));
            MutableLiveData restoreData = getViewModel().restoreState;
            StateObserver restoreObserver = new StateObserver(this, (byte) 2);
            restoreData.observe(this, new ValueObserver(restoreObserver, (byte) 14));
            MutableLiveData reminderData = getViewModel().reminderState;
            StateObserver reminderObserver = new StateObserver(this, (byte) 3);
            reminderData.observe(this, new ValueObserver(reminderObserver, (byte) 14));
            MutableLiveData timeData = getViewModel().timeState;
            StateObserver timeObserver = new StateObserver(this, (byte) 4);
            timeData.observe(this, new ValueObserver(timeObserver, (byte) 14));
            MutableLiveData messageData = getViewModel().messageState;
            StateObserver messageObserver = new StateObserver(this, (byte) 5);
            messageData.observe(this, new ValueObserver(messageObserver, (byte) 14));
            LiveData progressData = getViewModel().getProgressState();
            StateObserver progressObserver = new StateObserver(this, (byte) 6);
            progressData.observe(this, new ValueObserver(progressObserver, (byte) 14));

            BackupRestoreViewModel vm = getViewModel();
            TaskScope scope = ViewModelScopeKt.getViewModelScope(vm);
            // All observers are attached before this initial load is launched on the IO dispatcher
            // in the ViewModel's scope.
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new LoadStateCoroutine(vm, null, (byte) 1), 2);

            ((TextView) this.binding.tvSetting11).setOnClickListener(new TextClickListener(this));

            MaterialButton materialButton = (MaterialButton) this.binding.btnInsetOldDb;
            materialButton.setOnClickListener(new ButtonClickListener(this));

            MaterialButton materialButton2 = (MaterialButton) this.binding.btnCloseMali;
            materialButton2.setOnClickListener(new ButtonClickListener2(this));

            RadioGroup radioGroup = (RadioGroup) this.binding.rgSetCur;
            radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, (byte) 3));

            MaterialButton materialButton3 = (MaterialButton) this.binding.btnShowSettingFa;
            // These views are routed to onClick, while others such as the lock card, support card
            // and two buttons get their own listener classes.
            materialButton3.setOnClickListener(this);

            MaterialButton materialButton4 = (MaterialButton) this.binding.btnExportBackup;
            materialButton4.setOnClickListener(this);

            MaterialButton materialButton5 = (MaterialButton) this.binding.btnImportBackup;
            materialButton5.setOnClickListener(this);

            MaterialButton materialButton6 = (MaterialButton) this.binding.btnBackupGoogel;
            materialButton6.setOnClickListener(this);

            ImageView imageView = (ImageView) this.binding.imgPoshtibanSet;
            imageView.setOnClickListener(this);

            MaterialCardView materialCardView = (MaterialCardView) this.binding.cardSupport;
            materialCardView.setOnClickListener(new ButtonClickListener3(this));

            TextView textView = (TextView) this.binding.tvGhest;
            textView.setOnClickListener(this);

            this.binding.tvChek.setOnClickListener(this);

            AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.imgBackSetting;
            appCompatImageView.setOnClickListener(this);

            // Sets the state of both permission rows for the first time; onResume repeats it after
            // the user comes back from system settings.
            updateExactAlarmUi();
            updateNotificationUi();

            LinearLayout linearLayout = (LinearLayout) this.binding.root;
            // 1 is View.LAYOUT_DIRECTION_RTL, which forces right-to-left layout for the whole tree
            // whatever the device locale is.
            linearLayout.setLayoutDirection(1);

            MaterialCheckBox materialCheckBox = (MaterialCheckBox) this.binding.chekShowBackup;
            // The checkbox change goes to CheckedChangeListener tag 3, and the currency radio
            // group to RadioCheckListener tag 3; these are separate listener classes that share a
            // tag value.
            materialCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 3));

            ImageView imageView2 = (ImageView) this.binding.imgUpSetDayBefroe;
            imageView2.setOnClickListener(this);

            ImageView imageView3 = (ImageView) this.binding.imgDownSetDayBefroe;
            imageView3.setOnClickListener(this);
            return;
        }
        // Reached only through a break; getResourceName turns the failed id into its full resource
        // name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The component manager is told after the superclass teardown has run.
        componentManager().onActivityDestroyed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both rows are re-evaluated on every resume, because the user may have granted or revoked
        // the permissions while the activity was paused. This relies on binding having been set in
        // onCreate.
        updateExactAlarmUi();
        updateNotificationUi();
    }

    /**
     * Double-checked locking: the first null test skips the lock once the manager exists, and the
     * second test, inside the lock, stops a thread that was waiting from creating a second
     * manager.
     */
    public final InjectionComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new InjectionComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final BackupRestoreViewModel getViewModel() {
        // The cast holds because LazyViewModel was built with the BackupRestoreViewModel class.
        return (BackupRestoreViewModel) viewModel.getValue();
    }

    public final void initComponent(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity's base setup, including the
        // context-available listener, is in place before the manager's creation hook.
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    public final void updateExactAlarmUi() {
        boolean canSchedule;
        // canScheduleExactAlarms exists only from API 31; on older versions exact alarms need no
        // special access, so the row is treated as allowed.
        if (Build.VERSION.SDK_INT >= 31) {
            // "alarm" is the Context.ALARM_SERVICE key, so the cast to AlarmManager holds.
            Object systemService = ((LinearLayout) this.binding.root).getContext().getSystemService("alarm");
            AlarmManager alarmManager = (AlarmManager) systemService;
            canSchedule = alarmManager.canScheduleExactAlarms();
        } else {
            canSchedule = true;
        }

        TextView aksesAlarm = this.binding.tvAcsesAlarm;
        // The row is shown only when access is missing. Its click handler is set only then and
        // cleared when hidden, so a row that becomes hidden keeps no stale listener.
        aksesAlarm.setVisibility(canSchedule ? View.GONE : View.VISIBLE);
        aksesAlarm.setOnClickListener(!canSchedule ? new AlarmListener(this) : null);
    }

    public final void updateNotificationUi() {
        boolean enabled = true;
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that, notifications
        // count as enabled and the row stays hidden.
        if (Build.VERSION.SDK_INT >= 33) {
            enabled = checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        }

        TextView notificationPermission = (TextView) this.binding.tvNotificationPermission;
        notificationPermission.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // The same show-and-clear rule as the exact-alarm row: NotificationListener is attached
        // only while the permission is not granted.
        notificationPermission.setOnClickListener(!enabled ? new NotificationListener(this) : null);
    }
}
