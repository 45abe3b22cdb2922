package unnamed;

/** Told when a dialog's form is submitted. */
public interface SubmitListener {
    void onSubmit();
}
