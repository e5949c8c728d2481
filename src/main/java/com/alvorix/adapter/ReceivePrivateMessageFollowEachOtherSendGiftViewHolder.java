package com.alvorix.adapter;

import android.view.View;

import com.alvorix.R;

/**
 * Private-chat notice, on the partner's side, that the two follow each other, with a way to send a gift.
 */
public class ReceivePrivateMessageFollowEachOtherSendGiftViewHolder extends ChatMsgListAdapter.ChatItemViewHolder {
    public View fl_shareSummon;

    public ReceivePrivateMessageFollowEachOtherSendGiftViewHolder(View convertView) {
        super(convertView);
        fl_shareSummon = convertView.findViewById(R.id.fl_shareSummon);
    }
}
