/*
 * One observer class serves several screens: invoke picks a handler by the owner's runtime type,
 * and kind then picks which state the emitted value belongs to. The person form, the old-database
 * transfer and the restore screen each read the same kind numbers differently, so a kind has
 * meaning only together with its owner. Handlers check a value's type before casting it, and every
 * message goes through toast, which drops null or empty text.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvanex.R;
import com.lorvanex.personal.CEFd9;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * State observers of the person form (0 busy, 1 save result, 2 error) and of the old-database
 * transfer (0 the chosen file: Pair(ok, path), 1 running, 2 a message, 3 the step's ProgressInfo),
 * and the font callback of TextLayoutHelper (a loaded font makes it measure again).
 */
public final class StateCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final byte kind;

    public StateCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The owner is typed Object so that one class can serve unrelated screens; this instanceof
        // chain sends each call to the matching handler.
        if (owner instanceof CEFd9) person((CEFd9) owner, value);
        else if (owner instanceof AcOlToNe) transfer((AcOlToNe) owner, value);
        else if (owner instanceof AcTransfer) restore((AcTransfer) owner, value);
        return Unit.INSTANCE;
    }

    private void person(CEFd9 activity, Object value) {
        if (kind == 0) {
            // Only Boolean.TRUE counts as busy and disables the window's decor view; a null or
            // false value enables it again.
            activity.getWindow().getDecorView().setEnabled(!Boolean.TRUE.equals(value));
        } else if (kind == 1 && value instanceof ChekHolder && ((ChekHolder) value).status < 0) {
            toast(activity, ((ChekHolder) value).message);
        } else if (kind == 1 && value != null) {
            toast(activity, activity.getString(R.string.ba_mafagheat_sabt_shod));
            activity.finish();
        } else if (kind == 2 && value != null) {
            toast(activity, value.toString());
        }
    }

    private void transfer(AcOlToNe activity, Object value) {
        View root = activity.getWindow().getDecorView();
        switch (kind) {
            case 0:
                // For Pair(ok, path), the path is always shown, but the start button is enabled
                // only when the first element is exactly TRUE.
                if (!(value instanceof Pair)) return;
                ((TextView) root.findViewById(R.id.tv_path_db)).setText(String.valueOf(((Pair<?, ?>) value).getSecond()));
                root.findViewById(R.id.btnStartBaznevisi).setEnabled(Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst()));
                return;
            case 1:
                // While a run is going, both the start button and the backup button are disabled,
                // so a second run or a backup cannot begin; false or null enables them again.
                boolean running = Boolean.TRUE.equals(value);
                root.findViewById(R.id.btnStartBaznevisi).setEnabled(!running);
                root.findViewById(R.id.baznevisi_btnBackup).setEnabled(!running);
                return;
            // One ProgressInfo fills the bar, its text and the stage line; for example, a percent
            // of 40 sets the bar's progress to 40.
            case 3:
                if (!(value instanceof ProgressInfo)) return;
                ProgressInfo progress = (ProgressInfo) value;
                ((ProgressBar) root.findViewById(R.id.progressBarTransfer1)).setProgress(progress.percent);
                ((TextView) root.findViewById(R.id.baznevisi_tv_prg_inpu)).setText(progress.text);
                ((TextView) root.findViewById(R.id.tvStageInform)).setText(progress.message);
                return;
            default:
                // Kind 2, and any kind not listed here, shows the value's text as a message toast.
                if (value != null) toast(activity, value.toString());
        }
    }

    /** The restore screen: 0 the step's ProgressInfo, 1 a message, 2 running, 3 done: Pair(saved, path). */
    private void restore(AcTransfer activity, Object value) {
        FrgDlgBarcodeBinding b = activity.binding;
        switch (kind) {
            case 0:
                if (!(value instanceof ProgressInfo)) return;
                ProgressInfo progress = (ProgressInfo) value;
                ((LinearProgressIndicator) b.progressIndicator).setProgress(progress.percent);
                ((TextView) b.tvProgress).setText(progress.text);
                ((TextView) b.tvDesStartCopy).setText(progress.message);
                return;
            case 2:
                // While running, the progress group replaces the select button; any value other
                // than TRUE swaps them back.
                boolean running = Boolean.TRUE.equals(value);
                ((View) b.selectButton).setVisibility(running ? View.GONE : View.VISIBLE);
                ((View) b.progressGroup).setVisibility(running ? View.VISIBLE : View.GONE);
                return;
            case 3:
                // Only a Pair whose first element is TRUE closes the screen with a success toast;
                // a failed or malformed result does nothing here.
                if (value instanceof Pair && Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst())) {
                    toast(activity, activity.getString(R.string.ba_mofagheat_anjam_shod));
                    activity.finish();
                }
                return;
            default:
                // Kind 1, and any kind not listed here, shows the value's text as a toast.
                if (value != null) toast(activity, value.toString());
        }
    }

    /**
     * Null or empty messages are dropped, so an empty state never shows a blank toast.
     */
    private static void toast(Activity activity, String message) {
        if (message != null && !message.isEmpty()) Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
