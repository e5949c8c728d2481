package com.alvorix.adapter;

import android.view.View;
import android.widget.TextView;

import com.alvorix.R;

/**
 * Private-chat notice that the partner followed this user, with a button to follow back.
 */
public class ReceivePrivateMessageFollowViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public TextView tv_follow;

    public ReceivePrivateMessageFollowViewHolder(View convertView) {
        super(convertView);
        tv_follow = convertView.findViewById(R.id.tv_follow);
    }
}
