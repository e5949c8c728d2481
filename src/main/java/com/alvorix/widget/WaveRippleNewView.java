/*
 * Draws up to three concentric circles that grow out from the view centre while fading. startWaves
 * or restart runs a Runnable that adds one Wave about every speed milliseconds. onDraw re-posts
 * itself every 10 ms while any wave exists, sizes and fades each wave by its age, and removes it
 * after duration ms. The shared counters waveCount and finishedCount decide when a new cycle may
 * begin.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.alvorix.R;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveRippleNewView extends View {

    // ------------------默认值---------------------
    // 默认最大波纹数量
    private final int maxWaveCount = 3;
    // 默认最大半径进度
    private float maxRadiusRate = 0.85f;
    // 默认波纹速度，一个波纹从内部到外部扩散出去的用时
    private long duration = 2000;
    // 默认插值器为线性插值器，即随着时间的推移而均匀地变换，可以改变插值器来实现不同的随着时间推移的变换效果
    private Interpolator interpolator = new LinearInterpolator();
    // 记录当前波纹数量
    private int waveCount;
    // 记录已扩散完毕的波纹数量
    private int finishedCount = -1;
    // ----------------默认值结束-------------------

    // ---------------可自定义参数--------------
    // 波纹半径初始值
    private float initialRadius;
    // 波纹半径最大值
    private float maxRadius;
    // 决定波纹之间的疏密度，即多久弹出一个新的波纹
    private int speed;
    // 填充和描边的颜色
    private int color;
    // 描边宽度
    private float strokeWidth;
    // ---------------可自定义参数--------------

    // 两个画笔，一个用来画填充区域，一个用来画描边
    private final Paint fillPaint;
    private final Paint strokePaint;

    // 波纹集合，随着时间的推移加入新波纹，同时把已经扩散完毕的波纹移除
    private final List<Wave> waves;
    private Canvas canvas;

    /**
     * Cleared by stop, by restart and by onDraw once no waves remain, which also ends the spawning
     * loop.
     */
    private boolean running;

    private final Context context;
    private long lastWaveTime;

    public WaveRippleNewView(Context context) {
        this(context, null);
    }

    public WaveRippleNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waves = new ArrayList<>();
        initAttributes(context, attrs);
        // 初始化画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
        this.context = context;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by raw index; the radius falls back to 47 px and the colour to
        // white50.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WaveRippleView, 0, 0);
        initialRadius = a.getDimensionPixelSize(3, 47);
        color = a.getColor(10, getResources().getColor(R.color.white50));
        a.recycle();

        strokeWidth = MyUtils.dpToPx(context, 1.5f);
        // Defaults give maxRadius = 2 × initialRadius and speed = 2000 / 3 = 666 ms; speed is set
        // only here, so setDuration does not change wave spacing.
        maxRadius = initialRadius * 2f;
        speed = (int) (duration / 3);
    }

    private void addWave() {
        long currentTimeMillis = System.currentTimeMillis();
        // A throttled call leaves waveCount unchanged, so waveRunnable just retries on its next
        // post.
        if (currentTimeMillis - lastWaveTime < speed) {
            // 未达到水波的初始间隔
            return;
        }
        Wave wave = new Wave();
        waves.add(wave);
        waveCount++;
        invalidate();
        lastWaveTime = currentTimeMillis;
    }

    public void start() {
        stop();
    }

    public void restart() {
        // A new cycle starts only before the first run (finishedCount -1) or after onDraw has
        // removed every spawned wave; running is cleared so startWaves is not skipped.
        if (finishedCount == -1 || finishedCount == waveCount) {
            waveCount = 0;
            finishedCount = 0;
            running = false;
            startWaves();
        }
    }

    /**
     * 停止波纹效果
     */
    public void stop() {
        running = false;
    }

    public void startWaves() {
        if (!running) {
            running = true;
            waveRunnable.run();
        }
    }

    private final Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            // With speed 666 the three waves start near 0, 666 and 1332 ms, and the last fades out
            // around 3332 ms.
            if (running && waveCount < maxWaveCount && finishedCount != 3) {
                addWave();
                postDelayed(this, speed);
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;

        // 遍历每个波纹，更新波纹半径，绘制波纹
        Iterator<Wave> iterator = waves.iterator();
        while (iterator.hasNext()) {
            Wave wave = iterator.next();
            if ((System.currentTimeMillis() - wave.startTime) < duration) {
                fillPaint.setAlpha(wave.getAlpha());
                strokePaint.setAlpha(wave.getAlpha());
                // The stroke is centred on the circle edge, so the same-coloured fill drawn next
                // covers its inner half.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, wave.getRadius(), strokePaint);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, wave.getRadius(), fillPaint);
            } else {
                // 移除已经扩散完毕的波纹
                iterator.remove();
                finishedCount++;
            }
        }

        // Redraws about every 10 ms while waves live; an empty list ends the cycle.
        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        } else {
            running = false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    // 随着时间推移会被不断绘制并更新半径的波纹，一个从内部产生,一个不断扩散开来直至消失
    private class Wave {
        private final long startTime;

        public Wave() {
            startTime = System.currentTimeMillis();
        }

        /**
         * 根据时间推移来实时获取半径
         */
        public float getRadius() {
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // Halfway with defaults: 47 + 0.5 × 47 = 70.5 px.
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }

        // 透明度会随着扩散变得越来越透明
        public int getAlpha() {
            float percent = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            // At percent 0.5: (int)127.5 + 45 = 172; it falls toward 45, not 0.
            return (int) (255 * (1 - interpolator.getInterpolation(percent))) + 45;

        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }

    /**
     * Only the paints change; a later setStyle restores the color field's value.
     */
    public void setColor(int color) {
        fillPaint.setColor(color);
        strokePaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        // The fill takes the given style; the stroke paint is always reset to a stroke of
        // strokeWidth.
        fillPaint.setStyle(style);
        fillPaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        // Null falls back to linear so getRadius and getAlpha always have an interpolator.
        if (interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }
}
