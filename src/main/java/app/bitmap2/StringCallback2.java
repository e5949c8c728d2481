/*
 * A single-method callback that hands one string result to its implementer.
 */
package app.bitmap2;

public interface StringCallback2 {

    void onResult(String s);

}
