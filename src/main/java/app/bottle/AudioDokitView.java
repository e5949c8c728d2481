/*
 * The dokit host calls createView, bindView and initLayoutParams; the result is a purple round
 * icon whose click goes to the default EventBus.
 */
package app.bottle;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvorix.R;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.widget.dokit.AbsDokitView;
import com.alvorix.widget.dokit.DokitLayoutParams;

import org.greenrobot.eventbus.EventBus;

/**
 * Floating icon of the audio-works player. A tap posts event 8012, which opens the work that is
 * playing.
 */
public class AudioDokitView extends AbsDokitView {

    @Override
    public View createView(Context context, FrameLayout layout) {
        View view = LayoutInflater.from(context).inflate(R.layout.dk_audio_icon, layout, false);
        // A code-built oval replaces whatever background the layout gave the view, so the 48 dp
        // square shows as a circle.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFF7C4DFF);
        view.setBackground(dot);
        return view;
    }

    @Override
    public void bindView(FrameLayout layout) {
        getDoKitView().setOnClickListener((v) -> EventBus.getDefault().post(new MessageEvent(8012)));
    }

    @Override
    public void initLayoutParams(DokitLayoutParams params) {
        // x sits 72 dp left of the screen's right edge, which leaves 24 dp beside the 48 dp icon;
        // y is 350 dp from the top.
        params.x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f);
        params.y = SizeUtils.dp2px(350f);
        params.width = SizeUtils.dp2px(48f);
        params.height = SizeUtils.dp2px(48f);
    }
}
