/*
 * Minimal video controller that passes each constructor to the matching BaseVideoController
 * constructor, supplies layout id 0 and reports back presses as not handled.
 */
package com.alvorix.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * 仿抖音视频控制器
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onBackPressed() {
        // False tells the caller this controller did not consume the back press.
        return false;
    }
}
