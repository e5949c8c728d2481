package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: Fuzzy_Background.with(context).bitmap(source).radius(10).blur() returns a new,
 * blurred bitmap of the same size (null when no bitmap was given). The picture is shrunk by four,
 * box-blurred three times with the given radius (in pixels of the shrunk picture) and scaled back.
 */
public class Fuzzy_Background {

    private static final int DOWNSCALE = 4;

    private Bitmap source;
    private int radius = 10;

    private Fuzzy_Background() {
    }

    public static Fuzzy_Background with(Context context) {
        return new Fuzzy_Background();
    }

    /** Same as with(context). */
    public static Fuzzy_Background from(Context context) {
        return with(context);
    }

    public Fuzzy_Background bitmap(Bitmap source) {
        this.source = source;
        return this;
    }

    /** Same as bitmap(source). */
    public Fuzzy_Background load(Bitmap source) {
        return bitmap(source);
    }

    public Fuzzy_Background radius(int radius) {
        this.radius = radius;
        return this;
    }

    public Bitmap blur() {
        if (source == null || source.isRecycled()) {
            return null;
        }
        int w = Math.max(1, source.getWidth() / DOWNSCALE);
        int h = Math.max(1, source.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        for (int pass = 0; pass < 3 && radius > 0; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** Averages each pixel with its neighbours up to r away along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i < length; i++) {
                int add = i + r;
                if (add < length) {
                    int p = in[horizontal ? line * w + add : add * w + line];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int drop = i - r - 1;
                if (drop >= 0) {
                    int p = in[horizontal ? line * w + drop : drop * w + line];
                    a -= p >>> 24; red -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (i >= 0) {
                    out[horizontal ? line * w + i : i * w + line] = (int) (a / count) << 24
                            | (int) (red / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                }
            }
        }
    }
}
