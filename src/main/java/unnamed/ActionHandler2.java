package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.full_rp.AcTagRep;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.pishf.AcSrchPish;
import com.lorvanex.pishf.Pishfact;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.CusEditText;
import com.lorvanex.uncat.SettingsActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActionHandler2 implements Refreshable, SelectionListener, DateTimeResultReceiver, ResultCallback, DateRangeListener, DiscountListener, HeaderVisibilityListener, FilterListener, EditCallback, ActionListener, PersonAdapter {
    public final byte kind;
    public Object delegate;

    public final void onResult(NaghdEvent event) {
        if (event.b != null) {
            NaghdActivity naghdActivity = (NaghdActivity) this.delegate;
            naghdActivity.showResult(event);
        }
    }

    /** Kind 14: the person picked for the cash form (NaghdActivity). */
    @Override
    public final void onPersonPicked(PersonalRecord person) {
        ((NaghdActivity) this.delegate).onPersonSelected(person);
    }

    @Override
    public final void onSearch() {
        ManageGroupActivity manageGroupActivity = (ManageGroupActivity) this.delegate;
        ApiHolder2 binding = manageGroupActivity.binding;
        if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        String query = kotlin.text.StringsKt.trim(String.valueOf(((CusEditText) binding.first).getText())).toString();
        GroupViewModel viewModel = (GroupViewModel) manageGroupActivity.viewModel$delegate.getValue();
        query.getClass();
        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new GroupSearchTask(query, viewModel, null, (byte) 6), 2);
    }

    @Override
    public final void onModeChanged(boolean checked) {
        ((FulRepGhestActivity) delegate).isDaryaft = checked;
    }

    @Override
    public final void onDiscountChanged(double amount, double percent, boolean isPercent) {
        AcFactRTUN acFactRTUN = (AcFactRTUN) this.delegate;
        FactorInfo factor = acFactRTUN.factor;
        factor.darsadDiscount = percent;
        factor.isDarsadDiscount = isPercent;
        factor.amountDiscount = amount;
        BatchSyncController viewModel = acFactRTUN.getViewModel();
        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new DiscountTask(viewModel, percent, amount, isPercent, null, (byte) 2), 2);
    }

    @Override
    public final void onEndDateSelected(long millis, String text) {
        ((FulRepGhestActivity) delegate).dateEndMillis = millis;
    }

    @Override
    public final void onHeaderVisibilityChanged(boolean checked) {
        ((FulRepGhestActivity) delegate).showHeader = checked;
    }

    @Override
    public final void onStartDateSelected(long millis, String text) {
        ((FulRepGhestActivity) delegate).dateStartMillis = millis;
    }

    @Override
    public final void onEditChanged(boolean cleared) {
        RizFactActivity rizFactActivity = (RizFactActivity) this.delegate;
        rizFactActivity.refreshList();
        if (cleared) {
            rizFactActivity.setFilter("");
        }
    }

    public final void onCleared() {}

    @Override
    public final void onGroupSelected(GroupKala group) {
        ProductFormActivity productFormActivity = (ProductFormActivity) this.delegate;
        String name = group.name;
        if (name != null) {
            Long id = group.id;
            long fallback = 0L;
            if ((id != null ? id.longValue() : 0L) > 0L) {
                ProductFormBinding binding = productFormActivity.binding;
                if (binding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.groupName.setText(name);
                ProductInfo product = productFormActivity.product;
                Long groupId = group.id;
                product.idGroup = groupId != null ? groupId.longValue() : fallback;
                return;
            }
        }
    }

    public final void onItemClick(long id) {
        C5DFWPish c5DFWPish = (C5DFWPish) this.delegate;
        FactSearchReport binding = c5DFWPish.binding;
        if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((LinearLayout) binding.root).getContext();
        Intent intent = new Intent(context, Pishfact.class);
        intent.putExtra("id_pish_fact", id);
        FactSearchReport binding1 = c5DFWPish.binding;
        if (binding1 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        ((LinearLayout) binding1.root).getContext().startActivity(intent);
    }

    public final void onLoaded() {}

    @Override
    public final void onSelectionChanged(Set set) {
        ApiHolder2 selectionBar = ((C5DFWPish) delegate).selectionBar;
        if (selectionBar == null) {
            KotlinChecks.throwUninitialized("selectionBar");
            throw null;
        }
        selectionBar.updateSelection(set);
    }

    public final void onBackupRequested() {
        CDRWer googleDriveBackup = (CDRWer) this.delegate;
        DriveAuthManager viewModel = googleDriveBackup.getBackupViewModel();
        CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
        DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new BackupTask((byte) 12, null, viewModel, googleDriveBackup), 2);
    }

    public final void onPaused() {}

    @Override
    public final void refresh() {
        switch (kind) {
            case 3:
                ((AcCloseHesab) this.delegate).finish();
                return;
            case 5:
                {
                    Context acOlToNe = (AcOlToNe) this.delegate;
                    Intent launchIntentForPackage = acOlToNe.getPackageManager().getLaunchIntentForPackage(acOlToNe.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(335544320);
                    }
                    acOlToNe.startActivity(launchIntentForPackage);
                    Runtime.getRuntime().exit(0);
                    return;
                }
            case 8:
                {
                    Context acTransfer = (AcTransfer) this.delegate;
                    Intent launchIntentForPackage = acTransfer.getPackageManager().getLaunchIntentForPackage(acTransfer.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(335544320);
                        launchIntentForPackage.putExtra("INTENT_RESET_OK_GO_AC_RESTORE", 7860591);
                    }
                    acTransfer.startActivity(launchIntentForPackage);
                    Runtime.getRuntime().exit(0);
                    return;
                }
            case 17:
                {
                    Context settingsActivity = (SettingsActivity) this.delegate;
                    Intent launchIntentForPackage = settingsActivity.getPackageManager().getLaunchIntentForPackage(settingsActivity.getPackageName());
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.addFlags(335544320);
                    }
                    settingsActivity.startActivity(launchIntentForPackage);
                    Runtime.getRuntime().exit(0);
                    return;
                }
            default:
                {
                    FullShowGhestDetailsActivity fullShowGhestDetailsActivity = (FullShowGhestDetailsActivity) this.delegate;
                    DateStepper viewModel = (DateStepper) fullShowGhestDetailsActivity.viewModel.getValue();
                    long ghestId = fullShowGhestDetailsActivity.objectId;
                    CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new PersonalInfoCoroutine(viewModel, ghestId, null, (byte) 0), 2);
                    return;
                }
        }
    }

    public final void onSaveAsFile() {
        CDRWer googleDriveBackup = (CDRWer) this.delegate;
        DriveAuthManager viewModel = googleDriveBackup.getBackupViewModel();
        String extension = DbType.SQLITE.extension;
        ResultLauncher launcher = googleDriveBackup.saveLauncher;
        launcher.getClass();
        try {
            File file = (File) viewModel.backupFile.getCurrent();
            if (file != null) {
                CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                Coroutines.launch(scope, Dispatchers.main, null, new SaveFileTask(viewModel, file, extension, launcher, null), 2);
            }
            return;
        } catch (Exception e) {
            Logger2.logError(e.getMessage(), "-openSaveAsFile", "7676==>ERROR ");
            return;
        }
    }

    public final void onShowPdf(long id) {
        C5DFWPish c5DFWPish = (C5DFWPish) this.delegate;
        FactSearchReport binding = c5DFWPish.binding;
        if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((LinearLayout) binding.root).getContext();
        Intent intent = new Intent(context, PdfFactorActivity.class);
        intent.putExtra("id_pish_fact", id);
        c5DFWPish.startActivity(intent);
    }

    @Override
    public final void onDateSelected(long millis, String text) {
        switch (kind) {
            case 6:
                {
                    AcSrchPish acSrchPish = (AcSrchPish) this.delegate;
                    ViewHolder binding = acSrchPish.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.fromDateText).setText(text);
                    acSrchPish.fromDate = millis;
                    return;
                }
            case 7:
                {
                    AcTagRep acTagRep = (AcTagRep) this.delegate;
                    MenuAddBinding binding = acTagRep.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.dateText).setTag(Long.valueOf(millis));
                    MenuAddBinding binding1 = acTagRep.binding;
                    if (binding1 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding1.dateText).setText(text);
                    if (acTagRep.showingDateReport) {
                        acTagRep.showDateReport();
                    } else {
                        acTagRep.showTagDetail(acTagRep.tagId);
                    }
                    return;
                }
            case 15:
                {
                    SearchGhestActivity searchGhestActivity = (SearchGhestActivity) this.delegate;
                    ProductBinding binding = searchGhestActivity.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.tvEnddateSrchChek).setText(text);
                    searchGhestActivity.endDate = millis;
                    return;
                }
            case 18:
                {
                    C55h012srchChek c55h012srchChek = (C55h012srchChek) this.delegate;
                    c55h012srchChek.startDate = millis;
                    ActivitySrchChekBinding binding = c55h012srchChek.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.tvFromdate.setText(text);
                    return;
                }
            case 20:
                {
                    ChekEditorActivity chekEditorActivity = (ChekEditorActivity) this.delegate;
                    chekEditorActivity.chekData.dateDaryaft = millis;
                    ChekEditorBinding binding = chekEditorActivity.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.tvDateDayaftNewChek.setText(text);
                    return;
                }
            default:
                {
                    NewGhestActivity newGhestActivity = (NewGhestActivity) this.delegate;
                    newGhestActivity.ghestData.startDate = millis;
                    ViewHolder binding = newGhestActivity.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.tvStrtDateNewGhest).setText(text);
                    return;
                }
        }
    }

    public ActionHandler2(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

}
