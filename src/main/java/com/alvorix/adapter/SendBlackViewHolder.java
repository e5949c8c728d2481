package com.alvorix.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvorix.R;

/**
 * Private-chat notice that this user blocked the partner.
 */
public class SendBlackViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public TextView tvBlack;

    public SendBlackViewHolder(View convertView) {
        super(convertView);
        tvBlack = convertView.findViewById(R.id.tv_black);
    }
}
