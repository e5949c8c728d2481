/*
 * A FrameLayout banner that shows a room number, a gift name and a gift picture, inflated from
 * layout_banner_battle_victory. Each constructor stores the context and runs initViews, which
 * looks up the child views, adds the inflated tree and routes taps on the banner frame to an
 * OnBannerClickListener. Callers then fill it through setBannerView.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.utils.ImageLoader;

public class VictoryBannerView extends FrameLayout {

    private View contentView;
    private FrameLayout bannerLayout;
    private ImageView bgLightView;
    private ImageView giftImage;
    private TextView roomNumberText, giftNameText;

    private int screenWidth;
    // 点击事件
    private OnBannerClickListener bannerClickListener = null;
    private Context context;

    public VictoryBannerView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public VictoryBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public VictoryBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with no parent, so the XML root's own layout attributes are not applied;
        // addView below gives it this FrameLayout's default parameters.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_banner_battle_victory, null);

        bannerLayout = contentView.findViewById(R.id.fl_banner);
        bgLightView = contentView.findViewById(R.id.img_bg_light);
        roomNumberText = contentView.findViewById(R.id.tv_room_number);
        giftImage = contentView.findViewById(R.id.img_gift);
        giftNameText = contentView.findViewById(R.id.tv_gift_name);

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        this.addView(contentView);

        // The listener field is read at tap time, so a listener set later, or cleared with null,
        // takes effect without rebinding.
        bannerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bannerClickListener != null) {
                    bannerClickListener.setOnBannerClickListener(view);
                }
            }
        });
    }

    /**
     * A null banner leaves the current content untouched. A supplied bitmap wins over the URL;
     * without one, the image is loaded from getGiftUrl with bg_translent as placeholder.
     */
    public void setBannerView(GiftBannerBean giftBanner, Bitmap giftBitmap) {
        if (giftBanner != null) {
            // String concatenation makes setText receive text whatever getRoomId returns; a null
            // value shows as the word null.
            roomNumberText.setText(giftBanner.getRoomId() + "");
            giftNameText.setText(giftBanner.getGiftName() + "");
            if (giftBitmap != null) {
                giftImage.setImageBitmap(giftBitmap);
            } else {
                ImageLoader.getInstance().loadPlaceholderImage(getContext(), giftBanner.getGiftUrl(), R.drawable.bg_translent, giftImage);
            }
        }
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
    }

    /**
     * 显示banner点击事件回调接口
     */
    public interface OnBannerClickListener {
        /**
         * Receives the tapped view, which is the banner frame.
         */
        void setOnBannerClickListener(View v);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }

    public interface OnAnimationListener {

    }

}
