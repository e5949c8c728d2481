/*
 * Defines a danmaku renderer's contract: lifecycle calls, a draw pass that receives a DrawState,
 * and hooks for a cache manager and a listener told about each shown danmaku. DrawState is a
 * mutable record of timing fields, a running total, per-type counters keyed by an integer type
 * code, and a pool of recycled danmakus. recycleDanmaku and drainPool share that pool under the
 * DrawState's own lock, and reset zeroes the counters while keeping the previous total in
 * lastTotalCount.
 */
package app.danmaku.render;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.ICacheManager;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

import master.flame.danmaku.danmaku.model.android.Danmakus;

public interface DanmakuRenderer {

    void clear();

    void setVisible(boolean visible);

    void prepare();

    void setPaused(boolean paused);

    void draw(IDisplayer danmakuTimer, IDanmakus danmakuView, long startRenderTime, DrawState drawState);

    void release();

    void setCacheManager(ICacheManager cacheManager);

    void setOnDanmakuShownListener(OnDanmakuShownListener onDanmakuShownListener);

    public interface OnDanmakuShownListener {
        void onDanmakuShown(BaseDanmaku danmaku);
    }

    public static class DrawState {
        public long timestamp;

        public long lastTimestamp;

        public long totalDuration;

        public int lastTotalCount;

        /**
         * Adds count to totalCount and returns the new total; reset later moves this total into
         * lastTotalCount.
         */
        public int incrementTotal(int count) { return totalCount += count; }

        /**
         * Swaps in a fresh empty pool under the lock and returns the old one, so the caller gets
         * the recycled items while later recycles go to the new pool. While the flag is set,
         * recycleDanmaku drops danmakus instead of pooling them.
         */
        public IDanmakus drainPool() {
          isRecycling = true;
          IDanmakus firstPool;
          synchronized (this) {
            firstPool = pool;
            pool = new Danmakus(4);
          }
          isRecycling = false;
          return firstPool;
        }

        // adds n to the counter of the given danmaku type code
        public int addCountByType(int type, int n) {
          // Codes 5, 4, 7, 1 and 6 select topCount, bottomCount, specialCount, scrollCount and
          // reverseCount. For example, addCountByType(5, 2) with topCount 3 returns 5; any other
          // code changes nothing and returns 0.
          switch (type) {
            case 5:
              return topCount += n;
            case 4:
              return bottomCount += n;
            case 7:
              return specialCount += n;
            case 1:
              return scrollCount += n;
            case 6:
              return reverseCount += n;
          }
          return 0;
        }

        public void reset() {
          // The outgoing total is saved before zeroing; endTime, dirty, sumTime, outsideCount,
          // overlapCount, stats and drawTask are left untouched.
          lastTotalCount = totalCount;
          totalCount = 0;
          timestamp = 0;
          totalDuration = 0;
          startTime = 0;
          lastTimestamp = 0;
          scrollCount = 0;
          reverseCount = 0;
          topCount = 0;
          bottomCount = 0;
          specialCount = 0;
          hasDrawn = false;
          synchronized (this) {
            pool.clear();
          }
        }

        public int totalCount;

        public long startTime;

        public long endTime;

        public int scrollCount;

        public int reverseCount;

        public int topCount;

        public int bottomCount;

        public int specialCount;

        public boolean hasDrawn;

        public boolean dirty;

        public long sumTime;

        public int outsideCount;

        public int overlapCount;

        public DanmakuTimer stats = new DanmakuTimer();

        public BaseDanmaku drawTask;

        private boolean isRecycling;

        private IDanmakus pool = new Danmakus(4);

        public void recycleDanmaku(BaseDanmaku danmaku) {
          synchronized (this) {
            if (!isRecycling) {
              pool.addItem(danmaku);
            }
          }
        }

        /**
         * A null state is ignored; the pool, dirty, outsideCount, overlapCount, stats and drawTask
         * are not copied.
         */
        public void set(DrawState state) {
          if (state == null) return;
          totalDuration = state.totalDuration;
          lastTotalCount = state.lastTotalCount;
          totalCount = state.totalCount;
          timestamp = state.timestamp;
          hasDrawn = state.hasDrawn;
          startTime = state.startTime;
          endTime = state.endTime;
          lastTimestamp = state.lastTimestamp;
          scrollCount = state.scrollCount;
          reverseCount = state.reverseCount;
          topCount = state.topCount;
          bottomCount = state.bottomCount;
          specialCount = state.specialCount;
          sumTime = state.sumTime;
        }

    }

}
