package unnamed;

import com.lorvanex.bkp.CDRWer;

/**
 * The Drive backup screen's confirmation of a sign-out; the backup list's adapter also reaches the
 * screen through it.
 */
public final class BackupActionListener implements Refreshable {
    public final CDRWer activity;

    public BackupActionListener(CDRWer activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.getViewModel().startSignOut();
    }
}
