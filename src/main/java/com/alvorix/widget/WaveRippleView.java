/*
 * Each ring is held only as its start time in ringStarts. The spawn runnable appends one and
 * reposts itself while running is set. onDraw derives each ring's radius and fade from its age,
 * drops rings that have reached RING_DURATION, and keeps redrawing while any remain. So stop()
 * ends spawning, and the drawing loop winds the existing rings down by itself. The colour setters
 * change the paints read on the next frame.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Speaking ripple behind a seat: while started, a ring is sent out every SPAWN_INTERVAL ms from
 * a third of the view's size to its edge, fading as it grows. Rings alternate between the two
 * fill colours and carry a thin outline in the stroke colour. stop() lets the rings already out
 * finish; clear() removes them at once.
 */
public class WaveRippleView extends View {

    /**
     * With a 500 ms spawn interval, about three rings are visible at once.
     */
    private static final long RING_DURATION = 1500;
    private static final long SPAWN_INTERVAL = 500;

    private final Paint inPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> ringStarts = new ArrayList<>();
    /**
     * Total rings ever spawned; together with the list size it gives each ring a fixed sequence
     * number for colour alternation.
     */
    private int ringCount;
    private boolean running;

    private final Runnable spawnRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                ringStarts.add(SystemClock.uptimeMillis());
                ringCount++;
                invalidate();
                postDelayed(this, SPAWN_INTERVAL);
            }
        }
    };

    public WaveRippleView(Context context) {
        this(context, null);
    }

    public WaveRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inPaint.setColor(Color.WHITE);
        inPaint2.setColor(Color.WHITE);
        inStrokePaint.setColor(Color.WHITE);
        inStrokePaint.setStyle(Paint.Style.STROKE);
        inStrokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setInPaintColor(int color) {
        inPaint.setColor(color);
    }

    public void setInPaint2Color(int color) {
        inPaint2.setColor(color);
    }

    public void setInStrokePaintColor(int color) {
        inStrokePaint.setColor(color);
    }

    public void start() {
        if (!running) {
            running = true;
            // Runs once right away so the first ring appears now; the runnable then reposts
            // itself.
            spawnRunnable.run();
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(spawnRunnable);
    }

    /** Stops and removes the rings that are still growing. */
    public void clear() {
        stop();
        ringStarts.clear();
        invalidate();
    }

    /** Same as start(). */
    public void startRipple() {
        start();
    }

    /** Same as stop(). */
    public void stopRipple() {
        stop();
    }

    /** Same as start(). */
    public void startRippleAnimation() {
        start();
    }

    /** Same as stop(). */
    public void stopRippleAnimation() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops spawning when detached. Clearing running lets start() begin again once the view is
        // attached.
        removeCallbacks(spawnRunnable);
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float minRadius = maxRadius / 3;
        long now = SystemClock.uptimeMillis();
        // Sequence number of the oldest ring still listed: 7 spawned with 3 left gives 4, so each
        // ring keeps its colour as older ones are removed.
        int index = ringCount - ringStarts.size();
        Iterator<Long> iterator = ringStarts.iterator();
        while (iterator.hasNext()) {
            // A ring 750 ms old has fraction 0.5: its radius is halfway from minRadius to
            // maxRadius and its alpha is 127.
            float fraction = (now - iterator.next()) / (float) RING_DURATION;
            if (fraction >= 1) {
                iterator.remove();
                index++;
                continue;
            }
            float radius = minRadius + (maxRadius - minRadius) * fraction;
            int alpha = (int) (255 * (1 - fraction));
            Paint fill = index % 2 == 0 ? inPaint : inPaint2;
            int fillAlpha = fill.getAlpha();
            int strokeAlpha = inStrokePaint.getAlpha();
            // The fade scales the paint's own alpha, and fills are halved again: fill alpha 255 at
            // fraction 0.5 gives 63.
            fill.setAlpha(alpha * fillAlpha / 255 / 2);
            inStrokePaint.setAlpha(alpha * strokeAlpha / 255);
            canvas.drawCircle(cx, cy, radius, fill);
            canvas.drawCircle(cx, cy, radius, inStrokePaint);
            // Restores the configured alpha so the next ring and the next frame start from it.
            fill.setAlpha(fillAlpha);
            inStrokePaint.setAlpha(strokeAlpha);
            index++;
        }
        if (!ringStarts.isEmpty()) {
            // Keeps animating only while rings remain, so drawing stops once the last one has
            // grown out.
            postInvalidateOnAnimation();
        }
    }
}
