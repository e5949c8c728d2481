/*
 * Renders gift category tabs as text items, coloured red for the tab at selectedIndex and 50%
 * white for the rest. The Context needed for colours is captured from the parent in
 * onCreateViewHolder, and binding depends on it, which works because RecyclerView creates a holder
 * before it binds it.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSGiftTypeModel;

import java.util.List;

public class GiftTabAdapter extends RecyclerView.Adapter<GiftTabAdapter.TabViewHolder> {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 礼物标签对象数组
     */
    private List<SSGiftTypeModel> tabs;

    /**
     * Defaults to 0, so the first tab is coloured as selected.
     */
    private int selectedIndex;

    public GiftTabAdapter(List<SSGiftTypeModel> tabs) {
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the parent so onBindViewHolder can resolve colour resources; the constructor
        // does not receive a Context.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gift_tab, parent, false);

        return new TabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // Every bind recomputes the colour, so a recycled holder loses any earlier selected
        // colour.
        if (selectedIndex == position) {
            holder.tabButton.setTextColor(context.getResources().getColor(R.color.color_gift_text_red));
        } else {
            holder.tabButton.setTextColor(context.getResources().getColor(R.color.white50));
        }
        // The label comes from the model's gift type name at this position.
        holder.tabButton.setText(tabs.get(position).getGiftTypeName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView tabButton;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so binding only sets text and colour.
            tabButton = itemView.findViewById(R.id.rb_tab);

        }

    }


    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(OnItemClickListener lis) {

    }

}
