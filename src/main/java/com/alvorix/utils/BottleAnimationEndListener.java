/*
 * Removes the bottle overlay once its one-shot animation finishes: onAnimationEnd takes the
 * overlay view out of the decor view held by the owning BottleReceiveListener, then calls
 * DoKitApiKt.onAnimationFinished().
 */
package com.alvorix.utils;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.alvorix.widget.dokit.DoKitApiKt;

class BottleAnimationEndListener extends Animatable2Compat.AnimationCallback {
    final BottleReceiveListener outer;

    BottleAnimationEndListener(BottleReceiveListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        outer.decorView.removeView(outer.view);
        DoKitApiKt.onAnimationFinished();
    }
}
