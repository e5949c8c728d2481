/*
 * Animates a set of images falling down the screen, each copy drifting sideways, spinning and
 * fading as it goes. setImages starts a chain of loads, one image at a time. When the last bitmap
 * arrives, the view becomes visible, spawnParticles builds the particle list, and EffectThread
 * begins posting message 1 every 33 ms. EffectHandler handles each message on the thread that
 * built the view: it advances every particle's position, angle and opacity, then invalidates, so
 * onDraw paints each bitmap through a shared Matrix, Paint and ColorMatrix. The stopped flag, read
 * by the thread loop and onDraw and cleared by setImages, ends and restarts the cycle.
 */
package com.alvorix.widget.FallEffectView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.image.ImageTransform;

public class EffectView extends View {
    /**
     * Pixels each particle falls per tick, stored through setScaleY; at 33 ms per tick that is
     * about 240 pixels a second.
     */
    private final float speedScale = 8;
    /**
     * Vertical gap in pixels between rows of particles, and also the divisor that gives the row
     * count: a 2000-pixel-high screen gives 10 rows.
     */
    private final float heightDivisor = 200;
    private final Random random = new Random();
    private List<Bitmap> bitmaps;
    private List<String> imagePaths;
    private List<ImageTransform> particles = new ArrayList<>();
    private Context context;
    private EffectHandler handler;
    private EffectThread animThread = null;
    private int screenHeight;
    private int fadeStartY;
    private int screenWidth;
    /**
     * Rows of particles per bitmap; spawnParticles overwrites it with screenHeight / heightDivisor
     * before reading it.
     */
    private float countFactor = 20;
    private Matrix matrix;
    private Paint paint;
    private ColorMatrix colorMatrix;
    /**
     * Set by stopEffect and cleared by setImages; while it is true the thread loop exits and
     * onDraw paints nothing.
     */
    private boolean stopped;

    public EffectView(Context context) {
        this(context, null);
    }

