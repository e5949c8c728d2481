/*
 * Renders a row of tabs from a list of titles. The tab at selectedIndex is styled as selected,
 * with a different colour, 18sp text and a visible indicator. The other tabs get 14sp text with
 * the indicator hidden. Each click reports the position stored in the item's tag at bind time to
 * OnTabClickListener. When showBadge is on, a count badge appears only on the tab whose title
 * equals a fixed literal, and only while giftCount is above zero.
 */
package com.alvorix.activity.knapsack.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.List;

/**
 * 背包列表的中的类型
 */
public class KnapsackTypeAdapter extends RecyclerView.Adapter<KnapsackTypeAdapter.TabViewHolder> {
    private List<String> tabNames;
    private Context context;
    private OnTabClickListener onItemClickListener = null;
    /**
     * -1 matches no position, so no tab looks selected until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    private int giftCount;
    private boolean selectable = false;//是否可以选择,默认不可以
    private LayoutInflater inflater;
    private boolean showBadge;//是否显示小气泡

    public interface OnTabClickListener {
        void onTabClick(View v, int position);
    }

    public KnapsackTypeAdapter(Context context, List<String> tabNames) {
        this.context = context;
        this.tabNames = tabNames;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // tabNames must be non-null, because there is no null check here.
        return tabNames.size();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the root's layout params
        // without adding the view twice.
        View view = inflater.inflate(R.layout.tab_pink_item1, parent, false);
        TabViewHolder holder = new TabViewHolder(view);
        return holder;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Every tab is rebound so the previously selected tab loses its styling too.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        // The tag is rewritten on each bind, so a recycled view reports its current position when
        // clicked.
        holder.itemView.setTag(position);
        holder.titleText.setText(tabNames.get(position));
        if (selectedIndex == position) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.filter_singer_select_text_false));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.textcolor9));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.indicator.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The tag always holds an Integer set earlier in this same method, so the cast
                    // matches.
                    onItemClickListener.onTabClick(v, (Integer) v.getTag());
                }
            }
        });
        //小气泡显示标识
        if (showBadge) {
            // The badge tab is found by exact title text, so renaming that tab string would hide
            // the badge.
            if ("礼物".equals(tabNames.get(position))) {
                if (giftCount > 0) {
                    // Appending an empty string converts the count. A count of 0 or below hides
                    // the badge instead.
                    holder.countText.setText(giftCount + "");
                    holder.countText.setVisibility(View.VISIBLE);
                } else {
                    holder.countText.setVisibility(View.GONE);
                }
            } else {
                holder.countText.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(OnTabClickListener l) {
        onItemClickListener = l;
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        RelativeLayout tabLayout;
        TextView countText;
        private final View indicator;

        public TabViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tab_item1_title);
            tabLayout = itemView.findViewById(R.id.rl_tab);
            indicator = itemView.findViewById(R.id.view);
            countText = itemView.findViewById(R.id.tab_item1_text);
        }
    }

}
