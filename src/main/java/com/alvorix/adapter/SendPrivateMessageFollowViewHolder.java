package com.alvorix.adapter;

import android.view.View;

/**
 * Private-chat notice that this user followed the partner.
 */
public class SendPrivateMessageFollowViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {

    public SendPrivateMessageFollowViewHolder(View convertView) {
        super(convertView);
    }
}
