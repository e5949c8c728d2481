package com.alvorix.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvorix.R;

/**
 * Private-chat notice that the partner blocked this user.
 */
public class ReceiveBlackViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public TextView tvBlack;

    public ReceiveBlackViewHolder(View convertView) {
        super(convertView);
        tvBlack = convertView.findViewById(R.id.tv_black);
    }
}
