/*
 * Drives a ViewPager that loops over star entries. With two or more entries it reports
 * Integer.MAX_VALUE pages and maps each page position onto the list with a modulo, so swiping
 * wraps around. Each page is inflated new and shows the avatar and an HTML line with the nickname,
 * the gift name and the count. Tapping a page opens YYSWebViewActivity with webUrl.
 * instantiateItem adds pages to the container and destroyItem removes them.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.domain.StarBeanDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class StarPageAdapter extends PagerAdapter {
    private List<StarBeanDomain> starList;
    private Context context;

    private String webUrl;

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        // A null list gives no pages, and a single entry gives exactly one page so it does not
        // loop. Larger lists report a virtually endless count.
        if (starList == null) {
            return 0;
        }
        if (starList.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so the check is by identity.
        return arg0 == arg1;
    }

    /**
     * 初始化position位置的界面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.rising_star_item, null);
        TextView star = (TextView) view.findViewById(R.id.tv_star);
        LinearLayout ll_star = (LinearLayout) view.findViewById(R.id.ll_star);
        RoundImageView image = (RoundImageView) view.findViewById(com.bun.miitmdid.R.id.image);
        if (starList.size() > 0) {
            // The modulo wraps large positions onto the list. With 3 entries, position 7 maps to
            // index 1.
            StarBeanDomain domain = starList.get(position % starList.size());
            ImageLoader.getInstance().loadCircle(context, domain.getToProfilePath(), R.drawable.default_head_square_imag, image);
            String toNickname = domain.getToNickname();
            // Nicknames longer than five characters are cut to five plus "...", so "Alexandra"
            // shows as "Alexa...". The nickname and gift name are wrapped in colored font tags.
            star.setText(Html.fromHtml("<font color='#FF8D00'>" + (toNickname.length() > 5 ? toNickname.substring(0, 5) + "..." : toNickname) + "</font>收到头条礼物<font color='#FF8D00'>" + domain.getGiftName() + "</font> X" + domain.getGiftNum() + ""));
        }

        // Inserted at index 0 of the container.
        container.addView(view, 0);

        //item点击的监听。
        ll_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YYSWebViewActivity.class);
                // webUrl is read when the page is tapped, not when it is created.
                intent.putExtra("weburltag", webUrl);
                context.startActivity(intent);
            }
        });
        return view;
    }
}
