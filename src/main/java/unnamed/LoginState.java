package unnamed;

/** What waits for a Google sign-in to finish: nothing, a backup upload, or the list of backups. */
public enum LoginState {
    NONE, UPLOAD_BACKUP, FETCH_FILES
}
