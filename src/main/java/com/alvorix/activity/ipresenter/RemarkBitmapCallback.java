/*
 * First stage of the badge with a remark image: once the head image loads, it loads the remark
 * image and passes the head bitmap to RemarkVipBitmapCallback, which then loads the VIP image. The
 * fields carry the views, entry and hasMount flag from showHyEnter through all three stages. A
 * failed head load clears the flag and calls processNext, which skips this entry.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

class RemarkBitmapCallback implements ImageLoader.BitmapLoadCallback {
    /**
     * Picks the text in the last stage: true gives the text that names the mount.
     */
    final boolean hasMount;
    final FrameLayout frameLayout;
    final EmojiTextView nickNameView;
    final ImageView vipView;
    final ImageView remarkView;
    final EnterRoomDomain domain;
    final ImageView headView;
    final EnterRoomAnimator enterAnimator;

    RemarkBitmapCallback(EnterRoomAnimator animator, ImageView head, EnterRoomDomain enterDomain, ImageView remark, ImageView vip, boolean mount, FrameLayout layout, EmojiTextView nickView) {
        enterAnimator = animator;
        headView = head;
        domain = enterDomain;
        remarkView = remark;
        vipView = vip;
        hasMount = mount;
        frameLayout = layout;
        nickNameView = nickView;
    }

    @Override
    public void onBitmapReady(final Bitmap headBitmap) {
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), domain.getRemarkUrl(), 0, new RemarkVipBitmapCallback(this, headBitmap));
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
