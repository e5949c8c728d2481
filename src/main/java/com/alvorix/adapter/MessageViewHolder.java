/*
 * Holds the views of one message list row, looked up once by id when the holder is created so
 * binding code can set them without repeated lookups. The fields have package access, so an
 * adapter in this package reads and fills them directly.
 */
package com.alvorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    ImageView headImage;
    TextView nameText;
    TextView extraText;
    EmojiTextView recentMsgText;
    TextView unreadText;
    TextView officialText, expansionText, bottleText;
    ImageView inRoomIcon;
    TextView inRoomText;

    public MessageViewHolder(View view) {
        super(view);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        // extraText is bound to the tv_time view.
        extraText = (TextView) view.findViewById(R.id.tv_time);
        recentMsgText = (EmojiTextView) view.findViewById(R.id.tv_recentMsg);
        unreadText = (TextView) view.findViewById(R.id.tv_unread);
        headImage = (ImageView) view.findViewById(R.id.iv_headimg);
        officialText = view.findViewById(R.id.tv_offical);
        expansionText = view.findViewById(R.id.tv_expansion);
        bottleText = view.findViewById(R.id.tv_bottle);
        inRoomIcon = view.findViewById(R.id.inRoomIcon);
        inRoomText = view.findViewById(R.id.inRoomTv);
    }
}
