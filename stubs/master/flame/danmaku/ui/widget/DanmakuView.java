/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), written for this
 * project: keeps the timeline of a comment overlay and shows it as a still - comments do not
 * scroll; those on screen are stacked from the top, newest first. Each comment, loaded by the
 * parser or added later, comes due at its time: the context's cache stuffer measures it, the
 * proxy prepares it, the callback hears danmakuShown; after its time on screen the proxy
 * releases it. A tap on stacked comments goes to the click listener with the comments hit.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    /** How long a comment stays on screen, as the library's default for scrolling comments. */
    private static final long ON_SCREEN_MILLIS = 3800;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** Measures comments when the context has no cache stuffer. */
    private final BaseCacheStuffer defaultStuffer = new SpannedCacheStuffer();
    /** Comments that came before start; they are scheduled when it starts. */
    private final List<BaseDanmaku> waiting = new ArrayList<>();
    /** Comments given to the view and not yet released. */
    private final List<BaseDanmaku> held = new ArrayList<>();
    /** Comments on screen, oldest first. */
    private final List<BaseDanmaku> onScreen = new ArrayList<>();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext config;
    private boolean started;
    private long startUptime;

    private final IDisplayer displayer = new IDisplayer() {
        @Override
        public int getWidth() {
            return DanmakuView.this.getWidth();
        }

        @Override
        public int getHeight() {
            return DanmakuView.this.getHeight();
        }

        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public void measure(BaseDanmaku item, boolean fromWorkerThread) {
            textPaint.setTextSize(item.textSize);
            BaseCacheStuffer stuffer = config != null ? config.getCacheStuffer() : null;
            (stuffer != null ? stuffer : defaultStuffer).measure(item, textPaint, fromWorkerThread);
        }

        @Override
        public void prepareDrawing(BaseDanmaku item, boolean fromWorkerThread) {
            BaseCacheStuffer.Proxy proxy = config != null ? config.getCacheStufferProxy() : null;
            if (proxy != null) {
                proxy.prepareDrawing(item, fromWorkerThread);
            }
        }

        /** The comment joins the still; it is painted as text. */
        @Override
        public int draw(BaseDanmaku item) {
            if (!onScreen.contains(item)) {
                onScreen.add(item);
                invalidate();
            }
            return 2;
        }

        @Override
        public void recycle(BaseDanmaku item) {
            releaseItem(item);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.clickListener = listener;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        parser.setConfig(config).setTimer(timer);
        parser.setDisplayer(displayer);
        IDanmakus loaded = parser.getDanmakus();
        if (loaded instanceof Danmakus) {
            for (BaseDanmaku item : ((Danmakus) loaded).toList()) {
                addDanmaku(item);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        startUptime = SystemClock.uptimeMillis();
        for (BaseDanmaku item : waiting) {
            schedule(item);
        }
        waiting.clear();
    }

    @Override
    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startUptime : 0;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        held.add(item);
        if (started) {
            schedule(item);
        } else {
            waiting.add(item);
        }
    }

    private void schedule(final BaseDanmaku item) {
        long delay = Math.max(0, item.getTime() - getCurrentTime());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                show(item);
            }
        }, delay);
    }

    private void show(final BaseDanmaku item) {
        timer.update(getCurrentTime());
        displayer.measure(item, false);
        displayer.prepareDrawing(item, false);
        displayer.draw(item);
        if (callback != null) {
            callback.updateTimer(timer);
            callback.danmakuShown(item);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (held.remove(item)) {
                    onScreen.remove(item);
                    invalidate();
                    releaseItem(item);
                }
            }
        }, ON_SCREEN_MILLIS);
    }

    private void releaseItem(BaseDanmaku item) {
        BaseCacheStuffer.Proxy proxy = config != null ? config.getCacheStufferProxy() : null;
        if (proxy != null) {
            proxy.releaseResource(item);
        }
    }

    /** The place of the index-th newest comment on screen, or null when it does not fit. */
    private RectF placeOf(int newestIndex) {
        float top = 0;
        for (int i = 0; i <= newestIndex; i++) {
            BaseDanmaku item = onScreen.get(onScreen.size() - 1 - i);
            if (top + item.paintHeight > getHeight()) {
                return null;
            }
            if (i == newestIndex) {
                return new RectF(0, top, item.paintWidth, top + item.paintHeight);
            }
            top += item.paintHeight;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BaseCacheStuffer stuffer = config != null ? config.getCacheStuffer() : null;
        for (int i = 0; i < onScreen.size(); i++) {
            RectF place = placeOf(i);
            if (place == null) {
                break;
            }
            BaseDanmaku item = onScreen.get(onScreen.size() - 1 - i);
            if (stuffer instanceof SpannedCacheStuffer) {
                ((SpannedCacheStuffer) stuffer).drawBackground(item, canvas, place.left, place.top);
            }
            CharSequence text = item.text;
            if (text != null) {
                textPaint.setTextSize(item.textSize);
                textPaint.setColor(item.textColor);
                canvas.drawText(text, 0, text.length(), place.left + item.padding,
                        place.top + item.padding - textPaint.ascent(), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Danmakus hits = new Danmakus();
            for (int i = onScreen.size() - 1; i >= 0; i--) {
                RectF place = placeOf(i);
                if (place != null && place.contains(event.getX(), event.getY())) {
                    hits.addItem(onScreen.get(onScreen.size() - 1 - i));
                }
            }
            if (hits.size() > 0 ? clickListener.onDanmakuClick(hits) : clickListener.onViewClick(this)) {
                performClick();
            }
        }
        return true;
    }

    /** Stops the timeline and releases every comment. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        started = false;
        waiting.clear();
        onScreen.clear();
        for (BaseDanmaku item : held) {
            releaseItem(item);
        }
        held.clear();
        invalidate();
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** The still is drawn once per change, so there is no frame rate to show. */
    public void showFPS(boolean show) {
    }

    /** The still is drawn straight from the comments, so there is nothing to cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }
}
