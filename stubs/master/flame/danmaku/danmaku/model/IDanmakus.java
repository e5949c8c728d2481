/*
 * Stand-in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku.danmaku.model), written for
 * this project: a collection of comments.
 */
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    int size();

    /** The last comment, or null when empty. */
    BaseDanmaku last();

    void clear();

    /** Hands each comment, in order, to the consumer, which says after each how to go on. */
    void forEach(Consumer<? super BaseDanmaku> consumer);

    /**
     * Visits the comments of a collection: accept returns 0 to go on, 1 to stop, 2 to take the
     * comment out of the collection and go on. before and after run around each pass.
     */
    abstract class Consumer<T> {

        public static final int ACTION_CONTINUE = 0;
        public static final int ACTION_BREAK = 1;
        public static final int ACTION_REMOVE = 2;

        public abstract int accept(T item);

        public void before() {
        }

        public void after() {
        }
    }
}
