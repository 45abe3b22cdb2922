package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorvanex.proforma_transfer.TransferActivity;

/**
 * The proforma transfer screen's file pickers: kind 1 the package file chosen to receive (it is
 * read into the inbox), kind 0 the document chosen to save the built package into (it is copied
 * there). A cancelled picker (null) does nothing.
 */
public final class FileResultCallback implements ActivityResultCallback<Uri> {
    public final TransferActivity activity;
    public final byte kind;

    public FileResultCallback(TransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        if (kind == 1) {
            activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0627\u06cc\u0644\u2026",
                    new TransferUriLoader(activity, uri, null));
            return;
        }
        activity.runTask("\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 \u0641\u0627\u06cc\u0644\u2026",
                new TransferCoroutine((byte) 1, activity, uri));
    }
}
