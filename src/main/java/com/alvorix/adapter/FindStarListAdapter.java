/*
 * Shows a list of SSResSwitchInfoDomain entries, each with an image, two text lines, an optional
 * new badge and, for type 1 entries, a count of people chatting. onCreateViewHolder inflates
 * item_find_star_list and caches its child views in ItemViewHolder; onBindViewHolder fills them
 * from the entry at that position and from the onlineCount field. Because onlineCount is one
 * field, every type 1 row shows the same number.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class FindStarListAdapter extends RecyclerView.Adapter<FindStarListAdapter.ItemViewHolder> {

    private List<SSResSwitchInfoDomain> items;
    /**
     * One count shared by all type 1 rows; a negative value keeps onBindViewHolder from touching
     * the chat label.
     */
    private long onlineCount;
    private Context context;

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so creating rows does not depend on the context
        // field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_star_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SSResSwitchInfoDomain info = items.get(position);
        if(info != null){
            holder.name.setText(info.getDes());
            holder.desc.setText(info.getDes1());

            // Loads the entry's image with the default head as placeholder.
            ImageLoader.getInstance().loadPlaceholderImage(holder.itemView.getContext(), info.getImageUrl(), R.drawable.default_head_square_imag, holder.avatar);

            int newShow = info.getNewShow();
            // newShow 1 shows the badge; any other value hides it, which also clears a badge left
            // on a reused holder.
            if(newShow == 1){
                holder.newBadge.setVisibility(View.VISIBLE);
            }else {
                holder.newBadge.setVisibility(View.GONE);
            }

            int type = info.getType();
            // For type 1 with onlineCount 12 the label becomes visible with "12" before the
            // chatting text; with a negative count the label keeps its earlier visibility and
            // text. Other types hide it.
            if(type == 1){
                if(onlineCount >= 0){
                    holder.chatNum.setVisibility(View.VISIBLE);
                    holder.chatNum.setText(onlineCount+"人正在聊天");
                }
            }else{
                holder.chatNum.setVisibility(View.GONE);
            }

            // A no-op listener is set on each bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击暂无处理
                }
            });

        }
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView desc;
        private TextView chatNum; //在线聊天数量
        private ImageView newBadge;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            desc = itemView.findViewById(R.id.tv_des);
            chatNum = itemView.findViewById(R.id.tv_chatNum);
            newBadge = itemView.findViewById(R.id.iv_new);
        }
    }

    public void setOnItemClickListener(StarListClickListener listener){
    }

    public interface StarListClickListener{
    }
}
