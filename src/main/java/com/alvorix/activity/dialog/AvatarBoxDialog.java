/*
 * Shows a preview of a purchasable item: the current user's avatar and nickname, a line naming the
 * item, an animation and a looping sound clip. The constructor stores the item and calls loadData,
 * which binds the views and picks one of two animation paths: loadSvgaAnim when the item has an
 * SVGA URL, and loadDynamicImage otherwise. Both paths read mediaUrl, and the SVGA path also reads
 * svgaKey, so loadData sets these fields before calling either one. playVoice creates the
 * MediaPlayer and dismiss releases it, and tapping the content layout restores the window alpha
 * and closes the dialog.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.event.MessageSender;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.AdaptiveDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;

public class AvatarBoxDialog extends AdaptiveDialog {
    private ImageView headImage;
    private TextView nameText;
    private RelativeLayout mountsLayout;
    private TextView mountsText;
    private ImageView mountsImage;
    private SVGAImageView svgaImage;
    /**
     * URL of whichever animation loadData chose; it is read later inside asynchronous loader
     * callbacks.
     */
    private String mediaUrl = "";
    /**
     * Name of the SVGA slot that receives the avatar bitmap; it stays empty when the dynamic-image
     * path is taken.
     */
    private String svgaKey = "";
    private ShoppingCommodityDomain commodity;
    private UserDomain currentUser;
    /**
     * Created lazily by playVoice and stopped and released by dismiss; the same instance is reused
     * across calls.
     */
    private MediaPlayer mediaPlayer;

    public AvatarBoxDialog(Context context, ShoppingCommodityDomain commodityDomain) {
        super(context, R.style.dialog_half_trans);
        setContentView(R.layout.dialog_avatarbox_diaog);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimCenter);
        }
        // Window alpha is lowered here and set back to 1 by the click handler in loadData just
        // before dismissing.
        WindowManager.LayoutParams parames = getWindow().getAttributes();
        parames.alpha = 0.6f;
        getWindow().setAttributes(parames);
        commodity = commodityDomain;
        applyWindowParams();
        setWidthDp(-1);
        setHeightDp(-1);
        // Runs after setContentView and after commodity is assigned, because it looks up views
        // from the layout and reads the item's URLs.
        loadData();
    }

    private void playVoice(String voiceUrl) {
        MessageSender.postEvent8006();
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        try {
            // stop and reset bring a reused player back to the idle state so that setDataSource
            // can accept a new URL.
            mediaPlayer.stop();
            mediaPlayer.reset();//初始化，使MediaPlay对象成为未初始化的状态
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // The audio is streamed through the local caching proxy, so the player gets a proxy
            // URL instead of the remote one.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(voiceUrl);
            mediaPlayer.setDataSource(proxyUrl); // 设置数据源

            // Preparation runs asynchronously and playback begins only in the prepared listener,
            // so the dialog is not blocked while the clip downloads.
            mediaPlayer.prepareAsync();
            // With looping on, the clip repeats until dismiss stops it.
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start(); // 音频准备好之后，执行此操作
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                }
            });
        } catch (IOException e) {
            // Any failure here is only logged, and the dialog still shows without sound.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData() {
        currentUser = Sheng.getInstance().getCurrentUser();
        mountsLayout = findViewById(R.id.rl_store_mounts_show);
        headImage = findView(R.id.iv_store_mounts_show_head);
        nameText = findView(R.id.tv_store_mounts_show_name);
        mountsText = findView(R.id.tv_store_mounts_show_mounts);
        mountsImage = findView(R.id.iv_store_mounts_show_mounts);
        svgaImage = findView(R.id.svga_anim);

        // Without an item there is nothing to preview, so the user is asked to retry and no
        // animation, sound or close listener is set up.
        if (commodity == null) {
            showToastMessage(context.getString(R.string.TheProductAbnormalAgain));
            return;
        }
        String headimg = currentUser.getProfilePath();
        headimg = YYSCOSClient.pullSizeImagePath(getContext(), headimg, 60, 60);
        ImageLoader.getInstance().loadImage(getContext(), headimg, R.drawable.default_head_square_imag, headImage);
        String name = currentUser.getNickname();
        nameText.setText(name);
        // For an item named "X", the text is the ride string, then 【X】, then the presence string.
        String mounts = context.getString(R.string.ride)+"【" + commodity.getCommodityName() + "】"+context.getString(R.string.yourEsteemedPresence);
        mountsText.setText(mounts);
        // An empty SVGA URL sends the dialog down the dynamic-image path with the item's dynamic
        // URL. Otherwise the SVGA view is shown and its URL and slot key are stored. In both cases
        // mountsImage starts hidden, and only a decoded animated WebP makes it visible.
        if (TextUtils.isEmpty(commodity.getSvgaUrl())) {
            svgaImage.setVisibility(View.GONE);
            mountsImage.setVisibility(View.GONE);
            mediaUrl = commodity.getDynamicUrl();
            loadDynamicImage();
        } else {
            svgaImage.setVisibility(View.VISIBLE);
            mountsImage.setVisibility(View.GONE);
            mediaUrl = commodity.getSvgaUrl();
            svgaKey = commodity.getSvgaKey();
            loadSvgaAnim();
        }
        // Sound starts at once, whether or not the animation has loaded.
        playVoice(commodity.getVoiceUrl());
        mountsLayout.setVisibility(View.VISIBLE);
        mountsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams parames = getWindow().getAttributes();
                parames.alpha = 1f;
                getWindow().setAttributes(parames);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // The window is dismissed first, then the player is stopped and released; any exception
        // from the player is swallowed so dismissal still completes.
        super.dismiss();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        } catch (Exception e) {

        }
    }

    public void loadDynamicImage() {
        ImageLoader.getInstance().loadDrawableWithListener(getContext(), mediaUrl, R.drawable.img_bg_default, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onDrawableReady(Drawable drawable) {
                // Only animated WebP results are shown; any other drawable type, or a failed load,
                // leaves mountsImage hidden.
                if (drawable instanceof WebpDrawable) {
                    //如果是动图会走这个方法
                    WebpDrawable webpDrawable = (WebpDrawable) drawable;
                    // The WebP bytes are copied out of Glide's buffer into a stream so
                    // FrameSequenceDrawable can decode the frames itself.
                    ByteBuffer buffer = webpDrawable.getBuffer();
                    InputStream inputStream = new ByteArrayInputStream(ByteBufferUtil.toBytes(buffer));
                    FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(inputStream);
                    sequenceDrawable.setLoopBehavior(2);
                    sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                        @Override
                        public void onFinished(FrameSequenceDrawable drawable) {
                        }
                    });
                    mountsImage.setImageDrawable(sequenceDrawable);
                    mountsImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    public void loadSvgaAnim() {
        // The avatar bitmap is fetched first because the SVGA animation uses it as a dynamic
        // image, so parsing starts only once the bitmap arrives.
        ImageLoader.getInstance().loadBitmap(getContext(), currentUser.getProfilePath(), R.drawable.default_head_square_imag, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                if (svgaImage != null) {
                    // mediaUrl is expanded to a full URL before parsing.
                    String svgaPath = MyUtils.getFullUrl(mediaUrl);
                    // The parser is also written to the shared static field on GiftEffectPlayer,
                    // replacing the parser held there before.
                    SVGAParser parser = GiftEffectPlayer.svgaParser = new SVGAParser(getContext());
                    try {
                        // A malformed URL throws here and is caught below, leaving the SVGA view
                        // empty.
                        parser.decodeFromURL(new URL(svgaPath), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                                // When no slot key is set, the animation plays without the avatar
                                // inserted.
                                if (!TextUtils.isEmpty(svgaKey)) {
                                    dynamicItem.setDynamicImage(bitmap, svgaKey);
                                }
                                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
                                svgaImage.setImageDrawable(drawable);
                                svgaImage.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        // Once playback ends, the callback is removed and the
                                        // animation is stopped so no further callbacks reach this
                                        // dialog.
                                        svgaImage.setCallback(null);
                                        svgaImage.stopAnimation();
                                        svgaImage.clearAnimation();
                                    }

                                    @Override
                                    public void onRepeat() {

                                    }

                                    @Override
                                    public void onStep(int i, double v) {

                                    }
                                });
                                svgaImage.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        }, new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(@NonNull List<? extends File> list) {

                            }
                        });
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

    @Override
    public void onBackPressed() {
        // Default handling cancels the dialog when it is cancelable, and cancelling goes through
        // dismiss, so the player is still released.
        super.onBackPressed();
    }
}
