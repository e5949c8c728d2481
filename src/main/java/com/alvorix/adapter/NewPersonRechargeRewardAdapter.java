/*
 * Fills a list of rows, one per string in items, each using the total-recharge row layout with an
 * empty horizontal gift strip and a divider line. The strings are only counted; their text is
 * never written to a view. The divider is hidden on the last row so only gaps between rows get a
 * line.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSWelfareTaskAwardModel;

import java.util.ArrayList;
import java.util.List;

public class NewPersonRechargeRewardAdapter extends RecyclerView.Adapter<NewPersonRechargeRewardAdapter.RechargeRewardHolder> {
    private Context context;

    /**
     * The caller's list is kept by reference, not copied, so changes to it show once the adapter
     * is refreshed; a null list yields zero rows and no binds.
     */
    private List<String> items;

    public NewPersonRechargeRewardAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RechargeRewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).inflate(R.layout.item_total_recharge, parent, false);
        return new RechargeRewardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeRewardHolder holder, int position) {
        // A new layout manager and an empty NewPersonRewardAdapter are set on each bind, so a
        // recycled row never keeps the gift strip from its earlier position.
        LinearLayoutManager horizontalManager = new LinearLayoutManager(context);
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.giftList.setLayoutManager(horizontalManager);

        NewPersonRewardAdapter adapter = new NewPersonRewardAdapter(context, new ArrayList<SSWelfareTaskAwardModel>());
        holder.giftList.setAdapter(adapter);

        // Hides the divider under the last row only. With 3 items, position 2 hides it and
        // positions 0 and 1 show it; the explicit VISIBLE branch resets rows recycled from the
        // last position.
        if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    class RechargeRewardHolder extends RecyclerView.ViewHolder {
        TextView describeText;
        TextView finishButton;
        RecyclerView giftList;
        View lineView;

        public RechargeRewardHolder(@NonNull View itemView) {
            super(itemView);
            giftList = itemView.findViewById(R.id.gift_recyclerview);
            describeText = itemView.findViewById(R.id.tv_describe);
            finishButton = itemView.findViewById(R.id.btn_go_finish);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }
}
