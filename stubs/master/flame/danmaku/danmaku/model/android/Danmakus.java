/*
 * Stand-in for DanmakuFlameMaster's Danmakus (master.flame.danmaku.danmaku.model.android), written
 * for this project: a list of comments, kept in the order of a comparator when one is given.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Comparator<BaseDanmaku> comparator;
    private final Object lock = new Object();

    public Danmakus() {
        this(0, false, null);
    }

    /** A list kept in the order comments are added. */
    public Danmakus(int type) {
        this(type, false, null);
    }

    /** type and duplicateMergingEnabled are kept for the caller's sake; order follows comparator. */
    public Danmakus(int type, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        this.comparator = comparator;
    }

    /** The object to synchronize on while changing the list from several threads. */
    public Object obtainSynchronizer() {
        return lock;
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        if (item == null) {
            return false;
        }
        if (comparator == null) {
            return items.add(item);
        }
        int index = Collections.binarySearch(items, item, comparator);
        items.add(index < 0 ? -index - 1 : index + 1, item);
        return true;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public BaseDanmaku last() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void forEach(Consumer<? super BaseDanmaku> consumer) {
        consumer.before();
        Iterator<BaseDanmaku> it = items.iterator();
        while (it.hasNext()) {
            int action = consumer.accept(it.next());
            if (action == Consumer.ACTION_BREAK) {
                break;
            }
            if (action == Consumer.ACTION_REMOVE) {
                it.remove();
            }
        }
        consumer.after();
    }

    /** A copy of the comments, in order. */
    public List<BaseDanmaku> toList() {
        return new ArrayList<>(items);
    }
}
