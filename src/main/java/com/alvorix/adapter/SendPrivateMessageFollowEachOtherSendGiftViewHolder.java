package com.alvorix.adapter;

import android.view.View;

import com.alvorix.R;

/**
 * Private-chat notice, on this user's side, that the two follow each other, with a way to send a gift.
 */
public class SendPrivateMessageFollowEachOtherSendGiftViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public View fl_shareSummon;

    public SendPrivateMessageFollowEachOtherSendGiftViewHolder(View convertView) {
        super(convertView);
        fl_shareSummon = convertView.findViewById(R.id.fl_shareSummon);
    }
}
