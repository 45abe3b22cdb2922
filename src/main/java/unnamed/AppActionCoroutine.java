/*
 * Runs one of twenty-eight small UI actions as a coroutine body, picked by the byte kind. Most
 * actions post the argument, or a value built from it, into a state holder on the receiver; a few
 * open a file picker, share a database copy or hand an activity to a helper. invoke builds a fresh
 * copy through create with the caller's continuation and runs that copy's invokeSuspend with Unit,
 * so the first constructed instance only serves as a template. create and invokeSuspend must agree
 * on the receiver and argument types of each kind, and any kind outside 0 to 26 ends up in the
 * spreadsheet picker branch.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.net.Uri;

import com.lorvanex.uncat.SettingsActivity;
import com.lorvanex.uncat.ShowNotifActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Extends SuspendLambdaBase as a two-argument function taking a scope and a continuation; each
 * instance carries its whole action in kind, receiver and argument.
 */
public final class AppActionCoroutine extends SuspendLambdaBase implements Function2 {

    /**
     * Selects the action, and the same value drives the switches in invoke, create and
     * invokeSuspend, so a new action needs a case in all three.
     */
    public final byte kind;
    /**
     * Object the action works on, usually the view model or helper whose state is updated; it is
     * cast per kind, so a receiver of the wrong type fails with ClassCastException.
     */
    public final Object receiver;
    /**
     * Value the action posts or uses; for kind 21 the roles swap, and this holds the
     * DatabaseSyncManager while receiver holds the Activity.
     */
    public final Object argument;

    public AppActionCoroutine(Object owner, Object args, Continuation continuation, byte kind) {
        // The 2 passed to the base is the arity: a coroutine scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        receiver = owner;
        argument = args;
    }

