/*
 * Declares an empty class with no fields or methods.
 */
package app.callback2;

public class EmptyHolder {
}
