package app.util3;

/**
 * What an observer that wraps a Kotlin function is besides a LiveData Observer (Kotlin's SAM
 * function adapter): TaggedDispatcher implements it, and its equals takes two such observers
 * around the same function as one.
 */
public interface ValueCallback {
}