    /**
     * Every branch does the same thing, so the kind matters only inside create and invokeSuspend;
     * the scope is passed on to create, which does not use it.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation){
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope3 scope = (CoroutineScope3) coroutineScope;
        Continuation cont= (Continuation) continuation;
        switch (kind){
            case 0: return ((AppActionCoroutine)create(cont, scope)).invokeSuspend(unit);
            case 1: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 2: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 3: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 4: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 5:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 6: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 7:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 8:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 9:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 10:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 11: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 12: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 13: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 14:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 15: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 16: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 17: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 18: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 19: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 20:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 21:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 22: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 23: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 24:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 25: return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            case 26:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
            default:  return ((AppActionCoroutine) create(cont, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Makes a new instance bound to the given continuation, casting receiver and argument to the
     * types that kind expects, so a value of the wrong type fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Continuation continuation, Object coroutineScope) {
        byte kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind){
            case 0:
                AppActionCoroutine providerListTask = new AppActionCoroutine((ProviderSet) receiver, (List) argument, continuation, (byte) 0);
                return providerListTask;
            case 1:
                AppActionCoroutine messageTask = new AppActionCoroutine((BackupRestoreViewModel) receiver, (ProgressInfo) argument, continuation, (byte) 1);
                return messageTask;
            case 2:
                AppActionCoroutine checkedTask = new AppActionCoroutine((BackupRestoreViewModel) receiver, (UiState) argument, continuation, (byte) 2);
                return checkedTask;
            case 3:
                AppActionCoroutine storagePickerTask = new AppActionCoroutine((BackupRestoreViewModel) receiver, (ActivityResultLauncher) argument, continuation, (byte) 3);
                return storagePickerTask;
            case 4:
                AppActionCoroutine shareOldDbTask = new AppActionCoroutine((BackupRestoreViewModel) receiver, (Activity) argument, continuation, (byte) 4);
                return shareOldDbTask;
            case 5:
                AppActionCoroutine settingsTask = new AppActionCoroutine((BackupRestoreViewModel) receiver, (SettingsActivity) argument, continuation, (byte) 5);
                return settingsTask;
            case 6:
                AppActionCoroutine spacingTask = new AppActionCoroutine((ThemeViewModel2) receiver, (Boolean) argument, continuation, (byte) 6);
                return spacingTask;
            case 7:
                AppActionCoroutine fontTask = new AppActionCoroutine((ThemeViewModel2) receiver, (PdfPrintSettings) argument, continuation, (byte) 7);
                return fontTask;
            case 8:
                AppActionCoroutine radiusTask = new AppActionCoroutine((ThemeViewModel2) receiver, (File) argument, continuation, (byte) 8);
                return radiusTask;
            case 9:
                AppActionCoroutine amountTask = new AppActionCoroutine((FactorViewModel) receiver, (Pair) argument, continuation, (byte) 9);
                return amountTask;
            case 10:
                AppActionCoroutine refreshTask = new AppActionCoroutine((FactorViewModel) receiver, (PdfPrintSettings) argument, continuation, (byte) 10);
                return refreshTask;
            case 11:
                AppActionCoroutine cacheTask = new AppActionCoroutine((ProviderPair) receiver, (List) argument, continuation, (byte) 11);
                return cacheTask;
            case 12:
                AppActionCoroutine notifTask = new AppActionCoroutine((ProviderPair) receiver, (ShowNotifActivity) argument, continuation, (byte) 12);
                return notifTask;
            case 13:
                AppActionCoroutine sortTask = new AppActionCoroutine((ReportViewModel2) receiver, (LoadResult) argument, continuation, (byte) 13);
                return sortTask;
            case 14:
                AppActionCoroutine totalTask = new AppActionCoroutine((ReportViewModel2) receiver, (ProductInfo) argument, continuation, (byte) 14);
                return totalTask;
            case 15:
                AppActionCoroutine errorTask = new AppActionCoroutine((RecordsViewModel) receiver, (ArzRecord) argument, continuation, (byte) 15);
                return errorTask;
            case 16:
                AppActionCoroutine eventTask = new AppActionCoroutine((RecordsViewModel) receiver, (AlarmOwner) argument, continuation, (byte) 16);
                return eventTask;
            case 17:
                AppActionCoroutine resultTask = new AppActionCoroutine((SanadViewModel) receiver, (ArzRecord) argument, continuation, (byte) 17);
                return resultTask;
            case 18:
                AppActionCoroutine loadingTask = new AppActionCoroutine((SanadViewModel) receiver, (AlarmOwner) argument, continuation, (byte) 18);
                return loadingTask;
            case 19:
                AppActionCoroutine pathTask = new AppActionCoroutine((DatabaseSyncManager) receiver, (Uri) argument, continuation, (byte) 19);
                return pathTask;
            case 20:
                AppActionCoroutine syncStoragePickerTask = new AppActionCoroutine((DatabaseSyncManager) receiver, (ActivityResultLauncher) argument, continuation, (byte) 20);
                return syncStoragePickerTask;
            case 21:
                // Kind 21 casts receiver to Activity and argument to DatabaseSyncManager, the
                // reverse order of the other DatabaseSyncManager kinds.
                AppActionCoroutine backupShareTask = new AppActionCoroutine((Activity) receiver, (DatabaseSyncManager) argument, continuation, (byte) 21);
                return backupShareTask;
            case 22:
                AppActionCoroutine progressTask = new AppActionCoroutine((DatabaseSyncManager) receiver, (ProgressInfo) argument, continuation, (byte) 22);
                return progressTask;
            case 23:
                AppActionCoroutine activityTask = new AppActionCoroutine((DatabaseSyncManager) receiver, (BaseActivity) argument, continuation, (byte) 23);
                return activityTask;
            case 24:
                AppActionCoroutine repositoryTask = new AppActionCoroutine((RepositoryHolder) receiver, (List) argument, continuation, (byte) 24);
                return repositoryTask;
            case 25:
                AppActionCoroutine failureTask = new AppActionCoroutine((ProductImageSync) receiver, (Exception) argument, continuation, (byte) 25);
                return failureTask;
            case 26:
                AppActionCoroutine countTask = new AppActionCoroutine((ProductImageSync) receiver, (List) argument, continuation, (byte) 26);
                return countTask;
            default:
                // Every kind without its own case, negative bytes included, is rebuilt as 27 and
                // so reaches the spreadsheet picker branch of invokeSuspend.
                AppActionCoroutine spreadsheetPickerTask = new AppActionCoroutine((ProductImageSync) receiver, (ActivityResultLauncher) argument, continuation, (byte) 27);
                return spreadsheetPickerTask;
        }
    }


    /**
     * Runs the action once and returns Unit, and no branch suspends. Each branch calls
     * ResultUtils.throwOnFailure(result) before changing any state, so a failed result passed in
     * is rethrown first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind){
            case 0:
                // Kinds 0, 11 and 24 each replace a cached list on their receiver with the
                // argument list as given.
                ResultUtils.throwOnFailure(result);
                ((ProviderSet) receiver).cacheA.setValue((List) argument);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                ((BackupRestoreViewModel) receiver).messageState.setValue((Event) argument);
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                ((BackupRestoreViewModel) receiver).checkedState.setValue((UiState) argument);
                return unit;
            case 3: {
                ResultUtils.throwOnFailure(result);
                FileHelper fileHelper = ((BackupRestoreViewModel) receiver).fileHelper;
                ActivityResultLauncher launcher = (ActivityResultLauncher) argument;
                // getClass() only forces a NullPointerException when fileHelper is null;
                // openStorageRoot is static and uses just the launcher.
                fileHelper.getClass();
                FileHelper.openStorageRoot(launcher);
                return unit;
            }
            // Shares a backup of the app's database (asan_fact_db), written as exportBackup writes it
            // (the -wal checkpointed first) in the temp folder the share provider reaches as a
            // timestamped .mrbackup file. Any exception, cancellation included, is logged and swallowed.
            case 4: {
                Activity activity = (Activity) argument;
                FileHelper fileHelper = ((BackupRestoreViewModel) receiver).fileHelper;
                // Here the casts run before throwOnFailure, so a wrong argument type surfaces
                // before a failed result does.
                ResultUtils.throwOnFailure(result);
                try {
                    String rootPath = fileHelper.getExternalFilesRoot();
                    // The name is the timestamp plus .mrbackup inside the temp PDF directory, and
                    // the file only gets content from exportBackup below.
                    File oldBackup = new File(fileHelper.getTempPdfDirPath(), FileHelper.getTimestamp().concat(".mrbackup"));
                    // getDatabasePath only builds the path; whether the file exists is checked
                    // below.
                    File databaseFile = activity.getDatabasePath("asan_fact_db");
                    BackupHelper backupManager = ((BackupRestoreViewModel) receiver).getBackupManager();
                    // The exported copy is shared only if the launch returns non-null and the file
                    // holds more than 1000 bytes. Otherwise the raw database file is shared if it
                    // exists and is over 1000 bytes, and if neither holds nothing is shared.
                    // Example: an export that returns a result but writes 800 bytes falls back to
                    // the database file.
                    if (ColumnIndex.launch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> backupManager.exportBackup(oldBackup, (kotlin.coroutines.Continuation) c)) != null && oldBackup.length() > 1000) {
                        fileHelper.shareFile(activity, oldBackup, DbType.SQLITE.extension);
                    } else if (databaseFile.exists() && databaseFile.length() > 1000) {
                        fileHelper.shareFile(activity, databaseFile, DbType.SQLITE.extension);
                    }
                } catch (Exception ex) {
                    ErrorLogger.logError(ex.getMessage(),"173-12:39-openShareFileOldDb","7676==>ERROR ");

                }
                return unit;
            }
            case 5:
                ResultUtils.throwOnFailure(result);
                try {
                    SettingsActivity settingsActivity = (SettingsActivity) argument;
                    ((BackupRestoreViewModel)receiver).dataStore.handle(settingsActivity);
                } catch (Exception ex) {
                    // A CancellationException is rethrown so coroutine cancellation still
                    // propagates; any other exception is logged and Unit is returned.
                    if (ex instanceof CancellationException)
                        throw ex;
                    ErrorLogger.logError(ex.getMessage(),"180-3:10 PM-showWhatsApp","7676==>ERROR ");
                }
                return unit;
            case 6:
                // equals(true) yields a primitive true only for Boolean.TRUE, and a null argument
                // would throw NullPointerException.
                ResultUtils.throwOnFailure(result);
                ((ThemeViewModel2) receiver).spacingState.setValue(((Boolean) argument).equals(true));
                return unit;
            case 7:
                ResultUtils.throwOnFailure(result);
                ((ThemeViewModel2) receiver).fontState.setValue((PdfPrintSettings) argument);
                return unit;
            case 8:
                // The File is posted as a file Uri built by Uri.fromFile, not as the File itself.
                ResultUtils.throwOnFailure(result);
                ((ThemeViewModel2) receiver).radiusState.setValue(Uri.fromFile((File) argument));
                return unit;
            case 9:
                ResultUtils.throwOnFailure(result);
                ((FactorViewModel) receiver).amountEvents.setValue((Pair) argument);
                return unit;
            case 10:
                // Kinds 7 and 10 both post a PdfPrintSettings, to fontState and refreshEvents
                // respectively.
                ResultUtils.throwOnFailure(result);
                ((FactorViewModel) receiver).refreshEvents.setValue((PdfPrintSettings) argument);
                return unit;
            case 11:
                ResultUtils.throwOnFailure(result);
                ((ProviderPair) receiver).cache.setValue((List) argument);
                return unit;
            case 12:
                ResultUtils.throwOnFailure(result);
                try {
                    ShowNotifActivity activity = (ShowNotifActivity) argument;
                    ((ProviderPair)receiver).shareHelper.handle(activity);
                } catch (Exception ex) {
                    // Cancellation passes through unchanged; other failures from shareHelper are
                    // only logged.
                    if (ex instanceof CancellationException)
                        throw ex;
                    ErrorLogger.logError(ex.getMessage(),"52-10:57 AM-showWhatsApp","7676==>ERROR ");
                }
                return unit;
            case 13: {
                ResultUtils.throwOnFailure(result);
                ReportViewModel2 reportModel = (ReportViewModel2) receiver;
                // The LoadResult is unwrapped to its value for sortFlow, and filterFlow is reset
                // to false in the same step, so each new sort clears the filter flag.
                reportModel.sortFlow.setValue(((LoadResult) argument).value);
                reportModel.filterFlow.setValue(false);
                return unit;
            }
            case 14:
                ResultUtils.throwOnFailure(result);
                ((ReportViewModel2) receiver).totalFlow.setValue((ProductInfo) argument);
                return unit;
            case 15:
                // Kinds 15 to 18 post ArzRecord and AlarmOwner values to RecordsViewModel and
                // SanadViewModel state without any transformation.
                ResultUtils.throwOnFailure(result);
                ((RecordsViewModel) receiver).errorFlow.setValue((ArzRecord) argument);
                return unit;
            case 16:
                ResultUtils.throwOnFailure(result);
                ((RecordsViewModel) receiver).eventFlow.setValue((AlarmOwner) argument);
                return unit;
            case 17:
                ResultUtils.throwOnFailure(result);
                ((SanadViewModel) receiver).resultState.setValue((ArzRecord) argument);
                return unit;
            case 18:
                ResultUtils.throwOnFailure(result);
                ((SanadViewModel) receiver).loadingState.setValue((AlarmOwner) argument);
                return unit;
            case 19: {
                ResultUtils.throwOnFailure(result);
                // MutableLiveData.setValue must run on the main thread, so this coroutine has to
                // run there.
                MutableLiveData state = ((DatabaseSyncManager) receiver).progressTrackerF;
                Boolean success = true;
                // Posts the pair (true, path); Uri.getPath returns null for a Uri with no path
                // part, and the string "0" is used in its place.
                String path = ((Uri) argument).getPath(); path = path ==null? "0":path;
                state.setValue(new Pair(success, path));
                return unit;
            }
            case 20: {
                ResultUtils.throwOnFailure(result);
                FileHelper fileStore = ((DatabaseSyncManager) receiver).fileStore;
                ActivityResultLauncher launcher = (ActivityResultLauncher) argument;
                // As in kind 3, getClass() only null-checks fileStore before the static
                // openStorageRoot call.
                fileStore.getClass();
                FileHelper.openStorageRoot(launcher);
                return unit;
            }
            case 21: {
                // Unlike kind 4, there is no export step: the database file named mr is copied as
                // is to a timestamped .mrbackup file in the temp PDF directory and shared, and
                // nothing happens if the file is missing.
                Activity activity = (Activity) receiver;
                ResultUtils.throwOnFailure(result);
                try {
                    File databaseFile = activity.getDatabasePath("mr");
                    if (databaseFile != null) {
                        DatabaseSyncManager syncManager = (DatabaseSyncManager) argument;
                        if (databaseFile.exists()) {
                            FileHelper fileStore = syncManager.fileStore;
                            String dirPath = fileStore.getTempPdfDirPath();
                            fileStore.getClass();
                            String fileName = FileHelper.getTimestamp().concat(".mrbackup");
                            File file = new File(dirPath, fileName);
                            fileStore.copyFile(databaseFile, file);
                            fileStore.shareFile(activity, file, DbType.SQLITE.extension);
                        }
                    }
                } catch (Exception ex) {
                    // Every exception from the copy or the share is logged here, none is rethrown,
                    // and Unit is still returned.
                    ErrorLogger.logError(ex.getMessage(),"123-12:39-openWithFile","7676==>ERROR ");
                }
                return unit;
            }
            case 22:
                ResultUtils.throwOnFailure(result);
                ((DatabaseSyncManager) receiver).progressTrackerE.setValue((ProgressInfo) argument);
                return unit;
            case 23:
                // Hands the activity to progressUpdater without a try block, so any exception
                // there propagates to the coroutine.
                ResultUtils.throwOnFailure(result);
                ((DatabaseSyncManager) receiver).progressUpdater.handle((BaseActivity) argument);
                return unit;
            case 24:
                ResultUtils.throwOnFailure(result);
                ((RepositoryHolder) receiver).cache.setValue((List) argument);
                return unit;
            case 25: {
                ResultUtils.throwOnFailure(result);
                MutableLiveData doneState = ((ProductImageSync) receiver).doneQueue;
                Boolean success = false;
                // String.valueOf gives the exception's toString, or "null" for a null argument,
                // and it is posted with success false and a null third field inside a ChartData.
                String message = String.valueOf((Exception) argument);
                doneState.setValue(new ChartData(success, message, null));
                return unit;
            }
            case 26: {
                ResultUtils.throwOnFailure(result);
                MutableLiveData countState = ((ProductImageSync) receiver).errorQueue;
                // Only the list's size is posted, boxed as an Integer, so an empty list posts 0.
                Integer cc = new Integer(((List)argument).size());
                countState.setValue(cc);
                return unit;
            }
            // Opens the spreadsheet picker through the static FileHelper.openSpreadsheetPicker,
            // and getClass() only null-checks fileStorage first.
            default :
                ResultUtils.throwOnFailure(result);
                try {
                    FileHelper fileStorage = ((ProductImageSync)receiver).fileStorage;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) argument;
                    fileStorage.getClass();
                    FileHelper.openSpreadsheetPicker(launcher);
                } catch (Exception ex) {
                    // CancellationException is rethrown so cancellation is not swallowed; anything
                    // else is logged.
                    if (ex instanceof CancellationException)
                        throw ex;
                    ErrorLogger.logError(ex.getMessage(),"67-9:23 PM-openFileManager","7676==>ERROR ");
                }
                return unit;
        }
    }

}
