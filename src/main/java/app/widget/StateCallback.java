/*
 * Declares one no-argument completion callback, onComplete, for implementers to supply.
 */
package app.widget;

public interface StateCallback {
    public void onComplete();
}
