package unnamed;

import com.lorvanex.proforma_transfer.TransferActivity;

/** The transfer screen's inbox asks to receive a file (kind 5): the file picker opens for a package file. */
public final class InboxCallback implements Runnable {
    public final TransferActivity activity;
    public final byte kind;

    public InboxCallback(TransferActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.openFileLauncher.launch(new String[]{"application/json", "application/octet-stream", "text/plain"});
    }
}
