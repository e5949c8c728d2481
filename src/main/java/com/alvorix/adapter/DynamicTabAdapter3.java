/*
 * Shows skill-type tabs in a RecyclerView, one row per UserSkillTypeDomain, labelled with its
 * skill type name. The adapter keeps its own list, filled by setTabList, and one selected index.
 * Each setter triggers a full rebind, and onBindViewHolder restyles every row from that index and
 * the highlightSelected flag. Taps go to the registered ItemClickListener with the position saved
 * in the row's tag.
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
import com.alvorix.domain.UserSkillTypeDomain;

import java.util.ArrayList;
import java.util.List;

public class DynamicTabAdapter3 extends RecyclerView.Adapter<DynamicTabAdapter3.TabAdapter3ViewHolder> {

    /**
     * -1 never equals a row index, so no tab is styled as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    private boolean isEnabled = false;

    /**
     * Owned by the adapter: setTabList copies items into it rather than keeping the caller's list.
     */
    private List<UserSkillTypeDomain> tabList = new ArrayList<>();
    private boolean highlightSelected = false;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener = null;

    public DynamicTabAdapter3(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    /**
     * Returns the live backing list; changes made through it appear only after something calls a
     * notify method, such as setSelectedPosition.
     */
    public List<UserSkillTypeDomain> getTabList() {
        return tabList;
    }

    @Override
    public TabAdapter3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_red_item3, parent, false);
        return new TabAdapter3ViewHolder(view);
    }

    /**
     * Rebinds every row, not only the new one, so the previously selected tab is also put back to
     * the unselected look.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabAdapter3ViewHolder holder, final int position) {
        // The tag carries this bind's position to the click handler, so a tap reports the position
        // from the row's latest bind.
        holder.itemView.setTag(position);
        holder.nameText.setText(tabList.get(position).getSkillTypeName());

        // Both branches set size and color because holders are recycled, and a view last bound as
        // selected must be reset. The one-argument setTextSize uses scaled pixels.
        if (selectedPosition == position) {
            holder.nameText.setTextSize(15f);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.orange2));
            if (highlightSelected) {
                holder.nameText.setTextSize(15f);
            }
        } else {
            holder.nameText.setTextSize(13f);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.tab_color_name));
            // With highlightSelected on, only unselected tabs change, taking no_white instead of
            // tab_color_name; the selected tab looks the same either way.
            if (highlightSelected) {
                holder.nameText.setTextSize(13f);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.no_white));
            }


        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
    }

    /**
     * Replaces the contents, not the reference; a null argument makes addAll throw.
     */
    public void setTabList(List<UserSkillTypeDomain> tabList) {
        this.tabList.clear();
        this.tabList.addAll(tabList);
        notifyDataSetChanged();
    }


    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    class TabAdapter3ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RelativeLayout tabRoot;
        public TabAdapter3ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_tab);
            tabRoot = itemView.findViewById(R.id.rl_tab);
        }
    }

}
