/*
 * Binds one banner page: the banner view calls getLayoutId to inflate the page, then bindView with
 * that page's BannerDomain. bindView loads the item's second image URL into the rounded image
 * view, which shows a default square head image until loading ends.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;

import com.bun.miitmdid.R;
import com.alvorix.domain.BannerDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import com.zhpan.bannerview.holder.ViewHolder;

public class BannerItemBinder implements ViewHolder<BannerDomain> {

    private Context context;

    public BannerItemBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View item, BannerDomain bannerDomain, int position, int itemCount) {
        RoundImageView cover = item.findViewById(R.id.image);
        //加载图片
        ImageLoader.getInstance().loadPlaceholderImage(context, bannerDomain.getImgUrl2(), com.alvorix.R.drawable.default_head_square_imag, cover);
    }

    @Override
    public int getLayoutId() {
        return com.alvorix.R.layout.layout_community_banner_item;
    }
}
