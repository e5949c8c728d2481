/*
 * Turns diamond-detail records into wallet rows, reusing the balance list's row layout and view
 * IDs. For each record, onBindViewHolder maps the numeric type to a label. It then builds the row
 * name from the record's typeDes or that label, shows the amount as a quantity line and prints the
 * timestamp as a date-time string. The price view's visibility is set in three successive steps in
 * the same bind, and the last step that applies decides what shows.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.MyDiamondDetailModelDomain;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletDiamondDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyDiamondDetailModelDomain> diamondDetails;

    public void setBalanceItemClickListener(DiamondItemClickListener balanceItemClickListener) {

    }

    /**
     * The list is stored by reference; a null list shows zero rows.
     */
    public WalletDiamondDetailAdapter(Context context, List<MyDiamondDetailModelDomain> balanceDetails) {
        this.context = context;
        this.diamondDetails = balanceDetails;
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

    public interface DiamondItemClickListener {
    }

    private Context context;

    @Override
    public int getItemCount() {
        return diamondDetails == null ? 0 : diamondDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDiamondDetailModelDomain domain = diamondDetails.get(position);
        // The cast holds because onCreateViewHolder only ever creates DetailViewHolder.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        int type = domain.getType();
        String typeStr = "";
        // Any type without a case, including 14, 20, 21, 1110, 1203 and 1204 used in the checks
        // below, gets the default label.
        switch (domain.getType()) {
            case 1:
                typeStr = "支付宝";
                break;
            case 2:
                typeStr = "微信";
                break;
            case 3:
                typeStr = "账户余额";
                break;
            case 4:
                typeStr = "苹果支付";
                break;
            case 5:
                typeStr = "订单收益支付";
                break;
            case 6:
                typeStr = "魅力值支付";
                break;
            case 7:
                typeStr = "红包退回";
                break;
            case 8:
                typeStr = "领取红包";
                break;
            case 9:
                typeStr = "游戏奖励";
                break;
            case 10:
                typeStr = "世界杯奖励";
                break;
            case 11:
                typeStr = "邀请码注册奖励";
                break;
            case 12:
                typeStr = "邀请码升级到富豪1的奖励";
                break;
            case 1023:
                typeStr = "签到奖励";
                break;
            case 1024:
                typeStr = "每日任务奖励";
                break;
            case 66:
                typeStr = "Google支付";
                break;
            default:
                typeStr = "钻石购买";
                break;
        }
        String name = typeStr;
        // These types get the payment-method prefix. Types 20 and 21 have no case in the switch,
        // so with an empty typeDes they read as the prefix followed by the default label. Every
        // other type, e.g. 1023, shows typeDes or the bare label with no prefix.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 21 || type == 20 || type == 66) {
            if (!TextUtils.isEmpty(domain.getTypeDes())) {
                name = "支付方式：" + domain.getTypeDes();
            } else {
                name = "支付方式：" + typeStr;
            }
            viewHolder.priceView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(domain.getTypeDes())) {
                name = domain.getTypeDes();
            } else {
                name = typeStr;
            }
            viewHolder.priceView.setVisibility(View.INVISIBLE);
        }
        viewHolder.nameView.setText(name);

        // The quantity prefix is followed by the raw amount, e.g. 30 becomes the prefix plus 30.
        viewHolder.descView.setText("数量：" + domain.getAmount());

        // getDate is taken as epoch milliseconds and formatted in the device's default time zone.
        Date date = new Date(domain.getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        viewHolder.timeView.setText(time);
        // Either branch leaves the price view GONE, so after this block it is hidden whatever was
        // chosen above. The rmb value is written to it only in the else branch.
        if (domain.getType() == 6 || domain.getType() == 1203 || domain.getType() == 1204 || domain.getType() == 1110) {
            viewHolder.priceView.setVisibility(View.GONE);
        } else {
            viewHolder.priceView.setText(domain.getRmb() + "");
            viewHolder.priceView.setVisibility(View.GONE);
        }
        // Only type 14 with a non-empty detail brings the price view back. It is tinted grey and
        // shows the detail text instead of the rmb figure.
        if (type == 14 && !TextUtils.isEmpty(domain.getDetail())) {
            viewHolder.priceView.setVisibility(View.VISIBLE);
            viewHolder.priceView.setTextColor(Color.parseColor("#828282"));
            viewHolder.priceView.setText(domain.getDetail());


        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_detail_list, parent, false);
        DetailViewHolder detailViewHolder = new DetailViewHolder(view);
        return detailViewHolder;
    }

}
