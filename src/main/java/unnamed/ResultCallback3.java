package unnamed;

/** An activity result callback (androidx ActivityResultCallback) whose method the code names onResult. */
public interface ResultCallback3 extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
