/*
 * Stand-in for DanmakuFlameMaster's Duration (master.flame.danmaku.danmaku.model), written for this
 * project: how long a comment stays on screen.
 */
package master.flame.danmaku.danmaku.model;

public class Duration {

    public long value;

    public Duration(long value) {
        this.value = value;
    }
}