    public EffectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EffectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.handler = new EffectHandler(this);
        this.animThread = new EffectThread(this);
        initEffect();
    }

    /**
     * Holds the view weakly, so queued messages do not keep a detached view alive; each message 1
     * moves all particles by one tick.
     */
    private static class EffectHandler extends Handler {
        private WeakReference<EffectView> viewRef = null;

        public EffectHandler(EffectView view) {
            this.viewRef = new WeakReference<EffectView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    if (viewRef == null || viewRef.get() == null) {
                        return;
                    }
                    // For each particle, cropTop is the x position, alpha the y position, scaleX
                    // the angle in degrees and translateX the opacity factor that onDraw reads.
                    for (int i = 0; i < viewRef.get().particles.size(); i++) {
                        ImageTransform particle = viewRef.get().particles.get(i);
                        // Adds the sideways drift of -2 to 1 pixels chosen at spawn.
                        particle.setCropTop(particle.getCropTop() + particle.getCropBottom());
                        particle.setAlpha(particle.getAlpha() + particle.getScaleY());
                        particle.setScaleX(particle.getScaleX() + particle.getTranslateY());
                        // The opacity factor is 1 - (y - height/4) / height. On a 2000-pixel
                        // screen, y = 500 gives 1.0, y = 1500 gives 0.5 and y = 2000 gives 0.25,
                        // so particles fade as they fall.
                        float start = particle.getAlpha() - viewRef.get().fadeStartY;
                        float scale = start / viewRef.get().screenHeight;
                        particle.setTranslateX(1 - scale);
                        // Once below the bottom edge, a particle restarts one bitmap height above
                        // the top at a new random x, so the fall loops without creating objects.
                        if (particle.getAlpha() > viewRef.get().screenHeight) {
                            particle.setAlpha(-particle.getCropLeft());
                            particle.setCropTop(viewRef.get().random.nextInt(viewRef.get().screenWidth));
                        }
                        // Keeps the angle below 360 by subtracting one full turn.
                        if (particle.getScaleX() > 360) {
                            particle.setScaleX(particle.getScaleX() - 360);
                        }
                    }
                    viewRef.get().invalidate();
                    break;
                }
            }
        }
    }

    /**
     * Ticker loop: posts message 1, sleeps 33 ms (about 30 ticks a second), and ends once the view
     * is collected or stopped becomes true.
     */
    private static class EffectThread extends Thread {
        private WeakReference<EffectView> viewRef = null;

        public EffectThread(EffectView view) {
            this.viewRef = new WeakReference<EffectView>(view);
        }

        @Override
        public void run() {
            super.run();
            try {
                while (viewRef != null && viewRef.get() != null && !viewRef.get().stopped) {
                    viewRef.get().handler.sendEmptyMessage(1);
                    Thread.sleep(33);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void initEffect() {
        this.matrix = new Matrix();
        this.paint = new Paint();
        this.colorMatrix = new ColorMatrix();
        this.imagePaths = new ArrayList<>();
        this.bitmaps = new ArrayList<>();
        this.paint.setAntiAlias(true);
        this.screenWidth = MyUtils.getScreenWidth(context);
        this.screenHeight = MyUtils.getScreenHeight(context);
        // The opacity factor is exactly 1 when a particle's y equals this quarter height.
        this.fadeStartY = screenHeight / 4;
    }

    /**
     * Resets all state and starts loading; only a non-empty list starts anything.
     */
    public void setImages(List<String> paths) {
        imagePaths.clear();
        bitmaps.clear();
        stopped = false;

        if (null != paths && paths.size() > 0) {
            // A single path is added twice, so the one image loads into two bitmaps and
            // spawnParticles makes twice as many particles from it.
            if (paths.size() == 1) {
                imagePaths.addAll(paths);
            }
            imagePaths.addAll(paths);
            loadBitmap(0);
        }
    }

    /**
     * Each success callback requests the next index, so bitmaps keeps the order of imagePaths.
     */
    private void loadBitmap(int index) {
        if (index >= imagePaths.size()) {
            return;
        }

        String imageUrl = imagePaths.get(index);
        ImageLoader.getInstance().loadBitmapWithTarget(Sheng.getInstance(), imageUrl, 0, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                bitmaps.add(bitmap);
                // For 3 paths, indexes 0 and 1 chain to the next load; index 2 falls through to
                // the start block below.
                if (index < imagePaths.size() - 1) {
                    loadBitmap(index + 1);
                }
                if (index == imagePaths.size() - 1) { // 这里是最后一张图片加载成功,开始下落
                    setVisibility(VISIBLE);
                    spawnParticles();
                    try {
                        // a finished thread cannot be started again
                        if (animThread == null || animThread.getState() == Thread.State.TERMINATED) {
                            animThread = new EffectThread(EffectView.this);
                        }
                        // Skips start() on a thread that is already running, since starting a
                        // thread twice throws.
                        if (!animThread.isAlive()) {
                            animThread.start();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Builds bitmaps.size() * countFactor particles, cycling through the bitmaps; each time the
     * cycle wraps, the starting y grows by heightDivisor. With 2 bitmaps and a 2000-pixel screen,
     * the 20 particles form 10 rows of 2 at y = 0, 200, …, 1800.
     */
    private void spawnParticles() {
        countFactor = screenHeight / heightDivisor;
        Random random = new Random();
        int index = 0;
        int ii = 0;
        float i = 0;
        Bitmap temp;
        ImageTransform particle;

        particles.clear();
        while (ii < bitmaps.size() * countFactor) {
            particle = new ImageTransform();
            if (index == bitmaps.size()) {
                index = 0;
                i += heightDivisor;
                temp = bitmaps.get(index);
                // cropRight and cropLeft keep the bitmap's width and height, used for the rotation
                // centre and for the reset above the top.
                particle.setCropRight(temp.getWidth());
                particle.setCropLeft(temp.getHeight());
                particle.setBitmap(temp);
            } else {
                temp = bitmaps.get(index);
                particle.setCropRight(temp.getWidth());
                particle.setCropLeft(temp.getHeight());
                particle.setBitmap(temp);
            }
            index++;
            particle.setAlpha(i);
            // Random x from 0 to screenWidth - 1, a starting angle from 0 to 359, and a spin step
            // of 2 or 3 degrees per tick.
            particle.setCropTop(random.nextInt(screenWidth));
            particle.setScaleY(speedScale);
            particle.setCropBottom(random.nextInt(4) - 2);
            particle.setScaleX(random.nextInt(360));
            particle.setTranslateY(random.nextInt(2) + 2);

            particles.add(particle);
            ii++;
        }
    }

    /**
     * Ends the thread loop, blanks onDraw and drops queued ticks; setImages must be called again
     * to restart.
     */
    public void stopEffect() {
        stopped = true;

        if (null != imagePaths) {
            imagePaths.clear();
        }
        if (null != bitmaps) {
            bitmaps.clear();
        }
        if (null != particles) {
            particles.clear();
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ImageTransform particle;
        if (stopped) {
            return;
        }

        for (int i = 0; i < particles.size(); i++) {
            particle = particles.get(i);

            // The reset is needed because the one matrix and color matrix are shared by all
            // particles.
            matrix.reset();
            // The fourth row scales only alpha, by the particle's opacity factor; the first three
            // rows pass red, green and blue unchanged.
            colorMatrix.set(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, particle.getTranslateX(), 0,});
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            // The rotation centre is the bitmap's centre at (x + width/2, y + height/2);
            // preTranslate moves the bitmap to (x, y) before that rotation applies, so it spins in
            // place.
            matrix.postRotate(particle.getScaleX(), particle.getCropTop() + particle.getCropRight() / 2.0F, particle.getAlpha() + particle.getCropLeft() / 2.0F);
            matrix.preTranslate(particle.getCropTop(), particle.getAlpha());

            canvas.drawBitmap(particle.getBitmap(), matrix, paint);
        }
    }
}
