package listener;

/**
 * Reports one yes/no result.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
