/*
 * Binds a list of friend-making tags into a RecyclerView, each row showing an optional small image
 * and the tag name on a styled background. Data arrives through setUpData, which swaps the list
 * and forces a full rebind. onCreateViewHolder captures the Context that onBindViewHolder then
 * uses for resources and image loading. In mode 1 every row gets one translucent style; otherwise
 * the first three positions get their own backgrounds and every row is resized to 135 by 40 dp.
 * Each row stores its position as its view tag, so a click can report that position to the
 * registered ViewPositionCallback.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.SSMakingFriendTagDomain;
import com.alvorix.utils.DensityUtils;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class HomeSpeedDatingAdapter extends RecyclerView.Adapter<HomeSpeedDatingAdapter.SpeedDatingViewHolder> {

    /**
     * Taken from the parent each time a holder is created, and reused by every later bind.
     */
    private Context                   context;
    private List<SSMakingFriendTagDomain> tagDomains;
    private ViewPositionCallback      itemClickListener;
    /**
     * Selects the styling branch in onBindViewHolder: 1 means the uniform translucent style, and
     * any other value means the ranked style.
     */
    private int mode;


    @Override
    public int getItemCount() {
        // The count is the size of the list last passed to setUpData.
        return tagDomains.size();
    }


    @NonNull
    @Override
    public SpeedDatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_speed_dating, null);
        return new SpeedDatingViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SpeedDatingViewHolder holder, int position) {
        SSMakingFriendTagDomain domain = tagDomains.get(position);
        // Mode 1 uses one translucent style; otherwise the first three items get their own backgrounds and a fixed size
        if(mode == 1){
            holder.viewGroup.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_alpha20));
            holder.gameNumber.setTextColor(context.getResources().getColor(R.color.D3CCDD));
        }else{
            if (position == 0){
                holder.viewGroup.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_first));
            }else if(position == 1) {
                holder.viewGroup.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_second));
            }else if(position == 2) {
                holder.viewGroup.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_third));
            }else{
                holder.viewGroup.setBackground(context.getResources().getDrawable(R.drawable.bg_speeddating_alpha21));
            }
            holder.gameNumber.setTextColor(context.getResources().getColor(R.color.ff29292A));
            // The cast relies on the container's parent in the item layout being a RelativeLayout.
            // The size is set only in this branch, so mode 1 rows keep the size from the layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.viewGroup.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 135.0F);
            layoutParams.height = DensityUtils.dp2px(context, 40.0F);
            holder.viewGroup.setLayoutParams(layoutParams);
        }

        // A null or empty image path hides the icon. The non-empty branch sets the icon visible
        // again, because a recycled holder may still have it hidden.
        if (TextUtils.isEmpty(tagDomains.get(position).getTagImg())){
            holder.gameImage.setVisibility(View.GONE);
        }else{
            holder.gameImage.setVisibility(View.VISIBLE);
            // Requests a 20 by 20 sized variant of the tag image.
            String imagePath = YYSCOSClient.pullSizeImagePath(context, tagDomains.get(position).getTagImg(), 20, 20);
            ImageLoader.getInstance().loadPlaceholderImage(context,imagePath,
                    R.drawable.default_head_square_imag,holder.gameImage);
        }
        holder.gameNumber.setText(tagDomains.get(position).getTagName());
        // The bound position is kept on the view so that onClick can read it back.
        holder.itemView.setTag(position);
    }


    public void setOnItemclickListener(ViewPositionCallback listener){
        this.itemClickListener = listener;
    }
    /**
     * A null list is ignored and the previous data stays. A non-null list is stored as given, and
     * every row is rebound.
     */
    public void setUpData(List<SSMakingFriendTagDomain> data) {
        if (null != data) {
            tagDomains = data;
            notifyDataSetChanged();
        }
    }

    class SpeedDatingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView gameImage;
        private TextView gameNumber;
        private RelativeLayout viewGroup;


        public SpeedDatingViewHolder(@NonNull View itemView) {
            super(itemView);
            gameImage = (ImageView) itemView.findViewById(R.id.im_game);
            gameNumber = (TextView) itemView.findViewById(R.id.tv_game_number);
            viewGroup = (RelativeLayout) itemView.findViewById(R.id.ll_viewgroup);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the tagged position to the listener's onItemLongClick. Without a listener,
            // the click does nothing.
            if (null != itemClickListener)
                itemClickListener.onItemLongClick(v,  (Integer) v.getTag());
        }

    }
}
