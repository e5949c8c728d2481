/*
 * Shows avatar-box commodities and marks one of them as selected. Each bind fills a row with the
 * preview image, name, price and rental days, and colours it by whether its position equals
 * selectedPosition. It also checks the commodity's VIP level against the user's VIP state to
 * decide between showing bkImage and a "开售" label. A tap on a row records its position in
 * selectedPosition, and the row colours follow that value the next time each row is bound.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;
import java.util.Locale;

public class RoomAvatarBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ShoppingCommodityDomain> commodities;
    /**
     * Adapter position of the selected row; as an int field it starts at 0, so the first row is
     * drawn as selected until a tap changes it.
     */
    private int selectedPosition;

    private Context context;
    /**
     * Supplies the VIP level and validity compared in onBindViewHolder, so it must be set before
     * any row binds.
     */
    private UserDomain user;

    @Override
    public int getItemCount() {
        return commodities == null ? 0:commodities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        AvatarBoxViewHolder holder = (AvatarBoxViewHolder) holders;
        ShoppingCommodityDomain commodityDomain = commodities.get(position);
        // Only a function type of exactly "1" shows the icon; INVISIBLE rather than GONE keeps the
        // icon's space in the layout.
        if(commodityDomain != null && "1".equals(commodityDomain.getFunctionType())){
            holder.functionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.functionIcon.setVisibility(View.INVISIBLE);
        }

        String preUrl = commodityDomain.getPreviewUrl();
        // The preview is requested at 80 by 80 and loaded with resource id 0 passed as the
        // placeholder.
        String imgPath = YYSCOSClient.pullSizeImagePath(context, preUrl, 80, 80);
        ImageLoader.getInstance().loadPlaceholderImage(context, imgPath, 0, holder.boxImage);
        holder.boxName.setText(commodityDomain.getCommodityName()); //名称
        // A struck-through original price appears only when it is positive and above the current
        // price. Example: original 100 and current 80 show "100" struck through next to "80";
        // original 0, or 80 against 80, hides the old price.
        if (commodityDomain.getOriginalShellPrice() > 0 && commodityDomain.getOriginalShellPrice() > commodityDomain.getShellPrice()) {
            holder.oldPrice.setVisibility(View.VISIBLE);
            holder.oldPrice.setText(String.valueOf(commodityDomain.getOriginalShellPrice()));
            // setFlags replaces the paint's flags with the strike-through flag rather than adding
            // it to them.
            holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            holder.curPrice.setText(String.valueOf(commodityDomain.getShellPrice()));//新
        } else {

            holder.curPrice.setText(String.valueOf(commodityDomain.getShellPrice()));
            holder.oldPrice.setVisibility(View.GONE);
        }
        // Days follow a slash, e.g. 30 gives "/30天"; the VIP check below can overwrite this text.
        holder.diyPrice.setText(String.format(Locale.CHINA,"/%s天",commodityDomain.getDays()));

        if(selectedPosition == position){
            // Both branches clear the outer background and swap the top and bottom drawables;
            // colours are set on every bind because a recycled holder keeps the last row's
            // colours.
            holder.itemLayout.setBackgroundResource(0);
            holder.topLayout.setBackgroundResource(R.drawable.fl_room_avatar_box_top);
            holder.bottomLayout.setBackgroundResource(R.drawable.ll_avatar_box_bottom);

            holder.boxName.setTextColor(Color.parseColor("#ffffff"));
            holder.diyPrice.setTextColor(Color.parseColor("#ffffff"));
            holder.oldPrice.setTextColor(Color.parseColor("#ffffff"));
            holder.curPrice.setTextColor(Color.parseColor("#ffffff"));

        } else {
            holder.itemLayout.setBackgroundResource(0);
            holder.topLayout.setBackgroundResource(R.drawable.fl_room_avatar_box_top_normal);
            holder.bottomLayout.setBackgroundResource(R.drawable.ll_avatar_box_bottom_normal);
            holder.boxName.setTextColor(Color.parseColor("#1f1f1f"));
            holder.diyPrice.setTextColor(Color.parseColor("#1f1f1f"));

            // Unselected discounted rows show the current price in red, using the same discount
            // test as the price block above.
            if (commodityDomain.getOriginalShellPrice() > 0 && commodityDomain.getOriginalShellPrice() > commodityDomain.getShellPrice()) {
                holder.curPrice.setTextColor(Color.parseColor("#FF3153"));
            } else {
                holder.curPrice.setTextColor(Color.parseColor("#1f1f1f"));
            }

        }

        long vipLevel = commodityDomain.getVip(); //商品vip等级
        long vipValid = user.getVipIsValid();//vip是否有效
        long userVip = user.getVip();
        // Only commodity levels above 1 are gated. Example: an item at level 3 for a user with
        // vipValid 1 and VIP 2 hides bkImage and shows "<vipName> 开售"; any vipValid other than 1
        // does the same. An item at level 1 or 0 always keeps bkImage visible.
        if(vipLevel>1){ //vip可购买处理
            if (vipValid!=1 || userVip<vipLevel) {
                holder.bkImage.setVisibility(View.GONE);
                holder.diyPrice.setText(commodityDomain.getVipName()+ " 开售");
            } else {
                holder.bkImage.setVisibility(View.VISIBLE);
            }
        } else {
            holder.bkImage.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so RecyclerView adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_avator_box, viewGroup,false);
        return new AvatarBoxViewHolder(v);
    }

    class AvatarBoxViewHolder extends RecyclerView.ViewHolder{ //自定义ViewHolder
        LinearLayout itemLayout, bottomLayout;// 外部布局
        FrameLayout topLayout;
        ImageView boxImage,bkImage, functionIcon;
        TextView boxName,diyPrice,curPrice,oldPrice; //名称，天数定制, 价格新，价格旧
        public AvatarBoxViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_avatar_box_item_item);
            topLayout = itemView.findViewById(R.id.fl_avatar_box_item_top);
            boxImage = itemView.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = itemView.findViewById(R.id.ll_avatar_box_item_bottom);
            boxName = itemView.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPrice = itemView.findViewById(R.id.tv_avatar_box_item_diy_price);
            bkImage = itemView.findViewById(R.id.iv_bk);
            functionIcon = itemView.findViewById(R.id.iv_function_avatar_box_item);
            curPrice = itemView.findViewById(R.id.tv_cur);
            oldPrice = itemView.findViewById(R.id.tv_old);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current layout position becomes the selection; no notify call
                    // follows, so highlighted rows change only when they are bound again.
                    int posit = getLayoutPosition();
                    selectedPosition = posit;
                }
            });

        }
    }

    //监听器不被保存
    public void setChooseItemListener(ChooseItemListener itemListener) {
    }

    /**
     * Declares no methods, so an implementation receives no selection events.
     */
    public interface ChooseItemListener {
    }
}
