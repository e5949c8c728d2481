/*
 * Shows recharge packages as selectable tiles, each with a coin amount and a price. The adapter
 * tracks one selected position whose tile gets a highlighted background. In COIN_MODE the price
 * shows as is; in any other mode, a ratio below 1 appends a discount label computed from it.
 * Tapping a tile reports the package and its position to the CoinClickListener, moves the
 * selection and rebinds all rows.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChangeCoinDomain;

import java.util.List;

public class RechargeCoinAdapter extends RecyclerView.Adapter<RechargeCoinAdapter.ItemViewHolder> {
    public static int COIN_MODE = 1;
    private Activity activity;
    private List<ChangeCoinDomain> items;
    private CoinClickListener itemClickListener;
    private int mode;
    /**
     * Defaults to 0, so the first tile starts highlighted before any tap.
     */
    private int selectedPosition;

    public RechargeCoinAdapter(Activity activity, List<ChangeCoinDomain> items, int mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list passed to the constructor must be non-null.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ChangeCoinDomain item = this.items.get(position);
        final int finalPosition = position;
        if (item != null) {
            if (this.mode == COIN_MODE) {
                holder.rmbText.setText(item.getCoin() + this.activity.getString(R.string.shell));
                holder.coinText.setText(item.getRmb()+"元");
            } else {
                    // Both numbers are truncated to int. For example, rmb 30.5 with ratio 0.8
                    // shows "30元(80折)", and a ratio of 0.855 shows 85.
                    if (item.getRatio()<1){
                        int rmb = (int)item.getRmb();
                        int ratio = (int)(item.getRatio()*100);
                        holder.coinText.setText(rmb+"元"+"("+ratio+"折)");
                    }else {
                        holder.coinText.setText(item.getRmb()+"元");
                    }
                holder.rmbText.setVisibility(View.VISIBLE);
                holder.rmbText.setText(item.getCoin() + this.activity.getString(R.string.shell));
            }
            // Every bind re-applies one of the two backgrounds, so recycled tiles never keep a
            // stale highlight.
            if (finalPosition == this.selectedPosition) {
                holder.rootLayout.setBackgroundResource(R.drawable.money_select_bg);
            } else {
                holder.rootLayout.setBackgroundResource(R.drawable.money_unselect_bg);
            }
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection only moves when a listener is set; without one, taps change
                    // nothing.
                    if (RechargeCoinAdapter.this.itemClickListener != null) {
                        // The listener gets the holder's current layout position, while the stored
                        // selection uses the bind-time position. Both match unless rows shift
                        // without a rebind.
                        RechargeCoinAdapter.this.itemClickListener.onCoinClick(item, holder.getLayoutPosition());
                        RechargeCoinAdapter.this.selectedPosition = finalPosition;
                        // A full refresh rebinds both the previously and newly selected tiles, so
                        // their backgrounds swap.
                        RechargeCoinAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.change_coin_item, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView coinText;
        private TextView rmbText;
        private View rootLayout;

        public ItemViewHolder(View view) {
            super(view);
            this.rootLayout = view.findViewById(R.id.layout_view);
            this.coinText = (TextView) view.findViewById(R.id.tv_coin);
            this.rmbText = (TextView) view.findViewById(R.id.tv_rmb);
        }
    }


    public interface  CoinClickListener{
        void onCoinClick(ChangeCoinDomain changeCoinDomain,int position);
    }
    public void setOnItemClickListener(CoinClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
