/*
 * A RecyclerView adapter that shows country flags and highlights the row at selectedPosition.
 * setSelectedPosition stores the new index and rebinds every row, and onBindViewHolder applies or
 * clears the highlight shape. Flag images load with 6-unit rounded corners. Clicks report the
 * country and the position the row was bound at.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.SSSCountryModelDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomCountryAdapter extends RecyclerView.Adapter<ChatRoomCountryAdapter.ItemViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;
    private List<SSSCountryModelDomain> countries = new ArrayList<SSSCountryModelDomain>();
    /**
     * -1 means no row is highlighted, since no position matches it.
     */
    private int selectedPosition = -1;


    public ChatRoomCountryAdapter(Context context, List<SSSCountryModelDomain> countrys) {
        this.context = context;
        this.countries = countrys;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 载入 信息列表Item 布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_room_country_list, parent, false);
        return new ItemViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(SSSCountryModelDomain SSSCountryModelDomain,int position);
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind both clears the old highlight and draws the new one, because the previous
        // selected index is not kept.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final SSSCountryModelDomain country = countries.get(position);
        if (country != null) {
            // Setting a null background in the else branch clears the highlight from a recycled
            // row that was once selected.
            if (selectedPosition == position){
                // 这里设置什么背景都可以自己按需求来
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.main_tab_new_find_shape));
            }else {
                // 这里要对应上面，否则会有BUG
                holder.itemLayout.setBackground(null);
            }

            ImageLoader.getInstance().loadRoundedWithBorder(context, country.getCountryFlag(),6,false,false,false,false, holder.flagImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The captured bind-time position is passed, not the holder's current
                        // position.
                        itemClickListener.onItemClick(country, position);
                    }
                }
            });
        }
    }


    // 信息列表Item布局
    public class ItemViewHolder extends RecyclerView.ViewHolder {
       private  ImageView flagImage;        // 国旗
       private  LinearLayout itemLayout;                          // 布局选中

        public ItemViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.img_country);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
