/*
 * Represents one sprite that falls down a canvas while drifting sideways. Builder turns a Drawable
 * into a bitmap, can rescale it, and sets the speed and swing options. build copies those settings
 * into the particle and computes its first fall speed and swing angle. Each draw call reads the
 * canvas size, moves the particle one step of swing and fall, sends it back to the top if it has
 * left the visible area, and then paints the bitmap. posX is public and is never reset here, so
 * the caller sets the horizontal start and it carries over across respawns.
 */
package com.alvorix.widget.fallingview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class FallingParticle {
    public float posX;
    public float posY;
    public int baseSpeed;
    public float fallSpeed;
    public int swingRate;
    private float swingAngle;
    private float spawnOffset;
    public Builder config;
    private boolean randomSpeed;
    private boolean randomAngle;
    private boolean randomSwing;
    private boolean keepAspect;
    private int screenWidth;
    private int screenHeight;
    private Bitmap bitmap;
    /**
     * Multiplier applied to random fall speeds and to random swing steps.
     */
    private float speedFactor = 1.5f;
    private Random random = new Random();


    /**
     * Stretches the bitmap to exactly w by h with filtering, so the aspect ratio is not kept. For
     * example, 100x50 scaled to 30x30 uses the factors 0.3 and 0.6.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(w / (float) width, h / (float) height);

        Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbitmap;
    }

    private void respawn() {
        // Only the vertical position is reset; the particle keeps its current posX and gets a new
        // speed and angle.
        posY = -spawnOffset;
        updateFallSpeed();
        initSwingAngle();
    }

    private void swing() {
        // The horizontal step per frame is sin(angle) × 10, so it lies between -10 and 10 px. With
        // the default rotation of 0 and no random swing, the angle stays 0 and the particle falls
        // straight down.
        posX += Math.sin(swingAngle) * 10.0f;

        if (randomSwing) {
            // Each frame nudges the angle by up to ±0.105 (1 × 1.5 × 0.07). Unlike the starting
            // angle, this drift is not clamped.
            swingAngle += (random.nextBoolean() ? -1 : 1) * Math.random() * speedFactor * 0.07;
        }
    }

    /**
     * Uses the drawable's intrinsic size, so a drawable that reports no intrinsic size (-1) makes
     * Bitmap.createBitmap throw IllegalArgumentException. Opaque drawables get the smaller RGB_565
     * format and all others get ARGB_8888.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap
                = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(
                0, 0,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void fall() {
        posY += fallSpeed;
    }

    private void update() {
        swing();
        fall();

        //判断是否已经超出屏幕、左右一个Bitmap、屏幕宽度
        if (posY > screenHeight || posX < -bitmap.getWidth() || posX > screenWidth + bitmap.getWidth()) {
            // 如果是，则重新回到顶部
            respawn();
        }
    }

    private void initSwingAngle() {
        if (randomAngle) {
            // Random mode picks a value between -swingRate/50 and swingRate/50; otherwise the
            // angle is fixed at swingRate/50. Either way it is then clamped to ±π/2. For example,
            // a rotation of 100 gives 2.0, which is clamped to about 1.571.
            swingAngle = (float) ((random.nextBoolean() ? -1 : 1) * Math.random() * swingRate / 50);
        } else {
            swingAngle = swingRate / 50f;
        }

        if (swingAngle > (float) (Math.PI / 2)) {
            swingAngle = (float) (Math.PI / 2);
        } else if (swingAngle < (float) (-Math.PI / 2)) {
            swingAngle = (float) (-Math.PI / 2);
        }
    }

    private void updateFallSpeed() {
        if (randomSpeed) {
            // nextInt(5) + 2 gives 2 to 6, so the factor is 1.2 to 1.6. With speedFactor 1.5 and
            // baseSpeed 10, the particle falls 18 to 24 px per frame. Without random speed it
            // falls exactly baseSpeed, with no 1.5 factor.
            fallSpeed = (float) ((random.nextInt(5) + 2) * 0.1 + 1) * baseSpeed * speedFactor;
        } else {
            fallSpeed = baseSpeed;
        }
    }

    public void draw(Canvas canvas) {
        // The size is read again every frame, so the respawn bounds follow the canvas if its size
        // changes.
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        update();

        canvas.drawBitmap(bitmap, posX, posY, null);
    }


    private FallingParticle(Builder builder) {
        // Keeps a reference to the builder itself, not a copy of it.
        config = builder;

        baseSpeed = builder.baseSpeed;
        bitmap = builder.bitmap;
        randomSpeed = builder.randomSpeed;
        keepAspect = builder.keepAspect;
        randomAngle = builder.randomAngle;
        randomSwing = builder.randomSwing;
        swingRate = builder.rotation;
        updateFallSpeed();
        initSwingAngle();
    }

    public static final class Builder {
        private int baseSpeed = 10;
        private int rotation = 0;
        private Bitmap bitmap;
        private boolean randomSpeed;
        private boolean keepAspect;
        private boolean randomAngle;
        private boolean randomSwing;

        public Builder(Drawable image) {
            bitmap = drawableToBitmap(image);

            randomSpeed = false;
            keepAspect = false;
            randomAngle = false;
            randomSwing = false;
        }

        /**
         * @param rotation    旋转系数，默认0
         * @param randomAngle random bool
         * @param randomSwing random bool
         * @return Builder
         */
        public Builder setSwingOptions(int rotation, boolean randomAngle, boolean randomSwing) {
            this.rotation = rotation;
            this.randomAngle = randomAngle;
            this.randomSwing = randomSwing;
            return this;
        }

        public Builder setSpeed(int baseSpeed, boolean randomSpeed) {
            this.baseSpeed = baseSpeed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        public Builder setSize(int w, int h, boolean keepAspect) {
            // Rescales the current bitmap, so a second call scales the already scaled image.
            bitmap = scaleBitmap(bitmap, w, h);
            this.keepAspect = keepAspect;
            return this;
        }

        public FallingParticle build() {
            return new FallingParticle(this);
        }
    }
}
