/*
 * Shows a user's head frame from an image path, using one of three child views inflated from a
 * layout. loadHeadwear picks the child by the path's suffix. An SVGA file is downloaded and parsed
 * asynchronously into the animated view, and a gif or png goes into normalBg. Any other path is
 * loaded into headwearBg at a pixel size. An empty path, or a direct setNormalBg call, stops the
 * animation and hides the whole view.
 */
package com.alvorix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvorix.R;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.net.URL;

/*
 * SVGA 格式头像框
 */
public class UserHeadWearView extends FrameLayout {

    private ImageView headwearBg;
    private SVGAImageView svgaImage;
    private ImageView normalBg;
    private final Context context;

    public UserHeadWearView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserHeadWearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserHeadWearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.user_headwear_layout, this);
        headwearBg = (ImageView) this.findViewById(R.id.iv_headwearbg);
        svgaImage = (SVGAImageView) findViewById(R.id.svga_image_headwearbg);
        normalBg = (ImageView) findViewById(R.id.normal_tireBg);
    }

    public void loadHeadwear(String headwear_swf, int widthDp, int heightDp) {
        if (!TextUtils.isEmpty(headwear_swf)) {
            // The view is made visible first because an earlier setNormalBg call may have left it
            // GONE.
            setVisibility(VISIBLE);

            // The suffix checks are case-sensitive, so a path ending in SVGA or PNG falls through
            // to the last branch.
            if (headwear_swf.endsWith("svga")) {
                String svgaUrl = MyUtils.getFullUrl(headwear_swf);
                svgaImage.setVisibility(VISIBLE);
                headwearBg.setVisibility(GONE);
                normalBg.setVisibility(GONE);
                SVGAParser parser = new SVGAParser(svgaImage.getContext());
                SVGALogger.INSTANCE.setLogEnabled(true);
                try {
                    // decodeFromURL returns at once and the animation only starts in onComplete.
                    // onError does nothing, so a failed parse leaves the SVGA view shown without a
                    // new animation. A malformed URL throws here and is caught below.
                    parser.decodeFromURL(
                            new URL(svgaUrl),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    svgaImage.setVideoItem(videoItem);
                                    svgaImage.startAnimation();
                                }
                                @Override
                                public void onError() {

                                }
                            },null);
                 } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (headwear_swf.endsWith("gif") || headwear_swf.endsWith("png")){
                svgaImage.setVisibility(GONE);
                headwearBg.setVisibility(GONE);
                normalBg.setVisibility(VISIBLE);
                // widthDp is passed for both size arguments, so the image is requested square and
                // heightDp is not used on this branch.
                String urlPu = YYSCOSClient.pullSizeImagePath(context, headwear_swf, widthDp, widthDp);
                ImageLoader.getInstance().loadWithPlaceholder(context, urlPu, 0, normalBg);
            }else {
                svgaImage.setVisibility(GONE);
                headwearBg.setVisibility(VISIBLE);
                normalBg.setVisibility(GONE);
                // Unlike the gif/png branch, this one converts both dp sizes to pixels and uses
                // the transparent drawable as placeholder.
                String url = YYSCOSClient.pullSizeImagePathPx(context, headwear_swf, DensityUtils.dip2px(context, widthDp), DensityUtils.dip2px(context, heightDp));
                ImageLoader.getInstance().loadWithPlaceholder(context, url, R.drawable.trancolor, headwearBg);}

        }else {
            setNormalBg();
        }
    }

    public void setNormalBg(){
        headwearBg.setVisibility(GONE);
        headwearBg.setImageResource(R.drawable.trancolor);
        // The animation is stopped before the SVGA view is hidden. normalBg is not hidden itself
        // but disappears with the whole view below.
        if (svgaImage.isAnimating()){
            svgaImage.stopAnimation();
        }
        svgaImage.setVisibility(GONE);
        setVisibility(GONE);
    }
}
