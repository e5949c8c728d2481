/*
 * Pages through gift-wall entries in a ViewPager. Each page shows the sender and receiver avatars
 * and names, the gift image, a description, the gift count drawn as digit images, and a join
 * button. When the list size is not 1, getCount returns Integer.MAX_VALUE so the pager keeps
 * scrolling. instantiateItem maps any page position onto the list with position modulo size. The
 * ScaleAnimation built in the constructor is shared by every page's background. Clicks on the join
 * area report the wrapped list index to the listener set through setOnClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class TabGiftWallAdapter extends PagerAdapter {

    private Context context;
    /**
     * Grows the view from 1.0 to 1.1 about its centre over 2000 ms. It then reverses, repeats
     * forever at a linear rate, and keeps its end state. One instance is started on every page's
     * background.
     */
    private ScaleAnimation scaleAnimation;
    private List<SSGiftWallModel> giftWalls;
    private OnGiftWallClickListener listener = null;

    public TabGiftWallAdapter(List<SSGiftWallModel> giftWalls, Context context) {
        this.giftWalls = giftWalls;
        this.context = context;
        scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object given back here is the page view that instantiateItem returned, so removing
        // it as a View is valid.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A single entry gives one page with no wrap-around. Any other size, including 0, gives
        // Integer.MAX_VALUE pages.
        if (giftWalls.size() == 1) return 1;
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.item_tab_gift_wall, null);
        ImageView bg = (ImageView) view.findViewById(R.id.img_gift_bg);
        ImageView giftLogo1 = (ImageView) view.findViewById(R.id.img_gift_logo_1);
        TextView giftName1 = (TextView) view.findViewById(R.id.tv_gift_name_1);
        ImageView giftLogo2 = (ImageView) view.findViewById(R.id.img_gift_logo_2);
        TextView giftName2 = (TextView) view.findViewById(R.id.tv_gift_name_2);
        TextView giftDes = (TextView) view.findViewById(R.id.tv_gift_describe);
        ImageView giftModel = (ImageView) view.findViewById(R.id.img_gift);
        ImageView giftNum[] = new ImageView[5];
        giftNum[0] = (ImageView) view.findViewById(R.id.iv_giftNum1);
        giftNum[1] = (ImageView) view.findViewById(R.id.iv_giftNum2);
        giftNum[2] = (ImageView) view.findViewById(R.id.iv_giftNum3);
        giftNum[3] = (ImageView) view.findViewById(R.id.iv_giftNum4);
        giftNum[4] = (ImageView) view.findViewById(R.id.iv_giftNum5);
        LinearLayout joinGiftWall = (LinearLayout) view.findViewById(R.id.ll_join_gift_wall);

        if (giftWalls.size() > 0) {
            // Wraps the page position onto the list. For example, with 3 entries, page 7 uses
            // entry 7 % 3 = 1.
            SSGiftWallModel giftWallModel = giftWalls.get(position % giftWalls.size());
            String url2 = YYSCOSClient.pullSizeImagePath(context, giftWallModel.getGiftUrl(), 35, 35);
            ImageLoader.getInstance().loadPlaceholderImage(context, url2, 0, giftModel);
            // Typed as Object because it holds either a URL string or, for anonymous senders, a
            // drawable resource id.
            Object url = YYSCOSClient.pullSizeImagePath(context, giftWallModel.getSsIdProfilePath(), 45, 45);
            int anmityFlag = giftWallModel.getAnonymityFlag();
            // A flag of 1 replaces the sender's avatar with the anonymous drawable, and below it
            // replaces the sender's name with a fixed anonymous label.
            if (anmityFlag == 1) {
                url = R.drawable.no_name_hao;//匿名
            }
            ImageLoader.getInstance().loadWithPlaceholder(context, url, R.drawable.default_head_square_imag, giftLogo1);
            String url1 = YYSCOSClient.pullSizeImagePath(context, giftWallModel.getToSsIdProfilePath(), 45, 45);
            ImageLoader.getInstance().loadPlaceholderImage(context, url1, R.drawable.default_head_square_imag, giftLogo2);

            // The background reuses the sender image, or the anonymous drawable, with a
            // transparent placeholder before the shared scale animation starts.
            ImageLoader.getInstance().loadWithPlaceholder(context, url, R.color.tran_color, bg);
            bg.startAnimation(scaleAnimation);
            String name1 = "";
            if (anmityFlag == 1) {
                name1 = "匿名土豪";
            } else {
                name1 = giftWallModel.getSsIdNickname();
            }
            giftName1.setText(name1);
            giftName2.setText(giftWallModel.getToSsIdNickname());
            giftDes.setText(giftWallModel.getTextDes());
            // Appending "" turns the count into its decimal digits, so 12 becomes "12" for the
            // five digit views.
            MyUtils.setNumberImages(context, giftWallModel.getGiftNum() + "", giftNum);
        }
        joinGiftWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check avoids a modulo by zero when the list is empty, since pages are
                // still created in that case.
                if (listener != null && giftWalls.size() > 0) {
                    listener.onGiftWallClick(position % giftWalls.size());
                }
            }
        });
        // Inserts the page at index 0 of the container and returns the same view as the page key.
        container.addView(view, 0);
        return view;
    }


    public void setOnClickListener(OnGiftWallClickListener l) {
        this.listener = l;
    }

    public interface OnGiftWallClickListener {
        void onGiftWallClick(int position);
    }
}
