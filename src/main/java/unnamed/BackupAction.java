/*
 * Runs one of several small coroutine bodies chosen by taskType: tags 0 to 19 have their own
 * cases, and any other tag, built here as 20, takes the default branch. The bodies write a
 * preference, move files to and from Drive or a document Uri, request Drive authorization, open
 * save-as pickers, share text, launch background jobs, or push values into view-model state.
 * invoke(scope, continuation) has create copy the tag and the three argument slots into a fresh
 * instance, then runs that copy's invokeSuspend; invoke() and run() run this instance at once.
 * What firstArg, contextArg and stringArg hold changes with the tag, so each case casts them
 * itself.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.identity.AuthorizationClient;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.gson.JsonObject;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.common.api.Scope;
import com.lorvanex.R;
import com.lorvanex.proforma_transfer.TransferActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class BackupAction extends SuspendLambdaBase {
    // Selects which of the bundled tasks this instance runs.
    public final byte taskType;
    /**
     * The task's receiver: a view model, Drive service, authorization client, activity or local
     * File. It is not final because create assigns it after construction for task 0, where it
     * becomes the preferences editor.
     */
    public Object firstArg;
    /**
     * Second task argument, cast per tag: the preference key for task 0, the Drive service for
     * task 1, the AuthorizationRequest for task 2, the target Uri for task 4, the launcher for
     * tasks 8, 14 and 18, and the File for tasks 19 and 20.
     */
    public final Object contextArg;
    /**
     * Third task argument. It is a String in most tasks, such as the Drive file id in task 1 and
     * the text to share in task 9. It holds the GoogleDriveAuthManager in task 2, the upload
     * content in task 3, the source File in task 4 and the launcher in task 20.
     */
    public final Object stringArg;

    /**
     * Task 9 only: the tag is fixed here, with the text in stringArg, the repository in firstArg
     * and the activity in contextArg.
     */
    public BackupAction(String str, TagListRepository tagListRepository, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.taskType = (byte) 9;
        this.stringArg = str;
        this.firstArg = tagListRepository;
        this.contextArg = activity;
    }

    /**
     * Casts obj for each tag and passes it to create, which keeps it only for task 0. The copy
     * then runs with Unit as its resume value.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Object invoke(Object obj, Object obj2) {
        BackupAction backupAction;
        byte b = this.taskType;
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (b) {
            case 0:
                // Only task 0 receives a MutablePreferences here; all other tasks expect a
                // CoroutineScope3.
                MutablePreferences preferenceEditor = (MutablePreferences) obj;
                backupAction = (BackupAction) create((Continuation) obj2, preferenceEditor);
                break;
            case 1:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope3);
                break;
            case 2:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj;
                // Tasks 2, 3 and 4 hand back what the body produced: the IntentSender or null, the
                // created Drive File, or the copied byte count or null.
                return ((BackupAction) create((Continuation) obj2, coroutineScope32)).invokeSuspend(unit);
            case 3:
                CoroutineScope3 coroutineScope33 = (CoroutineScope3) obj;
                return ((BackupAction) create((Continuation) obj2, coroutineScope33)).invokeSuspend(unit);
            case 4:
                CoroutineScope3 coroutineScope34 = (CoroutineScope3) obj;
                return ((BackupAction) create((Continuation) obj2, coroutineScope34)).invokeSuspend(unit);
            case 5:
                CoroutineScope3 coroutineScope35 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope35);
                break;
            case 6:
                CoroutineScope3 coroutineScope36 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope36);
                break;
            case 7:
                CoroutineScope3 coroutineScope37 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope37);
                break;
            case 8:
                CoroutineScope3 coroutineScope38 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope38);
                break;
            case 9:
                CoroutineScope3 coroutineScope39 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope39);
                break;
            case 10:
                CoroutineScope3 coroutineScope310 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope310);
                break;
            case 11:
                CoroutineScope3 coroutineScope311 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope311);
                break;
            case 12:
                CoroutineScope3 coroutineScope312 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope312);
                break;
            case 13:
                CoroutineScope3 coroutineScope313 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope313);
                break;
            case 14:
                CoroutineScope3 coroutineScope314 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope314);
                break;
            case 15:
                CoroutineScope3 coroutineScope315 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope315);
                break;
            case 16:
                CoroutineScope3 coroutineScope316 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope316);
                break;
            case 17:
                CoroutineScope3 coroutineScope317 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope317);
                break;
            case 18:
                CoroutineScope3 coroutineScope318 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope318);
                break;
            case 19:
                CoroutineScope3 coroutineScope319 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope319);
                break;
            default:
                CoroutineScope3 coroutineScope320 = (CoroutineScope3) obj;
                backupAction = (BackupAction) create((Continuation) obj2, coroutineScope320);
                break;
        }
        // Every other tag runs the copy for its side effects only and answers Unit, task 1's
        // download included.
        backupAction.invokeSuspend(unit);
        return unit;
    }

    /**
     * Builds a fresh instance from this tag, this instance's arguments and the given continuation,
     * so invoke never runs the template itself. Only task 0 uses obj; every other case ignores it.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.taskType;
        Object obj2 = this.stringArg;
        Object obj3 = this.contextArg;
        switch (b) {
            case 0:
                // Task 0's constructor has no slot for the editor, so obj is stored into firstArg
                // after the copy is built; invokeSuspend reads it from there.
                BackupAction backupAction = new BackupAction((Preferences.Key) obj3, (String) obj2, continuation);
                backupAction.firstArg = obj;
                return backupAction;
            case 1:
                return new BackupAction((File) this.firstArg, (Drive) obj3, (String) obj2, continuation, (byte) 1);
            case 2:
                return new BackupAction((AuthorizationClient) this.firstArg, (AuthorizationRequest) obj3, (GoogleDriveAuthManager) obj2, continuation, (byte) 2);
            case 3:
                return new BackupAction((Drive) this.firstArg, (com.google.api.services.drive.model.File) obj3, (AbstractInputStreamContent) obj2, continuation, (byte) 3);
            case 4:
                return new BackupAction((TransferActivity) this.firstArg, (Uri) obj3, (File) obj2, continuation, (byte) 4);
            case 5:
                return new BackupAction((BackupViewModel) this.firstArg, (ChartData) obj3, (String) obj2, continuation, (byte) 5);
            case 6:
                return new BackupAction((PersonViewModel2) this.firstArg, (ArrayList) obj3, (ArrayList) obj2, continuation, (byte) 6);
            case 7:
                return new BackupAction((DriveAuthManager) this.firstArg, (Activity) obj3, (Intent) obj2, continuation, (byte) 7);
            case 8:
                return new BackupAction((BugFixChecker) this.firstArg, (String) obj2, (ActivityResultLauncher) obj3, continuation, (byte) 8);
            case 9:
                // Task 9 goes through its own constructor, which sets the tag without taking it as
                // an argument.
                return new BackupAction((String) obj2, (TagListRepository) this.firstArg, (Activity) obj3, continuation);
            case 10:
                return new BackupAction((MobileValidationManager) this.firstArg, (String) obj2, (JsonObject) obj3, continuation, (byte) 10);
            case 11:
                return new BackupAction((SeriesSumService) this.firstArg, (List) obj3, (ReportType) obj2, continuation, (byte) 11);
            case 12:
                return new BackupAction((PaddingFactorViewModel) this.firstArg, (List) obj3, (Measurement) obj2, continuation, (byte) 12);
            case 13:
                return new BackupAction((StateViewModel2) this.firstArg, (List) obj3, (Accumulator) obj2, continuation, (byte) 13);
            case 14:
                return new BackupAction((BackupRestoreViewModel) this.firstArg, (String) obj2, (ActivityResultLauncher) obj3, continuation, (byte) 14);
            case 15:
                return new BackupAction((BackupRestoreViewModel) this.firstArg, (Context) obj3, (Uri) obj2, continuation, (byte) 15);
            case 16:
                return new BackupAction((ThemeViewModel2) this.firstArg, (Calendar) obj3, (String) obj2, continuation, (byte) 16);
            case 17:
                return new BackupAction((RecordsViewModel) this.firstArg, (AlarmOwner) obj3, (AlarmItem) obj2, continuation, (byte) 17);
            case 18:
                return new BackupAction((DatabaseSyncManager) this.firstArg, (String) obj2, (ActivityResultLauncher) obj3, continuation, (byte) 18);
            case 19:
                return new BackupAction((ProductImageSync) this.firstArg, (String) obj2, (File) obj3, continuation, (byte) 19);
            default:
                // Neither argument is a String, so the Object overload is chosen: the File stays
                // in contextArg and the launcher in stringArg. The new tag is 20 whatever tag
                // reached this branch.
                return new BackupAction((ProductImageSync) this.firstArg, (File) obj3, (ActivityResultLauncher) obj2, continuation, (byte) 20);
        }
    }

    /**
     * Runs the body for this tag. obj is the resume value, passed to ResultUtils.throwOnFailure
     * before each body does its work.
     */
    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        try {
            Object outcome;
            byte b = this.taskType;
            kotlin.Unit unit = UnitResult.INSTANCE;
            Object result = null;
            Object obj2 = this.stringArg;
            Object obj3 = this.contextArg;
            switch (b) {
                case 0:
                    // Only create sets firstArg, so task 0 has to be started through
                    // invoke(editor, continuation); an instance built by the task 0 constructor
                    // and run with invoke() has firstArg still null.
                    MutablePreferences preferenceEditor = (MutablePreferences) this.firstArg;
                    ResultUtils.throwOnFailure(obj);
                    preferenceEditor.set((Preferences.Key) obj3, (String) obj2);
                    return unit;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    File file = (File) this.firstArg;
                    // FileOutputStream creates the file, or truncates an existing one, before the
                    // download starts, so a failed download can leave it partly written.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Drive driveVersionChecker = (Drive) obj3;
                    String str = (String) obj2;
                    try {
                        // getClass() only forces a NullPointerException when the Drive is null,
                        // before any request is built; the same idiom recurs in the later cases.
                        driveVersionChecker.getClass();
                        // The Drive library's get with alt=media: the file's bytes, not its
                        // metadata, are copied straight into the file.
                        driveVersionChecker.files().get(str).executeMediaAndDownloadTo(fileOutputStream);
                    } catch (Throwable th) {
                        // Closes the stream through closeFinally with the original failure, then
                        // rethrows that same failure; on success the stream is closed below
                        // instead.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CloseHelper.closeFinally(fileOutputStream, th);
                            throw th2;
                        }
                    }
                    fileOutputStream.close();
                    return unit;
                case 2:
                    // Returns the IntentSender when the user still has to grant consent. Otherwise
                    // the granted authorization is handed to GoogleDriveAuthManager and null is
                    // returned. Failures and cancellation are logged and then rethrown, so null
                    // means access was granted.
                    ResultUtils.throwOnFailure(obj);
                    try {
                        AuthorizationClient authorizationClient = (AuthorizationClient) this.firstArg;
                        // ViewFinder.await yields the AuthorizationResult of the Task that
                        // authorize returns.
                        AuthorizationResult authorization = (AuthorizationResult) ViewFinder.await(authorizationClient.authorize((AuthorizationRequest) obj3));
                        PendingIntent pendingIntent = authorization.getPendingIntent();
                        if (pendingIntent != null) {
                            if (pendingIntent != null) {
                                result = pendingIntent.getIntentSender();
                            }
                        } else {
                            GoogleDriveAuthManager googleDriveAuthManager2 = (GoogleDriveAuthManager) obj2;
                            Scope driveScope = GoogleDriveAuthManager.SCOPE;
                            googleDriveAuthManager2.handleAuthorization(authorization);
                        }
                    } catch (Exception e) {
                        Log.e("7676==>ERROR ", "Drive authorization failed: " + e.getClass().getSimpleName() + " - " + e.getMessage());
                        throw e;
                    }
                    return result;
                // Uploads file2's metadata together with mediaContent and returns the created
                // Drive File, which invoke passes back to its caller.
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    Drive driveVersionChecker2 = (Drive) this.firstArg;
                    driveVersionChecker2.getClass();
                    com.google.api.services.drive.model.File file2 = (com.google.api.services.drive.model.File) obj3;
                    AbstractInputStreamContent mediaContent = (AbstractInputStreamContent) obj2;
                    // The Drive library's create: the metadata and the media go up in one
                    // request, and the response is limited to these fields; any other field of the
                    // parsed File stays null. A response without a body (HEAD, 1xx, 204 or 304)
                    // gives null.
                    result = driveVersionChecker2.files().create(file2, mediaContent).setFields("id,name,mimeType,parents,webViewLink").execute();
                    return result;
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    // Mode "wt" opens the document for writing and truncates it, so the copy
                    // replaces its old contents instead of appending to them.
                    OutputStream outputStream = ((TransferActivity) this.firstArg).getContentResolver().openOutputStream((Uri) obj3, "wt");
                    // openOutputStream can return null. In that case nothing is copied, the
                    // message goes to Logger3.error and result stays null.
                    if (outputStream != null) {
                        File file3 = (File) obj2;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file3);
                            long copied;
                            try {
                                // The long from CloseHelper.copy is boxed into a Long and becomes
                                // the task's result.
                                copied = CloseHelper.copy(fileInputStream, outputStream);
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } catch (Throwable th4) {
                                    // On failure the input is closed first, then the outer catch
                                    // closes the output with the same failure, so both streams are
                                    // released before the failure propagates.
                                    CloseHelper.closeFinally(fileInputStream, th3);
                                    throw th4;
                                }
                            }
                            fileInputStream.close();
                            result = new Long(copied);
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } catch (Throwable th6) {
                                CloseHelper.closeFinally(outputStream, th5);
                                throw th6;
                            }
                        }
                        // On success the input is closed before the output, the reverse of the
                        // order they were opened in.
                        outputStream.close();
                    } else {
                        Logger3.error("Required value was null.");
                    }
                    return result;
                case 5:
                    // Tasks 5, 6, 10, 11, 12, 16, 17 and 19 only publish their arguments into the
                    // receiver's state holders and return Unit.
                    ResultUtils.throwOnFailure(obj);
                    BackupViewModel backupViewModel = (BackupViewModel) this.firstArg;
                    backupViewModel.chartState.setValue((ChartData) obj3);
                    backupViewModel.messageState.setValue((String) obj2);
                    return unit;
                case 6:
                    ResultUtils.throwOnFailure(obj);
                    ((PersonViewModel2) this.firstArg).pairState.setValue(new ValuePair((ArrayList) obj3, (ArrayList) obj2));
                    return unit;
                case 7:
                    // Handles the Drive consent result. On success the account name is posted if
                    // known, and the action that was waiting on authorization runs. When
                    // handleAuthorizationResult returns false, or any Exception is thrown, the
                    // pending action is reset to NONE and an error text is posted.
                    LoginState loginState = LoginState.NONE;
                    DriveAuthManager driveAuthManager = (DriveAuthManager) this.firstArg;
                    ResourceHelper resourceHelper = driveAuthManager.resources;
                    MutableLiveData errorMessage = driveAuthManager.errorMessage;
                    GoogleDriveAuthManager googleDriveAuthManager3 = driveAuthManager.driveAuth;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        if (googleDriveAuthManager3.handleAuthorizationResult((Activity) obj3, (Intent) obj2)) {
                            String accountName = googleDriveAuthManager3.getAccountName();
                            if (accountName != null) {
                                // postValue rather than setValue, so this can run off the main
                                // thread; a null account name posts nothing.
                                driveAuthManager.accountName.postValue(accountName);
                            }
                            // Ordinal 0 leaves pendingAction as it is and does nothing more.
                            // Ordinal 1 resumes the waiting Drive task, and ordinal 2 launches
                            // CoroutineTask tag 7 on IoDispatcher in the view model's scope. For 1
                            // and 2 the pending action is reset to NONE before the work starts.
                            int ordinal = driveAuthManager.pendingAction.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal throws NoWhenBranchMatchedException, a
                                        // RuntimeException, which the catch below turns into the
                                        // error message like any other failure.
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    driveAuthManager.pendingAction = loginState;
                                    TaskScope taskScope = ViewModelScopeKt.scopeOf(driveAuthManager);
                                    DefaultDispatcherImpl defaultDispatcherImpl = DispatcherProvider.defaultDispatcher;
                                    Coroutines.launch(taskScope, IoDispatcher.INSTANCE, null, new CoroutineTask(driveAuthManager, null, (byte) 7), 2);
                                } else {
                                    driveAuthManager.pendingAction = loginState;
                                    driveAuthManager.resumeDriveTask();
                                }
                            }
                        } else {
                            driveAuthManager.pendingAction = loginState;
                            errorMessage.postValue(resourceHelper.getString(R.string.error));
                        }
                    } catch (Exception e2) {
                        // The catch resets pendingAction too, so a thrown failure never leaves an
                        // action queued for the next result.
                        driveAuthManager.pendingAction = loginState;
                        errorMessage.postValue(resourceHelper.getString(R.string.error) + " " + e2.getMessage());
                        ErrorLogger.logError(e2.getMessage(), "-onDriveAuthorizationResult", "7676==>ERROR ");
                    }
                    return unit;
                case 8:
                    FileHelper fileHelper = ((BugFixChecker) this.firstArg).fileHelper;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        fileHelper.getClass();
                        // The backup name is the helper's current name plus ".mrbackup", so "data"
                        // becomes "data.mrbackup". stringArg goes to saveAs as its second
                        // argument, and the launcher from contextArg starts the picker.
                        String fileName = FileHelper.currentFileName().concat(".mrbackup");
                        String str4 = (String) obj2;
                        ActivityResultLauncher launcher = (ActivityResultLauncher) obj3;
                        fileHelper.getClass();
                        FileHelper.saveAs(fileName, str4, launcher);
                        outcome = unit;
                    } catch (Exception e3) {
                        // CancellationException is rethrown so that cancelling the coroutine is
                        // not logged away as an ordinary error; other failures are logged and the
                        // task still returns Unit.
                        if (e3 instanceof CancellationException) {
                            throw e3;
                        }
                        ErrorLogger.logError(e3.getMessage(), "79-9:29 PManSaveAsFile", "7676==>ERROR ");
                        outcome = unit;
                    }
                    return outcome;
                case 9:
                    String str5 = (String) obj2;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        // An empty string shares nothing. A null one fails length() inside the try
                        // and, like any share error, is only logged.
                        if (str5.length() > 0) {
                            TagListRepository tagListRepository = (TagListRepository) this.firstArg;
                            tagListRepository.shareHelper.shareText((Activity) obj3, str5, tagListRepository.resources.getString(R.string.enteghal_matn_az_tarigh));
                        }
                        outcome = unit;
                    } catch (Exception e4) {
                        ErrorLogger.logError(e4.getMessage(), "354-12:32-sentText", "7676==>ERROR ");
                        outcome = unit;
                    }
                    return outcome;
                case 10:
                    ResultUtils.throwOnFailure(obj);
                    MobileValidationManager mobileValidationManager = (MobileValidationManager) this.firstArg;
                    // The subscription text is a fixed prefix followed by the given date string.
                    mobileValidationManager.subscriptionText.setValue(" اشتراک تا تاریخ ".concat((String) obj2));
                    // The JSON must have a "msg" member: Gson's JsonObject.get returns null for a
                    // missing one, and getAsString on that null then throws.
                    mobileValidationManager.resultState.setValue(new ValuePair(Boolean.FALSE, ((JsonObject) obj3).get("msg").getAsString()));
                    return unit;
                case 11:
                    ResultUtils.throwOnFailure(obj);
                    ((SeriesSumService) this.firstArg).reportState.setValue(new ValuePair((List) obj3, (ReportType) obj2));
                    return unit;
                case 12:
                    ResultUtils.throwOnFailure(obj);
                    PaddingFactorViewModel paddingFactorViewModel = (PaddingFactorViewModel) this.firstArg;
                    paddingFactorViewModel.itemsState.setValue((List) obj3);
                    paddingFactorViewModel.measurementState.setValue((Measurement) obj2);
                    return unit;
                case 13:
                    ResultUtils.throwOnFailure(obj);
                    StateViewModel2 stateViewModel2 = (StateViewModel2) this.firstArg;
                    // The list is emitted first. compareAndSet(null, ...) then stores the
                    // accumulator only while none is set, so a later run keeps the first one.
                    stateViewModel2.itemsFlow.emit((List) obj3);
                    Accumulator accumulator = (Accumulator) obj2;
                    stateViewModel2.accumulatorState.compareAndSet(null, accumulator);
                    return unit;
                case 14:
                    // Same save-as body as task 8, with the helper read from
                    // BackupRestoreViewModel; only the log tag differs.
                    FileHelper fileHelper2 = ((BackupRestoreViewModel) this.firstArg).fileHelper;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        fileHelper2.getClass();
                        String fileName2 = FileHelper.currentFileName().concat(".mrbackup");
                        String str6 = (String) obj2;
                        ActivityResultLauncher launcher2 = (ActivityResultLauncher) obj3;
                        fileHelper2.getClass();
                        FileHelper.saveAs(fileName2, str6, launcher2);
                        outcome = unit;
                    } catch (Exception e5) {
                        if (e5 instanceof CancellationException) {
                            throw e5;
                        }
                        ErrorLogger.logError(e5.getMessage(), "79-9:29 PM-openSaveAsFile", "7676==>ERROR ");
                        outcome = unit;
                    }
                    return outcome;
                case 15:
                    ResultUtils.throwOnFailure(obj);
                    BackupRestoreViewModel backupRestoreViewModel = (BackupRestoreViewModel) this.firstArg;
                    TaskScope restoreScope = ViewModelScopeKt.scopeOf(backupRestoreViewModel);
                    DefaultDispatcherImpl defaultDispatcherImpl2 = DispatcherProvider.defaultDispatcher;
                    // Starts the restore as StateMachineCoroutine tag 5 on IoDispatcher in the
                    // view model's scope and returns Unit at once, without waiting for it.
                    Coroutines.launch(restoreScope, IoDispatcher.INSTANCE, null, new StateMachineCoroutine(backupRestoreViewModel, (Context) obj3, (Uri) obj2, null, (byte) 5), 2);
                    return unit;
                case 16:
                    ResultUtils.throwOnFailure(obj);
                    ((ThemeViewModel2) this.firstArg).dateState.setValue(new ChartData(Boolean.TRUE, new Long(((Calendar) obj3).getTimeInMillis()), (String) obj2));
                    return unit;
                case 17:
                    ResultUtils.throwOnFailure(obj);
                    RecordsViewModel recordsViewModel = (RecordsViewModel) this.firstArg;
                    // The view model's alarmListener is packed with the owner and the item into
                    // one ChartData.
                    recordsViewModel.alarmState.setValue(new ChartData((AlarmOwner) obj3, (AlarmItem) obj2, recordsViewModel.alarmListener));
                    return unit;
                case 18:
                    // Same save-as body as tasks 8 and 14, with the helper taken from
                    // DatabaseSyncManager.
                    FileHelper fileHelper3 = ((DatabaseSyncManager) this.firstArg).fileHelper;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        fileHelper3.getClass();
                        String fileName3 = FileHelper.currentFileName().concat(".mrbackup");
                        String str7 = (String) obj2;
                        ActivityResultLauncher launcher3 = (ActivityResultLauncher) obj3;
                        fileHelper3.getClass();
                        FileHelper.saveAs(fileName3, str7, launcher3);
                        outcome = unit;
                    } catch (Exception e6) {
                        if (e6 instanceof CancellationException) {
                            throw e6;
                        }
                        ErrorLogger.logError(e6.getMessage(), "79-9:29 PM-openSaveAsFile", "7676==>ERROR ");
                        outcome = unit;
                    }
                    return outcome;
                case 19:
                    ResultUtils.throwOnFailure(obj);
                    ((ProductImageSync) this.firstArg).exportState.setValue(new ChartData(Boolean.TRUE, (String) obj2, (File) obj3));
                    return unit;
                default:
                    // Opens a save-as picker named after the exported File with the XLS mime type,
                    // using the launcher kept in stringArg. Every Exception here,
                    // CancellationException included, is logged and Unit is returned.
                    ResultUtils.throwOnFailure(obj);
                    try {
                        FileHelper fileHelper4 = ((ProductImageSync) this.firstArg).fileHelper;
                        String name = ((File) obj3).getName();
                        name.getClass();
                        String mimeType = DbType.XLS.mimeType;
                        ActivityResultLauncher launcher4 = (ActivityResultLauncher) obj2;
                        fileHelper4.getClass();
                        FileHelper.saveAs(name, mimeType, launcher4);
                    } catch (Exception e7) {
                        ErrorLogger.logError(e7.getMessage(), "141-11:46-openSaveFile", "7676==>ERROR ");
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the String second argument in stringArg and the third in contextArg, the reverse of
     * the Object overload's order. Java picks this overload only when the receiver is a
     * BaseViewModel and the second argument's static type is String.
     */
    public BackupAction(BaseViewModel viewModel, String str, Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskType = b;
        this.firstArg = viewModel;
        this.stringArg = str;
        this.contextArg = obj;
    }

    /**
     * Order is receiver, contextArg, stringArg. The task 14 and task 16 constructors below go
     * through it, since their second argument is not a String.
     */
    public BackupAction(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskType = b;
        this.firstArg = obj;
        this.contextArg = obj2;
        this.stringArg = obj3;
    }

    /**
     * Task 14 as the backup screen's view model starts it (startBackup): the "save as" picker for a
     * backup file of [mimeType], started through [launcher].
     */
    public BackupAction(BackupRestoreViewModel viewModel, String mimeType, ActivityResultLauncher launcher) {
        this(viewModel, launcher, mimeType, null, (byte) 14);
    }

    /**
     * Task 16 as the footer-mark job starts it: posts (true, the stored time, [message]) to the
     * theme screen's dateState.
     */
    public BackupAction(ThemeViewModel2 viewModel, Calendar calendar, String message) {
        this(viewModel, calendar, message, null, (byte) 16);
    }

    /** Same as {@link #invoke()}, under the name the footer-mark job calls. */
    public final Object run() {
        return invoke();
    }

    /** Runs the body at once on the caller's thread (for the tasks that do not suspend, as task 14). */
    public final Object invoke() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Task 0 only: firstArg stays null here and is filled by create with the editor passed to
     * invoke.
     */
    public BackupAction(Preferences.Key preferenceKey, String str, Continuation continuation) {
        super(2, continuation);
        this.taskType = (byte) 0;
        this.contextArg = preferenceKey;
        this.stringArg = str;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is thrown as it is. The method never
        // returns; its RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
