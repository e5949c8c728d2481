/*
 * Lists the users seated on microphones, one row each with a nickname, a microphone-order label
 * built from getMicrophoneId, and a mute toggle. setChatRoomMicPhones swaps in a new list and
 * redraws every row through notifyDataSetChanged, and getItemCount treats a null list as empty.
 * onBindViewHolder sets the toggle's look from getVoiceType: 0 shows the muted icon and an enable
 * label, and any other value hides the icon and shows the mute label in an accent color. Button
 * click listeners are attached once in the holder's constructor, not on each bind.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMicPhoneDomain;

import java.util.List;

public class RoomSitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface LeaveSitListener{
    }

    public interface ProhibitedWordsListener{
    }

    private  Context context;

    private List<ChatRoomMicPhoneDomain> micPhones;

    /**
     * Replaces the reference rather than copying it, so later changes to the caller's list show up
     * at the next refresh.
     */
    public void setChatRoomMicPhones(List<ChatRoomMicPhoneDomain> list){
        this.micPhones = list;
        notifyDataSetChanged();
    }

    public void setLeaveSitListener(LeaveSitListener listener) {
    }

    public void setProhibitedWordsListener(ProhibitedWordsListener listener) {
    }

    @Override
    public int getItemCount() {
        return micPhones == null ? 0 :micPhones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only ever builds SitItemViewHolder
        // instances.
        final ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = micPhones.get(position);
        SitItemViewHolder itemViewHolder = (SitItemViewHolder) holder;
        itemViewHolder.nickView.setText(chatRoomMicPhoneDomain.getNickname());
        // Example: microphone id 3 yields the label 麦序3.
        itemViewHolder.positionView.setText("麦序"+chatRoomMicPhoneDomain.getMicrophoneId());

        // Both branches set the icon, background, text and color, so a recycled row never keeps
        // the other state's styling.
        if (chatRoomMicPhoneDomain.getVoiceType() == 0){ //禁言
            itemViewHolder.jinyanImage.setVisibility(View.VISIBLE);
            itemViewHolder.noTalkButton.setBackgroundResource(R.drawable.btn_sit_no_talk);
            itemViewHolder.noTalkButton.setText("开启");
            itemViewHolder.noTalkButton.setTextColor(Color.parseColor("#ffffff"));
        }else {
            itemViewHolder.jinyanImage.setVisibility(View.GONE);
            itemViewHolder.noTalkButton.setBackgroundResource(R.drawable.btn_sit_down);
            itemViewHolder.noTalkButton.setText("禁音");
            itemViewHolder.noTalkButton.setTextColor(Color.parseColor("#fe9376"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_sit, parent, false);
        return new SitItemViewHolder(v);
    }

    /**
     * Looks up the row views from item_room_sit. The listeners registered here live as long as the
     * holder, across every rebind.
     */
    class SitItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView headImage;
        private TextView nickView;
        private Button leaveButton;
        private Button noTalkButton;
        private ImageView jinyanImage;
        private TextView positionView;
        public SitItemViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_headimg);
            nickView = itemView.findViewById(R.id.tv_nick_name_room_sit);
            leaveButton = itemView.findViewById(R.id.btn_leave_sit_room_sit);
            noTalkButton = itemView.findViewById(R.id.btn_no_talk_room_sit);
            jinyanImage = itemView.findViewById(R.id.tip_jinyan_img);
            positionView = itemView.findViewById(R.id.tv_position_room_sit);

            // Registered per holder at creation, not per bind, so they do not know which seat the
            // row currently shows unless they read it when clicked.
            leaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            noTalkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
