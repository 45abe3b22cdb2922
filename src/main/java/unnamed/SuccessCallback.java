package unnamed;

/** Told the result of a task that succeeded. */
public interface SuccessCallback {
    void onResult(Object result);
}
