package listener;

/**
 * Hands a loaded list to the caller on the main thread.
 */
public interface ListCallback<T> {
    void onResult(T result);
}
