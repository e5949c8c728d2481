/*
 * An empty marker interface; anything implementing it is also Tagged.
 */
package app.marker;

public interface TaggedItem extends Tagged {
}
