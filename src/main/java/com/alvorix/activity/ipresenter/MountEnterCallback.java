/*
 * First step of the plain mount banner chain. Once the head bitmap arrives, it requests the VIP
 * image and hands both to MountEnterVipCallback. The fields only carry the views and model along
 * for that next step.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

class MountEnterCallback implements ImageLoader.BitmapLoadCallback {
    final EnterRoomQueue owner;
    final ImageView headView;
    final EnterRoomDomain domain;
    final ImageView remarkView;
    final ImageView vipView;
    final FrameLayout bannerLayout;
    final EmojiTextView nameView;

    MountEnterCallback(EnterRoomQueue q, ImageView iv_room_head_userhead, EnterRoomDomain model, ImageView iv, ImageView iv1, FrameLayout entryLayout, EmojiTextView tvinfo) {
        this.owner = q;
        this.headView = iv_room_head_userhead;
        this.domain = model;
        this.remarkView = iv;
        this.vipView = iv1;
        this.bannerLayout = entryLayout;
        this.nameView = tvinfo;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The head bitmap is held by the next callback and shown only when the VIP load finishes,
        // so the head and badge appear together.
        ImageLoader.getInstance().loadBitmapWithTarget(headView.getContext(), domain.getVipUrl(), 0, new MountEnterVipCallback(this, bitmap));

    }

    @Override
    public void onError() {
        // A failed head load ends this entry and moves the queue on.
        owner.playing = false;
        owner.playNext();
    }
}
