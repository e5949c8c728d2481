/*
 * Shows room background choices with their cover images and highlights the one whose id equals
 * selectedId. setColHeight supplies the layout params applied to each row's dynamic layout.
 * setSelectedId moves the highlight and rebinds every row. A row tap passes the bound
 * ChatRoomBgDomain and its position to the listener set through setOnItemClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RoomBackGoundAdapter extends RecyclerView.Adapter<RoomBackGoundAdapter.RoomViewHolder> {

    private Context context;
    private List<ChatRoomBgDomain> domains = new ArrayList<>();

    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * The caller's list replaces the empty list the field starts with, and its size is the row
     * count.
     */
    public RoomBackGoundAdapter(Context context, List<ChatRoomBgDomain> domains) {
        this.context = context;
        this.domains = domains;
    }

    @Override
    public int getItemCount() {
        return domains.size();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root gets no layout params from the RecyclerView
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.room_bg_item, null);
        RoomViewHolder holder = new RoomViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RoomViewHolder holder, int position) {
        // Applies the params from setColHeight to every row, so setColHeight has to be called
        // before rows are bound.
        holder.dynamicLayout.setLayoutParams(itemLayoutParams);
        final ChatRoomBgDomain domain = domains.get(position);
        // Covers whose URL ends with "webp" or "gif" get the dynamic label, e.g. "bg.gif" shows it
        // and "bg.png" hides it; the match is case-sensitive.
        if (domain.getAndroidCover().endsWith("webp") || domain.getAndroidCover().endsWith("gif")) {
            holder.dynamicText.setVisibility(View.VISIBLE);
        } else {
            holder.dynamicText.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().loadPlaceholderImage(context, domain.getAndroidCover(), R.drawable.noraml_small_img, holder
            .coverImage);

        //选中时设置背景颜色
        if (domain.getId() == selectedId) {
            holder.smallLayout.setBackgroundResource(R.drawable.room_background_shape);
        } else {
            holder.smallLayout.setBackgroundResource(R.drawable.trancolor);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time rather than captured at bind
                // time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(domain, holder.getLayoutPosition());
                }
            }
        });
    }

    public void setColHeight(LinearLayout.LayoutParams layoutParams) {
        itemLayoutParams = layoutParams;
    }

    /**
     * Starts at -1, so no row is highlighted unless a background has id -1.
     */
    private int selectedId = -1;

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Rebinds all rows so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout smallLayout; //选中背景
        private final ImageView coverImage; //封面图
        private final TextView dynamicText;
        private RelativeLayout dynamicLayout;

        public RoomViewHolder(View v) {
            super(v);
            coverImage = v.findViewById(R.id.riv_small_img);
            smallLayout = v.findViewById(R.id.fl_bg_small);
            dynamicText = v.findViewById(R.id.tv_dynamic);
            dynamicLayout = v.findViewById(R.id.rl_dynamic);

        }
    }

    /**
     * Reuses the listener interface declared in ChatRoomBgAdapter; while it is null, taps are
     * ignored.
     */
    private ChatRoomBgAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ChatRoomBgAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
