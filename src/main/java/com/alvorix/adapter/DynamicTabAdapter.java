/*
 * Shows tabs of skill type names and marks the tab at selectedIndex with larger text and a
 * highlight color. The adapter owns its list: setTabList copies the given items in and refreshes,
 * and setSelectedIndex changes the highlight and rebinds every row. Each row stores its position
 * as a tag, and the click listener reads that tag back to report which tab was tapped.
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

public class DynamicTabAdapter extends RecyclerView.Adapter<DynamicTabAdapter.TabViewHolder> {

    //选中index
    private int selectedIndex = -1;
    private boolean isEditable = false;
    /**
     * Owned by the adapter and filled only by copying. getTabList returns this live list, so
     * outside edits need a notify call to show.
     */
    private List<UserSkillTypeDomain> tabList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    //使用白色文字配色
    private boolean isNightMode = false;

    public DynamicTabAdapter(Context context) {
        this.context = context;
        // The inflater is created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }


    public List<UserSkillTypeDomain> getTabList() {
        return tabList;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tab_red_item, parent, false);
        return new TabViewHolder(view);
    }

    /**
     * The index is not checked, so -1 or an index past the end leaves every tab unselected. A full
     * refresh restyles both the old and the new selected rows.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.titleText.setText(tabList.get(position).getSkillTypeName());
        // For example, with selectedIndex 2, row 2 gets 15sp text in textcolor11, or white in
        // night mode, and every other row gets 13sp in tab_color_name, or no_white.
        if (selectedIndex == position) {
            holder.titleText.setTextSize(15);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.textcolor11));
            if (isNightMode) {
                holder.titleText.setTextSize(15);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            holder.titleText.setTextSize(13);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.tab_color_name));
            if (isNightMode) {
                holder.titleText.setTextSize(13);
                holder.titleText.setTextColor(context.getResources().getColor(R.color.no_white));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read from the tag set when the row was bound, so it matches
                    // the last bind, not any later move.
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            }
        });
    }

    public void setTabList(List<UserSkillTypeDomain> data) {
        // Clearing and then copying keeps the adapter's own list separate from the caller's. A
        // null argument makes addAll throw after the list has already been cleared.
        tabList.clear();
        tabList.addAll(data);
        notifyDataSetChanged();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout tabLayout;
        TextView titleText;

        public TabViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            tabLayout = (RelativeLayout) itemView.findViewById(R.id.rl_tab);
        }
    }

    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
