/*
 * Text span that shows a placeholder bitmap and swaps in an animated GIF loaded by Glide from a
 * URL. getDrawable starts the load while the GIF is not yet in place; when it arrives, the GIF is
 * set to loop, given the span's callback and started, then written into the span's private
 * drawable fields by reflection, after which getDrawable returns it. draw centres whichever
 * drawable is current on the text line, and the host redraws through OnGifLoadListener.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;

public class GifImageSpan extends ImageSpan {

    private String gifUrl;
    /**
     * Becomes true only after the reflective swap succeeds; until then every getDrawable call
     * submits a new Glide request and the frame callback does not notify.
     */
    private boolean loaded;

    private Context context;
    private OnGifLoadListener loadListener;

    // Held here because a drawable keeps only a weak reference to its callback.
    private final Drawable.Callback gifCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            if (loaded) {
                loadListener.onSuccess();
            }
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        }
    };


    public GifImageSpan(@NonNull Context context,String gifUrl,Bitmap bitmap,OnGifLoadListener loadListener){
        super(context,bitmap);

        this.context = context;
        this.gifUrl = gifUrl;
        this.loadListener = loadListener;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres the drawable on the middle of ascent and descent: with y = 100, ascent = -30,
        // descent = 8 and a drawable 40 pixels high, the middle is (108 + 70) / 2 = 89 and the top
        // goes to 89 - 20 = 69.
        int transY = (y + fm.descent + y + fm.ascent)/2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // A failed load leaves loaded false, so the next draw or measure tries again.
        if(!loaded){
            Glide.with(context)
                    .asGif()
                    .load(gifUrl)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            context.getResources();
                            // Bounds take the GIF's own size, which draw uses for centring.
                            resource.setBounds(0,0,
                                    resource.getIntrinsicWidth(),
                                    resource.getIntrinsicHeight()
                            );

                            // -1 makes the GIF loop without end.
                            resource.setLoopCount(-1);
                            resource.setCallback(gifCallback);
                            resource.start();


                            //利用反射设置ImageSpan
                            try {
                                Class<?> imageSpanClass = ImageSpan.class;
                                // Replacing mDrawable makes ImageSpan.getDrawable return the GIF
                                // instead of the placeholder bitmap.
                                Field mDrawableField = imageSpanClass.getDeclaredField("mDrawable");
                                mDrawableField.setAccessible(true);
                                mDrawableField.set(GifImageSpan.this,resource);

                                Class<?> spanClass = DynamicDrawableSpan.class;
                                Field mDrawableRefField = spanClass.getDeclaredField("mDrawableRef");
                                mDrawableRefField.setAccessible(true);
                                // Clearing the cached weak reference keeps DynamicDrawableSpan
                                // from reusing the placeholder when it measures the span.
                                mDrawableRefField.set(GifImageSpan.this,null);

                                loaded = true;
                                // The span does not invalidate its text itself, so the host must
                                // redraw in onSuccess, which also runs for each new GIF frame.
                                // The listener must not be null.
                                loadListener.onSuccess();

                            } catch (Exception e2) {
                                // If a field is missing or not accessible, the placeholder stays
                                // and loaded stays false.
                                e2.printStackTrace();
                            }

                            // Returning false lets Glide still deliver the resource to the
                            // request's target.
                            return false;
                        }
                    })
                    .submit();
        }


        return super.getDrawable();
    }

    public interface OnGifLoadListener {
        void onSuccess();
    }
}
