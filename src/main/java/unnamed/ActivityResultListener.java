package unnamed;

/**
 * An activity result (androidx ActivityResultCallback) under the name the dispatcher gives it: onResult2.
 * Raw, so that one dispatcher serves contracts of any result type (a document's Uri, a picker's list).
 */
@SuppressWarnings("rawtypes")
public interface ActivityResultListener extends androidx.activity.result.ActivityResultCallback {
    void onResult2(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult2(result);
    }
}
