package result;

/** Receives an activity result (androidx ActivityResultCallback). */
public interface ResultListener {
    void onResult(Object result);
}
