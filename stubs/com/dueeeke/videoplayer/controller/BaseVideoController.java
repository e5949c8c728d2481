/*
 * Stand-in for DKPlayer's BaseVideoController (com.dueeeke.videoplayer.controller), written for
 * this project: a layer over a VideoView that holds control components and passes the player's
 * states on to them.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseVideoController extends FrameLayout {

    private final Set<IControlComponent> components = new LinkedHashSet<>();
    private final ControlWrapper controlWrapper = new ControlWrapper();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    /** The layout inflated into the controller, or 0 for none. */
    protected abstract int getLayoutId();

    /** Returns whether the controller handled the back key. */
    public boolean onBackPressed() {
        return false;
    }

    public void addControlComponent(IControlComponent... controlComponents) {
        for (IControlComponent component : controlComponents) {
            addControlComponent(component, false);
        }
    }

    /** A private component is not added to this view; it only receives the states. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.add(component);
        component.attach(controlWrapper);
        if (!isPrivate) {
            View view = component.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, 0);
            }
        }
    }

    /** Called by VideoView when its play state changes. */
    public void setPlayState(int playState) {
        for (IControlComponent component : components) {
            component.onPlayStateChanged(playState);
        }
    }
}
