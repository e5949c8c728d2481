/*
 * Stand-in for DanmakuFlameMaster's Danmakus under the scrambled name the app also uses
 * (master.flame.danmaku.danmaku.model.android.l1lIl1IIllI), written for this project.
 * Scrambled names: llI1111l1lllI() = obtainSynchronizer, lllllIIl1l1(item) = addItem.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class l1lIl1IIllI extends Danmakus {

    public l1lIl1IIllI() {
        super();
    }

    public l1lIl1IIllI(int type, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        super(type, duplicateMergingEnabled, comparator);
    }

    public Object llI1111l1lllI() {
        return obtainSynchronizer();
    }

    public boolean lllllIIl1l1(BaseDanmaku item) {
        return addItem(item);
    }
}
