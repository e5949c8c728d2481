/*
 * Defines a single-method interface that yields a value of type T on demand.
 */
package app.function;

public interface Supplier<T> {
    T get();
}
