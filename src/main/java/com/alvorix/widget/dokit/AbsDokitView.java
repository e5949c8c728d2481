/*
 * Base for a floating panel that attach wraps in a FrameLayout and adds to the activity's content
 * view, with margins giving its offset from the top-left. attach runs the subclass hooks in a
 * fixed order: setContext, createView, initLayoutParams, bindView, then initSize. A touch listener
 * shares the same layout params. It moves the panel by its margins while dragging, saves the final
 * spot under getTag for the next attach, and turns a touch without a drag into a click.
 */
package com.alvorix.widget.dokit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating view that DokitManager lays over an activity's content. A subclass builds its
 * content (createView, then bindView) and says where it starts (initLayoutParams); the user can
 * drag it, and a tap without dragging clicks it.
 */
public abstract class AbsDokitView {

    private FrameLayout rootView;
    /**
     * Created by attach and shared with DragListener, which changes its margins in place.
     */
    private FrameLayout.LayoutParams layoutParams;
    private Activity activity;

    public void setContext(Context context) {
    }

    public abstract View createView(Context context, FrameLayout layout);

    public abstract void bindView(FrameLayout layout);

    public abstract void initLayoutParams(DokitLayoutParams params);

    /** Called once the view is on screen, to change its size through getNormalLayoutParams. */
    public void initSize() {
    }

    /**
     * Key for the saved drag position, so by default every instance of one class shares a spot.
     */
    public String getTag() {
        return getClass().getSimpleName();
    }

    /** The container of the view's content: the view the user sees and drags. */
    public View getDoKitView() {
        return rootView;
    }

    public Activity getActivity() {
        return activity;
    }

    public FrameLayout.LayoutParams getNormalLayoutParams() {
        return layoutParams;
    }

    public void applyLayoutParams() {
        if (rootView != null) {
            rootView.setLayoutParams(layoutParams);
        }
    }

    /** Told when a drag starts, moves (raw screen point of the finger) and ends. */
    protected void onDragStart() {
    }

    protected void onDragMove(float rawX, float rawY) {
    }

    protected void onDragEnd(float rawX, float rawY) {
    }

    /** Lays the view over the activity's content at the position given, or where it was last dragged. */
    final void attach(Activity activity, Integer x, Integer y) {
        this.activity = activity;
        setContext(activity);
        rootView = new FrameLayout(activity);
        rootView.addView(createView(activity, rootView));
        DokitLayoutParams params = new DokitLayoutParams();
        // Precedence runs from the manager's defaults, to the subclass's initLayoutParams, to
        // explicit x and y, and otherwise to the last saved drag position. For example, a subclass
        // x of 10 and a saved (200, 300) with no x and y give margins 200 and 300.
        params.x = DokitViewManager.getDefaultX();
        params.y = DokitViewManager.getDefaultY();
        initLayoutParams(params);
        Point last = DokitViewManager.getPosition(getTag());
        // Both coordinates must be given; with either one null the saved position, if any, is
        // used.
        if (x != null && y != null) {
            params.x = x;
            params.y = y;
        } else if (last != null) {
            params.x = last.x;
            params.y = last.y;
        }
        layoutParams = new FrameLayout.LayoutParams(params.width, params.height);
        // Top-start gravity makes the margins offsets from the content view's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.leftMargin = params.x;
        layoutParams.topMargin = params.y;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(rootView, layoutParams);
        rootView.setOnTouchListener(new DragListener(ViewConfiguration.get(activity).getScaledTouchSlop()));
        // bindView runs only after the panel is in the hierarchy with its layout params.
        bindView(rootView);
        initSize();
    }

    final void detach() {
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        rootView = null;
        activity = null;
    }

    private final class DragListener implements View.OnTouchListener {
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startLeft;
        private int startTop;
        private boolean dragging;

        DragListener(int touchSlop) {
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates, since the view itself moves under the finger during
                    // a drag.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startLeft = layoutParams.leftMargin;
                    startTop = layoutParams.topMargin;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // A drag begins once the finger passes the touch slop: with a slop of 8, a
                    // move of (5, 5) is about 7.1 and stays a tap, while (6, 6) is about 8.5 and
                    // starts a drag.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        onDragStart();
                    }
                    if (dragging) {
                        // Offsets are measured from the down position, not added per event, so
                        // rounding does not accumulate.
                        layoutParams.leftMargin = startLeft + (int) dx;
                        layoutParams.topMargin = startTop + (int) dy;
                        applyLayoutParams();
                        onDragMove(event.getRawX(), event.getRawY());
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // Only a finished drag is saved; a cancelled one keeps its place on screen
                        // but is not remembered.
                        DokitViewManager.savePosition(getTag(), layoutParams.leftMargin, layoutParams.topMargin);
                        onDragEnd(event.getRawX(), event.getRawY());
                    } else {
                        // No drag happened, so the touch is delivered as a click.
                        v.performClick();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        onDragEnd(event.getRawX(), event.getRawY());
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
