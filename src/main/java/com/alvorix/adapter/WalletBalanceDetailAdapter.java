/*
 * Turns a list of balance-detail records into wallet rows for a RecyclerView with one view type.
 * Each row shows a name, a description, a formatted time and a signed amount. onCreateViewHolder
 * inflates the row layout using the stored context. onBindViewHolder fills the row's four text
 * views from the record at that position. It uses the record's own name and description text when
 * present, and otherwise falls back to labels picked by the record's numeric type.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.MyBalanceDetailModelDomain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletBalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed in, not copied; a null list is reported as zero rows by getItemCount.
     */
    private List<MyBalanceDetailModelDomain> balanceDetails;

    public void setBalanceItemClickListener(BalanceItemClickListener balanceItemClickListener) {

    }

    /**
     * The context is used both to inflate rows and to read the currency string resource, so it
     * must stay valid while the adapter is attached.
     */
    public WalletBalanceDetailAdapter(Context context, List<MyBalanceDetailModelDomain> balanceDetails) {
        this.context = context;
        this.balanceDetails = balanceDetails;
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descView;
        TextView timeView;
        TextView priceView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_wallet_detail_name);
            descView = itemView.findViewById(R.id.tv_wallet_detail_desc);
            timeView = itemView.findViewById(R.id.tv_wallet_detail_time);
            priceView = itemView.findViewById(R.id.tv_wallet_detail_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();
                }
            });
        }
    }

    public interface BalanceItemClickListener {
    }

    private Context context;

    @Override
    public int getItemCount() {
        return balanceDetails == null ? 0 : balanceDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBalanceDetailModelDomain domain = balanceDetails.get(position);
        // The cast holds because onCreateViewHolder only ever creates DetailViewHolder.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        // These defaults only show when the record's own text is empty. Types 1, 2 and 4 keep this
        // name and set a payment description, and type 3 swaps both for the refund label. Any
        // other type blanks the name, so a type-7 record with no typeName shows an empty name.
        String name = "用户充值";
        String desc = "";
        switch (domain.getType()) {
            case 1:
                desc = "支付类型：支付宝";
                break;
            case 2:
                desc = "支付类型：微信";
                break;
            case 3:
                name = "退款";
                desc = "退款";
                break;
            case 4:
                desc = "苹果支付";
                break;
            default:
                name = "";
        }
        if (!TextUtils.isEmpty(domain.getTypeName())) {
            viewHolder.nameView.setText(domain.getTypeName());
        } else {
            viewHolder.nameView.setText(name);
        }
        if (!TextUtils.isEmpty(domain.getDes())) {
            viewHolder.descView.setText(domain.getDes());
        } else {
            viewHolder.descView.setText(desc);
        }

        // getDate is read as milliseconds since the epoch and printed in the device's default time
        // zone.
        Date date = new Date(domain.getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        viewHolder.timeView.setText(time);

        // A plus sign is always prepended, e.g. an amount of 50 shows as +50 followed by the shell
        // string resource.
        viewHolder.priceView.setText("+" + domain.getAmount() + context.getString(R.string.shell));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_detail_list, parent, false);
        DetailViewHolder detailViewHolder = new DetailViewHolder(view);
        return detailViewHolder;
    }


}
