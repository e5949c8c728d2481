package com.alvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;

/**
 * Private-chat row of a gift this user received: the gift's picture, count and name, and the charm it gave.
 */
public class ReceiveGiftViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public ImageView imgGift;
    public TextView tvGiftName;
    public TextView tvCharm;

    public ReceiveGiftViewHolder(View convertView) {
        super(convertView);
        imgGift = convertView.findViewById(R.id.img_gift);
        tvGiftName = convertView.findViewById(R.id.tv_gift_name);
        tvCharm = convertView.findViewById(R.id.tv_charm);
    }
}
