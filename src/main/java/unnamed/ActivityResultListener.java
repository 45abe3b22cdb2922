package unnamed;

/** An activity result (androidx ActivityResultCallback) under the name the dispatcher gives it: onResult2. */
public interface ActivityResultListener extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult2(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult2(result);
    }
}
