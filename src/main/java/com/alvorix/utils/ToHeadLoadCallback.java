/*
 * Last step of the avatar chain when the sender avatar loaded: it keeps that bitmap and, once the
 * receiver avatar arrives, starts GiftEffectPlayer.playSvgaGift with both.
 */
package com.alvorix.utils;

import android.graphics.Bitmap;

class ToHeadLoadCallback implements ImageLoader.BitmapLoadCallback {
    final HeadLoadCallback headCallback;
    final Bitmap sendAvatar;

    ToHeadLoadCallback(HeadLoadCallback headLoadCallback, Bitmap bitmap) {
        this.headCallback = headLoadCallback;
        this.sendAvatar = bitmap;
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onStart() {
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onBitmapReady(Bitmap bitmap) {
        GiftEffectPlayer.playSvgaGift(this.headCallback.domain, this.sendAvatar, bitmap);
    }

    @Override // com.alvorix.utils.ImageLoader.BitmapLoadCallback
    public void onError() {
        HeadLoadCallback headLoadCallback = this.headCallback;
        // The receiver load failed, so the placeholder from the parent HeadLoadCallback takes the
        // receive slot while the real sender avatar is kept.
        GiftEffectPlayer.playSvgaGift(headLoadCallback.domain, this.sendAvatar, headLoadCallback.defaultBitmap);
    }
}
