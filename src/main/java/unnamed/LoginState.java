package unnamed;

/**
 * What waits for a Google sign-in to finish: nothing, the list of backups, or a backup upload.
 * The order counts: the Drive consent result resumes the list for ordinal 1 and the upload for 2.
 */
public enum LoginState {
    NONE, FETCH_FILES, UPLOAD_BACKUP
}
