/*
 * Shows skill-type tabs in a RecyclerView, marking the selected tab by swapping both the label
 * color and the background drawable of an inner layout. setTabList copies items into the adapter's
 * own list and setSelectedPosition stores one index; each triggers a full rebind. Taps reach the
 * registered ItemClickListener with the position saved in the row's tag at bind time.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillTypeDomain;

import java.util.ArrayList;
import java.util.List;

public class DynamicTabAdapters extends RecyclerView.Adapter<DynamicTabAdapters.TabAdaptersViewHolder> {

    /**
     * -1 never equals a row index, so all tabs start unselected.
     */
    private int selectedPosition = -1;

    private boolean isEnabled = false;

    private List<UserSkillTypeDomain> tabList = new ArrayList<>();
    private boolean isHighlighted = false;
    private Context context;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener = null;

    public DynamicTabAdapters(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    /**
     * Live backing list; direct changes to it appear only after a later notify call.
     */
    public List<UserSkillTypeDomain> getTabList() {
        return tabList;
    }

    @Override
    public TabAdaptersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_red_items, parent, false);
        return new TabAdaptersViewHolder(view);
    }

    /**
     * A full rebind lets the old selection lose its styling while the new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabAdaptersViewHolder holder, final int position) {
        // Read back by the click handler, so the reported position is the one from this row's
        // latest bind.
        holder.itemView.setTag(position);
        holder.nameText.setText(tabList.get(position).getSkillTypeName());

        // Selected rows get textcolor11 on account_tab_red_no, others tab_color_name on
        // account_tab_red. Both branches set both values, so a recycled holder never keeps a stale
        // look.
        if (selectedPosition == position) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.textcolor11));
                holder.showLayout.setBackground(context.getResources().getDrawable(R.drawable.account_tab_red_no));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.tab_color_name));
            holder.showLayout.setBackground(context.getResources().getDrawable(R.drawable.account_tab_red));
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
     * Copies into the adapter's own list; a null argument makes addAll throw.
     */
    public void setTabList(List<UserSkillTypeDomain> tabList) {
        this.tabList.clear();
        this.tabList.addAll(tabList);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    class TabAdaptersViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout showLayout;
        RelativeLayout tabRoot;
        public TabAdaptersViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_tab);
            tabRoot = itemView.findViewById(R.id.rl_tab);
            // ll_show is the view whose background marks the selection; onBindViewHolder needs the
            // layout to contain it.
            showLayout = itemView.findViewById(R.id.ll_show);
        }
    }

}
