package unnamed;

/**
 * An activity result callback (androidx ActivityResultCallback) whose method the code names onResult.
 * Raw, so that one callback serves contracts of any result type (a document's Uri, a picker's list).
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback3 extends androidx.activity.result.ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
