/*
 * Grid adapter for recharge packages: each ChangeCoinDomain becomes one item showing its price and
 * coin count, plus a bonus line unless the type is TYPE_NO_BONUS. The list passed to the
 * constructor is kept by reference, so its owner can change it and call notifyDataSetChanged. Taps
 * go to a listener set through setOnItemClickListener, and with no listener set a tap does
 * nothing.
 */
package com.alvorix.activity.diamonds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.RechargeCoinAdapter;
import com.alvorix.domain.ChangeCoinDomain;

import java.util.ArrayList;
import java.util.List;

public class RechargeDiamondsAdapter extends RecyclerView.Adapter<RechargeDiamondsAdapter.ItemViewHolder> {

    /**
     * bonusType is compared against this value at bind time; any other type shows the bonus line.
     */
    public static int TYPE_NO_BONUS = 1;
    private int bonusType;
    private Activity activity;
    private RechargeCoinAdapter.CoinClickListener itemClickListener;
    /**
     * This empty list is replaced by the constructor's argument.
     */
    private List<ChangeCoinDomain> mCoinList = new ArrayList<>();

    public RechargeDiamondsAdapter(Activity activity, List<ChangeCoinDomain> clist, int type) {

        this.activity = activity;
        // The caller's list is stored, not copied, so its later changes appear after
        // notifyDataSetChanged.
        mCoinList = clist;
        this.bonusType = type;
    }

    @Override
    public int getItemCount() {

        return this.mCoinList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        itemView = LayoutInflater.from(activity).inflate(R.layout.item_diamonds_price, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    public void setOnItemClickListener(RechargeCoinAdapter.CoinClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int i) {

        final ChangeCoinDomain domain = mCoinList.get(i);
        // A null entry binds nothing, so a recycled holder keeps the text and click listener from
        // its previous item.
        if (domain != null) {

            // getRmb is formatted into the new_wallet_yuan_title template, e.g. 6 fills that
            // template's placeholder with "6".
            holder.priceText.setText(String.format(activity.getString(R.string.new_wallet_yuan_title), String.valueOf(domain.getRmb())));
            holder.diamondsPriceText.setText(domain.getCoin() + "");


            if (bonusType == TYPE_NO_BONUS) {
                holder.sendNumberText.setVisibility(View.GONE);
            } else {
                holder.sendNumberText.setVisibility(View.VISIBLE);
                // The bonus line is also built from getRmb, formatted into
                // new_wallet_send_number_title.
                holder.sendNumberText.setText(String.format(activity.getString(R.string.new_wallet_send_number_title), String.valueOf(domain.getRmb())));
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (itemClickListener != null) {

                        // getLayoutPosition is read at click time rather than the bind index i, so
                        // it reflects the item's current place; the whole list is then redrawn.
                        itemClickListener.onCoinClick(domain, holder.getLayoutPosition());
                        notifyDataSetChanged();
                    }

                }
            });

        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView diamondsPriceText;
        private TextView priceText;
        private TextView sendNumberText;

        /**
         * The three text views are looked up once here and reused on every bind.
         */
        public ItemViewHolder(View view) {
            super(view);

            diamondsPriceText = view.findViewById(R.id.tv_diamonds_price);
            priceText = view.findViewById(R.id.tv_price);
            sendNumberText = view.findViewById(R.id.tv_send_number);

        }

    }
}
