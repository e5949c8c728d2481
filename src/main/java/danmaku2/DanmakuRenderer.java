/*
 * Renders one frame of danmaku by walking the supplied collection with a single reusable consumer.
 * That consumer filters, measures, lays out and draws each item while updating the frame's
 * draw-state counters. Layout goes through a DanmakuCache whose alignment is fixed from the
 * context at construction. An optional cache manager receives items whose drawing cache must be
 * built. While paused, a visibility filter hides priority-0 items that the context's secondary
 * filter rejects; clear, prepare and release reset the layout cache, and clear and release also
 * reset the context's filters.
 */
package danmaku2;

import app.danmaku.render.AbstractDanmakuRenderer;
import app.danmaku.render.DanmakuRenderer.DrawState;
import app.danmaku.render.DanmakuRenderer.OnDanmakuShownListener;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.ICacheManager;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.IDrawingCache;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 *
 * 弹幕绘制代理，负责弹幕的绘制，测量和缓存
 */
public class DanmakuRenderer extends AbstractDanmakuRenderer {

    private final DanmakuContext context;
    private ICacheManager cacheManager;
    private final DanmakuCache cache;

    private DrawTask drawTask;
    private DanmakuTimer drawingContext;
    private DanmakuCache.Filter filter;
    private OnDanmakuShownListener shownListener;

    public DanmakuRenderer(DanmakuContext context) {
        this.context = context;
        cache = new DanmakuCache(context.isAlignBottom());
        drawTask = new DrawTask();
    }

    /**
     * Used only while paused. It reads drawingContext, which draw refreshes each frame, and
     * returns true after hiding a priority-0 item that the secondary filter rejects.
     */
    private final DanmakuCache.Filter visibilityFilter = new DanmakuCache.Filter() {
        @Override
        public boolean accept(BaseDanmaku danmaku, float lastTime, int lastLine, boolean isRetainer) {
            if (danmaku.priority == 0 && context.mDanmakuFilters.filterSecondary(danmaku, lastLine, 0, drawingContext,
                    isRetainer, context)) {
                danmaku.setVisibility(false);
                return true;
            }
            return false;
        }
    };

    @Override
    public void clear() {
        // Empties the layout cache first, then the context's filter state.
        prepare();
        context.mDanmakuFilters.clear();
    }

    @Override
    public void setVisible(boolean visible) {
        if (cache != null) {
            cache.setVisible(visible);
        }
    }

    @Override
    public void prepare() {
        cache.clear();
    }

    @Override
    public void setPaused(boolean pause) {
        // Null lets cache.update lay items out without the visibility filter while playing.
        filter = pause ? visibilityFilter : null;
    }

    @Override
    public void draw(IDisplayer displayer, IDanmakus timer, long beginTime, DrawState drawState) {
        // Saved for visibilityFilter, which runs during this same walk.
        drawingContext = drawState.stats;
        // The one DrawTask is reused, so its fields are overwritten on each call and draws must
        // not overlap.
        final DrawTask task = drawTask;
        task.displayer = displayer;
        task.stats = drawState;
        task.time = beginTime;
        timer.forEach(task);
    }

    @Override
    public void release() {
        cache.release();
        context.mDanmakuFilters.clear();
    }

    @Override
    public void setCacheManager(ICacheManager manager) {
        this.cacheManager = manager;
    }

    @Override
    public void setOnDanmakuShownListener(OnDanmakuShownListener listener) {
        shownListener = listener;
    }

    private class DrawTask extends IDanmakus.Consumer<BaseDanmaku> {

        private BaseDanmaku danmaku;
        public IDisplayer displayer;
        public long time;
        public DrawState stats;

        @Override
        public int accept(BaseDanmaku item) {
            // Kept so that after() can record the last item visited.
            danmaku = item;
            // Expired items are recycled; the return is 2 only when the frame is dirty, otherwise
            // 0.
            if (item.isTimeOut()) {
                displayer.recycle(item);
                return stats.dirty ? 2 : 0;
            }

            // On a clean frame, offset items are skipped without further work.
            if (!stats.dirty && item.isOffset()) {
                return 0;
            }
            // filter
            if (!item.hasPassedFilter()) {
                // Filtering runs once per item, and the main filter receives the frame's counters.
                context.mDanmakuFilters.filter(item, stats.outsideCount,stats.overlapCount,
                        stats.stats, false, context);
            }
            // && binds tighter than ||, so an item is dropped if its actual time is before
            // beginTime, or if it has priority 0 and was filtered out.
            if (item.getActualTime() < time || item.priority == 0
                    && item.isFiltered()) {
                return 0;// discard
            }

            // Late items are not drawn and return 1. They are queued with the cache manager when
            // one is set and their drawing cache is missing or empty.
            if (item.isLate()) {
                final IDrawingCache<?> cache = item.getDrawingCache();
                if (cacheManager != null && (cache == null || cache.get() == null)) {
                    cacheManager.addDanmaku(item);
                }
                return 1;
            }

            // Items of type 1 raise outsideCount before layout.
            if (item.getType() == 1) {
                ++stats.outsideCount;
            }

            // Measurement and preparation are done lazily, only when not already done.
            if (!item.isMeasured()) {
                item.measure(displayer, false);/* measure */
            }
            if (!item.isPrepared()) {
                item.prepare(displayer, false);
            }
            // Lays the item out, applying the pause filter when one is set.
            cache.update(item, displayer, filter);
            // draw danmaku
            if (item.isShown()) {
                // An item without lines whose bottom lies below the display height is skipped
                // without drawing.
                if (null == item.lines && item.getBottom() > displayer.getHeight()) {
                    return 0;
                }
                // A draw result of 1 increments totalDuration. A result of 2 increments sumTime
                // and queues the item with the cache manager.
                final int type = item.draw(displayer);
                if (type == 1) {
                    stats.totalDuration += 1;
                } else if (type == 2) {
                    stats.sumTime += 1;
                    if (cacheManager != null) {
                        cacheManager.addDanmaku(item);
                    }
                }
                stats.addCountByType(item.getType(), 1);
                stats.incrementTotal(1);
                stats.recycleDanmaku(item);
                // The listener fires once per value of the global reset flag. The item's flag is
                // set to that value, so later frames skip it until the global flag changes.
                if (shownListener != null && item.firstShownFlag != context.mGlobalFlagValues.firstShownResetFlag) {
                    item.firstShownFlag = context.mGlobalFlagValues.firstShownResetFlag;
                    shownListener.onDanmakuShown(danmaku);
                }
            }

            return 0;
        }

        @Override
        public void after() {
            // Records the last item accepted during the walk before the base bookkeeping runs.
            stats.drawTask = danmaku;
            super.after();
        }
    }

}
