package app.func;

/**
 * Empty generic interface with one type parameter and no methods.
 */
public interface TypeTag<T> {
}
