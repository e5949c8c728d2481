/*
 * Shows a list of price strings as buttons, one per row, and reports which price was tapped. Each
 * holder wires its click handler once, in its constructor. Each bind only swaps the button text.
 * On a click, the price is looked up again by the holder's current layout position and passed,
 * with that position, to the listener stored by setOnPriceClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.List;

public class SkillPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<String> prices;
    private OnPriceClickListener priceClickListener;

    public SkillPriceAdapter(Context context, List<String> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public int getItemCount() {
        return prices == null ? 0 : prices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String price = prices.get(position);
        // The cast holds because onCreateViewHolder only ever creates ButtonViewHolder instances.
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder)holder;
        buttonViewHolder.button.setText(price);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skill_price_dialog, parent, false);
        return new SkillPriceAdapter.ButtonViewHolder(view);
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {

        private Button button;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView.findViewById(R.id.btn_skill_price_item);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because a recycled holder may now show a different row.
                    int position = getLayoutPosition();
                    // With no listener set, a tap is ignored.
                    if(priceClickListener != null){
                        String price = prices.get(position);
                        priceClickListener.onPriceClick(price, position);
                    }
                }
            });
        }

    }

    public interface OnPriceClickListener{
        void onPriceClick(String price, int position);
    }

    public void setOnPriceClickListener(OnPriceClickListener listener){
        this.priceClickListener = listener;
    }

}
