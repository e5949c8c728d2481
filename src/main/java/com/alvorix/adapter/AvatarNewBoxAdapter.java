/*
 * Binds a list of shop commodities to RecyclerView cards that show a preview, prices, validity
 * days and a VIP lock state. onCreateViewHolder inflates item_avator_box into an
 * AvatarBoxViewHolder, and onBindViewHolder fills it from the ShoppingCommodityDomain at that
 * position, choosing which preview views show by the item's classify value. The adapter shares
 * selectedPosition with its holders: their click listeners write it, and binding reads it to pick
 * the highlighted style. VIP checks use the user fetched once from Sheng when the adapter is
 * built, and a row click is passed to the ChooseItemListener when one has been set.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.UserHeadWearView;

import java.util.List;
import java.util.Locale;

/**
 * 头像框.
 */
public class AvatarNewBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Snapshot taken in the constructor; the VIP lock in onBindViewHolder compares against this
     * object, not a user fetched on each bind.
     */
    private UserDomain currentUser;
    /**
     * Index of the highlighted card; it starts as NO_POSITION (-1), so no row matches until a
     * click sets it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Static and public, so every adapter instance shares it; getItemViewType returns it for every
     * row, and onCreateViewHolder inflates the same layout whatever its value.
     */
    public static int defaultViewType = 0;
    /**
     * Elements are cast to ShoppingCommodityDomain on bind and on click, so any other element type
     * throws ClassCastException.
     */
    private List<Object> items;

    private AvatarNewBoxAdapter.ChooseItemListener chooseItemListener;

    public AvatarNewBoxAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return defaultViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarBoxViewHolder viewHolder = (AvatarBoxViewHolder) holder;

        ShoppingCommodityDomain item = (ShoppingCommodityDomain) items.get(position);

        // INVISIBLE rather than GONE keeps the icon's space, so cards line up whether or not
        // functionType is "1".
        if (null != item && "1".equals(item.getFunctionType())) {
            viewHolder.functionImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.functionImage.setVisibility(View.INVISIBLE);
        }

        //商品名称
        viewHolder.boxNameText.setText("");

        // 原价高于现价，显示原价
        if (item.getOriginalShellPrice() > 0 && item.getOriginalShellPrice() > item.getShellPrice()) {
            // Discount case, e.g. original 100 and shell price 80: the old price shows "100"
            // struck through and the current price "80"; the 积分 suffix is only added in the
            // non-discount branch.
            viewHolder.oldPriceText.setVisibility(View.VISIBLE);
            viewHolder.oldPriceText.setText(String.valueOf(item.getOriginalShellPrice()));
            // 添加中划线
            viewHolder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.curPriceText.setText(String.valueOf(item.getShellPrice()));
        } else {

            // 商品类型 1=积分
            if (1 == item.getCommodityType()) {
                viewHolder.curPriceText.setText(String.valueOf(item.getShellPrice()) + "积分");
            } else {
                viewHolder.curPriceText.setText(String.valueOf(item.getShellPrice()));
            }

            // 隐藏原价
            viewHolder.oldPriceText.setVisibility(View.GONE);
        }

        // 有效期
        viewHolder.diyPriceText.setText(String.format(Locale.CHINA, "/%s" + context.getString(R.string.day), item.getDays()));

        // Highlighted card, e.g. row 2 after a tap on row 2 and a rebind: the validity text and
        // both prices turn white on the selected background, while the name stays dark in both
        // states.
        if (selectedPosition == position) {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.bg_all_graphic_item_top);
            viewHolder.boxNameText.setTextColor(Color.parseColor("#1f1f1f"));
            viewHolder.diyPriceText.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.oldPriceText.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.curPriceText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.ll_avatar_box_item_selected);
            viewHolder.boxNameText.setTextColor(Color.parseColor("#1f1f1f"));
            viewHolder.diyPriceText.setTextColor(Color.parseColor("#1f1f1f"));
            viewHolder.oldPriceText.setTextColor(Color.parseColor("#1f1f1f"));

            // 原价高于现价，当前价格为红色
            if (item.getOriginalShellPrice() > 0 && item.getOriginalShellPrice() > item.getShellPrice()) {
                // The red current price marks a discount only on unselected cards; the selected
                // style keeps it white.
                viewHolder.curPriceText.setTextColor(Color.parseColor("#FF3153"));
            } else {
                viewHolder.curPriceText.setTextColor(Color.parseColor("#1f1f1f"));
            }
        }

        // 商品所需VIP等级
        long vip = item.getVip();

        //用户VIP是否有效 1 是
        long vipIsValid = currentUser.getVipIsValid();
        //用户VIP等级
        long vip1 = currentUser.getVip();

        // vip>1 ，表示是 VIP专享
        if (vip > 1 && (vipIsValid != 1 || vip1 < vip)) {
            // Overwrites the validity text set above with the VIP name plus 开售, so this block must
            // stay after the validity line.
            viewHolder.bkImage.setVisibility(View.GONE);
            viewHolder.diyPriceText.setText(item.getVipName() + " " + "开售");
        } else {
            // Unlocked items show bkImage, except points items (commodityType 1), which hide it
            // just as locked ones do.
            if (1 == item.getCommodityType()){
                viewHolder.bkImage.setVisibility(View.GONE);
            }else {
                viewHolder.bkImage.setVisibility(View.VISIBLE);
            }
        }

        String previewUrl = item.getPreviewUrl();
        // Each switch branch sets the visibility of all five preview views (previewText,
        // mountsPlayImage, boxImage, headWearView, bubbleImage), because a recycled holder keeps
        // whatever the last bound item left.
        int classify = item.getClassify();

        /**
         * 1 头像框 2 坐骑 3 气泡
         */
        switch (classify) {
            // 头像框
            case 1: {
                // The 80×80 sized path is loaded into boxImage, which this branch then hides; the
                // visible frame is headWearView drawing the raw preview URL at 97×97.
                String localUrl = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);

                ImageLoader.getInstance().loadImage(context, localUrl, 0, viewHolder.boxImage);

                viewHolder.previewText.setVisibility(View.GONE);
                viewHolder.mountsPlayImage.setVisibility(View.GONE);
                viewHolder.boxImage.setVisibility(View.INVISIBLE);

                viewHolder.headWearView.setVisibility(View.VISIBLE);
                viewHolder.bubbleImage.setVisibility(View.VISIBLE);
                viewHolder.headWearView.loadHeadwear(item.getPreviewUrl(), 97, 97);

                // A circle-cropped default head goes into bubbleImage, shown under the frame.
                Glide.with(context)
                        .load(R.drawable.default_head_square_imag)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(viewHolder.bubbleImage);

                break;
            }
            case 2: {
                // Mounts show the sized preview in boxImage with the play icon visible on top.
                String localUrl = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);

                ImageLoader.getInstance().loadImage(context, localUrl, 0, viewHolder.boxImage);

                viewHolder.previewText.setVisibility(View.GONE);
                viewHolder.mountsPlayImage.setVisibility(View.VISIBLE);
                viewHolder.mountsPlayImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                viewHolder.boxImage.setVisibility(View.VISIBLE);

                viewHolder.bubbleImage.setVisibility(View.INVISIBLE);
                viewHolder.headWearView.setVisibility(View.INVISIBLE);

                break;
            }
            case 3: {
                // Bubbles prefer getAirBubbleUrlPreview and fall back to previewUrl when it is
                // null or empty, and they load into bubbleImage instead of boxImage.
                String url = previewUrl;
                if (!TextUtils.isEmpty(item.getAirBubbleUrlPreview())) {
                    url = item.getAirBubbleUrlPreview();
                }
                String localUrl = YYSCOSClient.pullSizeImagePath(context, url, 80, 80);

                ImageLoader.getInstance().loadImage(context, localUrl, 0, viewHolder.bubbleImage);

                viewHolder.previewText.setVisibility(View.VISIBLE);
                viewHolder.mountsPlayImage.setVisibility(View.GONE);
                viewHolder.boxImage.setVisibility(View.INVISIBLE);

                viewHolder.bubbleImage.setVisibility(View.VISIBLE);
                viewHolder.headWearView.setVisibility(View.INVISIBLE);

                break;
            }
            default: {

                // Any other classify value, including 0, shows only the plain boxImage preview.
                String localUrl = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadImage(context, localUrl, 0, viewHolder.boxImage);

                viewHolder.previewText.setVisibility(View.GONE);
                viewHolder.mountsPlayImage.setVisibility(View.GONE);
                viewHolder.boxImage.setVisibility(View.VISIBLE);
                viewHolder.headWearView.setVisibility(View.INVISIBLE);
                viewHolder.bubbleImage.setVisibility(View.INVISIBLE);
                break;
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avator_box, parent, false);
        return new AvatarBoxViewHolder(view);
    }


    /**
     * Only one listener is kept; a later call replaces it, and passing null stops row callbacks.
     */
    public void setChooseItemListener(ChooseItemListener chooseItemListener) {
        this.chooseItemListener = chooseItemListener;
    }


    public void setPreviewListener(PreviewListener previewListener) {
    }

    public void setMountsPlayListener(MountsPlayListener mountsPlayListener) {
    }

    /**
     *
     * 选中当前商品
     *
     */
    public interface ChooseItemListener {
        /**
         * Receives the clicked item together with its layout position.
         */
        void onChooseItem(ShoppingCommodityDomain item, int position);
    }

    public interface MountsPlayListener {
    }

    public interface PreviewListener {
    }

    /**
     * Non-static, so its click listeners can write the adapter's selectedPosition and read items
     * and chooseItemListener.
     */
    class AvatarBoxViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        FrameLayout topFrame;
        ImageView boxImage;
        UserHeadWearView headWearView;
        LinearLayout bottomLayout;
        TextView boxNameText;
        TextView diyPriceText;
        ImageView mountsPlayImage;
        ImageView bkImage;

        // 功能图标
        ImageView functionImage;
        //气泡对应的预览图
        ImageView bubbleImage;

        // 现价
        TextView curPriceText;
        // 原价
        TextView oldPriceText;
        // 预览
        TextView previewText;


        public AvatarBoxViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_avatar_box_item_item);
            topFrame = itemView.findViewById(R.id.fl_avatar_box_item_top);

            boxImage = itemView.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = itemView.findViewById(R.id.ll_avatar_box_item_bottom);
            boxNameText = itemView.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPriceText = itemView.findViewById(R.id.tv_avatar_box_item_diy_price);
            mountsPlayImage = itemView.findViewById(R.id.iv_store_mounts_play);
            bkImage = itemView.findViewById(R.id.iv_bk);

            functionImage = itemView.findViewById(R.id.iv_function_avatar_box_item);

            bubbleImage = itemView.findViewById(R.id.iv_bubble_avatar_box_item_box);

            curPriceText = itemView.findViewById(R.id.tv_cur);
            oldPriceText = itemView.findViewById(R.id.tv_old);
            previewText = itemView.findViewById(R.id.tv_preview);

            headWearView = itemView.findViewById(R.id.iv_avatar_box_item_header_box);

            previewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the preview only records the selection; it does not call
                    // chooseItemListener or rebind rows, so the highlight appears at the next
                    // bind.
                    int position = getLayoutPosition();
                    selectedPosition = position;
                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    // selectedPosition is set before the guard, so a NO_POSITION (-1) layout
                    // position still leaves no row highlighted at the next bind.
                    selectedPosition = position;

                    // The guard drops the callback when no listener is set, the list is null, or
                    // the position falls outside the list, e.g. -1 when the holder has no layout
                    // position.
                    if (null == chooseItemListener || null == items || position < 0 || position >= items.size()) {
                        return;
                    }
                    //选中当前商品
                    chooseItemListener.onChooseItem((ShoppingCommodityDomain) items.get(position), position);
                }
            });
        }
    }
}
