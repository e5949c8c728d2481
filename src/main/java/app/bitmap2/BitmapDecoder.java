/*
 * Decodes drawable resources into downsampled bitmaps and stretches bitmaps to given sizes. Each
 * decode method first reads the image bounds, passes them to calculateInSampleSize for a
 * power-of-two factor, then decodes the pixels with that factor and a 16-bit pixel format.
 */
package app.bitmap2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public class BitmapDecoder {

    /**
     * Doubles the factor while both half-dimensions divided by it still exceed the request. For
     * example, 1500 wide and 2000 high with 500x500 requested: 750 and 1000 both exceed 500,
     * giving 2; then 375 fails, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeResourceRgb565(Context context, int resId) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = calculateInSampleSize(
                options,
                options.outWidth,
                options.outHeight
        );
        // This must be cleared, or the second decode would also return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    public static Bitmap decodeResourceArgb4444(
            Resources resources,
            int resId,
            int width,
            int height
    ) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        BitmapFactory.decodeResource(
                resources,
                resId,
                options
        );
        options.inSampleSize = calculateInSampleSize(
                options,
                width,
                height
        );
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(
                resources,
                resId,
                options
        );
    }

    /**
     * Scale factors are target size over current size, so a 200x100 bitmap scaled to 100x100 uses
     * 0.5 horizontally and 1.0 vertically.
     */
    public static Bitmap scaleBitmap(Bitmap rawBitmap, float width, float height) {
        float w = rawBitmap.getWidth();
        float h = rawBitmap.getHeight();
        Matrix scale = new Matrix();
        scale.postScale(width / w, height / h);
        return Bitmap.createBitmap(rawBitmap, 0, 0, (int) w, (int) h, scale, true);
    }
}
