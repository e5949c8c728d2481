/*
 * Declares an empty final class with no declared fields or methods.
 */
package okhttp3;

public final class l1I1Il1I1l {


}
