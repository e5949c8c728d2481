/*
 * Shows a floating bottle icon as a DoKit view placed near the right screen edge, showing an
 * animated WebP that loops without end. Framework callbacks inflate the layout in createView,
 * place it in initLayoutParams and size it in initSize; bindView then wires the click and loads
 * the image. The image load in bindView uses the context stored by setContext. Tapping the icon
 * posts a MessageEvent with code 10004 on the default EventBus, and subscribers decide what
 * happens next.
 */
package app.bottle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.dokit.AbsDokitView;
import com.alvorix.widget.dokit.DokitLayoutParams;
import com.alvorix.widget.dokit.DokitViewManager;

import org.greenrobot.eventbus.EventBus;

public class BottleDokitView extends AbsDokitView {

    /**
     * Set through setContext and read only by bindView as the context passed to the image loader.
     */
    private Context context;

    /**
     * The clicked view is ignored; every tap posts a new event with the same code, 10004.
     */
    private static void postBottleEvent(View v) {
        MessageEvent event = new MessageEvent(10004);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void initSize() {
        super.initSize();
        // Width and height are overwritten after super.initSize(), and applyLayoutParams() pushes
        // the change to the view.
        FrameLayout.LayoutParams params = getNormalLayoutParams();
        params.width = DokitLayoutParams.DEFAULT_SIZE;
        params.height = DokitLayoutParams.DEFAULT_SIZE;
        applyLayoutParams();
    }

    @Override
    public void bindView(FrameLayout layout) {
        getDoKitView().setId(R.id.float_audio_id);

        getDoKitView().setOnClickListener((v) -> {
            postBottleEvent(v);
        });
        ImageView imageView = getDoKitView().findViewById(R.id.bottleImg);
        ImageLoader.getInstance().loadResourceDrawable(context, R.drawable.receive_bottle_message2, 0,
            new ImageLoader.DrawableLoadCallback() {
                @Override
                public void onDrawableReady(Drawable drawable) {
                    // The cast accepts only a WebpDrawable; any other drawable type throws
                    // ClassCastException, which is caught and printed, leaving the ImageView
                    // empty.
                    if (drawable != null) {
                        try {
                            WebpDrawable gifDrawable = (WebpDrawable) drawable;
                            gifDrawable.setLoopCount(-1); // 设置为无限循环
                            imageView.setImageDrawable(gifDrawable);
                            gifDrawable.start(); // 手动启动动画
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onError() {
                }
            });
    }

    @Override
    public void initLayoutParams(DokitLayoutParams params) {
        // The same position is stored as the manager default and in params: x is 72dp left of the
        // right edge, so a 1080px-wide screen at density 3 gives 1080 - 216 = 864.
        DokitViewManager.setDefaultX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f));
        DokitViewManager.setDefaultY(SizeUtils.dp2px(350f));

        params.x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f);
        params.y = SizeUtils.dp2px(350f);
        params.width = DokitLayoutParams.DEFAULT_SIZE;
        params.height = DokitLayoutParams.DEFAULT_SIZE;
    }

    @Override
    public View createView(Context context, FrameLayout layout) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dk_bottle_icon, layout, false);
        return view;
    }

}
