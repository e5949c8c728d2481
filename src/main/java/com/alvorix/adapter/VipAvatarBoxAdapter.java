/*
 * Shows store items (frames, mounts, bubbles and others) as RecyclerView cards with a name, a day
 * count, prices and a preview image. onBindViewHolder decides three things for each item: the
 * card's look from selectedPosition, whether the viewer's VIP status hides the price behind a "开售"
 * label, and which image view shows the preview, based on getClassify(). Holder clicks store the
 * tapped position in the shared selectedPosition field, and the next bind reads it. Binding
 * dereferences context and user, so both must be set before any row is bound.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;
import java.util.Locale;

public class VipAvatarBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item data backing the list. A null list counts as empty in getItemCount.
     */
    private List<ShoppingCommodityDomain> commodities;
    /**
     * Layout position of the chosen card. Written by holder clicks and compared with each position
     * in onBindViewHolder to pick the highlighted background.
     */
    private int selectedPosition;
    private Context context;
    /**
     * The viewer, whose getVipIsValid() and getVip() decide whether VIP-only items show their
     * prices.
     */
    private UserDomain user;

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView can be attached before data exists.
        return commodities == null ? 0 : commodities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarBoxHolder avatarBoxHolder = (AvatarBoxHolder) holder;
        ShoppingCommodityDomain domain = commodities.get(position);
        // INVISIBLE rather than GONE keeps the badge's space, so cards with and without it keep
        // the same layout.
        if (domain != null && "1".equals(domain.getFunctionType())){
            avatarBoxHolder.functionImage.setVisibility(View.VISIBLE);
        }else {
            avatarBoxHolder.functionImage.setVisibility(View.INVISIBLE);
        }
        avatarBoxHolder.boxName.setText(domain.getCommodityName());
        // Appends the period to the name line, e.g. getDays() of 30 gives "/30天". For VIP-locked
        // items this text is replaced further down.
        avatarBoxHolder.diyPrice.setText(String.format(Locale.CHINA, "/%s天", domain.getDays()));

        // 设置属性
        if (selectedPosition == position){
            avatarBoxHolder.itemLayout.setBackgroundResource(R.drawable.bg_all_graphic_item_vip_top);
            avatarBoxHolder.boxName.setTextColor(context.getResources().getColor(R.color.textcolor1));
            avatarBoxHolder.diyPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
            avatarBoxHolder.oldPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
            avatarBoxHolder.curPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
        } else {
            // Cards that are not selected use a different background. Only they colour the current
            // price with color_vip when the item is discounted; the selected card keeps every text
            // in textcolor1.
            avatarBoxHolder.itemLayout.setBackgroundResource(R.drawable.ll_avatar_box_item_selected);
            avatarBoxHolder.boxName.setTextColor(context.getResources().getColor(R.color.textcolor1));
            avatarBoxHolder.diyPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
            avatarBoxHolder.oldPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
            if (domain.getOriginalShellPrice() > 0 && domain.getOriginalShellPrice() > domain.getShellPrice()){
                avatarBoxHolder.curPrice.setTextColor(context.getResources().getColor(R.color.color_vip));
            } else {
                avatarBoxHolder.curPrice.setTextColor(context.getResources().getColor(R.color.textcolor1));
            }
        }

        //vip开通逻辑  VIPIsValid 是否过期   VIP用户自己的vip等级
        long vip = domain.getVip();
        long vipIsValid = user.getVipIsValid();
        long vipLevel = user.getVip();
        // The item is locked when it needs a VIP level above 1 and the viewer's VIP is not valid
        // (any value but 1) or is too low. Example: item vip 3, user vip 2 with vipIsValid 1 gives
        // 2 < 3, so locked. An item with vip 0 or 1 is never locked.
        if (vip > 1 && (vipIsValid != 1 || vipLevel < vip)) {
            //用户vip无效或等级不足 隐藏线路图片
            avatarBoxHolder.bkImage.setVisibility(View.GONE);

            //vip商品 只显示开售等级
            avatarBoxHolder.diyPrice.setText(domain.getVipName() + " 开售");
            // Both prices are hidden, so the card shows only the sale label in diyPrice.
            avatarBoxHolder.curPrice.setVisibility(View.GONE);
            avatarBoxHolder.oldPrice.setVisibility(View.GONE);
        } else {
            // Type 1 items hide the background image and, further down, add "积分" to an
            // undiscounted price.
            if (1 == domain.getCommodityType()) {
                // 隐藏线路图片
                avatarBoxHolder.bkImage.setVisibility(View.GONE);
            } else {
                avatarBoxHolder.bkImage.setVisibility(View.VISIBLE);
            }
            // Restores visibility that a locked item may have removed from this reused holder.
            avatarBoxHolder.curPrice.setVisibility(View.VISIBLE);
            avatarBoxHolder.oldPrice.setVisibility(View.VISIBLE);

            // Discounted only when the original price is positive and higher than the current one.
            // Example: original 100, shell 80 shows "100" struck through beside "80". Original 0
            // or 80 shows only "80".
            if (domain.getOriginalShellPrice() > 0 && domain.getOriginalShellPrice() > domain.getShellPrice()) {
                avatarBoxHolder.oldPrice.setVisibility(View.VISIBLE);
                avatarBoxHolder.oldPrice.setText(domain.getOriginalShellPrice() + "");
                // setFlags replaces the paint's flag set with the strike-through flag, drawing a
                // line through the old price.
                avatarBoxHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                avatarBoxHolder.curPrice.setText(domain.getShellPrice() + "");
            } else {
                if (1 == domain.getCommodityType()) {
                    avatarBoxHolder.curPrice.setText(domain.getShellPrice() + "积分");
                } else {
                    avatarBoxHolder.curPrice.setText(domain.getShellPrice() + "");
                }
                avatarBoxHolder.oldPrice.setVisibility(View.GONE);
            }
        }

        // Both views are hidden before the switch, so a reused holder does not keep them from an
        // earlier item.
        avatarBoxHolder.previewText.setVisibility(View.GONE);
        avatarBoxHolder.mountsPlayImage.setVisibility(View.GONE);

        String previewUrl = domain.getPreviewUrl();
        int classify = domain.getClassify();
        switch (classify) {
            case 1:// 头像框
                // Asks YYSCOSClient for an 80×80 version of the preview path before loading it,
                // with placeholder 0.
                String iconImg = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, iconImg, 0, avatarBoxHolder.boxImage);
                avatarBoxHolder.boxImage.setVisibility(View.VISIBLE);
                // For frames, bubbleImage is filled with the default head drawable, circle-cropped
                // by Glide.
                Glide.with(context).load(R.drawable.default_head_square_imag).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarBoxHolder.bubbleImage);
                break;
            case 2:// 坐骑
                String url = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, url, 0, avatarBoxHolder.boxImage);
                // The mount play image gets a listener whose body is empty, so taps on it do
                // nothing.
                avatarBoxHolder.mountsPlayImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击不做处理
                    }
                });
                avatarBoxHolder.boxImage.setVisibility(View.VISIBLE);
                // Hidden with INVISIBLE so its space in the card is kept.
                avatarBoxHolder.bubbleImage.setVisibility(View.INVISIBLE);
                break;
            case 3:// 气泡
                String url1;
                // Bubbles use their own preview URL when it is non-empty and fall back to the
                // general preview URL otherwise. The image goes into bubbleImage, not boxImage.
                if (!TextUtils.isEmpty(domain.getAirBubbleUrlPreview())){
                    url1 = domain.getAirBubbleUrlPreview();
                } else {
                    url1 = previewUrl;
                }
                String url2 = YYSCOSClient.pullSizeImagePath(context, url1, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, url2, 0, avatarBoxHolder.bubbleImage);
                avatarBoxHolder.bubbleImage.setVisibility(View.VISIBLE);
                break;
            default:// 特殊情况
                String url3 = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, url3, 0, avatarBoxHolder.boxImage);
                avatarBoxHolder.mountsPlayImage.setVisibility(View.GONE);
                avatarBoxHolder.previewText.setVisibility(View.GONE);
                avatarBoxHolder.boxImage.setVisibility(View.VISIBLE);
                avatarBoxHolder.bubbleImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the parent's layout params, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avator_box,parent,false);
        return new AvatarBoxHolder(view);
    }

    class AvatarBoxHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        FrameLayout topLayout;
        ImageView boxImage;
        LinearLayout bottomLayout;
        TextView boxName;
        TextView diyPrice;
        ImageView mountsPlayImage;
        ImageView bkImage;
        ImageView functionImage;
        ImageView bubbleImage;
        TextView curPrice, oldPrice;
        TextView previewText;

        public AvatarBoxHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_avatar_box_item_item);
            topLayout = itemView.findViewById(R.id.fl_avatar_box_item_top);
            boxImage = itemView.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = itemView.findViewById(R.id.ll_avatar_box_item_bottom);
            boxName = itemView.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPrice = itemView.findViewById(R.id.tv_avatar_box_item_diy_price);
            mountsPlayImage = itemView.findViewById(R.id.iv_store_mounts_play);
            bkImage = itemView.findViewById(R.id.iv_bk);
            functionImage = itemView.findViewById(R.id.iv_function_avatar_box_item);
            bubbleImage = itemView.findViewById(R.id.iv_bubble_avatar_box_item_box);
            curPrice = itemView.findViewById(R.id.tv_cur);
            oldPrice = itemView.findViewById(R.id.tv_old);
            previewText = itemView.findViewById(R.id.tv_preview);
            previewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only records the position; the highlight changes when this row and the
                    // previous one are next bound.
                    selectedPosition = getLayoutPosition();
                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = getLayoutPosition();
                }
            });
        }
    }

    public interface ChooseItemListener {
    }

    public interface MountsPlayListener {
    }

    public interface PreviewListener {
    }

    public void setChooseItemListener(ChooseItemListener chooseItemListener) {
    }

    public void setMountsPlayListener(MountsPlayListener mountsPlayListener) {
    }

    public void setPreviewListener(PreviewListener previewListener) {
    }
}
