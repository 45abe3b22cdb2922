/*
 * Runs one of four short jobs as a coroutine body, chosen by switchId and working on four loosely
 * typed arguments. The jobs are: downloading a Drive file into a local file while reporting to a
 * task; handing a file's name and MIME type to a create-document launcher; pushing a list and two
 * debt summaries into screen state; and saving a bitmap as a JPEG receipt and sharing it. invoke
 * makes a fresh copy through create, which casts the arguments back to their types, and then runs
 * invokeSuspend on that copy at once.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.graphics.Bitmap;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.regex.Pattern;

public final class SaveCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * 0 is the Drive download, 1 the create-document request, 2 the screen state update, and any
     * other value the receipt share. create copies this value so the fresh instance runs the same
     * branch.
     */
    public final byte switchId;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public SaveCoroutine(DriveAuthManager driveAuthManager, File file, String mimeType, ActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.switchId = 1;
        this.arg1 = driveAuthManager;
        this.arg2 = file;
        this.arg3 = mimeType;
        this.arg4 = launcher;
    }

    /**
     * The second and third arguments are stored crossed, into arg3 and arg2. Callers, including
     * create, must pass them in this order so the casts in invokeSuspend line up.
     */
    public SaveCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, byte switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.arg1 = first;
        this.arg3 = second;
        this.arg2 = third;
        this.arg4 = fourth;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The continuation value is not used; only the stored arguments and the new continuation
        // go into the copy.
        switch(this.switchId) {
            case 0: {
                return new SaveCoroutine(((Drive)this.arg1), ((String)this.arg3), ((File)this.arg2), ((CompletableTask)this.arg4), continuation, ((byte)0));
            }
            case 1: {
                return new SaveCoroutine(((DriveAuthManager)this.arg1), ((File)this.arg2), ((String)this.arg3), ((ActivityResultLauncher)this.arg4), continuation);
            }
            case 2: {
                return new SaveCoroutine(((ScreenStateHolder)this.arg1), ((List)this.arg3), ((DebtSummary)this.arg2), ((DebtSummary)this.arg4), continuation, ((byte)2));
            }
            default: {
                return new SaveCoroutine(((TagListRepository)this.arg1), ((CashItem)this.arg3), ((Bitmap)this.arg2), ((Activity)this.arg4), continuation, ((byte)3));
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle)scope;
        Continuation continuation = (Continuation)completion;
        switch(this.switchId) {
            case 0: {
                ((SaveCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((SaveCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((SaveCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SaveCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch(this.switchId) {
            case 0: {
                File file = (File)this.arg2;
                String fileId = (String)this.arg3;
                Drive drive = (Drive)this.arg1;
                CompletableTask task = (CompletableTask)this.arg4;
                ResultUtils.throwOnFailure(result);
                try {
                    // A bare null check on the Drive client before any request is built.
                    drive.getClass();
                    Drive.Files files = drive.files();
                    Drive.Files.Get metadataRequest = files.get(fileId);
                    // Only these fields are requested, so every other field of the parsed metadata
                    // stays null.
                    metadataRequest.setFields("id,name,size,quotaBytesUsed,mimeType");
                    HttpResponse response = metadataRequest.executeUnparsed();
                    Class responseClass = metadataRequest.getResponseClass();
                    int statusCode = response.getStatusCode();
                    HttpRequest request = response.getRequest();
                    Object parsed;
                    // Responses to HEAD, informational, 204 and 304 carry no body to parse.
                    if(!request.getRequestMethod().equals("HEAD") && statusCode / 100 != 1 && statusCode != 204 && statusCode != 304) {
                        parsed = request.getParser().parseAndClose(response.getContent(), response.getContentCharset(), responseClass);
                    }
                    else {
                        response.ignore();
                        parsed = null;
                    }
                    // If no body was parsed, metadata is null and getName throws; the catch below
                    // then reports that like any other failure.
                    com.google.api.services.drive.model.File metadata = (com.google.api.services.drive.model.File)parsed;
                    String name = metadata.getName();
                    if(name == null) {
                        name = file.getName();
                    }
                    Long quotaBytesUsed = metadata.getQuotaBytesUsed();
                    // quotaBytesUsed, not size, is the total handed to the progress listener, with
                    // 0 when it is absent.
                    long size = quotaBytesUsed == null ? 0L : ((long)quotaBytesUsed);
                    String mimeType = metadata.getMimeType();
                    Drive.Files downloadFiles = drive.files();
                    Drive.Files.Get downloadRequest = downloadFiles.get(fileId);
                    MediaHttpDownloader downloader = downloadRequest.getMediaHttpDownloader();
                    downloader.getClass();
                    // 0x100000 bytes is 1 MiB per downloaded chunk.
                    downloader.setChunkSize(0x100000);
                    downloader.setProgressListener(new DownloadProgressListener(size, task, fileId, name, mimeType, file));
                    // Opening the stream creates or truncates the local file before any bytes
                    // arrive, so a failed download leaves it partial or empty.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        downloadRequest.executeMediaAndDownloadTo(stream);
                    }
                    catch(Throwable throwable) {
                        // On any failure, the stream goes through CloseHelper.closeFinally with
                        // the throwable before it is rethrown; an Exception then reaches the outer
                        // catch.
                        CloseHelper.closeFinally(stream, throwable);
                        throw throwable;
                    }
                    stream.close();
                    // Success finishes the task with null, while the failure path passes the
                    // exception.
                    task.finish(null);
                    return unit;
                }
                catch(Exception exception) {
                    // On failure the task is first resumed with a failed result and then finished
                    // with the exception.
                    FailedResult failedResult = new FailedResult(exception);
                    task.resume(new ResultHelper(failedResult));
                    task.finish(exception);
                    return unit;
                }
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                FileHelper accountStore = ((DriveAuthManager)this.arg1).accountStore;
                String name = ((File)this.arg2).getName();
                // These getClass calls are bare null checks: a null file name or account store
                // throws before the document request is made.
                name.getClass();
                accountStore.getClass();
                // Only the file's name and the MIME type go to the request; no file content is
                // read or written in this branch.
                FileHelper.createDocument(name, ((String)this.arg3), ((ActivityResultLauncher)this.arg4));
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                ScreenStateHolder holder = (ScreenStateHolder)this.arg1;
                // The navigation value pairs the list with the first summary's person balance,
                // widened to double; the selection value is the second summary.
                holder.navigationFlow.setValue(new Pair(((List)this.arg3), ((double)((DebtSummary)this.arg2).amountBalancePerson)));
                holder.selectionFlow.setValue(((DebtSummary)this.arg4));
                return unit;
            }
            default: {
                FileHelper fileHelper = ((TagListRepository)this.arg1).getTagSource();
                ResultUtils.throwOnFailure(result);
                try {
                    CashItem cashItem = (CashItem)this.arg3;
                    // For example, a title "Cafe #2.5" with id 7 gives "ReceptCafe #2.57", and
                    // removing the pattern's characters yields "ReceptCafe 257".
                    String receiptName = "Recept" + cashItem.title + cashItem.id;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Removes every run of brackets, caret, slash, comma, quotes, asterisk, colon,
                    // dot, exclamation mark, angle brackets, tilde, @, #, $, %, +, =, ?, | and
                    // backslash, so the name holds none of them.
                    Pattern pattern = Pattern.compile("[\\[\\]^/,\'*:.!><~@#$%+=?|\"\\\\]+");
                    String cleaned = pattern.matcher(receiptName).replaceAll("").toString();
                    String underscored = StringReplacer.replace(StringUtils.trim(cleaned).toString(), " ", "_");
                    // 0x2D is 45, the count handed to StringUtils.take together with the
                    // underscored name, before ".jpg" is added.
                    stringBuilder.append(StringUtils.take(0x2D, underscored));
                    stringBuilder.append(".jpg");
                    String fileName = stringBuilder.toString();
                    File imageFile = fileHelper.createTempFile(fileName);
                    // When no temp file can be made, the branch ends quietly, with no share and no
                    // log.
                    if(imageFile == null) {
                        return unit;
                    }
                    Bitmap bitmap = (Bitmap)this.arg2;
                    Activity activity = (Activity)this.arg4;
                    String path = imageFile.getAbsolutePath();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    fileHelper.getClass();
                    // The image is saved at quality 100, the highest JPEG setting, and then shared
                    // from the same path with the JPG MIME type.
                    FileHelper.saveBitmap(bitmap, path, format, 100);
                    String sharePath = imageFile.getAbsolutePath();
                    fileHelper.shareFileByPath(activity, sharePath, DbType.JPG.mimeType);
                }
                catch(Exception exception) {
                    // Any failure in naming, saving or sharing is only logged, and the coroutine
                    // still completes normally.
                    ErrorLogger.log(exception.getMessage(), "368-13:18-onSendImage", "7676==>ERROR ");
                }
                return unit;
            }
        }
    }
}
