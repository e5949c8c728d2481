/*
 * Lists expired purchased commodities, showing each one's preview image, name, an "已过期" label and
 * the purchase date. A "购买" button appears only when commodityState is 1; any other state shows a
 * sold-out label instead. Taps on that button are checked against the current list bounds and then
 * passed to the registered OnBuyClickListener with the position and item. The wear button is
 * always hidden.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ExpiredMyAvatarBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShoppingCommodityDomain> items;
    private OnBuyClickListener buyClickListener;

    public ExpiredMyAvatarBoxAdapter(Context context, List<ShoppingCommodityDomain> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShoppingCommodityDomain item = items.get(position);
        // The cast holds because onCreateViewHolder always creates MyAvatarBoxViewHolder.
        MyAvatarBoxViewHolder myAvatarBoxViewHolder = (MyAvatarBoxViewHolder) holder;
        //是否展示 功能type
        if (null!=item && "1".equals(item.getFunctionType())) {
            myAvatarBoxViewHolder.functionView.setVisibility(View.VISIBLE);
        } else {
            myAvatarBoxViewHolder.functionView.setVisibility(View.INVISIBLE);
        }
        // The buy button and sold-out label are hidden first because holders are recycled. Exactly
        // one of them is shown again at the end of this method.
        myAvatarBoxViewHolder.renewView.setText("购买");
        myAvatarBoxViewHolder.renewView.setVisibility(View.INVISIBLE);
        myAvatarBoxViewHolder.soldOutView.setVisibility(View.GONE);

        //加载头像
        //头像地址
        String previewUrl = item.getPreviewUrl();

        //空气泡 - 头像地址
        if (3 == item.getClassify() && ! TextUtils.isEmpty(item.getAirBubbleUrlPreview())) {
            // For classify 3, a non-empty air-bubble preview replaces the normal preview URL.
            previewUrl = item.getAirBubbleUrlPreview();
        }

        //头像宽高
        int width = 60;
        // The 60 by 60 size is passed to pullSizeImagePath to build the sized image path.
        int height = 60;
        //拼接COS头像
        String avatarStr = YYSCOSClient.pullSizeImagePath(this.context,
                previewUrl, width, height);
        //加载头像
        ImageLoader.getInstance().loadPlaceholderImage(this.context,
                avatarStr, 0, myAvatarBoxViewHolder.avatarView);

        //名称
        myAvatarBoxViewHolder.nameView.setText(item.getCommodityName());
        //描述
        myAvatarBoxViewHolder.dayView.setText("已过期");

        //购买时间
        String buyTime = MyUtils.formatDateDay(item.getBuyDate());
        // The purchase date is formatted to day precision by MyUtils.formatDateDay.
        myAvatarBoxViewHolder.buyTimeView.setText(buyTime);
        // State 1 shows the buy button; every other state shows the sold-out label.
        if (1 == item.getCommodityState()) {//上架
                myAvatarBoxViewHolder.renewView.setVisibility(View.VISIBLE);
            } else {//下架
                myAvatarBoxViewHolder.soldOutView.setVisibility(View.VISIBLE);
            }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_avatar_box_buy, parent, false);
        return new MyAvatarBoxViewHolder(view);
    }

    class MyAvatarBoxViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView, functionView;
        TextView nameView, dayView, buyTimeView, renewView, wearView, soldOutView;

        public MyAvatarBoxViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_my_avatar_box_item_avatar);
            nameView = itemView.findViewById(R.id.tv_my_avatar_box_item_name);
            dayView = itemView.findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTimeView = itemView.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            renewView = itemView.findViewById(R.id.tv_my_avatar_box_item_renew);
            // This wear button is hidden at the end of the constructor and is never shown by this
            // adapter.
            wearView = itemView.findViewById(R.id.tv_my_avatar_box_item_wear);
            soldOutView = itemView.findViewById(R.id.tv_my_avatar_box_item_sold_out);
            functionView = itemView.findViewById(R.id.iv_function_my_avatar_box_item);
            renewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens and checked against the list,
                    // because it can be -1 or out of range after the data has changed.
                    int position = getLayoutPosition();
                    //点击购买,购买
                    if (buyClickListener != null && (null != items && position >= 0 && position < items.size())) {
                        ShoppingCommodityDomain item = items.get(position);
                        buyClickListener.onBuyClick(position, item);
                    }
                }
            });

            //隐藏佩戴按钮
            wearView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the position and the commodity whose buy button was tapped.
     */
    public interface OnBuyClickListener {
        void onBuyClick(int position, ShoppingCommodityDomain item);
    }

    /**
     * Replaces any earlier listener; passing null stops buy taps from being reported.
     */
    public void setBuyClickListener(OnBuyClickListener listener) {
        buyClickListener = listener;
    }

}
