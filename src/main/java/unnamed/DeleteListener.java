package unnamed;

import com.lorvanex.bkp.CDRWer;

/** Confirmed on the Drive backup screen: kind 0 deletes the backup, 1 restores it. */
public final class DeleteListener implements Refreshable {
    public final CDRWer activity;
    public final String fileId;
    public final byte kind;

    public DeleteListener(CDRWer activity, String fileId, byte kind) {
        this.activity = activity;
        this.fileId = fileId;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        activity.getViewModel().runFileJob(kind, fileId);
    }
}
