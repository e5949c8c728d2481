/*
 * Shows shop commodities as selectable tiles whose price text and colours depend on the current
 * user's VIP state, and tracks one selected tile. The constructor fetches the current user from
 * Sheng once. onBindViewHolder combines that user with each ShoppingCommodityDomain to choose the
 * style, the price text and which image view shows the preview. CommodityViewHolder's click
 * handlers write selectedPosition, which the next bind uses to pick the selected style, and pass
 * item choices to OnChooseItemListener. Mount preview taps go to OnMountsPlayListener.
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

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;
import java.util.Locale;

public class UserSendCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShoppingCommodityDomain> commodities;
    private OnChooseItemListener chooseItemListener;
    /**
     * -1 matches no bind position, so every tile starts in the unselected style until a tile is
     * tapped.
     */
    private int selectedPosition = -1;
    /**
     * Fetched once in the constructor, so if getCurrentUser later returns a different object, this
     * adapter keeps reading the old one.
     */
    private UserDomain currentUser;
    private OnMountsPlayListener mountsPlayListener;

    public interface OnChooseItemListener {
        void onChooseItem(ShoppingCommodityDomain commodity, int position);
    }

    public interface OnPreviewListener {
    }

    public void setChooseItemListener(OnChooseItemListener chooseItemListener) {
        this.chooseItemListener = chooseItemListener;
    }
    public void setPreviewListener(OnPreviewListener previewListener) {
    }

    public void setMountsPlayListener(OnMountsPlayListener listener) {
        this.mountsPlayListener = listener;
    }

    public interface OnMountsPlayListener {
        void onMountsPlay(ShoppingCommodityDomain commodity, int position);
    }

    public UserSendCommodityAdapter(Context context, List<ShoppingCommodityDomain> commodities) {
        this.context = context;
        this.commodities = commodities;
        this.currentUser = Sheng.getInstance().getCurrentUser();
    }
    @Override
    public int getItemCount() {
        return commodities == null ? 0 : commodities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context field is used only for image
        // loading during binding.
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_avator_box, parent, false);
        CommodityViewHolder holder = new CommodityViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CommodityViewHolder cvh = (CommodityViewHolder) holder;
        final ShoppingCommodityDomain commodity = commodities.get(position);
        // The function icon shows only when functionType equals the string "1"; comparing from the
        // constant side also covers a null type.
        if (commodity != null && "1".equals(commodity.getFunctionType())) {
            cvh.functionIcon.setVisibility(View.VISIBLE);
        } else {
            cvh.functionIcon.setVisibility(View.INVISIBLE);
        }
        cvh.boxNameText.setText(commodity.getCommodityName());
        long days = commodity.getDays();
        // Days are inserted with %s, so 30 gives "/30" followed by the day unit. For VIP-locked
        // items this text is replaced further down.
        cvh.diyPriceText.setText(String.format(Locale.CHINA, "/%s天", days));
        // Selected style: the item background is removed, the top and bottom parts get their
        // selected drawables, and all four texts turn white.
        if (selectedPosition == position) {
            cvh.itemLayout.setBackgroundResource(0);
            cvh.topLayout.setBackgroundResource(R.drawable.fl_avatar_box_top);
            cvh.bottomLayout.setBackgroundResource(R.drawable.ll_avatar_box_bottom);
            int white = Color.parseColor("#ffffff");
            cvh.boxNameText.setTextColor(white);
            cvh.diyPriceText.setTextColor(white);
            cvh.oldPriceText.setTextColor(white);
            cvh.currentPriceText.setTextColor(white);
        } else {
            cvh.itemLayout.setBackgroundResource(R.drawable.ll_avatar_box_item_selected);
            cvh.topLayout.setBackgroundColor(Color.parseColor("#e8e8e8"));
            cvh.bottomLayout.setBackgroundColor(Color.TRANSPARENT);
            int gray = Color.parseColor("#1f1f1f");
            cvh.boxNameText.setTextColor(gray);
            cvh.diyPriceText.setTextColor(gray);
            cvh.oldPriceText.setTextColor(gray);
            // In the unselected style the current price is highlighted only for a real discount.
            // For example, original 100 and price 80 get the highlight colour, while original 0,
            // or original 80 with price 80, stay gray.
            if (commodity.getOriginalShellPrice() > 0 && commodity.getOriginalShellPrice() > commodity.getShellPrice()) {
                cvh.currentPriceText.setTextColor(Color.parseColor("#FF3153"));
            } else {
                cvh.currentPriceText.setTextColor(gray);
            }
        }

        long vip = commodity.getVip();
        long vipIsValid = currentUser.getVipIsValid();
        long intVip = currentUser.getVip();
        // An item is locked when it needs a VIP level above 1 and the user either has no valid VIP
        // (vipIsValid not 1) or a lower level. Item vip 3 with a valid user vip 2 is locked; with
        // a valid user vip 3 prices are shown; item vip 1 is never locked.
        if (vip > 1 && (vipIsValid != 1 || intVip < vip)) {
            cvh.backgroundImage.setVisibility(View.GONE);
            cvh.diyPriceText.setText(commodity.getVipName() + " 开售");
            cvh.currentPriceText.setVisibility(View.GONE);
            cvh.oldPriceText.setVisibility(View.GONE);
        } else {
            // commodityType 1 hides the background image; every other type shows it.
            if (1 == commodity.getCommodityType()) {
                cvh.backgroundImage.setVisibility(View.GONE);
            } else {
                cvh.backgroundImage.setVisibility(View.VISIBLE);
            }

            cvh.currentPriceText.setVisibility(View.VISIBLE);
            cvh.oldPriceText.setVisibility(View.VISIBLE);
            // A discounted item shows the original price struck through next to the current price;
            // otherwise the old price is hidden.
            if (commodity.getOriginalShellPrice() > 0 && commodity.getOriginalShellPrice() > commodity.getShellPrice()) {
                cvh.oldPriceText.setVisibility(View.VISIBLE);
                cvh.oldPriceText.setText(String.valueOf(commodity.getOriginalShellPrice()));
                // setFlags replaces the paint's whole flag set with strike-through rather than
                // adding it to the existing flags.
                cvh.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                cvh.currentPriceText.setText(String.valueOf(commodity.getShellPrice()));
            } else {
                if (1 == commodity.getCommodityType()) {
                    // Type 1 appends the points suffix to the price.
                    cvh.currentPriceText.setText(String.valueOf(commodity.getShellPrice()) + "积分");
                } else {
                    cvh.currentPriceText.setText(String.valueOf(commodity.getShellPrice()));
                }

                cvh.oldPriceText.setVisibility(View.GONE);
            }
        }


        //1:背景框装扮 2:座驾装扮 3:气泡装扮
        String previewUrl = commodity.getPreviewUrl();
        String avatarPreviewPath;
        // Classify decides which image view receives the preview. Values 1, 2 and the default load
        // into boxImage, with 2 also showing the mounts play icon. Value 3 loads into bubbleImage
        // and shows previewText. The unused image view is set INVISIBLE, so its space is kept.
        switch (commodity.getClassify()) {
            case 1:
                avatarPreviewPath = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, avatarPreviewPath, 0, cvh.boxImage);
                cvh.previewText.setVisibility(View.GONE);
                cvh.mountsPlayIcon.setVisibility(View.GONE);
                cvh.boxImage.setVisibility(View.VISIBLE);
                cvh.bubbleImage.setVisibility(View.INVISIBLE);
                break;
            case 2:
                avatarPreviewPath = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, avatarPreviewPath, 0, cvh.boxImage);
                cvh.previewText.setVisibility(View.GONE);
                cvh.mountsPlayIcon.setVisibility(View.VISIBLE);
                // The listener captures this bind's commodity and position and is set again each
                // time a classify 2 tile is bound.
                cvh.mountsPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mountsPlayListener != null) {
                            mountsPlayListener.onMountsPlay(commodity, position);
                        }
                    }
                });
                cvh.boxImage.setVisibility(View.VISIBLE);
                cvh.bubbleImage.setVisibility(View.INVISIBLE);
                break;
            case 3:
                // Bubbles prefer the dedicated bubble preview URL and fall back to the general
                // preview URL when it is null or empty.
                String previewUrl3 = !TextUtils.isEmpty(commodity.getAirBubbleUrlPreview()) ? commodity.getAirBubbleUrlPreview() : previewUrl;
                avatarPreviewPath = YYSCOSClient.pullSizeImagePath(context, previewUrl3, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, avatarPreviewPath, 0, cvh.bubbleImage);
                cvh.previewText.setVisibility(View.VISIBLE);
                cvh.mountsPlayIcon.setVisibility(View.GONE);
                cvh.boxImage.setVisibility(View.INVISIBLE);
                cvh.bubbleImage.setVisibility(View.VISIBLE);
                break;

            default:
                avatarPreviewPath = YYSCOSClient.pullSizeImagePath(context, previewUrl, 80, 80);
                ImageLoader.getInstance().loadPlaceholderImage(context, avatarPreviewPath, 0, cvh.boxImage);
                cvh.previewText.setVisibility(View.GONE);
                cvh.mountsPlayIcon.setVisibility(View.GONE);
                cvh.boxImage.setVisibility(View.VISIBLE);
                cvh.bubbleImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Declared as an inner class so its click handlers can write selectedPosition and read
     * commodities and chooseItemListener of the enclosing adapter.
     */
    class CommodityViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        FrameLayout topLayout;
        ImageView boxImage;
        LinearLayout bottomLayout;
        TextView boxNameText;
        TextView diyPriceText;
        TextView previewText;
        ImageView mountsPlayIcon,backgroundImage, functionIcon,bubbleImage;

        TextView currentPriceText;
        TextView oldPriceText;
        public CommodityViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_avatar_box_item_item);
            topLayout = (FrameLayout) itemView.findViewById(R.id.fl_avatar_box_item_top);
            boxImage = (ImageView) itemView.findViewById(R.id.iv_avatar_box_item_box);
            bottomLayout = itemView.findViewById(R.id.ll_avatar_box_item_bottom);
            boxNameText = (TextView) itemView.findViewById(R.id.tv_avatar_box_item_box_name);
            diyPriceText = (TextView) itemView.findViewById(R.id.tv_avatar_box_item_diy_price);
            mountsPlayIcon = itemView.findViewById(R.id.iv_store_mounts_play);
            backgroundImage = itemView.findViewById(R.id.iv_bk);
            functionIcon = (ImageView) itemView.findViewById(R.id.iv_function_avatar_box_item);
            bubbleImage = (ImageView) itemView.findViewById(R.id.iv_bubble_avatar_box_item_box);
            currentPriceText = (TextView) itemView.findViewById(R.id.tv_cur);
            oldPriceText = (TextView) itemView.findViewById(R.id.tv_old);
            previewText = (TextView) itemView.findViewById(R.id.tv_preview);
            previewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the preview label only records the selection; it reports no choice
                    // to a listener.
                    int position = getLayoutPosition();
                    selectedPosition = position;
                }
            });
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    selectedPosition = position;
                    // getLayoutPosition returns -1 (NO_POSITION) for a row that is no longer laid
                    // out. The bounds check stops that value, and any index past the list's end,
                    // from reaching get.
                    if (chooseItemListener != null && commodities != null && position >= 0 && position < commodities.size()) {
                        chooseItemListener.onChooseItem(commodities.get(position), position);
                    }
                }
            });
        }
    }
}
