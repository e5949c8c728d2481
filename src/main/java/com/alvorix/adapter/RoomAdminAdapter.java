/*
 * Shows room admin slots through ListBaseAdapter, using layout item_room_info_admin. A slot with a
 * non-zero ssId shows a 39x39 avatar. A slot with ssId 0 keeps its image view visible only when
 * level is above 1, and otherwise leaves it invisible without loading anything.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class RoomAdminAdapter extends ListBaseAdapter<ChatRoomUserInfoDomain> {

    private Context context;
    /**
     * Threshold for empty slots: only values above 1 keep their image view visible.
     */
    private int level;

    public RoomAdminAdapter(Context context, List<ChatRoomUserInfoDomain> users, int level) {
        super(context, R.layout.item_room_info_admin);
        // Sets the inherited dataList directly after the super call, replacing whatever the base
        // class holds.
        this.dataList = users;
        this.level = level;
    }

    @Override
    public void bindItem(SuperViewHolder holder, int position, ChatRoomUserInfoDomain model) {

        ImageView iv = (ImageView) holder.getView(R.id.iv);
        // The context field is taken from the bound view on each bind, since the constructor never
        // assigns it.
        context = iv.getContext();
        if (model.getSsId() != 0) {
            iv.setVisibility(View.VISIBLE);
            String path = YYSCOSClient.pullSizeImagePath(context, model.getProfilePath(), 39, 39);
            ImageLoader.getInstance().loadImage(context, path, R.drawable.default_head_square_imag, iv);
        } else {
            if (level > 1) {
                iv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, so an empty slot still takes its space in the layout.
                iv.setVisibility(View.INVISIBLE);
            }
        }

    }
}
