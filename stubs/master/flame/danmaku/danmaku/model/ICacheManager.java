/*
 * Stand-in for DanmakuFlameMaster's ICacheManager (master.flame.danmaku.danmaku.model), written for
 * this project: what a renderer hands comments to when they are to get a drawing cache.
 */
package master.flame.danmaku.danmaku.model;

public interface ICacheManager {

    void addDanmaku(BaseDanmaku danmaku);
}
