/*
 * Continuation used by BackupRestoreViewModel.restoreFromFile. On resume, u stores the incoming
 * result in input, sets the sign bit of stateFlags, then calls restoreFromFile(null, this) again,
 * passing itself back.
 */
package unnamed;

import java.io.File;

public final class FileStateContinuation extends Continuation2 {
    public ChekHolder helper;
    public Object input;
    public final BackupRestoreViewModel owner;
    public int stateFlags;

    public File tempFile;
    public File targetFile;

    public FileStateContinuation(BackupRestoreViewModel backupRestoreViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = backupRestoreViewModel;
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        BackupRestoreCompanion companion = BackupRestoreViewModel.companion;
        return this.owner.restoreFromFile(null, this);
    }
}
