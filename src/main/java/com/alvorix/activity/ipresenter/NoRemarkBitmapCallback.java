/*
 * First stage of the badge without a remark image: once the head image loads, it loads the entry's
 * VIP image and hands the head bitmap to NoRemarkVipBitmapCallback, which fills the views and
 * animates. The fields carry the views and entry from showRemarkEnter through both stages. If the
 * head fails, the flag is cleared and processNext moves on, so nothing is shown for this entry.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

class NoRemarkBitmapCallback implements ImageLoader.BitmapLoadCallback {
    final EnterRoomDomain domain;
    final ImageView headView;
    final FrameLayout frameLayout;
    final ImageView remarkView;
    final EnterRoomAnimator enterAnimator;
    final EmojiTextView nickNameView;
    final ImageView vipView;

    NoRemarkBitmapCallback(EnterRoomAnimator animator, ImageView head, EnterRoomDomain enterDomain, ImageView remark, ImageView vip, FrameLayout layout, EmojiTextView nickView) {
        enterAnimator = animator;
        headView = head;
        domain = enterDomain;
        remarkView = remark;
        vipView = vip;
        frameLayout = layout;
        nickNameView = nickView;
    }

    @Override
    public void onBitmapReady(final Bitmap headBitmap) {
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), domain.getVipUrl(), 0,
                new NoRemarkVipBitmapCallback(this, headBitmap));
    }

    @Override
    public void onError() {
        enterAnimator.isAnimating = false;
        enterAnimator.processNext();
    }

    @Override
    public void onStart() {
    }
}
