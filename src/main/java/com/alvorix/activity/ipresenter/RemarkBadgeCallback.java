/*
 * First step of the remark banner chain. After the head bitmap loads, it requests the remark image
 * and passes the head along to VipBadgeCallback. rideMode carries the choice of mount text or
 * welcome text through to RideBannerCallback.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

class RemarkBadgeCallback implements ImageLoader.BitmapLoadCallback {
    final EnterRoomQueue owner;
    final ImageView headView;
    final EnterRoomDomain domain;
    final ImageView remarkView;
    final ImageView vipView;
    final boolean rideMode;
    final FrameLayout bannerLayout;
    final EmojiTextView nameView;

    RemarkBadgeCallback(EnterRoomQueue q, ImageView iv_room_head_userhead, EnterRoomDomain model, ImageView iv, ImageView iv1, boolean isCloseOnBenefit, FrameLayout entryLayout, EmojiTextView tvinfo) {
        this.owner = q;
        this.headView = iv_room_head_userhead;
        this.domain = model;
        this.remarkView = iv;
        this.vipView = iv1;
        this.rideMode = isCloseOnBenefit;
        this.bannerLayout = entryLayout;
        this.nameView = tvinfo;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Each stage keeps the earlier bitmap so that all images are set at once at the end.
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), domain.getRemarkUrl(), 0, new VipBadgeCallback(this, bitmap));
    }

    @Override
    public void onError() {
        // A failure at this first stage ends the entry and the queue moves on.
        owner.playing = false;
        owner.playNext();
    }
}
