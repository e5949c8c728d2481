/*
 * Shows a list of purchasable or owned dress-up items as cells with a preview image, name,
 * remaining-time label and a background that marks one cell. The background works in two modes.
 * After setSelected turns selectable on, it follows selectedPosition. Otherwise it follows each
 * item's wear state. Clicks on a cell's layout are reported through OnItemClickListener with the
 * position and item, and getSelectedCommodity reads back the item at selectedPosition. The list is
 * kept by reference from the constructor, so edits by the caller appear only after a notify call.
 */
package com.alvorix.activity.knapsack.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.UserHeadWearView;

import java.util.ArrayList;
import java.util.List;

public class BuyMyAvatar2BoxAdapter extends RecyclerView.Adapter<BuyMyAvatar2BoxAdapter.ItemViewHolder> {

    private List<ShoppingCommodityDomain> commodities;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<View> itemViews = new ArrayList<>();
    /**
     * Defaults to 0. It is read only in selectable mode and by getSelectedCommodity.
     */
    private int selectedPosition;//选中的位置
    private boolean selectable = false;//是否可以选择装扮
    /**
     * Set during binding to the last bound position whose wear state is 1, and stays -1 until such
     * a row is bound.
     */
    private int highlightPosition = -1;//默认高亮的位置

    public interface OnItemClickListener {
        void onItemClick(int position, ShoppingCommodityDomain commodityDomain);
    }

    public BuyMyAvatar2BoxAdapter(Context context, List<ShoppingCommodityDomain> commodities) {
        this.context = context;
        this.commodities = commodities;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        if (commodities == null) {
            return 0;
        }
        return commodities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShoppingCommodityDomain commodityDomain = commodities.get(position);
        String imgUrl = commodityDomain.getPreviewUrl();
        // Classify 1 uses the head-wear view, which loads the URL itself at 60x60. Every other
        // classify value hides it and shows the plain image view instead.
        if(commodityDomain.getClassify()==1)
        {
            holder.headIcon.setVisibility(View.VISIBLE);
            holder.giftIcon.setVisibility(View.GONE);

            holder.headIcon.loadHeadwear(imgUrl, 60, 60);
        }
        else
        {
            holder.headIcon.setVisibility(View.GONE);
            holder.giftIcon.setVisibility(View.VISIBLE);
            //气泡类型，显示气泡预览图
            if(3==commodityDomain.getClassify()&&!TextUtils.isEmpty(commodityDomain.getAirBubbleUrlPreview()))
            {
                imgUrl=commodityDomain.getAirBubbleUrlPreview();
            }

            // The URL is turned into a 60x60 sized path before loading, and placeholder 0 is
            // passed to the loader.
            String imagePath=  YYSCOSClient.pullSizeImagePath(context,imgUrl,60,60);

            ImageLoader.getInstance().loadPlaceholderImage(context,  imagePath, 0, holder.giftIcon);

        }

        holder.nameText.setText(commodityDomain.getCommodityName());
        // Flag 1 shows the permanent label and flag 2 shows a countdown. Any other flag leaves
        // dayText as it was.
        if (1 == commodityDomain.getPerpetualFlag()) {
            holder.dayText.setText(context.getString(R.string.permanent));
        } else if (2 == commodityDomain.getPerpetualFlag()) {//时效礼物
            long time = commodityDomain.getExpireDate() - System.currentTimeMillis();//倒计时时间
            if (0 <= time) {//时长
                // Integer division floors to whole days. For example, 30 hours left is 108,000,000
                // ms, and 108000000 / 86400000 gives 1 day.
                int surplusDay = (int) (time / (24 * 60 * 60 * 1000));
                if (surplusDay > 0) {
                    holder.dayText.setText(context.getString(R.string.surplus) + surplusDay + context.getString(R.string.day));
                } else {
                    //资源过期时间(计算小时)
                    int surplusHour = (int) (time / (60 * 60 * 1000));
                    holder.dayText.setText(context.getString(R.string.surplus) + surplusHour + "小时");
                }
            } else {
                // An expiry already in the past shows 0 days rather than a negative count.
                holder.dayText.setText(context.getString(R.string.surplus) + 0 + context.getString(R.string.day));
            }
        }
        int wearState = commodityDomain.getWearState();
        // In selectable mode wear state is ignored, and only the cell at selectedPosition gets the
        // selected background.
        if (selectable) {//设置选中状态
            if (position == selectedPosition) {//选中的item
                holder.itemLayout.setBackgroundResource(R.drawable.gift_select_bg);
            } else {//未选中的item
                holder.itemLayout.setBackgroundResource(R.drawable.mine_bag_select_normal);
            }
        } else {//设置佩戴状态,1佩戴 2未佩戴
            // A wear state other than 1 or 2 sets no background, so the holder keeps whatever its
            // previous binding set.
            if (1 == wearState) {
                highlightPosition = position;
                holder.itemLayout.setBackgroundResource(R.drawable.gift_select_bg);
            } else if (2 == wearState) {
                holder.itemLayout.setBackgroundResource(R.drawable.mine_bag_select_normal);
            }
        }

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the inflater does not apply the root's layout_
        // attributes. Every created view is also appended to itemViews, and nothing here removes
        // them.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_giving, null);
        itemViews.add(view);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView giftIcon;
        public UserHeadWearView headIcon;
        public TextView nameText, dayText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_itemView);
            giftIcon = itemView.findViewById(R.id.iv_giftIcon);
            headIcon = itemView.findViewById(R.id.iv_header_icon);
            nameText = itemView.findViewById(R.id.tv_giftName);
            dayText = itemView.findViewById(R.id.tv_giftDay);
            // The listener is attached once per holder, and the position is read at click time.
            // The bounds check drops clicks while the holder has no position (-1) or after the
            // list has shrunk.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if (onItemClickListener != null && commodities != null && position >= 0 && position < commodities.size()) {
                        ShoppingCommodityDomain commodityDomain = commodities.get(position);
                        onItemClickListener.onItemClick(position, commodityDomain);

                    }
                }
            });
        }
    }

    /**
     * 获取选中的用户装扮
     */
    public ShoppingCommodityDomain getSelectedCommodity() {
        // Requires a non-null list and selectedPosition below its size, since get is called before
        // any range check. An empty list returns null.
        if (commodities.size() > 0 && commodities.get(selectedPosition) != null) {
            return commodities.get(selectedPosition);
        }
        return null;
    }

    /**
     * 设置选中状态
     */
    public void setSelected(int position, boolean setSelect) {
        // notifyDataSetChanged rebinds every row, so all backgrounds switch between selection mode
        // and wear-state mode together.
        this.selectedPosition = position;
        this.selectable = setSelect;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener itemClickListener) {
        // Holders read this field at click time, so a new listener takes effect on the next click
        // without rebinding.
        onItemClickListener = itemClickListener;
    }

}
