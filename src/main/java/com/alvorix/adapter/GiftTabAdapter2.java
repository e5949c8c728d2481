/*
 * Renders a horizontal row of gift-category tabs from a list of SSGiftTypeModel. The tab whose
 * index equals selectedPosition gets a distinct text color and a visible underline image. Tab
 * clicks are only forwarded to an OnTabClickListener. The adapter never changes selectedPosition
 * itself, so the host must call setSelectedPosition and then trigger a rebind for the highlight to
 * move.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSGiftTypeModel;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class GiftTabAdapter2 extends RecyclerView.Adapter<GiftTabAdapter2.TabViewHolder>{
    /**
     * Index of the highlighted tab, starting at the first tab; it is read only while rows are
     * bound.
     */
    private int selectedPosition = 0; // 选中 位置
    private List<SSGiftTypeModel> giftTypes;
    private Context context;

    public GiftTabAdapter2(Context context, List<SSGiftTypeModel> giftTypes) {
        this.context = context;
        this.giftTypes = giftTypes;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no tabs are shown.
        return giftTypes == null ? 0 : giftTypes.size();
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        // Both branches set the color and the underline visibility because a recycled holder may
        // still carry the styling of the tab it showed before.
        if (selectedPosition == position) {
            holder.tabText.setTextColor(Color.parseColor("#3AF6E7"));
            holder.lineImage.setVisibility(View.VISIBLE);
        } else {
            holder.tabText.setTextColor(Color.parseColor("#9F9F9F"));
            holder.lineImage.setVisibility(View.INVISIBLE);
        }

        holder.tabText.setText(giftTypes.get(position).getGiftTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                {
                    // Reports the position captured when this holder was bound, not the holder's
                    // live adapter position.
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });

    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_tab2, parent, false);
        TabViewHolder tvh = new TabViewHolder(v);
        return tvh;
    }

    class TabViewHolder extends RecyclerView.ViewHolder{
        TextView tabText;
        RoundImageView lineImage;

        public TabViewHolder(View itemView) {
            super(itemView);
            tabText = (TextView) itemView.findViewById(R.id.tv_tab);
            lineImage = (RoundImageView) itemView.findViewById(R.id.rv_line);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; tabs that are already bound keep their old look until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private OnTabClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnTabClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnTabClickListener {
        public void onItemClick(View view, int position);
    }
}
