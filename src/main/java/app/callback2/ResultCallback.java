/*
 * Callback that reports an outcome as a single int code.
 */
package app.callback2;

public interface ResultCallback {

    void onResult(int code);
}
