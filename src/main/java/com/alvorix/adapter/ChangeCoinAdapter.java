/*
 * Shows recharge options as tiles, with the text format fixed by the display mode given at
 * construction. In coin mode a tile reads the price and coin amount. Any other mode shows the
 * price, adds a discount tag when the ratio is below 1, and puts the coins in a separate bonus
 * line. The tile at selectedPosition, which starts at 0, gets the selected background.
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

/**
 * 充值金币
 */
public class ChangeCoinAdapter extends RecyclerView.Adapter<ChangeCoinAdapter.ItemViewHolder> {
   /**
    * A mode equal to this value selects the coin format; any other value selects the discount
    * format.
    */
   public static int DISPLAY_MODE_COIN=1;
   private Activity activity;
   private List<ChangeCoinDomain> items;
   private int displayMode;
   private int selectedPosition;

   public ChangeCoinAdapter(Activity activity, List<ChangeCoinDomain> items, int displayMode) {
      this.activity = activity;
      this.items = items;
      this.displayMode = displayMode;
   }

   @Override
   public int getItemCount() {
      // Needs a non-null list, since its size is read directly.
      return items.size();
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View itemView = LayoutInflater.from(activity).inflate(R.layout.change_coin_item, viewGroup, false);
      return new ItemViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
      final ChangeCoinDomain item = items.get(position);
      if(item!=null){
         if(displayMode==ChangeCoinAdapter.DISPLAY_MODE_COIN){
            viewHolder.coinText.setText(item.getRmb()+"元\n"+item.getCoin()+activity.getString(R.string.shell));
            viewHolder.bonusText.setVisibility(View.GONE);
         }else{
         	// Both values are truncated to int, e.g. a price of 30 with ratio 0.5 shows
         	// "30元(50折)".
         	if (item.getRatio()<1){
         		int rmb = (int) item.getRmb();
         		int ratio = (int) (item.getRatio()*100);
					viewHolder.coinText.setText(rmb+"元("+ratio+"折)");
				}else{
					viewHolder.coinText.setText(item.getRmb()+"元");
				}
            // Visibility is set again because coin mode hides this view on recycled holders.
            viewHolder.bonusText.setVisibility(View.VISIBLE);
            viewHolder.bonusText.setText(item.getCoin()+activity.getString(R.string.new_room_red_envelope_number_text));
         }
         // Both backgrounds are set explicitly so a recycled holder never keeps a stale selection.
         if(position==selectedPosition){
            viewHolder.layout.setBackgroundResource(R.drawable.money_select_bg);
         }else{
            viewHolder.layout.setBackgroundResource(R.drawable.money_unselect_bg);
         }
         viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
         });
      }
   }


   public class ItemViewHolder extends RecyclerView.ViewHolder {
      private TextView coinText;
      private TextView bonusText;
      private View layout;

      public ItemViewHolder(View itemView) {
         super(itemView);
         // Looks up the tile views once per holder.
         layout=itemView.findViewById(R.id.layout_view);
         coinText = itemView.findViewById(R.id.tv_coin);
         bonusText=itemView.findViewById(R.id.tv_bonus);
      }
   }

   public interface ItemClickListener {
   }

   public void setOnItemClickListener(ItemClickListener singlelistener) {
   }
}
