/*
 * Shows chat room tags as a row of tabs, with the tab at selectedPosition drawn in the selected
 * color and background and every other tab in grey. setData replaces the list reference and
 * redraws all tabs. The tag list is null until setData is called, so setData must come before the
 * adapter is counted or bound.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSChatRoomTagModelDomain;

import java.util.List;

public class VoiceTypeAdapter extends RecyclerView.Adapter<VoiceTypeAdapter.TabViewHolder> {


    /**
     * Taken from the parent in onCreateViewHolder and used for colors and drawables while binding.
     */
    private Context context;
    /**
     * Starts at 0, so the first tab is highlighted, and no method here assigns it.
     */
    private int selectedPosition;
    private List<SSChatRoomTagModelDomain> tags;

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so an id follows the slot rather than the tag in it.
        return position;
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        private TextView tabText;
        RelativeLayout tabLayout;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.rl_tab);
            tabText = itemView.findViewById(R.id.tv_tab_name);
        }
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.tab_pink_item, null);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        //更新tab显示
        holder.itemView.setTag(position);
        holder.tabText.setText(tags.get(position).getRoomTag());
        // The color and the background are both set in each branch, because a recycled holder may
        // still carry the other state.
        if (selectedPosition == position) {
            holder.tabText.setTextColor(context.getResources().getColor(R.color.dynamic_tab_select));
            holder.tabLayout.setBackground(context.getResources().getDrawable(R.drawable.dynamic_tab_shape));
        } else {
            holder.tabText.setTextColor(context.getResources().getColor(R.color.textcolor9));
            holder.tabLayout.setBackground(context.getResources().getDrawable(R.drawable.video_comment_select));
        }

        //更新点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    public void setData(List<SSChatRoomTagModelDomain> tags) {
        // Keeps the caller's list itself, so later edits to it appear after the next notify.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnTabClickListener listener) {
    }

    public interface OnTabClickListener {
    }
}
