package com.alvorix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Supplies the images of HTML text from the network: getDrawable returns an empty drawable at
 * once, which shows the picture when it has loaded, sized to the text height with the picture's
 * proportions, and redraws the text view. Without a VIP level (0 or less) no badge is loaded.
 */
public class DrawableLoader implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final int vip;

    public DrawableLoader(Context context, TextView textView, int vip) {
        this.context = context;
        this.textView = textView;
        this.vip = vip;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        if (vip <= 0 || source == null || source.isEmpty()) {
            return drawable;
        }
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int height = (int) (textView.getTextSize() * 1.2f);
                int width = resource.getHeight() > 0 ? resource.getWidth() * height / resource.getHeight() : height;
                BitmapDrawable picture = new BitmapDrawable(context.getResources(), resource);
                picture.setBounds(0, 0, width, height);
                drawable.picture = picture;
                drawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the view measure the span anew.
                textView.setText(textView.getText());
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    /** Draws the loaded picture, nothing before that. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable picture;

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }
    }
}
