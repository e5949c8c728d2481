/*
 * Shows a carousel of egg and activity icons in a ViewPager and routes taps on them to web
 * content. With more than one item the pager reports an effectively endless page count, and each
 * page position is wrapped onto the list with a modulo. For each page, instantiateItem inflates
 * the view and loads either the hammer image (dictValue "1") or an activity icon. It also
 * overwrites the public view fields and currentEgg with that page's views and item. A tap that is
 * not a fast repeat goes to handleEggAction, which opens the item's URL as a half-size dialog or
 * in a full web activity.
 */
package com.alvorix.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.tabfragment.HalfSizeWebViewFragment;
import com.alvorix.domain.EggsGameDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundWebView;

import java.util.List;

public class EggsGameAdapter extends PagerAdapter {
    private YYSGroupKRoomActivity activity;
    private List<EggsGameDomain> eggs;
    public ImageView moveView;
    public FrameLayout animLayout;
    public ImageView eggImageView;
    private EggsGameDomain currentEgg;


    /**
     * Only values containing "http" act: a dictDesc of "-1" shows the URL in a
     * HalfSizeWebViewFragment dialog, and any other dictDesc starts YYSWebViewActivity with the
     * URL under "weburltag" and 0 under "websharetag". Other values do nothing. Any exception,
     * such as a null dictValue, is caught and only printed.
     */
    private void handleEggAction(EggsGameDomain egg) {
        try {
            //当值是http或者https时候，进行web页面处理
            if (egg.getDictValue().contains("http")) {
                //如果为DictDesc值为-1则以dialog方式弹出web
                if (TextUtils.equals("-1", egg.getDictDesc())){
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    HalfSizeWebViewFragment webFragment = HalfSizeWebViewFragment.newInstance(egg.getDictValue());
                    webFragment.setActivity(activity);
                    // Both callbacks are empty, so the dialog's show and dismiss events are
                    // ignored here.
                    webFragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DialogHideCallback() {
                        @Override
                        public void onDialogWebShow(String informationUrl, Dialog dialog, RoundWebView webView) {
                        }

                        @Override
                        public void onUrlDismissed(String url) {
                        }
                    });
                    webFragment.show(ft, webFragment.getTag());
                }else{
                    //跳转web页面
                    Intent intent = new Intent(activity, YYSWebViewActivity.class);
                    intent.putExtra("weburltag", egg.getDictValue());
                    intent.putExtra("websharetag", 0);
                    activity.startActivity(intent);
                }
            } else {
                //当值是1的时候，为砸蛋，目前不做处理
                TextUtils.equals("1", egg.getDictValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the item view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A single item gives one page with no wrapping. Any other size, including an empty list,
        // reports Integer.MAX_VALUE so the user can swipe without end.
        if (eggs.size() == 1) return 1;
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the item view itself as the
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.eggs_game_item_layout, container, false);
        final ImageView eggImageView = itemView.findViewById(R.id.llay_move_view_smash_egg);
        FrameLayout llayAnimSmash = itemView.findViewById(R.id.fl_anim_smash_egg);

        if (eggs.size() > 0) {
            // Wraps the virtual position onto the list: with 3 eggs, position 7 maps to 7 % 3 = 1.
            final EggsGameDomain egg = eggs.get(position % eggs.size());
            // ViewPager also builds neighbouring pages, so this holds the most recently built
            // item, which is not always the visible one.
            currentEgg = egg;
            if (egg != null) {
                if (TextUtils.equals(egg.getDictValue(), "1")) {//砸蛋动画
                    // Only smash-egg pages update moveView and animLayout, so these keep the views
                    // of the last such page built.
                    moveView = eggImageView;
                    animLayout = llayAnimSmash;
                    this.eggImageView = eggImageView;
                    //动态砸蛋图片为锤子
                    String smashEggImg = egg.getHitEggIcon();
                    //拼接COS图片
                    String pushPath = YYSCOSClient.pullSizeImagePath(activity, smashEggImg, 40, 44);
                    //加载图片
                    ImageLoader.getInstance().loadPlaceholderImage(activity, pushPath, R.drawable.smash_egg_enter, eggImageView);
                } else {//活动图标
                    this.eggImageView = eggImageView;
                    if (activity != null) {
                        // When needRefresh is set, the icon comes from dictCode through
                        // loadWithPlaceholder; otherwise it comes from dictName.
                        if (!activity.needRefresh) {
                            ImageLoader.getInstance().loadPlaceholderImage(activity, egg.getDictName(), R.drawable.default_head_square_imag, eggImageView);
                        } else {
                            ImageLoader.getInstance().loadWithPlaceholder(activity, egg.getDictCode(), R.drawable.default_head_square_imag, eggImageView);
                        }
                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(activity, egg.getDictName(), R.drawable.default_head_square_imag, eggImageView);
                    }
                }
            }

            // The listener captures this page's own egg, so a tap acts on that item whatever
            // currentEgg holds by then.
            eggImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtils reports as too quick are dropped, so the web page is
                    // not opened twice.
                    if (ClickUtils.isFastClick(view)) {
                        return;
                    }
                    handleEggAction(egg);
                }
            });
        }
        // The view is added to the container before it is returned; only then does it appear on
        // the page.
        container.addView(itemView);
        return itemView;
    }


}
