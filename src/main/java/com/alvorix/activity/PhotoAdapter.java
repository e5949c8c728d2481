/*
 * Binds the horizontal photo strip, where each string item is either a photo URL, loaded through
 * ImageLoader.loadSizedHead with size 80, or the literal "add", which shows the upload icon
 * instead. Every item's image gets its own PhotoClickListener holding this adapter and the item,
 * so a tap can reach the owning activity through the activity field.
 */
package com.alvorix.activity;

import android.content.Context;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

class PhotoAdapter extends EasyRecyclerAdapter<String> {

    final YYSDisplayUserInfoSecondActivity activity;

    PhotoAdapter(YYSDisplayUserInfoSecondActivity activity, Context context, List<String> list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_user_photo;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, final String o) {
        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_user_photo);
        if ("add".equals(o)) {
            imageView.setImageResource(R.drawable.new_edit_user_info_upload_icon);
        } else {
            ImageLoader.getInstance().loadSizedHead(context, 80, imageView, o);
        }
        imageView.setOnClickListener(new PhotoClickListener(this, o));
    }
}
