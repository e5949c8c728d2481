/*
 * Plays the loaded bottle drawable once in the overlay's image view and removes the overlay when
 * there is nothing to show. A null drawable or a load error removes it right away; otherwise a
 * BottleAnimationEndListener built from this instance removes it after the single loop.
 */
package com.alvorix.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

class BottleReceiveListener implements ImageLoader.DrawableLoadCallback {
    final ViewGroup decorView;
    final View view;
    final ImageView imageView;

    BottleReceiveListener(ViewGroup decorView, View view, ImageView imageView) {
        this.decorView = decorView;
        this.view = view;
        this.imageView = imageView;

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDrawableReady(Drawable resource) {
        try {
            if (resource != null) {
                WebpDrawable delegate = (WebpDrawable) resource;
                // A single loop makes the animation end, and that end is what triggers the
                // overlay's removal.
                delegate.setLoopCount(1);
                delegate.registerAnimationCallback(new BottleAnimationEndListener(this));
                imageView.setImageDrawable(delegate);
                delegate.start();
                imageView.setVisibility(View.VISIBLE);
            } else {
                decorView.removeView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {
        decorView.removeView(view);
    }
}
