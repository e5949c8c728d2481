/*
 * Lists reward details in the same row layout as the order list. Each row shows the nickname, a
 * description chosen by business type, the formatted date and the charm amount. The constructor
 * keeps the caller's list as given, and each bind reads the item at its position.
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
import com.alvorix.domain.RewardDetailModelDomain;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExceptionalPlayListAdapter extends RecyclerView.Adapter<ExceptionalPlayListAdapter.ItemViewHolder> {
    private List<RewardDetailModelDomain> items = new ArrayList<>();
    private Activity activity;
    private int playType;
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;

    public ExceptionalPlayListAdapter(Activity context, List<RewardDetailModelDomain> items) {
        super();
        this.activity = context;
        // A null list makes getItemCount throw.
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

    public void setPlayType(int playType){
        this.playType = playType;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int position) {
        RewardDetailModelDomain item = items.get(position);
        if (item != null) {
            // The variable holds the nickname. If it is empty, the text is not set, so a recycled
            // holder keeps the previous row's name.
            String headerUrl = item.getNickname();
            if (!TextUtils.isEmpty(headerUrl)) {
                viewHolder.nameView.setText(headerUrl);
            }
           // The description depends on busType. For 4, 2 and any unlisted type it is the bare
           // gift name. Type 5 adds "备注：", 7 adds "魔法名称：" and 8 adds "商品名称：" in front of the gift
           // name. Type 6 sets empty text, which also clears the text left by a recycled row. For
           // example, busType 7 with gift name "X" shows "魔法名称：X".
           if (4 == item.getBusType()) {
                viewHolder.descView.setText(item.getGiftName());
            }else if (2 == item.getBusType()) {
                viewHolder.descView.setText((item.getGiftName()));
            }else if (5 == item.getBusType()) {
               viewHolder.descView.setText("备注：" + item.getGiftName());
           }else if (6 == item.getBusType()) {
               viewHolder.descView.setText("");
           } else if (7 == item.getBusType()) {
                viewHolder.descView.setText("魔法名称：" + item.getGiftName());
            }else if (8 == item.getBusType()) {
               viewHolder.descView.setText("商品名称：" + item.getGiftName());
           } else {
                viewHolder.descView.setText(item.getGiftName());
            }

            // The date uses the same pattern: year-month-day hour:minute:second on a 24-hour clock
            // in the default time zone.
            Date dt = new Date(item.getDate());
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String tm = sdf.format(dt);
            viewHolder.timeView.setText(tm);
            // equals is called on getPriceUnit, so it must not be null. In both branches the text
            // is the bare charm number, so 30 shows "30".
            if (item.getPriceUnit().equals("钻石")) {
                viewHolder.priceView.setText("" + item.getCharmNum());
            } else {
                viewHolder.priceView.setText("" + item.getCharmNum());
            }
        }
    }


    /**
     * Holds the four text views of item_exceptional_list, which are looked up once per holder.
     */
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
