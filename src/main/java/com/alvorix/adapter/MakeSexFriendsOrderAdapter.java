/*
 * Shows the MakeFriendsActivity.SexOption choices as single-select labels in a RecyclerView. The
 * activity given at construction is used for inflating rows and loading resources. Each
 * ItemViewHolder's click listener writes the tapped row's position into selectedPosition, and
 * onBindViewHolder compares each row's position with that index to pick purple or grey text.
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
import com.alvorix.activity.MakeFriendsActivity;

import java.util.List;

public class MakeSexFriendsOrderAdapter extends RecyclerView.Adapter<MakeSexFriendsOrderAdapter.ItemViewHolder> {

    private List<MakeFriendsActivity.SexOption> items;
    private Activity activity;
    /**
     * Index of the highlighted row; starting at 0 highlights the first option before any tap, and
     * only one row can match at a time.
     */
    private int selectedPosition = 0;

    public MakeSexFriendsOrderAdapter(Activity activity, List<MakeFriendsActivity.SexOption> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_makefirds_order,
                        parent,
                        false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        MakeFriendsActivity.SexOption info = items.get(position);

        if (info!=null) {
            String nameStr = info.getmName();
            if (!TextUtils.isEmpty(nameStr)) {

                holder.nameView.setText(nameStr);
            }
            holder.backgroundLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_round_f2f2f2_male));
            // In either branch the inner check sets the final colour, so it depends only on
            // selectedPosition: with selectedPosition 2, row 2 is purple and rows 0, 1 and 3 are
            // grey whatever getSex returns.
            if (info.getSex()){
                holder.nameView.setTextColor(Color.parseColor("#8753FE"));
                if(selectedPosition==position) {
                    holder.nameView.setTextColor(Color.parseColor("#8753FE"));
                }else{
                    holder.nameView.setTextColor(Color.parseColor("#676767"));
                }
            }else{
                if(selectedPosition==position) {
                    holder.nameView.setTextColor(Color.parseColor("#8753FE"));
                }else{
                    holder.nameView.setTextColor(Color.parseColor("#676767"));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list from the constructor must be non-null, since its size is read without a check.
        return items.size();
    }

    public void setOnItemClickListener(SexOrderItemClickListener l) {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private RelativeLayout backgroundLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            backgroundLayout = itemView.findViewById(R.id.rl_bg);
            // The listener is set once per holder, not on each bind, so getLayoutPosition is read
            // at tap time to get the row the recycled holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();

                    //记录当前被选中tag标签的位置
                    selectedPosition = position;
                }
            });
        }
    }

    public interface SexOrderItemClickListener {
    }

}
