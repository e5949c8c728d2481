package app.func;

/**
 * Empty generic interface with three type parameters and no methods.
 */
public interface TriTypeTag<T1, T2, R> {
}
