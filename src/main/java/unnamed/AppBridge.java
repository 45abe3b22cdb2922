/*
 * Adapts many callback interfaces onto one object: kind picks what host is, and each callback
 * casts host to the one type it serves, then writes a field, reloads data or starts a background
 * task on it. Only bindAmount and refresh branch on kind. Every other callback assumes a fixed
 * host type, so a bridge must be built with the host its callbacks expect, or a ClassCastException
 * follows. Background work is started through mi5.B in the scope that nq5.a returns for the host's
 * view model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.biometric.BiometricPrompt.PromptInfo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.personal.D36SR;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * One instance serves only the interfaces whose casts match its host; calling any other callback
 * on it fails at the cast.
 */
public final class AppBridge implements
        MenuCallback, Refreshable, SubmitListener, DateTimeResultReceiver, DialogListener,
        ResultListener, ProgressListener, SyncListener, retrofit2.Callback, ListObserver, ThumbnailCursorSource {
    /**
     * Set once at construction; bindAmount and refresh switch on it, and the one-argument
     * constructor leaves host null only for 10.
     */
    public final byte kind;
    /**
     * The object every callback casts and acts on; it is null when the one-argument constructor is
     * given kind 10.
     */
    public Object host;

    /** The screen this bridge was made for (the cheque report reads it as realHost). */
    public Object getRealHost() {
        return host;
    }

    @Override
    public void onDateSelected(long millis, String text) {
        bindAmount(millis, text);
    }

    /**
     * Stores a chosen date on the host picked by kind: 12 sets the cheque search's fromDate, 13
     * the fact search's searchDateEnd, and any other kind the report viewer's from-date. In each
     * case the millis go into a field and the text goes into a view.
     */
    public void bindAmount(long startDate, String startDateStr) {
        switch (kind) {
            case 12:
                SrchNaghd srchNaghd = (SrchNaghd) this.host;
                srchNaghd.fromDate = startDate;
                ActivitySrchNaghdBinding binding = srchNaghd.binding;
                // A missing binding is passed to nm2.Q under the name binding, and if that
                // returns, throw null raises a NullPointerException; fromDate is already set by
                // then, but the text view is not.
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding.tvFromdateSrchChek.setText(startDateStr);
                return;
            case 13:
                C515d08srchFact fact = (C515d08srchFact) this.host;
                SearchFactBinding binding2 = fact.binding;
                // The check comes before both writes, so a missing binding also leaves
                // searchDateEnd unchanged.
                if (binding2 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding2.tvEnddate.setText(startDateStr);
                fact.searchDateEnd = startDate;
                return;
            default:
                C5DFWPish viewer = (C5DFWPish) this.host;
                FactSearchReport pishBinding = viewer.binding;
                if (pishBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                AppCompatTextView tvwText3 = (AppCompatTextView) pishBinding.dateFrom;

                // bindDate gets the from-date view and the new millis, then loadReport runs so the
                // report reflects the new start at once.
                viewer.bindDate(tvwText3, startDate, true);
                viewer.loadReport();
                return;
        }
    }

    /**
     * Writes only the full report's showHeader flag, so the host must be a FulRepNaghdActivity.
     */
    @Override
    public void setBusy(boolean z) {
        ((FulRepNaghdActivity) this.host).showHeader = z;
    }

    /**
     * Reacts to a confirm or refresh request by kind: 2 and 20 finish their screens, 23 restarts
     * the app, and 5, 7, 11, 21 and every other kind launch a reload or save task on the host's
     * view model.
     */
    @Override
    public void refresh() {
        switch (kind) {
            case 2:
                ((AcCloseHesab) this.host).finish();
                return;
            case 5:
                AcTransfer transfer = (AcTransfer) this.host;
                DatabaseSyncManager transferViewModel = transfer.getViewModel();
                ResultLauncher dataForSave = transfer.filePickerLauncher;
                // getClass() throws a NullPointerException when the file picker launcher is null,
                // before any task is launched.
                dataForSave.getClass();

                CoroutineScope scopeA = nq5.a(transferViewModel);
                CoroutineDispatcher coroutineDispatcher = m91.a;
                mi5.B(scopeA, y11.k, null,
                        new ImageShareCoroutine(transferViewModel, dataForSave, null, (byte) 2), 2);
                return;
            case 7:
                ActivityManagerSps activityManagerSps = (ActivityManagerSps) this.host;
                int i = ActivityManagerSps.defaultIndex;
                BackupRestoreViewModel restoreViewModel = activityManagerSps.getSpsViewModel();

                CoroutineScope scopeA4 = nq5.a(restoreViewModel);
                CoroutineDispatcher coroutineDispatcher4 = m91.a;
                mi5.B(scopeA4, y11.k, null, new ImportTask(restoreViewModel, null, (byte) 2), 2);
                return;
            case 11:
                NaghdActivity naghdActivity = (NaghdActivity) this.host;
                // Only a saved item, with an id above 0, is reloaded; an item with id 0 starts no
                // task.
                if (naghdActivity.item.id > 0L) {
                    TagListRepository t = naghdActivity.getViewModel();
                    long j = naghdActivity.item.id;

                    CoroutineScope scopeA3 = nq5.a(t);
                    CoroutineDispatcher coroutineDispatcher3 = m91.a;
                    mi5.B(scopeA3, y11.k, null, new ChekRefresh(t, j, null, (byte) 0), 2);
                }
                return;
            case 20:
                ((HomeActivity) this.host).finish();
                return;
            case 21:
                ProductFormActivity productActivity = (ProductFormActivity) this.host;
                int i2 = ProductFormActivity.DEFAULT_CODE;
                ProductRepoHolder modelF = productActivity.getViewModel();
                Long l = productActivity.product.idProduct;
                // A product that has not been saved yet has a null idProduct, so 0 is passed to
                // the loader.
                long jLongValue = l != null ? l : 0L;

                CoroutineScope scopeA2 = nq5.a(modelF);
                CoroutineDispatcher coroutineDispatcher2 = m91.a;
                mi5.B(scopeA2, y11.k, null, new ProductByIdLoader(modelF, jLongValue, null, (byte) 1), 2);
                return;
            case 23:
                CDRWer googleDriveBackup = (CDRWer) this.host;
                Intent launchIntentForPackage = googleDriveBackup.getPackageManager()
                        .getLaunchIntentForPackage(googleDriveBackup.getPackageName());
                // getLaunchIntentForPackage may return null, so flags are added only when an
                // intent exists.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(335544320);
                }
                // The app's launch activity is started and then the process exits with status 0,
                // so the app comes back up from its entry screen with all in-memory state gone.
                googleDriveBackup.startActivity(launchIntentForPackage);
                Runtime.getRuntime().exit(0);
                return;
            default:
                // Any kind not listed above must have a PdfFactorSettingsActivity as host; its
                // logo file task is launched.
                PdfFactorSettingsActivity settingsActivity = (PdfFactorSettingsActivity) this.host;
                int i3 = PdfFactorSettingsActivity.DEFAULT_TYPE;
                ThemeViewModel2 s = settingsActivity.getViewModel();
                CoroutineScope scopeA5 = nq5.a(s);
                CoroutineDispatcher coroutineDispatcher5 = m91.a;
                mi5.B(scopeA5, y11.k, null, new LogoFileTask(s, null, (byte) 0), 2);
                return;
        }
    }

    /** Kind 25: the person form's pictures, as its image picker changes them. */
    @Override
    public void onListUpdated(List list) {
        onListChanged(list);
    }

    /**
     * Stores the given list object itself as the form's attachment list, so later changes to that
     * list show in the form.
     */
    @Override
    public void onListChanged(List list) {
        ((com.lorvanex.personal.CEFd9) host).attachmentList = list;
    }

    /**
     * setItems and setSelectedItems both replace the same dataList, so whichever runs last wins.
     */
    @Override
    public void setItems(List list) {
        ((D36SR) this.host).dataList = list;
    }

    @Override
    public void setSelectedItems(List list) {
        ((D36SR) this.host).dataList = list;
    }

    /**
     * Keeps only the millis, as the report's start date; the text argument is ignored.
     */
    @Override
    public void setReportOffset(long offset, String str) {
        ((FulRepNaghdActivity) this.host).dateStartMillis = offset;
    }

    @Override
    public void setReportEnabled(boolean z) {
        ((FulRepNaghdActivity) this.host).isDaryaft = z;
    }

    /**
     * The long is stored as the report's end date, not as an amount; the text is ignored.
     */
    @Override
    public void setReportLimit(long totalAmount, String formatted) {
        ((FulRepNaghdActivity) this.host).dateEndMillis = totalAmount;
    }

    @Override
    public void onDialogCancelled() {
    }

    /**
     * Reloads the card screen's data through its view model after a submit.
     */
    @Override
    public void onSubmit() {
        AcShowCard card = (AcShowCard) this.host;
        card.viewModel().load();
    }

    /**
     * Opens the settings screen's picker with a null launch input.
     */
    @Override
    public void launchPicker() {
        ((SettingsActivity) this.host).pickerLauncher.a(null);
    }

    /**
     * Starts the settings view model's task, giving it the screen itself and the selector 28.
     */
    @Override
    public void startTask() {
        SettingsActivity settingsActivity = (SettingsActivity) this.host;
        BackupRestoreViewModel viewModel = settingsActivity.getViewModel();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher coroutineDispatcher = m91.a;
        mi5.B(scope, y11.k, null, new MultiTaskSuspendLambda(viewModel, settingsActivity, null, (byte) 28), 2);
    }

    /**
     * Runs a backup with the SQLite type code to the screen's current backupTarget.
     */
    @Override
    public void flushToDatabase() {
        SettingsActivity settingsActivity = (SettingsActivity) this.host;
        settingsActivity.getViewModel().backup(DbType.SQLITE.code, settingsActivity.backupTarget);
    }

    /**
     * Turns a Retrofit call into a CompletableFuture: a failure completes it exceptionally with
     * the same Throwable.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((java.util.concurrent.CompletableFuture) this.host).completeExceptionally(error);
    }

    /**
     * Retrofit calls onResponse for HTTP error statuses too, so the future completes normally with
     * the whole Response and callers must check its status.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response result) {
        ((java.util.concurrent.CompletableFuture) this.host).complete(result);
    }

    /**
     * Finds thumbnail rows with kind = 1 whose image_id is the last path segment of imageUri; for
     * example, a URI ending in /42 gives image_id 42. Only _data is returned, host must be a
     * ContentResolver, and the cursor, which may be null, is the caller's to close.
     */
    @Override
    public Cursor queryThumbnail(Uri imageUri) {
        String[] selectionArgs = new String[]{imageUri.getLastPathSegment()};
        return ((ContentResolver) this.host).query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                thumbnailProjection,
                "kind = 1 AND image_id = ?",
                selectionArgs,
                null);
    }

    @Override
    public void onRestart() {
    }

    /**
     * The caller must pair kind with the host type that the callbacks it will use cast to.
     */
    public AppBridge(Object obj, byte b) {
        this.kind = b;
        this.host = obj;
    }

    /**
     * Gives the bridge its own host: a new AtomicInteger at 0 for every kind except 10, which
     * leaves host null.
     */
    public AppBridge(byte b) {
        this.kind = b;
        switch (b) {
            case 10:
                break;
            default:
                this.host = new AtomicInteger(0);
                break;
        }
    }

    /**
     * The single column queryThumbnail reads, the thumbnail's file path.
     */
    public static final String[] thumbnailProjection = new String[]{"_data"};
}
