/*
 * Declares an empty final class with no declared fields or methods.
 */
package okhttp3;

public final class ll11l1111l11 {

}
