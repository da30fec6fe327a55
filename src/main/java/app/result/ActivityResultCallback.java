package app.result;

/**
 * Told the result of an activity launched for one (AndroidX ActivityResultCallback, whose
 * onActivityResult is onResult here).
 */
@SuppressWarnings("rawtypes")
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
