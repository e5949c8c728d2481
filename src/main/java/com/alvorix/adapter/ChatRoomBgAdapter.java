/*
 * A RecyclerView adapter that shows chat room background thumbnails and highlights the one whose
 * id matches selectedId. Each row loads an 80x80 cover image and reports clicks with both the
 * background object and its position. The highlight follows the background's id, not its position,
 * so reordering the list does not move it.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ChatRoomBgAdapter extends RecyclerView.Adapter<ChatRoomBgAdapter.ItemViewHolder> {

    private Activity activity;
    private List<ChatRoomBgDomain> bgList;
    /**
     * The id of the highlighted background, compared against ChatRoomBgDomain.getId() during
     * binding; it is fixed when the adapter is built.
     */
    private int selectedId;

    public ChatRoomBgAdapter(Activity activity, List<ChatRoomBgDomain> bgList, int selectedId) {
        this.activity = activity;
        this.bgList = bgList;
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return bgList.size();
    }

    @Override
    public ChatRoomBgAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 载入 信息列表Item 布局
        View view = LayoutInflater.from(activity).inflate(R.layout.item_chatroom_bg_list, parent, false);
        return new ChatRoomBgAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChatRoomBgAdapter.ItemViewHolder holder, final int position) {
        final ChatRoomBgDomain bg = bgList.get(position);

        if (bg != null) {
            String smallImgUrl = YYSCOSClient.pullSizeImagePath(this.activity,bg.getAndroidCover(),80,80);
            ImageLoader.getInstance().loadPlaceholderImage(this.activity, smallImgUrl, 0, holder.image);

            // Both branches set a background so that a recycled row that was once highlighted is
            // reset when it is bound to another item.
            if (bg.getId() == selectedId) {
                holder.frame.setBackgroundResource(R.drawable.room_item_bg_select);
            } else {
                holder.frame.setBackgroundResource(R.drawable.trancolor);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The bound background object is passed along, so the listener does not
                        // need to index back into the list.
                        itemClickListener.onItemClick(bg, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    // 信息列表Item布局
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView image; // 小图片
        private FrameLayout frame; // 背景图

        public ItemViewHolder(View itemView) {
            super(itemView);

            frame = itemView.findViewById(R.id.fl_bg_small);
            image = itemView.findViewById(R.id.riv_small_img);
        }
    }

    private ChatRoomBgAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ChatRoomBgAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChatRoomBgDomain chatRoomBgDomain, int position);
    }

}
