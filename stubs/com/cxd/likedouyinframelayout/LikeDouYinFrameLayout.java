/*
 * Stand-in for LikeDouYinFrameLayout (com.cxd.likedouyinframelayout), written for this project:
 * the app uses it only as the root container of some dialog layouts, so it is a plain FrameLayout.
 */
package com.cxd.likedouyinframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeDouYinFrameLayout extends FrameLayout {

    public LikeDouYinFrameLayout(Context context) {
        super(context);
    }

    public LikeDouYinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeDouYinFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
