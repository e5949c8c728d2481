/*
 * Lays out store items as cards, using the classify code to pick an 80×80 frame, mount or bubble
 * preview. Each card shows a current price, a struck-through original price when it is higher, and
 * a per-days duration. A commodity VIP level above 1 is compared with the user captured in the
 * constructor. A locked item hides its background and shows the VIP name in place of the duration.
 * Taps on the card or the preview button set selectedPosition and pass the commodity and position
 * to their listeners, and the mount play icon reports to its own listener.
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

import java.util.List;
import java.util.Locale;

public class AvatarBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<ShoppingCommodityDomain> commodities;

    private OnPreviewClickListener previewListener;

    private OnChooseItemClickListener chooseItemListener;

    private OnMountsPlayClickListener mountsPlayListener;
    /**
     * Fetched once in the constructor. Every bind reads the VIP flag and level from this object,
     * so it must be non-null before any row is bound.
     */
    private UserDomain currentUser;

    public void setPreviewListener(OnPreviewClickListener previewListener) {
        this.previewListener = previewListener;
    }

    /**
     * No position equals -1, so no card starts highlighted.
     */
    private int selectedPosition = -1;//没有被选中的


    public AvatarBoxAdapter(Context mContext, List<ShoppingCommodityDomain> commodities) {
        this.context = mContext;
        this.commodities = commodities;
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes it.
        return (commodities == null) ? 0 : commodities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoxViewHolder mHolder = (BoxViewHolder) holder;
        final ShoppingCommodityDomain commodity = commodities.get(position);
        //type为1是功能
//        然后是功能类型标识，只要服务器返回的 功能类型=1 那么每个头像框都要显示  标签图片(可能每个皮肤的标签都有差异，但是样式应该是一样的，都是同一个
        if (commodity != null && "1".equals(commodity.getFunctionType())) {
            // Only function type "1" shows the tag. INVISIBLE in the other branch keeps the tag's
            // space, so card layout stays the same.
            mHolder.functionImage.setVisibility(View.VISIBLE);
        } else {
            mHolder.functionImage.setVisibility(View.INVISIBLE);
        }
        // The name is always cleared, so a recycled holder never shows an earlier item's name.
        mHolder.boxName.setText("");

        // An item counts as discounted only when the original price is positive and above the
        // current one. With original 100 and current 80, the card shows 100 struck through beside
        // 80. With original 0, or 80 against 80, only 80 shows. The points suffix is added only
        // for commodity type 1 in the undiscounted branch.
        if (commodity.getOriginalShellPrice() <= 0 || commodity.getOriginalShellPrice() <= commodity.getShellPrice()) {
            if (1 == commodity.getCommodityType()) {
                mHolder.curPrice.setText(String.valueOf(commodity.getShellPrice()) + "积分");
            } else {
                mHolder.curPrice.setText(String.valueOf(commodity.getShellPrice()));
            }

            mHolder.oldPrice.setVisibility(View.GONE);
        } else {

            mHolder.oldPrice.setVisibility(View.VISIBLE);
            mHolder.oldPrice.setText(String.valueOf(commodity.getOriginalShellPrice()));
            // setFlags replaces the paint's whole flag set with the strike-through flag alone.
            mHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mHolder.curPrice.setText(String.valueOf(commodity.getShellPrice()));
        }

        //商城礼物及
        // 商城坐骑就显示“xxx天”
        mHolder.diyPrice.setText(String.format(Locale.CHINA, "/%s天", commodity.getDays()));


        // The selected card uses white price and duration text on the top background. Unselected
        // cards use dark text, and the current price turns red only under the same discount test
        // used above.
        if (selectedPosition == position) {
            mHolder.itemLayout.setBackgroundResource(R.drawable.bg_all_graphic_item_top);
            mHolder.boxName.setTextColor(Color.parseColor("#1f1f1f"));
            mHolder.diyPrice.setTextColor(Color.parseColor("#ffffff"));
            mHolder.oldPrice.setTextColor(Color.parseColor("#ffffff"));
            mHolder.curPrice.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mHolder.itemLayout.setBackgroundResource(R.drawable.ll_avatar_box_item_selected);
            mHolder.boxName.setTextColor(Color.parseColor("#1f1f1f"));
            mHolder.diyPrice.setTextColor(Color.parseColor("#1f1f1f"));
            mHolder.oldPrice.setTextColor(Color.parseColor("#1f1f1f"));

            if (commodity.getOriginalShellPrice() <= 0 || commodity.getOriginalShellPrice() <= commodity.getShellPrice()) {
                mHolder.curPrice.setTextColor(Color.parseColor("#1f1f1f"));
            } else {
                mHolder.curPrice.setTextColor(Color.parseColor("#FF3153"));
            }
        }

        //如果是vip皮肤  但是用户身上没  那么就礼物价格变为  vip开售  并且不显示背景图片
        long vipLevel = commodity.getVip();
        long vipOpen = currentUser.getVipIsValid();//获取vip是否开启
        long vipLev = currentUser.getVip();

        // Only commodity VIP levels above 1 are gated. The item is locked when the user's VIP flag
        // is not 1 or the user's level is lower. For example, an item at level 3 and an active
        // user at level 2 is locked: the background is hidden and the "/N days" text set above is
        // replaced by the VIP name plus a sale suffix. In the unlocked and non-VIP branches, the
        // background is hidden only for points items (type 1).
        if (vipLevel > 1) {
            boolean isVipSend = vipOpen != 1 || vipLev < vipLevel;//没有开启vip或者vip等级小
            if (isVipSend) {
                mHolder.backgroundImage.setVisibility(View.GONE);//不显示背景图片
                String shellPrice = commodity.getVipName();//还是把开售换成vip名称即可
                mHolder.diyPrice.setText(shellPrice + " 开售");
            } else {
                if (1 == commodity.getCommodityType()) {
                    //积分
                    mHolder.backgroundImage.setVisibility(View.GONE);
                } else {
                    mHolder.backgroundImage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            //非VIP
            if (1 == commodity.getCommodityType()) {
                //积分
                mHolder.backgroundImage.setVisibility(View.GONE);
            } else {
                mHolder.backgroundImage.setVisibility(View.VISIBLE);
            }
        }

        // Both overlays are hidden on every bind because holders are reused. The branches below
        // turn back on only what their kind needs.
        String previewUrl = commodity.getPreviewUrl();
        mHolder.mountsPlayImage.setVisibility(View.GONE);
        mHolder.previewButton.setVisibility(View.GONE);

        // Every branch asks YYSCOSClient for an 80×80 image path built from the preview URL, then
        // loads it with no placeholder.
        int classify = commodity.getClassify();//商品分类，1头像框，2坐骑
        switch (classify) {
            case 1:
                String imagePath = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, imagePath, 0, mHolder.boxImage);
                //头像框显示
                mHolder.boxImage.setVisibility(View.VISIBLE);
                // Puts a circle-cropped default head drawable into bubbleImage for the frame case.
                Glide.with(context)
                        .load(R.drawable.default_head_square_imag)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mHolder.bubbleImage);
                break;
            case 2:
                //坐驾
                String airPlaneUrl = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, airPlaneUrl, 0, mHolder.boxImage);
                // This listener is set on every bind and captures this bind's commodity and
                // position, so the play icon reports the row it currently shows.
                mHolder.mountsPlayImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mountsPlayListener != null) {
                            mountsPlayListener.onItemClick(commodity, position);
                        }
                    }
                });
                mHolder.mountsPlayImage.setVisibility(View.VISIBLE);
                mHolder.boxImage.setVisibility(View.VISIBLE);
                mHolder.bubbleImage.setVisibility(View.INVISIBLE);
                break;
            // Cases 3, 5 and 6 share this branch by falling through. They use the bubble preview
            // URL when it is non-empty and the general preview URL otherwise, and show the image
            // in bubbleImage instead of boxImage.
            case 3:
                //气泡
            case 5:
            case 6:
                if (!TextUtils.isEmpty(commodity.getAirBubbleUrlPreview())) {
                    previewUrl = commodity.getAirBubbleUrlPreview();
                }
                String bubbleImage = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, bubbleImage, 0, mHolder.bubbleImage);
                mHolder.previewButton.setVisibility(View.GONE);//气泡按钮   目前都不可以体验
                mHolder.mountsPlayImage.setVisibility(View.GONE);//很明显 气泡没有播放按钮
                mHolder.boxImage.setVisibility(View.INVISIBLE);//隐藏头像按钮
                mHolder.bubbleImage.setVisibility(View.VISIBLE);//打开气泡背景
                break;
            // Unknown classify codes fall back to the frame layout: boxImage shown and the bubble
            // hidden.
            default:
                //其他类型显示头像框图片
                String defaultImage = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, defaultImage, 0, mHolder.boxImage);
                mHolder.mountsPlayImage.setVisibility(View.GONE);
                mHolder.previewButton.setVisibility(View.GONE);
                mHolder.boxImage.setVisibility(View.VISIBLE);
                mHolder.bubbleImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_avator_box, parent, false);
        return new BoxViewHolder(rootView);
    }

    public void setChooseItemListener(OnChooseItemClickListener itemClickListener) {
        this.chooseItemListener = itemClickListener;
    }

    public void setMountsPlayListener(OnMountsPlayClickListener mountsPlayListener) {
        this.mountsPlayListener = mountsPlayListener;
    }

    /**
     * Click listeners are attached once here rather than in onBindViewHolder. Each handler reads
     * getLayoutPosition at tap time to find the row the holder shows.
     */
    class BoxViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        FrameLayout topFrame;
        ImageView boxImage;
        LinearLayout bottomLayout;
        TextView boxName;
        TextView diyPrice;
        ImageView mountsPlayImage;//坐骑播放图标
        ImageView backgroundImage;
        ImageView functionImage;//功能商品的标签
        ImageView bubbleImage;//聊天气泡
        TextView curPrice;
        TextView oldPrice;
        TextView previewButton;//预览按钮

        public BoxViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_avatar_box_item_item);
            topFrame = itemView.findViewById(R.id.fl_avatar_box_item_top);
            boxImage = itemView.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = itemView.findViewById(R.id.ll_avatar_box_item_bottom);
            boxName = itemView.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPrice = itemView.findViewById(R.id.tv_avatar_box_item_diy_price);
            mountsPlayImage = itemView.findViewById(R.id.iv_store_mounts_play);
            backgroundImage = itemView.findViewById(R.id.iv_bk);
            functionImage = itemView.findViewById(R.id.iv_function_avatar_box_item);//功能标签
            bubbleImage = itemView.findViewById(R.id.iv_bubble_avatar_box_item_box);
            curPrice = itemView.findViewById(R.id.tv_cur);
            oldPrice = itemView.findViewById(R.id.tv_old);
            previewButton = itemView.findViewById(R.id.tv_preview);

            previewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedPosition changes here without a notify call, so the highlight
                    // follows only when rows are next rebound.
                    int position = getLayoutPosition();
                    selectedPosition = position;
                    if (previewListener != null) {
                        previewListener.onItemClick(commodities.get(position), position);
                    }
                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    selectedPosition = position;
                    // getLayoutPosition can return -1 while layout is changing. The range test
                    // keeps that, or an out-of-range value, from reaching commodities.get, but
                    // selectedPosition is assigned before the test.
                    if ((chooseItemListener != null) && (commodities != null && position >= 0 && position < commodities.size())) {
                        chooseItemListener.onItemClick(commodities.get(position), position);
                    }
                }
            });
        }

    }

    /**
     * The three listener interfaces share one signature. They are separate types so card taps,
     * mount play taps and preview taps can each be handled by a different object.
     */
    public interface OnChooseItemClickListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }

    public interface OnMountsPlayClickListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }

    public interface OnPreviewClickListener {
        void onItemClick(ShoppingCommodityDomain commodity, int position);
    }
}
