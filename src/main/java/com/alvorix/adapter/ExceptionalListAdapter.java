/*
 * Lists order revenue details, showing each row's nickname, order type, date and income in yuan.
 * The constructor keeps the caller's list as given, and each bind reads the item at its position
 * in that list.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.OrderRevenueDetailModelDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExceptionalListAdapter extends RecyclerView.Adapter<ExceptionalListAdapter.ItemViewHolder> {
    /**
     * The empty list is replaced by the constructor argument; a null argument makes getItemCount
     * throw.
     */
    private List<OrderRevenueDetailModelDomain> items = new ArrayList<>();
    private Activity activity;

    public ExceptionalListAdapter(Activity context, List<OrderRevenueDetailModelDomain> items) {
        super();
        this.activity = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_exceptional_list, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        OrderRevenueDetailModelDomain item = items.get(position);
        if (item != null) {
            // The value holds the nickname despite the variable name. If it is empty, setText is
            // skipped, so a recycled holder keeps the previous row's name.
            String headerUrl = item.getNickname();
            if (!TextUtils.isEmpty(headerUrl)) {
                viewHolder.nameView.setText(headerUrl);
            }
            // The order type is shown after the label "订单类型：".
            viewHolder.descView.setText("订单类型：" + item.getSkillTypeName());

            // The date is formatted as year-month-day hour:minute:second on a 24-hour clock in the
            // device's default time zone. A new formatter is built on each bind.
            Date dt = new Date(item.getDate());
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String tm = sdf.format(dt);
            viewHolder.timeView.setText(tm);

            // The income is shown as a float followed by 元; for example, an income of 12.5 shows
            // "12.5元".
            viewHolder.priceView.setText(item.getIncome().floatValue() + "元");
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, descView, timeView, priceView;

        public ItemViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.descView = (TextView) view.findViewById(R.id.tv_desc);
            this.timeView = (TextView) view.findViewById(R.id.tv_time);
            this.priceView = (TextView) view.findViewById(R.id.tv_price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    }
}
