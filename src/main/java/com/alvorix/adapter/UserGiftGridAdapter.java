/*
 * Renders a gift wall as one flat list mixing section headers with gift entries: GiftWallInfo
 * items become gift cells, and every other item becomes a header recognised by its text.
 * getItemViewType picks the type, onCreateViewHolder builds a LevelViewHolder for headers or an
 * ItemViewHolder for gifts, and onBindViewHolder tells them apart with instanceof. A gift's
 * giftWallType picks its layout: types 1 and 2 get a large card with amount badge, shadow and a
 * colored or gray background, and other types get a compact row with icon and count. The
 * topGiftVisible flag decides whether the top-gift header shows its rank link.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 礼物墙荣誉和普通礼物列表适配器
 */

public class UserGiftGridAdapter extends RecyclerView.Adapter {
    /**
     * Returned by getItemViewType for any non-GiftWallInfo item; onCreateViewHolder compares
     * viewType with the literal 1, which matches this starting value.
     */
    public static int TYPE_LEVEL = 1;
    /**
     * Returned for GiftWallInfo items; any viewType other than 1 builds an ItemViewHolder.
     */
    public static int TYPE_GIFT = 0;
    private Context context;
    /**
     * Holds header objects, compared with equals against the three section titles, and
     * GiftWallInfo entries, in display order.
     */
    private List<Object> items;
    /**
     * When true, the top-gift header shows its rank view; the other headers ignore it.
     */
    private boolean topGiftVisible;

