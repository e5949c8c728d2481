/*
 * Shows a list of SkillNoteBean entries as rounded labels in a RecyclerView, one
 * item_makefirds_order row per entry. onCreateViewHolder inflates the row and keeps its name text
 * and background layout in an ItemViewHolder, and onBindViewHolder then fills those views from the
 * entry at the bound position. Checked entries get purple text and unchecked ones grey, so the
 * highlight comes from each bean's own flag rather than from adapter state.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SkillNoteBean;

import java.util.List;

public class MakeFriendsOrderAdapter extends RecyclerView.Adapter<MakeFriendsOrderAdapter.ItemViewHolder> {


    /**
     * These are the rows shown; while the list is null the adapter reports zero rows, so nothing
     * is bound.
     */
    private List<SkillNoteBean> items;
    private Activity activity;

    public MakeFriendsOrderAdapter() {
    }

    @Override
    public MakeFriendsOrderAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makefirds_order, parent, false);
        return new MakeFriendsOrderAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MakeFriendsOrderAdapter.ItemViewHolder holder, int position) {
        // A null entry leaves the recycled row with whatever text and colour it last showed.
        SkillNoteBean info = items.get(position);
        if (info != null) {
                String substance = info.getName();
                // An empty or null name keeps the previous text of a recycled row instead of
                // clearing it.
                if (!TextUtils.isEmpty(substance)) {
                    holder.nameView.setText(substance);
                }
                holder.backgroundLayout.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.bg_round_f2f2f2_male));
                // The colour is set on both branches so a recycled row never keeps the highlight
                // of an entry bound to it before.
                if (info.isChecked()) {
                    holder.nameView.setTextColor(Color.parseColor("#8753FE"));
                } else {
                    holder.nameView.setTextColor(Color.parseColor("#676767"));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OrderItemClickListener l) {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private RelativeLayout backgroundLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            backgroundLayout = itemView.findViewById(R.id.rl_bg);
        }
    }

    public interface OrderItemClickListener {
    }

}
