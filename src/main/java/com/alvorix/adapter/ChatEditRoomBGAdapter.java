/*
 * A RecyclerView adapter that shows a grid of room background drawables, each row marking whether
 * it is the selected one. onCreateViewHolder inflates item_edit_room_bg and RoomBgViewHolder looks
 * up its three views. onBindViewHolder then sets the row's drawable from roomBgIds and styles the
 * row against selectedPosition.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.List;

public class ChatEditRoomBGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Integer> roomBgIds; //房间背景id合集
    private int selectedPosition = 0; //选择的房间背景

    public interface OnBgClickListener {

    }

    public void setOnBGClickListener(OnBgClickListener onBgClickListener) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list, so RecyclerView asks for no rows.
        return roomBgIds == null ? 0 : roomBgIds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each entry is a drawable resource id, so it is used directly as the image background
        // rather than loaded from a URL.
        Integer roomBgId = roomBgIds.get(position);
        RoomBgViewHolder roomBgViewHolder = (RoomBgViewHolder) holder;

        roomBgViewHolder.bgImage.setBackgroundResource(roomBgId);
        // Only rows other than selectedPosition are changed here: they get a white frame and a
        // hidden check icon. The selected row keeps whatever styling its view already has.
        if (selectedPosition != position) {
            roomBgViewHolder.frameLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            roomBgViewHolder.selectImage.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_edit_room_bg, parent, false);
        return new RoomBgViewHolder(inflate);
    }

    /**
     * Caches the frame, background image and check icon once per inflated row, so binding does no
     * view lookups.
     */
    class RoomBgViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout frameLayout;
        private ImageView bgImage;
        private ImageView selectImage;

        public RoomBgViewHolder(View itemView) {
            super(itemView);

            frameLayout = itemView.findViewById(R.id.fl_bg);
            bgImage = itemView.findViewById(R.id.iv_room_bg);
            selectImage = itemView.findViewById(R.id.iv_room_bg_select);
        }
    }
}