    public interface OnGiftItemClickListener{
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for a null item, so a null entry is treated as a header.
        if (items.get(position) instanceof  GiftWallInfo){
            return TYPE_GIFT;
        }else {
            return TYPE_LEVEL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LevelViewHolder){
            LevelViewHolder levelViewHolder = (LevelViewHolder)viewHolder;
            // Both header links start hidden on each bind, so a recycled holder does not keep a
            // link from the section it showed before.
            levelViewHolder.rankView.setVisibility(View.GONE);
            levelViewHolder.moreView.setVisibility(View.GONE);
            // Only the three known titles set name and icon; any other header item leaves them as
            // the holder last had them.
            if (items.get(position).equals("顶级礼物")){
                if (topGiftVisible){
                    levelViewHolder.rankView.setVisibility(View.VISIBLE);

                }else {
                    levelViewHolder.rankView.setVisibility(View.GONE);
                }
                levelViewHolder.levelName.setText("顶级礼物");
                levelViewHolder.levelIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.top_level_icon));
            }else if (items.get(position).equals("奢华礼物")){
                levelViewHolder.levelName.setText("奢华礼物");
                levelViewHolder.levelIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.luxurious_icon));
            }else if (items.get(position).equals("普通礼物")){
                levelViewHolder.levelName.setText("普通礼物");
                // Only the ordinary-gift header shows the more link.
                levelViewHolder.moreView.setVisibility(View.VISIBLE);
                levelViewHolder.levelIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_total_gift));
            }

            levelViewHolder.rankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            levelViewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
            // The cast holds because getItemViewType gives TYPE_GIFT, and so an ItemViewHolder,
            // only to GiftWallInfo items.
            final GiftWallInfo giftWallInfo = (GiftWallInfo)items.get(position);
            if (null != giftWallInfo) {
                String userName = giftWallInfo.getGiftName();

                // The gift name goes to nameView and giftNameView, one inside each of the two
                // layouts toggled below; an empty name leaves both unchanged.
                if(!TextUtils.isEmpty(userName))
                {
                    itemViewHolder.nameView.setText(userName);
                    itemViewHolder.giftNameView.setText(userName);
                }

                //顶级和奢华礼物Item不一样
                if (giftWallInfo.getGiftWallType() == 1){//顶级礼物
                    // A positive amount shows the shadow and amount badge on the top-level
                    // background; zero or less hides them and uses the gray background.
                    if (giftWallInfo.getAmount() > 0){
                        itemViewHolder.shadowView.setVisibility(View.VISIBLE);
                        itemViewHolder.amountView.setVisibility(View.VISIBLE);
                        itemViewHolder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.top_level_bg));
                    }else {
                        itemViewHolder.shadowView.setVisibility(View.GONE);
                        itemViewHolder.amountView.setVisibility(View.GONE);
                        itemViewHolder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.gift_detail_gray_bg));
                    }
                    // Text color and shadow drawable are set for either amount, each matching the
                    // top-gift style.
                    itemViewHolder.amountView.setTextColor(context.getResources().getColor(R.color.top_gift_detail_color));
                    itemViewHolder.shadowView.setBackground(context.getResources().getDrawable(R.drawable.top_rectangle_shadow));
                }else if (giftWallInfo.getGiftWallType() == 2){//奢华礼物
                    // Same rule as type 1, with the luxurious background and colors instead.
                    if (giftWallInfo.getAmount() > 0){
                        itemViewHolder.shadowView.setVisibility(View.VISIBLE);
                        itemViewHolder.amountView.setVisibility(View.VISIBLE);
                        itemViewHolder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.luxurious_bg));
                    }else {
                        itemViewHolder.shadowView.setVisibility(View.GONE);
                        itemViewHolder.amountView.setVisibility(View.GONE);
                        itemViewHolder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.gift_detail_gray_bg));
                    }
                    itemViewHolder.amountView.setTextColor(context.getResources().getColor(R.color.gift_luxurious_name_color));
                    itemViewHolder.shadowView.setBackground(context.getResources().getDrawable(R.drawable.gift_rectangle_shadow));
                }

                // Levels 1 to 3 choose a medal background; any other level leaves the medal as the
                // holder last had it.
                if (giftWallInfo.getLevel() == 1)
                    itemViewHolder.medalView.setBackground(context.getResources().getDrawable(R.drawable.one_medal_bg));
                else if (giftWallInfo.getLevel() == 2)
                    itemViewHolder.medalView.setBackground(context.getResources().getDrawable(R.drawable.two_medal_bg));
                else if (giftWallInfo.getLevel() == 3)
                    itemViewHolder.medalView.setBackground(context.getResources().getDrawable(R.drawable.three_medal_bg));

                // Types 1 and 2 show topLayout with the large image and amount; any other type
                // shows customLayout with the small icon and count, so each cell shows exactly one
                // of the two layouts.
                if (giftWallInfo.getGiftWallType() == 1 || giftWallInfo.getGiftWallType() == 2){
                    itemViewHolder.topLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.customLayout.setVisibility(View.GONE);
                    // For example, amount 5 shows as x5.
                    itemViewHolder.amountView.setText("x" + giftWallInfo.getAmount());
                    ImageLoader.getInstance().loadPlaceholderImage(context, giftWallInfo.getUrl(), R.drawable.default_head_square_imag, itemViewHolder.giftImageView);
                }else {
                    itemViewHolder.countView.setText("x" + giftWallInfo.getAmount());
                    ImageLoader.getInstance().loadPlaceholderImage(context, giftWallInfo.getUrl(), R.drawable.default_head_square_imag, itemViewHolder.giftIcon);
                    itemViewHolder.topLayout.setVisibility(View.GONE);
                    itemViewHolder.customLayout.setVisibility(View.VISIBLE);
                }

                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            // Header rows are inflated with the parent's context, gift cells with the adapter's
            // context field.
            View levelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_item, parent, false);
            return new LevelViewHolder(levelView);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_user_gift_list, parent, false);
            final RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
            return (ItemViewHolder) viewHolder;
        }


    }

    public void setOnItemClickListener(final OnGiftItemClickListener listener){

    }


    /**
     * Header row: icon, title, and two optional links for rank and more.
     */
    class LevelViewHolder extends RecyclerView.ViewHolder {
        private final ImageView levelIcon;
        private final TextView levelName;
        private final TextView rankView;
        private final TextView moreView;

        public LevelViewHolder(View itemView) {
            super(itemView);

            levelIcon = (ImageView)itemView.findViewById(R.id.im_level_icon);
            levelName = (TextView) itemView.findViewById(R.id.tv_level_name);
            rankView = (TextView)itemView.findViewById(R.id.tv_gift_rank);
            moreView = (TextView)itemView.findViewById(R.id.tv_gift_more);
        }
    }


    /**
     * Gift cell that holds the views of both the compact layout (giftIcon, nameView, countView)
     * and the large card; binding toggles which layout shows.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView giftIcon;
        private TextView nameView;
        private TextView countView;

        private final RelativeLayout bgLayout;
        private final ImageView shadowView;
        private final ImageView medalView;
        private final TextView amountView;
        private final ImageView giftImageView;
        private final LinearLayout customLayout;
        private final LinearLayout topLayout;
        private final TextView giftNameView;


        public ItemViewHolder(View view) {
            super(view);
            giftIcon = (ImageView) view.findViewById(R.id.iv_head);
            nameView = (TextView)view.findViewById(R.id.tv_name);
            countView = (TextView)view.findViewById(R.id.tv_giftNum);

            bgLayout = (RelativeLayout)view.findViewById(R.id.rl_gift_bg);
            shadowView = (ImageView)view.findViewById(R.id.im_shadow);
            medalView = (ImageView)view.findViewById(R.id.im_medal);
            amountView = (TextView)view.findViewById(R.id.tv_amount);
            giftImageView = (ImageView)view.findViewById(R.id.im_gift);
            customLayout = (LinearLayout)view.findViewById(R.id.ll_custom);
            topLayout = (LinearLayout)view.findViewById(R.id.ll_top);
            giftNameView = (TextView)view.findViewById(R.id.tv_gift_name);

        }
    }
}
