/*
 * Supplies rows inflated from the interation_item layout for a list of gifts. Each holder looks up
 * its background, name, description, gift icon, price and add views once. Binding leaves those
 * views as the layout defines them, and the item count is never below one.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;

import java.util.List;

public class InterationAdapter extends RecyclerView.Adapter<InterationAdapter.InterationHolder> {
    private Context context;
    private List<GiftDomain> gifts;

    public InterationAdapter(Context context, List<GiftDomain> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row; a list of n gifts yields n rows.
        return gifts.size()==0?1:gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InterationHolder holder, int position) {

    }

    @NonNull
    @Override
    public InterationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing a null parent means the parent's layout params are not applied to the row's root
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.interation_item, null);
        InterationHolder holder = new InterationHolder(view);
        return holder;
    }

    /**
     * Finds the row's views once for each inflated row, so binding does not repeat the lookups.
     */
    public class InterationHolder extends RecyclerView.ViewHolder {

        private final LinearLayout bgLayout;
        private final TextView auditionName;
        private final TextView auditionDescribe;
        private final ImageView giftIcon;
        private final TextView giftPrice;
        private final ImageView addIcon;

        public InterationHolder(@NonNull View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.ll_bg);
            auditionName = itemView.findViewById(R.id.tv_audition_name);
            auditionDescribe = itemView.findViewById(R.id.tv_audition_describe);
            giftIcon = itemView.findViewById(R.id.iv_giftIcon);
            giftPrice = itemView.findViewById(R.id.tv_giftPrice);
            addIcon = itemView.findViewById(R.id.iv_add);

        }
    }
}
