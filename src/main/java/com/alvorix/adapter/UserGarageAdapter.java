/*
 * Binds a list of ShoppingCommodityDomain vehicles to rows showing name, preview image and a
 * remaining-time label. The label comes from perpetualFlag: 1 reads as permanent, while 2 compares
 * expireDate with System.currentTimeMillis, both in milliseconds, and renders whole days, hours
 * and minutes, or an expired state that dims the row. The renewVisible flag shows or hides each
 * row's renew area for the whole list. For time-limited rows, commodityType decides whether the
 * renew button stays visible.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 座驾列表适配器
 */

public class UserGarageAdapter extends RecyclerView.Adapter<UserGarageAdapter.ItemViewHolder> {


    public interface OnRenewCarClickListener{
    }
    public interface OnCarPlayerClickListener{
    }

    private List<ShoppingCommodityDomain> cars;
    private Context context;
    /**
     * When true every row shows its renew layout; when false every row hides it with GONE.
     */
    private boolean renewVisible;



    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {

        // Both views carry the row index as their tag so a click handler can read it back from the
        // tapped view.
        itemViewHolder.renewCarView.setTag(position);
        itemViewHolder.carPlayerView.setTag(position);

        // Visibility is set in both branches because a recycled holder may still show the state of
        // another row.
        if (renewVisible){
            itemViewHolder.renewLayout.setVisibility(View.VISIBLE);
        }else {
            itemViewHolder.renewLayout.setVisibility(View.GONE);
        }
        final ShoppingCommodityDomain bean = cars.get(position);
        itemViewHolder.carNameView.setText(cars.get(position).getCommodityName());
        ImageLoader.getInstance().loadPlaceholderImage(context,cars.get(position).getPreviewUrl(),R.drawable.default_head_square_imag,itemViewHolder.carImageView);

        // Made visible up front so a GONE set while binding an earlier row with a nonzero
        // commodityType does not carry over.
        itemViewHolder.renewCarView.setVisibility(View.VISIBLE);

        // Any flag other than 1 or 2 leaves the remaining-time text as the holder last had it.
        if (1 == bean.getPerpetualFlag()){ //1:永久、2：非永久
            itemViewHolder.remainingTimeView.setText(context.getString(R.string.permanent));
        }else if (2 == bean.getPerpetualFlag()){
            itemViewHolder.renewCarView.setVisibility(View.VISIBLE);
            // Only commodityType 0 keeps the renew button; every other type hides it.
            if (bean.getCommodityType() == 0){
                itemViewHolder.renewCarView.setVisibility(View.VISIBLE);
            }else {
                itemViewHolder.renewCarView.setVisibility(View.GONE);
            }

            // Milliseconds left until expiry; negative once the expiry time has passed, zero still
            // counts as active.
            long durationTime = bean.getExpireDate() - System.currentTimeMillis();
            if (0 <= durationTime){

                // 24*60*60*1000 = 86,400,000 ms, one day; anything shorter is shown as hours and
                // minutes.
                if (durationTime >= 24 * 60 * 60 * 1000) {

                    // The L suffix makes the product long: 86,400,000 ms times 10,000 is
                    // 864,000,000,000,000 ms, about 10,000 days, which would overflow int.
                    // Durations that far out are shown as permanent.
                    if (durationTime>=24L*60*60*1000*1000*10){
                        itemViewHolder.remainingTimeView.setText(context.getString(R.string.permanent));
                    }else {
                        // Whole days, truncated: 300,000,000 ms / 86,400,000 gives 3, so 3.47 days
                        // shows as 3.
                        int day = (int) (durationTime / (1000 * 60 * 60 * 24));
                        itemViewHolder.remainingTimeView.setText(context.getString(R.string.surplus)+":" + day + context.getString(R.string.day));
                    }
                } else {

                    // Example: 5,400,000 ms gives hour 1 and minute (5,400,000 - 3,600,000) /
                    // 60,000 = 30, shown zero-padded as 01:30. With under a day left, hour is at
                    // most 23, so hour * 3,600,000 fits in an int.
                    int hour = (int) (durationTime / (1000 * 60 * 60));
                    int minute = (int)((durationTime - hour * (1000 * 60  * 60)) / (1000 * 60));
                    itemViewHolder.remainingTimeView.setText(context.getString(R.string.surplus)+":" + String.format("%02d" ,  hour) + ":" + String.format("%02d" ,  minute));
                }
                // Restores full opacity and the normal name color, which the expired branch may
                // have changed on this recycled holder.
                itemViewHolder.carImageView.setAlpha(1f);
                itemViewHolder.carNameView.setTextColor(context.getResources().getColor(R.color.textcolor));
            } else {
                // Expired: fixed text, image at half opacity and the name in the textcolor9 color.
                itemViewHolder.remainingTimeView.setText("即将消失");

                itemViewHolder.carImageView.setAlpha(0.5f);
                itemViewHolder.carNameView.setTextColor(context.getResources().getColor(R.color.textcolor9));
            }
        }

        itemViewHolder.carPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        itemViewHolder.renewCarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



    }

    public void setOnCarPlayerClickListener(final OnCarPlayerClickListener listener){


    }

    @Override
    public UserGarageAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context field, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_garage, parent, false);
        final RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
        return (ItemViewHolder) viewHolder;
    }

    public void setOnRenewCarClickListener(final OnRenewCarClickListener listener){


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout renewLayout;
        TextView carNameView;
        ImageView carPlayerView;
        TextView renewCarView;
        TextView remainingTimeView;
        ImageView carImageView;

        public ItemViewHolder(View view) {
            super(view);
            renewLayout = (LinearLayout)view.findViewById(R.id.ll_renew);
            carNameView = (TextView) view.findViewById(R.id.tv_car_name);
            carPlayerView = (ImageView) view.findViewById(R.id.iv_car_player);
            renewCarView = (TextView) view.findViewById(R.id.tv_renew_car);
            remainingTimeView = (TextView) view.findViewById(R.id.tv_remaining_time);
            carImageView = (ImageView)view.findViewById(R.id.iv_car);
        }
    }
}
