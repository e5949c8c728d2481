/*
 * RecyclerView adapter that shows each ChangeCoinDomain as a cell with its coin and diamond
 * amounts and passes taps to an optional listener. It holds the list given to the constructor,
 * which the owning activity fills before calling notifyDataSetChanged.
 */
package com.alvorix.activity.diamonds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChangeCoinDomain;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDiamonAdapter extends RecyclerView.Adapter<ExchangeDiamonAdapter.ItemViewHolder> {

    private Activity activity;
    /**
     * The empty initial list is replaced by the constructor argument.
     */
    private List<ChangeCoinDomain> coinList = new ArrayList<>();
    private OnItemClickListener listener;


    public ExchangeDiamonAdapter(Activity activity, List<ChangeCoinDomain> coinList) {

        this.activity = activity;
        this.coinList = coinList;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView diamondsText;
        private TextView priceText;
        private ImageView diamondsImage;


        public ItemViewHolder(View itemView) {
            super(itemView);

            diamondsText = itemView.findViewById(R.id.tv_diamonds_price);
            priceText = itemView.findViewById(R.id.tv_price);
            diamondsImage = itemView.findViewById(R.id.img_diamonds);

        }
    }

    @Override
    public int getItemCount() {
        return coinList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_recgarge_diamonds_price, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry gets no text and no click handler.
        ChangeCoinDomain domain = coinList.get(position);
        if (domain != null) {

            // Appending "" turns the numbers into text; priceText shows the coin value and
            // diamondsText the diamond amount.
            holder.priceText.setText(domain.getCoin() + "");
            holder.diamondsText.setText(domain.getDiamonds() + "");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // getLayoutPosition is read when the tap happens, not when the row is
                        // bound; a tap does nothing while no listener is set.
                        listener.onItemClick(domain, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Works before or after binding, since the field is read only when a row is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChangeCoinDomain domain, int position);
    }

}
