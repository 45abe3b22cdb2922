/*
 * Forwards UI and background callbacks to the object each instance wraps. An instance pairs a kind
 * byte with a target. Each callback casts the target to the screen or view it expects, then does
 * one of these: sets a field there, starts an activity, or launches a coroutine on an IO
 * dispatcher in the scope of that screen's view model. Methods shared by several screens switch on
 * kind to pick the screen. Any other method assumes one target type, so an instance is only usable
 * for callbacks whose cast matches its target.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.pishf.AcSrchResltPish;
import com.lorvanex.pishf.Pishfact;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;
import com.lorvanex.uncat.PayActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class ActionDispatcher implements DateTimeResultReceiver, Dismissable, Refreshable, Selectable, ShemaSettingCallback, LoadListener, Reader, Attachable, Resultable, ValueListener, ReportHeaderListener, DateRangeListener, SettingsDialogListener, ListObserver {
    /**
     * Shared instance of kind 1 with a null target, because the byte-only constructor sets a
     * target only for kind 27; methods that dereference the target fail on it.
     */
    public static final ActionDispatcher INSTANCE = new ActionDispatcher((byte) 1);
    /**
     * Fixed at construction; the switch-based callbacks use it to decide which screen the target
     * is.
     */
    public final byte kind;
    /**
     * Its runtime type must match the cast made by whichever callback is invoked, or a
     * ClassCastException is thrown.
     */
    public Object target;

    public ActionDispatcher(byte b) {
        this.kind = b;
        // Kind 27 gets its own new OkHttp ConnectionPool as target; every other kind leaves the
        // target null.
        switch (b) {
            case 27: {
                this.target = new okhttp3.ConnectionPool();
                return;
            }
            default:
                return;
        }
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    private final void pass() {
    }

    private final void idle() {
    }

    /**
     * Forwards to the adapter as the start position and item count, for example (3, 2) for two
     * items inserted at positions 3 and 4.
     */
    public final void onInserted(int i, int i2) {
        ((BaseRecyclerAdapter) this.target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public final boolean openMenu(MenuModel menu) {
        // The window callback may be null; the method still returns true, so the menu open is
        // reported as handled either way.
        Window.Callback callback = ((android.app.Activity) this.target).getWindow().getCallback();
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Only stores the flag on the cash report screen; nothing is redrawn here.
     */
    @Override
    public final void onShowHeaderChanged(boolean z) {
        ((FulRepNaghdActivity) this.target).showHeader = z;
    }

    /**
     * Closes the activity's options menu whatever the boolean says.
     */
    @Override
    public final void onMenuClosed(MenuModel menu, boolean z) {
        ((android.app.Activity) this.target).closeOptionsMenu();
    }

    /**
     * Only the millisecond value is kept; the display text is ignored.
     */
    @Override
    public final void onEndDateSelected(long j, String str) {
        ((FulRepNaghdActivity) this.target).dateEndMillis = j;
    }

    /**
     * Records on the cash report screen which mode the toggle selected.
     */
    @Override
    public final void onModeChanged(boolean z) {
        ((FulRepNaghdActivity) this.target).isDaryaft = z;
    }

    /**
     * Same as the end date: millis stored, text dropped.
     */
    @Override
    public final void onStartDateSelected(long j, String str) {
        ((FulRepNaghdActivity) this.target).dateStartMillis = j;
    }

    @Override
    public final void onValue(String str, double d) {
        // The formatted text goes into the field and the exact number into its tag, so readers can
        // use the tag instead of parsing text. For example ("1,250", 1250.0) shows "1,250" with
        // tag 1250.0.
        CusPoolEditText cusPoolEditText = (CusPoolEditText) this.target;
        try {
            cusPoolEditText.getEditText1().setText(str);
            cusPoolEditText.getEditText1().setTag(Double.valueOf(d));
        } catch (Exception unused) {
            // If setting either one throws, the field shows the error string instead; the tag may
            // then still hold an older value.
            cusPoolEditText.getEditText1().setText(cusPoolEditText.getContext().getString(R.string.error));
        }
    }

    @Override
    public final void finishActivity() {
        // Kind 14 (settings) ignores the request; any other kind treats the target as the home
        // screen and finishes it.
        switch (this.kind) {
            case 14:
                return;
            default:
                ((HomeActivity) this.target).finish();
                return;
        }
    }

    @Override
    public final void importFile(Uri uri, boolean z) {
        ProductListActivity productActivity = (ProductListActivity) this.target;
        int i = ProductListActivity.ZERO_VALUE;
        ReportViewModel2 productViewModel = productActivity.getProductViewModel();
        TaskScope scope = ScopeProvider.scopeOf(productViewModel);
        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        // Hands the view model, the flag z and the chosen Uri to ProductXlsExporter, run on the IO
        // dispatcher in the scope of the product view model.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new ProductXlsExporter(productViewModel, z, uri, null), 2);
    }

    @Override
    public final void flushCard() {
        int i = AcShowCard.INITIAL_STATE;
        ((AcShowCard) this.target).getViewModel().flush();
    }

    @Override
    public final void openPishFact(long j) {
        FactSearchReport searchResultBinding = ((AcSrchResltPish) this.target).binding;
        // A missing binding is reported through Checks.throwUninitialized before any intent is
        // built.
        if (searchResultBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) searchResultBinding.root).getContext();
        // Opens the pre-invoice screen for the given id, started from the context of the binding's
        // root view.
        Intent intent = new Intent(context, Pishfact.class);
        intent.putExtra("id_pish_fact", j);
        FactSearchReport searchResultBinding2 = ((AcSrchResltPish) this.target).binding;
        if (searchResultBinding2 != null) {
            ((ConstraintLayout) searchResultBinding2.root).getContext().startActivity(intent);
        } else {
            Checks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void doNothing() {
        // No effect for any kind.
        byte kind = this.kind;
    }

    @Override
    public final void updateSelection(Set set) {
        ApiHolder2 selectionBar = ((AcSrchResltPish) this.target).cardTouchHelper;
        if (selectionBar != null) {
            // Passes the set of selected items to the search screen's selection helper; if the
            // helper is not set, the error names it "selectionBar".
            selectionBar.updateSelection(set);
        } else {
            Checks.throwUninitialized("selectionBar");
            throw null;
        }
    }

    @Override
    public final void loadData() {
        // Kind 14 runs the settings load coroutine on the backup view model; any other kind runs
        // the home screen's load task. Both run on the IO dispatcher.
        switch (this.kind) {
            case 14:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                BackupRestoreViewModel r = settingsActivity.getViewModel();
                TaskScope a = ScopeProvider.scopeOf(r);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(a, IoDispatcher.INSTANCE, null, new AppActionCoroutine(r, settingsActivity, null, (byte) 4), 2);
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                BugFixChecker x = homeActivity.getViewModel();
                TaskScope a2 = ScopeProvider.scopeOf(x);
                TaskDispatcher defaultDispatcher2 = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(a2, IoDispatcher.INSTANCE, null, new MultiTaskSuspendLambda(x, homeActivity, null, (byte) 23), 2);
                return;
        }
    }

    public final Type getType() {
        // Only meaningful when the target was constructed as a reflect Type; otherwise the cast
        // throws.
        return (Type) this.target;
    }

    @Override
    public final void startAutoBackup() {
        // Kind 14 opens the backup screen as the settings screen's Drive button does; other kinds open it in auto mode.
        switch (this.kind) {
            case 14:
                ((SettingsActivity) this.target).onClick(((SettingsActivity) this.target).binding.btnBackupGoogel);
                break;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Any exception in this branch is swallowed, including a missing binding, so a
                // failure leaves the home screen as it is.
                try {
                    HomeBinding homeBinding = homeActivity.binding;
                    if (homeBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Context context = ((ConstraintLayout) homeBinding.root).getContext();
                    Intent intent = new Intent(context, CDRWer.class);
                    intent.putExtra("is_auto_backup", true);
                    homeActivity.startActivity(intent);
                    // The home screen closes after starting the backup screen, so going back does
                    // not return to it.
                    homeActivity.finish();
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }

    /**
     * Kind 22 stores the caller's list itself, so later changes to that list show up on the
     * product form. Kind 6 copies it, so the row screen is unaffected by later changes. Other
     * kinds ignore the call.
     */
    @Override
    public final void onListChanged(List list) {
        // Kind 22: the product form's pictures, as its image picker changes them.
        if (kind == 22) ((com.lorvanex.product.ProductFormActivity) target).unitList = list;
        // Kind 6: the row-order screen's lines, in the order they were dragged to.
        if (kind == 6) ((com.lorvanex.factor.ActRizFactRowChange) target).rowItems = new java.util.ArrayList<>(list);
    }

    @Override
    public final void onListUpdated(List list) {
        // Same handling as onListChanged for every kind.
        onListChanged(list);
    }

    @Override
    public final void hideProgress() {
        int i = PdfFactorActivity.DEFAULT_VALUE;
        ((PdfFactorActivity) this.target).loadFactor(false);
    }

    @Override
    public final void refresh() {
        // Kind 7 starts the import coroutine with the manager screen's import launcher, and kind
        // 16 closes the payment screen. Every other kind restarts the app from the backup screen.
        switch (this.kind) {
            case 7:
                ActivityManagerSps activityManagerSps = (ActivityManagerSps) this.target;
                int i = ActivityManagerSps.defaultIndex;
                BackupRestoreViewModel r = activityManagerSps.getSpsViewModel();
                ResultLauncher resultLauncher = activityManagerSps.importLauncher;
                TaskScope scope = ScopeProvider.scopeOf(r);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new MultiTaskSuspendLambda(r, resultLauncher, null, (byte) 27), 2);
                return;
            case 16:
                ((PayActivity) this.target).finish();
                return;
            default:
                // Relaunch the app with the restore flag and end the current process
                Context context = (CDRWer) this.target;
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(335544320);
                    launchIntentForPackage.putExtra("INTENT_RESET_OK_GO_AC_RESTORE", 7860591);
                }
                context.startActivity(launchIntentForPackage);
                // Exiting right after startActivity ends the current process, so the relaunched
                // app starts without this process's in-memory state.
                Runtime.getRuntime().exit(0);
                return;
        }
    }

    @Override
    public final void exportSqlite() {
        // Both branches export the database as SQLite. Settings (kind 14) goes through its view
        // model with the notification launcher; home launches a backup block with its activity
        // launcher on the IO dispatchers.
        switch (this.kind) {
            case 14:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.getViewModel().exportDatabase(DbType.SQLITE.value, settingsActivity.notificationLauncher);
                return;
            default:
                HomeActivity homeActivity = (HomeActivity) this.target;
                BugFixChecker x = homeActivity.getViewModel();
                String str = DbType.SQLITE.value;
                ResultLauncher activityResultLauncher = homeActivity.activityLauncher;
                TaskScope scope = ScopeProvider.scopeOf(x);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                CoroutineLauncher.launch(scope, IoDispatchers.dispatcher, null, new BackupLaunchBlock(x, str, activityResultLauncher, null, (byte) 8), 2);
                return;
        }
    }

    @Override
    public final void openFactor(long j) {
        FactSearchReport searchResultBinding = ((AcSrchResltPish) this.target).binding;
        if (searchResultBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) searchResultBinding.root).getContext();
        // Unlike openPishFact, this is started from the activity itself. The same id extra key is
        // used, with factor type 4 added.
        Intent intent = new Intent(context, PdfFactorActivity.class);
        intent.putExtra("id_pish_fact", j);
        intent.putExtra("factor_type", 4);
        ((AcSrchResltPish) this.target).startActivity(intent);
    }

    /** A date picked in the date picker (MultiRoleDelegate): the picked value of this kind's screen. */
    @Override
    public final void onDateSelected(long millis, String text) {
        setSelectedValue(millis, text);
    }

    @Override
    public final void setSelectedValue(long j, String str) {
        // Kind 2 validates a closing date, kind 11 sets a cash row's date, and any other kind sets
        // the search screen's start date.
        switch (this.kind) {
            case 2:
                AcCloseHesab acCloseHesab = (AcCloseHesab) this.target;
                // Accepts only a positive time no later than the end of today. A value from
                // tomorrow exceeds endOfDay(now), so a snackbar shows and closeDate stays
                // unchanged.
                if (j <= 0 || j > TimeUtils.endOfDay(System.currentTimeMillis())) {
                    String string = acCloseHesab.getString(R.string.close_scope_future_error);
                    SnackbarBuilder.build(acCloseHesab, string, R.drawable.ic_alert, -769226, 1, null).show();
                    return;
                } else {
                    acCloseHesab.closeDate = j;
                    // The date is stored first so that the redraw of the scope views shows it.
                    acCloseHesab.updateScopeViews();
                    return;
                }
            case 11:
                NaghdActivity naghdActivity = (NaghdActivity) this.target;
                // The cash row's date is stored before the binding check, so a null binding throws
                // after the date has already changed.
                naghdActivity.item.date = j;
                NaghdBinding naghdBinding = naghdActivity.binding;
                if (naghdBinding != null) {
                    naghdBinding.dateText.setText(str);
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            default:
                C515d08srchFact srchFact = (C515d08srchFact) this.target;
                SearchFactBinding srchFactBinding = srchFact.binding;
                if (srchFactBinding != null) {
                    // The label is updated before the start date is stored; a null binding throws
                    // before either changes.
                    srchFactBinding.dateText.setText(str);
                    srchFact.searchDateStart = j;
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    /**
     * Stores the list itself, exactly as setItemList2 and the kind 22 branch of onListChanged do.
     */
    @Override
    public final void setItemList(List list) {
        ((ProductFormActivity) this.target).unitList = list;
    }

    @Override
    public final void setItemList2(List list) {
        ((ProductFormActivity) this.target).unitList = list;
    }

    /**
     * Always kind 10, with an AtomicBoolean holding z as target, so the flag can be read and
     * changed across threads.
     */
    public ActionDispatcher(boolean z) {
        this.kind = 10;
        this.target = new AtomicBoolean(z);
    }

    /**
     * General form: any target with any kind; the caller must pair them so the casts succeed.
     */
    public ActionDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
