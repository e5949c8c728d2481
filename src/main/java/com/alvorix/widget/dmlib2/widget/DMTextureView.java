/*
 * Animates views as bitmaps sliding leftwards over a transparent TextureView, driven by a
 * main-thread Handler loop in the inner Controller. addDanmaku queues a view. Each frame,
 * drawFrame moves as many queued views as fit into free rows, drawing each once into a bitmap,
 * then shifts every bitmap left and drops those past the left edge, then repaints. Frames are
 * posted only while the surface exists and the controller is neither paused nor destroyed. They
 * stop once the queue and the screen are both empty, and adding a view or resuming starts them
 * again.
 */
package com.alvorix.widget.dmlib2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Shows views as danmaku moving from right to left across a TextureView. Each view added to the
 * controller waits in its queue until a row has room for it (a row is free once the danmaku in it
 * has moved fully in); it is then painted once and moved each frame until it has left the view.
 */
public class DMTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final long FRAME_MILLIS = 16;

    private final Controller controller = new Controller();

    public DMTextureView(Context context) {
        super(context);
        init();
    }

    public DMTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DMTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Not opaque, so clearing each frame to transparent lets what lies behind the view show
        // between danmaku.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public Controller getController() {
        return controller;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        controller.surfaceReady = true;
        // Starts the frame loop in case views were queued before the surface existed.
        controller.schedule();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        controller.surfaceReady = false;
        // Returning true lets the TextureView release the surface, and the cleared flag stops
        // later frames from locking a canvas.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** Runs the danmaku of the view, on the main thread. */
    public class Controller {

        private final Queue<View> newDMQueue = new LinkedList<>();
        private final List<Item> onScreen = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable frame = new Runnable() {
            @Override
            public void run() {
                // Cleared before drawing so the schedule call at the end of drawFrame can post the
                // next frame.
                scheduled = false;
                drawFrame();
            }
        };
        private boolean surfaceReady;
        private boolean scheduled;
        private boolean paused;
        private boolean destroyed;

        /** The views waiting to come on. */
        public Queue<View> getNewDMQueue() {
            return newDMQueue;
        }

        public void addDanmaku(View view) {
            if (!destroyed) {
                newDMQueue.add(view);
                schedule();
            }
        }

        /** Holds every danmaku where it is until resume. */
        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
            schedule();
        }

        /** Stops for good and drops every danmaku. */
        public void destroy() {
            destroyed = true;
            // A frame already posted would otherwise still run; drawFrame also checks destroyed.
            handler.removeCallbacks(frame);
            newDMQueue.clear();
            for (Item item : onScreen) {
                item.bitmap.recycle();
            }
            onScreen.clear();
        }

        private void schedule() {
            if (!scheduled && !paused && !destroyed && surfaceReady) {
                scheduled = true;
                handler.postDelayed(frame, FRAME_MILLIS);
            }
        }

        private void drawFrame() {
            // A frame that runs while paused returns without posting another, so resume must
            // restart the loop.
            if (paused || destroyed || !surfaceReady) {
                return;
            }
            bringOnWaiting();
            // Each frame moves danmaku 3 dp; at density 2 that is 6 px every 16 ms or so.
            float step = 3 * getResources().getDisplayMetrics().density;
            Iterator<Item> it = onScreen.iterator();
            while (it.hasNext()) {
                Item item = it.next();
                item.left -= step;
                // Removed only once its right edge is past 0, for example a 100 px bitmap at left
                // -101.
                if (item.left + item.bitmap.getWidth() < 0) {
                    item.bitmap.recycle();
                    it.remove();
                }
            }
            Canvas canvas = lockCanvas();
            if (canvas != null) {
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                for (Item item : onScreen) {
                    canvas.drawBitmap(item.bitmap, item.left, item.top, null);
                }
                unlockCanvasAndPost(canvas);
            }
            // Keeps posting while anything is shown or waiting, including views that have no free
            // row yet.
            if (!onScreen.isEmpty() || !newDMQueue.isEmpty()) {
                schedule();
            }
        }

        /** Puts waiting views on screen, in order, while there is a free row for the next one. */
        private void bringOnWaiting() {
            while (!newDMQueue.isEmpty()) {
                View view = newDMQueue.peek();
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                if (width <= 0 || height <= 0) {
                    newDMQueue.poll();
                    continue;
                }
                float top = freeTop(height);
                if (top < 0) {
                    // The view stays at the head of the queue, so later views never overtake it;
                    // it is tried again next frame.
                    return;
                }
                newDMQueue.poll();
                // The view needs a layout before draw so it paints at its measured size into the
                // bitmap.
                view.layout(0, 0, width, height);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                onScreen.add(new Item(bitmap, getWidth(), top));
            }
        }

        /** The top of the first row of this height that has room at the right edge, or -1. */
        private float freeTop(int height) {
            // Candidate rows are stacked from the top in steps of this view's height; with height
            // 40 in a 100 px view the tops tried are 0 and 40.
            for (float top = 0; top + height <= getHeight(); top += height) {
                boolean free = true;
                for (Item item : onScreen) {
                    // Vertical overlap test, so a taller or shorter danmaku that straddles this
                    // row counts too.
                    boolean sameRow = item.top < top + height && top < item.top + item.bitmap.getHeight();
                    // A danmaku still crossing the right edge blocks the row; once it is fully
                    // inside, a new one may follow it.
                    if (sameRow && item.left + item.bitmap.getWidth() > getWidth()) {
                        free = false;
                        break;
                    }
                }
                if (free) {
                    return top;
                }
            }
            return -1;
        }
    }

    /**
     * A rendered danmaku: left falls by the step each frame while top stays fixed.
     */
    private static final class Item {
        final Bitmap bitmap;
        float left;
        final float top;

        Item(Bitmap bitmap, float left, float top) {
            this.bitmap = bitmap;
            this.left = left;
            this.top = top;
        }
    }
}
