/*
 * Shows chat-room tags as clickable labels, giving the tag whose id equals selectedTagId the
 * selected background. onBindViewHolder stores each row's position as a view tag, and the holder's
 * click handler reads it back and passes it to the registered ViewPositionCallback.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.SSChatRoomTagModelDomain;

import java.util.List;

/**
 * Desc：  房间所属标签
 */

public class RoomTagAdapter extends RecyclerView.Adapter<RoomTagAdapter.RoomViewHoldder>{
    /**
     * Tags in display order; position indexes into this list.
     */
    private List<SSChatRoomTagModelDomain> tags;
    private ViewPositionCallback itemClickListener;
    /**
     * Id of the highlighted tag; a tag whose getRoomTagId equals it gets the selected background.
     */
    private long selectedTagId;
    private Context context;
    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public RoomViewHoldder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.room_tag_item,parent,false);
        return new RoomViewHoldder(view);
    }



    public class RoomViewHoldder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final TextView tagView;

        public RoomViewHoldder(View itemView) {
            super(itemView);
            tagView=itemView.findViewById(R.id.tv_room_tag);
            // The holder is its own click listener, so one listener per row is created, not one
            // per bind.
            tagView.setOnClickListener(RoomViewHoldder.this);
        }

        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                // A plain click is reported through the callback's onItemLongClick, with the
                // position stored by the last bind.
                itemClickListener.onItemLongClick(v,(Integer)tagView.getTag(R.string.app_name));
            }
        }

    }
    public void setOnItemclickListener(ViewPositionCallback listener){
        this.itemClickListener=listener;
    }

    @Override
    public void onBindViewHolder(RoomViewHoldder holder, int position) {
        // Both branches set a background, so a recycled row never keeps the previous tag's
        // highlight.
        if(selectedTagId==tags.get(position).getRoomTagId()){
            holder.tagView.setBackground(context.getResources().getDrawable(R.drawable.room_tag_select));
        }else{
            holder.tagView.setBackground(context.getResources().getDrawable(R.drawable.room_tag_unselect));

        }
        holder.tagView.setText(tags.get(position).getRoomTag());
        // R.string.app_name serves only as the key for the stored position, which onClick reads
        // back as an Integer.
        holder.tagView.setTag(R.string.app_name,position);
    }
}
