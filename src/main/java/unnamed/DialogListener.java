package unnamed;

/** Told that a dialog was cancelled. */
public interface DialogListener {
    void onDialogCancelled();
}
