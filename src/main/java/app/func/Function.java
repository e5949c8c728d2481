package app.func;

/**
 * Maps a T to an R; apply may throw any Exception.
 */
public interface Function<T, R> {

    R apply(T t) throws Exception;
}
