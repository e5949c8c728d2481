/*
 * Inflates a radar-style layout into this FrameLayout and fades its eight dot images one after
 * another. A Handler message loop drives the sequence: each message schedules the next one 500 ms
 * later and animates the next dot in the list, so the dots light up in list order and wrap around.
 * stopUpdates clears the queue and ends the loop, and it also runs when the view is detached from
 * the window. setHeadImageUrl loads the head image from a URL.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RadarViewLayout extends FrameLayout {
    private Context context;
    private ImageView headImage;
    private ImageView scanImage;
    private ImageView radarCircle05;
    private ImageView radarCircle04;
    private ImageView radarDot1;
    private ImageView radarDot2;
    private ImageView radarDot3;
    private ImageView radarDot4;
    private ImageView radarDot5;
    private ImageView radarDot6;
    private ImageView radarDot7;
    private ImageView radarDot8;
    /**
     * Sets the animation order of the dots. startDotAnimation indexes into this list modulo its
     * size.
     */
    private List<ImageView> dotList = new ArrayList<>();
    /**
     * Counts the dots animated so far. Only the handler changes it, incrementing it after passing
     * the current value.
     */
    private int currentIndex;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view.
     * Scheduling the next message before animating keeps the 500 ms rhythm, and the loop continues
     * until its messages are removed.
     */
    Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            handler.sendEmptyMessageDelayed(1, 500);
            startDotAnimation(currentIndex ++);
        }
    };

    public RadarViewLayout(Context context) {
        this(context, null);
    }

    public RadarViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children to this layout and returns it, so
        // the lookups below search this view's own children.
        View view = inflate(context, R.layout.layout_radar_view, this);
        headImage = view.findViewById(R.id.iv_head);
        scanImage = view.findViewById(R.id.iv_radar_scan);
        radarCircle04 = view.findViewById(R.id.radar_circle04);
        radarCircle05 = view.findViewById(R.id.radar_circle05);
        radarDot1 = view.findViewById(R.id.radar_dot1);
        radarDot2 = view.findViewById(R.id.radar_dot2);
        radarDot3 = view.findViewById(R.id.radar_dot3);
        radarDot4 = view.findViewById(R.id.radar_dot4);
        radarDot5 = view.findViewById(R.id.radar_dot5);
        radarDot6 = view.findViewById(R.id.radar_dot6);
        radarDot7 = view.findViewById(R.id.radar_dot7);
        radarDot8 = view.findViewById(R.id.radar_dot8);
        dotList.add(radarDot1);
        dotList.add(radarDot2);
        dotList.add(radarDot3);
        dotList.add(radarDot4);
        dotList.add(radarDot5);
        dotList.add(radarDot6);
        dotList.add(radarDot7);
        dotList.add(radarDot8);

        ImageLoader.getInstance().loadResourceId(context, R.drawable.radar_scan_img, scanImage);
        ImageLoader.getInstance().loadResourceId(context, R.drawable.radar_circle04, radarCircle04);
        ImageLoader.getInstance().loadResourceId(context, R.drawable.radar_circle05, radarCircle05);
    }

    private void startDotAnimation(int index) {
        // Wraps the running count onto the eight dots, so index 9 gives 9 % 8 = 1, the second dot.
        ImageView childView = dotList.get(index% dotList.size());
        childView.setVisibility(VISIBLE);
        // Fades the dot from fully opaque to transparent over 1500 ms, and fill-after leaves it at
        // alpha 0 when done. With a new dot starting every 500 ms, about three dots are fading at
        // once.
        Animation alphaAnimation = new AlphaAnimation(1f,0f);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        childView.startAnimation(alphaAnimation);
    }

    public void stopUpdates() {
        // A null token removes every pending message and callback, which ends the
        // self-rescheduling loop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so the handler no longer posts work for a view that has left the window.
        stopUpdates();
    }

    public void setHeadImageUrl(String headUrl) {
        // Passes the URL with 80 and 80 to YYSCOSClient.pullSizeImagePath, then loads the result
        // into headImage with default_head_square_imag as the placeholder.
        String imageUrl = YYSCOSClient.pullSizeImagePath(context, headUrl, 80, 80);
        ImageLoader.getInstance().loadPlaceholderImage(getContext(), imageUrl, R.drawable.default_head_square_imag, headImage);
    }
}
