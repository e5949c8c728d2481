/*
 * Stand-in for DanmakuFlameMaster's IDanmakuView (master.flame.danmaku.controller), written for
 * this project: what the app asks of a danmaku view.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {

    int getHeight();

    /** The time on the view's timeline, in milliseconds since it started. */
    long getCurrentTime();

    void addDanmaku(BaseDanmaku item);

    /**
     * Hears taps on the view; each method returns whether the tap is consumed. A tap on comments
     * goes to onDanmakuClick; a tap beside them goes to onViewClick, which reaches
     * onDanmakuLongClick(IDanmakuView), the name one caller gives it. The long and double clicks
     * on comments (onDanmakuLongClick(IDanmakus), onDanmakuDoubleClick) are not detected by the
     * stand-in.
     */
    interface OnDanmakuClickListener {

        /** A tap landed on these comments, the last one on top. */
        default boolean onDanmakuClick(IDanmakus danmakus) {
            return false;
        }

        default boolean onDanmakuLongClick(IDanmakus danmakus) {
            return false;
        }

        default boolean onDanmakuDoubleClick(IDanmakus danmakus) {
            return false;
        }

        /** A tap landed on the view beside the comments. */
        default boolean onViewClick(IDanmakuView view) {
            return onDanmakuLongClick(view);
        }

        default boolean onDanmakuLongClick(IDanmakuView view) {
            return false;
        }
    }
}
