/*
 * Holds a room cover banner pager and a video view as public fields for a RecyclerView row; the
 * constructor binds neither, so both stay null until assigned from outside.
 */
package com.alvorix.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.domain.BannerDomain;
import com.zhpan.bannerview.BannerViewPager;

import app.banner.RoomCoverBannerBinder;

public class RoomFrameViewHolder extends RecyclerView.ViewHolder {
    public BannerViewPager<BannerDomain, RoomCoverBannerBinder> bannerViewPager;//房间封面banner
    public VideoView videoView;
    public RoomFrameViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
