/*
 * First step of the avatar chain started by GiftEffectPlayer.loadSendHead: it receives the sender
 * avatar result, then requests the receiver avatar, handing on the loaded sender bitmap through
 * ToHeadLoadCallback or, after a failure, FallbackHeadCallback, which uses the stored placeholder.
 */
package com.alvorix.utils;

import android.graphics.Bitmap;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.GiftDomain;

class HeadLoadCallback implements ImageLoader.BitmapLoadCallback {
    final GiftDomain domain;
    final Bitmap defaultBitmap;

    HeadLoadCallback(GiftDomain gift, Bitmap bitmap) {
        this.domain = gift;
        this.defaultBitmap = bitmap;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImageLoader.getInstance().loadBitmap(Sheng.getInstance(), domain.getToHead(), R.drawable.head_default_man, new ToHeadLoadCallback(this, bitmap));
    }

    @Override
    public void onError() {
        ImageLoader.getInstance().loadBitmap(Sheng.getInstance(), domain.getToHead(), R.drawable.head_default_man, new FallbackHeadCallback(this));
    }
}
