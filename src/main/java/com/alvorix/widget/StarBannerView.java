/*
 * Shows a headline-gift announcement banner. setBannerView loads the recipient's avatar, builds
 * the announcement text from a GiftBannerBean, decodes the bundled SVGA animation, swaps the
 * avatar and text into it, then plays it. At the same time, startAnimation slides the whole
 * inflated layout in from the right, holds it, and slides it out to the left. The work runs
 * through nested asynchronous callbacks, so the banner appears only after the avatar bitmap load
 * and the SVGA decode both complete. Clicks on the SVGA view are forwarded to an optional
 * OnBannerClickListener.
 */
package com.alvorix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;

import java.io.File;
import java.util.List;

public class StarBannerView extends FrameLayout {

    /**
     * Kept from the constructor so the bitmap callback can read string resources after
     * setBannerView has returned.
     */
    private Context context;
    /**
     * The inflated layout; it is both the child added to this FrameLayout and the target of every
     * translationX animator.
     */
    private View itemView;
    private OnBannerClickListener bannerClickListener = null;
    /**
     * Captured once at construction and used as the slide distance, so a later width change is not
     * reflected.
     */
    private int screenWidth;

    private SVGAImageView svgaView;

    public StarBannerView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * All three constructors run this, so svgaView and screenWidth are set before any public
     * method can be called.
     */
    private void initView(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.star_banner_view, null);
        svgaView = itemView.findViewById(R.id.star_svga);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;

        addView(itemView);
        // The listener field is read at click time, so a listener set after construction still
        // receives clicks; with none set, clicks do nothing.
        svgaView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClickListener != null) {
                    bannerClickListener.setOnBannerClickListener(v);
                }
            }
        });
    }

    /**
     * Chains three translationX animators through end listeners: enter from the right over 1000
     * ms, stay put for 4000 ms (the 0-to-0 animator only acts as a timer), then leave to the left
     * over 1000 ms, 6000 ms in all. On a 1080 px wide screen the view goes 1080 → 0, holds, then 0
     * → -1080.
     */
    public void startAnimation() {
        ObjectAnimator move1 = ObjectAnimator.ofFloat(itemView, "translationX", new float[]
                {screenWidth, 0});//和屏幕的宽度有关
        move1.setInterpolator(new DecelerateInterpolator());
        move1.setDuration(1000);//动画
        ObjectAnimator move2 = ObjectAnimator.ofFloat(itemView, "translationX", new float[]
                {0, 0});
        move2.setInterpolator(new DecelerateInterpolator());
        move2.setDuration(4000);
        ObjectAnimator move3 = ObjectAnimator.ofFloat(itemView, "translationX", new float[]
                {0, -screenWidth});
        move3.setInterpolator(new DecelerateInterpolator());
        move3.setDuration(1000);

        move1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                move2.start();
            }
        });
        move2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                move3.start();
            }
        });
        // Parking the view one screen width to the right after the exit keeps it off screen and
        // matches the starting value of the next run.
        move3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                itemView.setTranslationX(screenWidth);//回到原位
            }
        });
        move1.start();

    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
    }

    /**
     * Requests the avatar at 30 * 3 / 2 = 45 pixels square; everything else happens inside the
     * load callback once the bitmap is ready.
     */
    public void setBannerView(GiftBannerBean bean) {
        //设置头像
        String path = YYSCOSClient.pullSizeImagePath(Sheng.getInstance(),
                bean.getToProfilePath(), 30 * 3 / 2, 30 * 3 /2);
        ImageLoader.getInstance().loadBitmap(Sheng.getInstance(), path,
                R.drawable.default_head_square_imag,
                new ImageLoader.BitmapLoadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onBitmapReady(final Bitmap bitmap) {
                        String name = bean.getName();
                        // Names longer than five characters are cut to their first five plus
                        // "...", so the shown name is at most eight characters.
                        if (bean.getName().length() > 5) {
                            name = bean.getName().substring(0, 5) + "...";
                        }
                        // The spanned text carries the colour markup for the name, gift name and
                        // title. mString below holds the same wording without markup for the
                        // fallback path.
                        Spanned spanned = Html.fromHtml("<font color='#FF8D00'>" +
                                name + "</font>收到头条礼物<font color='#FF8D00'>" +
                                bean.getGiftName() + "</font>x" + bean.getGiftNum()
                                + "(价值" + bean.getPrice() + context.getString(R.string.shell)
                                + ")抢占了<font color='#FFC79B'>头条之星</font>");
                        final String mString = name + "收到头条礼物" + bean.getGiftName() +
                                "X" + bean.getGiftNum() + "(价值" + bean.getPrice() +
                                context.getString(R.string.shell) + ")抢占了头条之星";
                        new StringBuilder().append(spanned.toString()).append(spanned.length());
                        if (svgaView != null) {
                            // The parser is stored in GiftEffectPlayer's static field as well as
                            // used locally.
                            SVGAParser parser = GiftEffectPlayer.svgaParser = new SVGAParser(svgaView.getContext());
                            try {
                                parser.decodeFromAssets("svga/headlines.svga",
                                        new SVGAParser.ParseCompletion() {

                                            @Override
                                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                                // The keys "avatar" and "title" must match element
                                                // names inside headlines.svga for the bitmap and
                                                // text to replace anything.
                                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                                // 替换头像
                                                dynamicEntity.setDynamicImage(bitmap, "avatar");
                                                // 替换文字内容
                                                TextPaint textPaint = new TextPaint();
                                                textPaint.setTextSize(24);
                                                textPaint.setColor(Sheng.getInstance().getResources()
                                                        .getColor(R.color.white));
                                                // StaticLayout.Builder exists only from API 23.
                                                // Newer devices therefore get the coloured spanned
                                                // text wrapped at a 50 px width, while older ones
                                                // get the plain string drawn with the single white
                                                // paint.
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    StaticLayout staticLayout = StaticLayout.Builder.obtain(
                                                            spanned,0, spanned.length(), textPaint, 50)
                                                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                                            .build();
                                                    dynamicEntity.setDynamicText(staticLayout, "title");
                                                }else {
                                                    dynamicEntity.setDynamicText(mString, textPaint, "title");
                                                }

                                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                                svgaView.setImageDrawable(drawable);
                                                // The finish callback removes itself, so the view
                                                // holds no listener after playback ends.
                                                svgaView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                                                    @Override
                                                    public void onFinished() {
                                                        svgaView.setCallback(null);
                                                    }

                                                    @Override
                                                    public void onRepeat() {

                                                    }

                                                    @Override
                                                    public void onStep(int i, double v) {

                                                    }
                                                });
                                                // The first call plays the SVGA on the child view.
                                                // The unqualified second call is this class's own
                                                // slide sequence, so the two run together.
                                                svgaView.startAnimation();
                                                startAnimation();
                                            }

                                            @Override
                                            public void onError() {
                                            }
                                        }, new SVGAParser.PlayCallback() {
                                            @Override
                                            public void onPlay(@NonNull List<? extends File> list) {

                                            }
                                        }
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    public interface OnBannerClickListener {
        void setOnBannerClickListener(View view);
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }


    public StarBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public StarBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public interface OnAnimationListener {
    }
}
