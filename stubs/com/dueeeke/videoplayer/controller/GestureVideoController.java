/*
 * Stand-in for DKPlayer's GestureVideoController (com.dueeeke.videoplayer.controller), written
 * for this project: a BaseVideoController with the hooks that subclasses override for lock and
 * gesture changes (the gesture ones under the scrambled names the app uses). The stand-in reads no
 * touch gestures and has no lock, so it never calls them itself.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GestureVideoController extends BaseVideoController {

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The controls were locked or unlocked. */
    protected void onLockStateChanged(boolean locked) {
    }

    protected void l1IIIl1IIlIII() {
    }

    protected void l11lIIlllIll1(int newOrientation, int percentage) {
    }
}
