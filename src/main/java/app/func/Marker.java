package app.func;

/**
 * Empty interface with no methods.
 */
public interface Marker {
}
