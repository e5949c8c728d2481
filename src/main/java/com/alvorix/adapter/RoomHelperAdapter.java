/*
 * Shows room managers as avatar cells from a ChatRoomUserInfoDomain list. An entry whose ssId is
 * positive gets its 39x39 profile image loaded through YYSCOSClient and ImageLoader. Any other
 * entry is drawn as the add icon, so the add cell is an entry inside the list itself and the count
 * is just the list size.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * @describe 房管
 */

public class RoomHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatRoomUserInfoDomain> users;


    @Override
    public int getItemCount() {
        return  (users != null) ? users.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelperViewHolder viewHolder = (HelperViewHolder) holder;
        // Entries must be non-null, since getSsId is called on each one without a check.
        ChatRoomUserInfoDomain user = users.get(position);
        // An ssId of 0 or less selects the add icon. For example, a list with two managers plus
        // one entry whose ssId is 0 gives two avatars and one add cell.
        if (user.getSsId()>0) {
            String path = YYSCOSClient.pullSizeImagePath(context, user.getProfilePath(), 39, 39);
            ImageLoader.getInstance().loadImage(context, path, R.drawable.default_head_square_imag, viewHolder.avatar);
        }else {
            viewHolder.avatar.setImageResource(R.drawable.iv_kroom_info_add_admain);
        }


        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same avatar layout, so the add icon and the users differ only in
        // the image bound.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_info_admin, parent, false);
        return new HelperViewHolder(view);
    }


    class HelperViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;

        public HelperViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
        }
    }

    public interface HelperClickListener {
    }

    public void setItemClickListener(HelperClickListener listener) {
    }

}
