/*
 * Turns each value that the Drive backup view model posts into a change on CDRWer, and the kind
 * fixed at construction picks the branch in invoke. Drive job outcomes arrive wrapped and are
 * split by DriveAuthManager.outcomeFailure and outcomeValue: a failure becomes a long toast with
 * the exception's message, and a success updates the screen. Some branches leave the screen: a
 * restored old-version backup opens AcOlToNe and finishes, a sign-out that did not fail finishes,
 * and a restored backup shows a dialog whose only button goes to AppBridge kind 23. showConnected
 * keeps the connected groups and the try-connect group in opposite visibility.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.Group;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.transf.AcOlToNe;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one state of the Drive backup screen's view model, picked by kind: 0 progress text, 1 the
 * list of backups, 2 a backup of the old version restored, 3 a backup restored, 4 busy with a
 * status, 5 the account's e-mail, 6 and 10 a message, 7 a backup uploaded, 8 a consent to ask
 * for, 9 a backup downloaded, 11 the signed-in account (or none), 12 the sign-out's outcome.
 */
public final class BackupStateHandler implements Function1<Object, Unit> {
    public final CDRWer activity;
    /**
     * Final, so each instance runs one branch for its whole life; a separate handler is made for
     * each state.
     */
    public final byte kind;

    public BackupStateHandler(CDRWer activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // Any non-null value shows the progress bar. A null hides it, and its text then
                // reads "null" because of String.valueOf.
                activity.showProgress(String.valueOf(value), value != null);
                break;
            case 1: {
                // A failed listing stops here with a toast and leaves the list untouched, so the
                // previous one stays shown.
                Throwable failure = DriveAuthManager.outcomeFailure(value);
                if (failure != null) {
                    message(activity.getString(R.string.khata_daryaft_ettlat) + " " + failure.getMessage());
                    break;
                }
                List files = (List) DriveAuthManager.outcomeValue(value);
                // A success that carries no list leaves the screen as it is.
                if (files == null) break;
                // Each file's label and note are rewritten in place before the adapter gets the
                // list. The label is the name, two spaces and the formatted modified time; the
                // note is the size as formatSize renders it.
                for (Object item : files) {
                    DriveBackupFile file = (DriveBackupFile) item;
                    file.label = file.name + "  " + TimeUtils2.formatDate(file.modifiedTime);
                    file.note = DriveAuthManager.Companion.formatSize(file.size);
                }
                // A listing that arrived means the account works, so the connected groups are
                // shown before the list is filled.
                showConnected(true);
                activity.showBackupList(files);
                break;
            }
            case 2:
                // Boolean.TRUE.equals treats null and false alike, so only a true outcome moves
                // the file. The move comes before startActivity, so the file is in place when
                // AcOlToNe starts, and finish takes this screen off the back stack.
                if (Boolean.TRUE.equals(value)) {
                    // A backup of the old version holds data in the old form: downloaded to temp_backup_old
                    // (RestoreFileJob), it is moved to the previous version's `mr`, which the old-database screen brings in.
                    FileHelper.moveFile(new java.io.File(new FileHelper(activity).getExternalFilesRoot(), "temp_backup_old"), activity.getDatabasePath("mr"));
                    activity.startActivity(new Intent(activity, AcOlToNe.class));
                    activity.finish();
                }
                break;
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    // Not cancelable and with only a yes button, so the dialog closes only through
                    // its yes press, which goes to AppBridge kind 23.
                    AlertDialogBuilder dialog = new AlertDialogBuilder(activity, 2);
                    dialog.message = activity.getString(R.string.ba_mofagheat_anjam_shod);
                    dialog.onlyYes = true;
                    dialog.cancelable = false;
                    dialog.listener = new AppBridge(activity, (byte) 23);
                    dialog.show();
                }
                break;
            case 4: {
                boolean busy;
                Object text;
                // The status comes either as a Pair of busy flag and text or as an ip3. Any other
                // type fails the cast with a ClassCastException, and a null first element counts
                // as not busy.
                if (value instanceof Pair) {
                    busy = Boolean.TRUE.equals(((Pair) value).getFirst());
                    text = ((Pair) value).getSecond();
                } else {
                    busy = Boolean.TRUE.equals(((ip3) value).c);
                    text = ((ip3) value).j;
                }
                activity.showProgress(String.valueOf(text), busy);
                break;
            }
            case 5:
                ((TextView) activity.binding.aboutText).setText(String.valueOf(value));
                break;
            case 7: {
                // A failed upload only toasts. A successful one toasts and then calls
                // connectToGoogleDrive again.
                Throwable failure = DriveAuthManager.outcomeFailure(value);
                if (failure != null) {
                    message(activity.getString(R.string.error) + " " + failure.getMessage());
                } else {
                    message(activity.getString(R.string.ba_mafagheat_zakhereh_shod));
                    activity.connectToGoogleDrive();
                }
                break;
            }
            case 8: {
                // Consent can come as a PendingIntent or as a bare IntentSender, and both reach
                // the launcher as an IntentSenderRequest. Any other type fails the cast.
                IntentSender sender = value instanceof PendingIntent ? ((PendingIntent) value).getIntentSender() : (IntentSender) value;
                activity.recoverAuthLauncher.launch(new IntentSenderRequest.Builder(sender).build());
                break;
            }
            case 9:
                // A backup downloaded from Drive: the user keeps or sends it through the share sheet.
                new FileHelper(activity).shareFile(activity, value, DbType.SQLITE.mimeType);
                break;
            case 11:
                // Any non-null account counts as signed in; null shows the try-connect group
                // instead.
                showConnected(value != null);
                break;
            case 12: {
                Throwable failure = DriveAuthManager.outcomeFailure(value);
                // The screen finishes only after a sign-out that did not fail; a failure keeps it
                // open with a toast.
                if (failure != null) {
                    message(activity.getString(R.string.error) + " " + failure.getMessage());
                } else {
                    activity.finish();
                }
                break;
            }
            default:
                // Kinds 6 and 10, and any kind without a branch, land here. A null value is
                // skipped, so no empty toast appears.
                if (value != null) message(String.valueOf(value));
        }
        return Unit.INSTANCE;
    }

    /**
     * connectGroup and connectGroup2 always get the same visibility and tryConnectGroup gets the
     * opposite, so one set shows at a time.
     */
    private void showConnected(boolean connected) {
        ((Group) activity.binding.connectGroup).setVisibility(connected ? View.VISIBLE : View.GONE);
        ((Group) activity.binding.connectGroup2).setVisibility(connected ? View.VISIBLE : View.GONE);
        ((Group) activity.binding.tryConnectGroup).setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    private void message(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
