package app.func;

/**
 * Takes one value and returns nothing; accept may throw any Exception.
 */
public interface Consumer<T> {

    void accept(T t) throws Exception;
}
