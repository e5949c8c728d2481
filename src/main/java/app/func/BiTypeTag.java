/*
 * Empty generic interface with two type parameters and no methods.
 */
package app.func;

public interface BiTypeTag<T1, T2> {
}
