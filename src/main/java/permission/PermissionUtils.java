/*
 * Declares a final class with no members; it cannot be subclassed.
 */
package permission;

public final class PermissionUtils {

}
