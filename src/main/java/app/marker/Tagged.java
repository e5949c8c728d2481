/*
 * An empty marker interface that declares no methods, so it adds only a type.
 */
package app.marker;

public interface Tagged {
}
