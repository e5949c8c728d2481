/*
 * Receives the left-side animated image of a high-VIP entry and turns its WebP bytes into a
 * one-loop FrameSequenceDrawable. If the entry has no right-side URL, it starts animateMountEnter
 * with no icon together with animateNickBanner. Otherwise it loads the right image, and
 * HighVipRightCallback starts both animations with the two drawables. The fields carry the views
 * and entry from showHighVipEnter so that the second callback can reach them.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.alvorix.Sheng;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.ImageLoader;

import java.io.ByteArrayInputStream;

class HighVipBitmapCallback implements ImageLoader.DrawableLoadCallback {
    final EnterRoomDomain domain;
    final ImageView bgRightIV;
    final ImageView bgLeftIV;
    final RelativeLayout bgLayout;
    final ImageView textIV;
    final LinearLayout textLayout;
    final EnterRoomAnimator enterAnimator;
    final TextView nameTV;

    HighVipBitmapCallback(EnterRoomAnimator animator, EnterRoomDomain enterDomain, RelativeLayout layout, ImageView leftView, ImageView rightView, LinearLayout nickLayout, ImageView nickImageView, TextView nickView) {
        enterAnimator = animator;
        domain = enterDomain;
        bgLayout = layout;
        bgLeftIV = leftView;
        bgRightIV = rightView;
        textLayout = nickLayout;
        textIV = nickImageView;
        nameTV = nickView;
    }

    @Override
    public void onDrawableReady(Drawable dr) {
        // Expects the loader to deliver a WebpDrawable; any other type fails this cast. The buffer
        // is copied to a byte array because FrameSequenceDrawable is built here from a stream.
        WebpDrawable ddw = (WebpDrawable) dr;
        ByteArrayInputStream bis = new ByteArrayInputStream(ByteBufferUtil.toBytes(ddw.getBuffer()));
        FrameSequenceDrawable leftFSD = new FrameSequenceDrawable(bis);
        leftFSD.setLoopCount(1);
        leftFSD.setLoopBehavior(1);
        leftFSD.setOnFinishedListener(new HighVipFrameFinishListener(this));

        if (TextUtils.isEmpty(domain.getHighVipRightUrl())) {
            enterAnimator.animateMountEnter(bgLayout, bgLeftIV, bgRightIV, leftFSD, null);
            enterAnimator.animateNickBanner(textLayout, textIV, nameTV, domain.getNickName());
        } else {
            ImageLoader.getInstance().loadDrawableWithListener(Sheng.getInstance(), domain.getHighVipRightUrl(), 0, new HighVipRightCallback(this, leftFSD));
        }
    }

    @Override
    public void onError() {
        // A failed left image skips the entry: the flag is freed and the next queued item starts.
        enterAnimator.isAnimating = false;
        enterAnimator.processNext();
    }

    @Override
    public void onStart() {
    }
}
