/*
 * Converts touch drags, flings and programmatic scroll requests into a stream of vertical scroll
 * deltas for a ScrollListener. Drag moves are reported directly from onTouch. Flings and
 * smoothScrollBy instead drive a Scroller, whose position a Handler polls by re-sending itself
 * until the Scroller finishes. A finished fling-phase message calls onFlingEnd and queues a settle
 * message, which then calls onScrollEnd. The scroller, handler and lastY are shared by all paths,
 * so ACTION_DOWN and each new animation first stop the Scroller and drop queued messages.
 */
package com.alvorix.cityadaper.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/** Turns touch drags and flings into vertical scroll steps for a listener. */
public class FlingScroller {

    /** Scrolling listener interface */
    public interface ScrollListener {

        /** Called when scrolling starts */
		void onScrollStart();

        /** Called on scrolling */
		void onScrollBy(int delta);

		/** Called when scrolling ends */
		void onScrollEnd();

		/** Called when the scroller has stopped, before it settles */
		void onFlingEnd();
    }

    /**
     * Receives every delta and lifecycle callback; the handler reads it through the constructor
     * parameter, not this field.
     */
    private ScrollListener listener;

    /**
     * Guards the start/end pair so onScrollStart and onScrollEnd fire at most once per scroll run.
     */
    private boolean scrolling;

    /** Context */
    private Context context;

    /** Scroller */
    private Scroller scroller;

    /** Last scrolling position */
    private int lastY;

    /** Scrolling processing handler */
    private Handler handler;

    /**
     * Message codes for the two handler phases; the code in msg.what decides what happens when the
     * Scroller finishes.
     */
    private final int msgFling = 0;
    private final int msgSettle = 1;

    /**
     * Y of the last touch event that produced a delta, so each move reports only the distance
     * since then.
     */
    private float lastTouchY;

    private GestureDetector gestureDetector;

	/**
	 * Flings start an animation; onScroll returns true without moving anything because drags are
	 * handled in onTouch.
	 */
	private SimpleOnGestureListener gestureListener = new SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
            lastY = 0;
            // Velocity is negated and positions are reported as lastY - currY, so a downward fling
            // (positive velocityY) yields positive deltas, the same sign as a downward drag.
            // Bounds are open so only friction stops it.
            scroller.fling(0, lastY, 0, (int)-velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
            postMessage(msgFling);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                float distanceX, float distanceY) {
            return true;
        }
    };

    /**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param listener
	 *            the scrolling listener
	 */
    public FlingScroller(Context context, ScrollListener listener) {
        // Handler() binds to the Looper of the constructing thread, so the object must be built on
        // a thread that has one, normally the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                scroller.computeScrollOffset();
                int currY = scroller.getCurrY();
                // Reports only the step since the previous poll; for example, Y moving from -40 to
                // -55 gives delta 15.
                int delta = lastY - currY;
                lastY = currY;
                if (delta != 0) {
                    listener.onScrollBy(delta);
                }
                // The positions are ints, so a difference below 1 means the Scroller has reached
                // its final Y and is stopped at once.
                if (Math.abs(currY - scroller.getFinalY()) < 1) {
                    scroller.getFinalY();
                    scroller.forceFinished(true);
                }

                if (!scroller.isFinished()) {
                    // Re-sends the same code with no delay, so polling continues in the same phase
                    // until the animation ends.
                    handler.sendEmptyMessage(msg.what);
                }
                else if (msg.what == msgFling) {
                    finishFling();
                }
                else {
                    endScroll();
                }
            }
        };

        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is off so a held finger does not consume the gesture stream.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Reports the fling phase as over, then queues a settle pass that ends the run through
     * endScroll.
     */
    private void finishFling() {
        listener.onFlingEnd();

        postMessage(msgSettle);
    }

    private void beginScroll(){
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStart();
        }
    }

    private void cancelMessages() {
        handler.removeMessages(msgFling);
        handler.removeMessages(msgSettle);
    }

    /**
     * Cancels both phases first so only one polling loop is ever queued.
     */
    private void postMessage(int msg) {
        cancelMessages();
        handler.sendEmptyMessage(msg);
    }

    public boolean onTouch(MotionEvent event) {
        switch (event.getAction()) {

        case MotionEvent.ACTION_MOVE:
            // Positive when the finger moves down; moves under one pixel are truncated to 0 and
            // neither reported nor used to advance lastTouchY.
            int delta = (int)(event.getY() - lastTouchY);
            if (delta !=0) {
                beginScroll();
                listener.onScrollBy(delta);
                lastTouchY = event.getY();
            }
            break;

        case MotionEvent.ACTION_DOWN:
            lastTouchY = event.getY();

            // A new touch halts any running animation and its polling before the drag takes over.
            scroller.forceFinished(true);
            cancelMessages();

            break;
        }

        // The detector sees every event, so a fast ACTION_UP triggers onFling and starts a fling.
        boolean flingHandled = gestureDetector.onTouchEvent(event);

        if (!flingHandled) {
            switch (event.getAction()) {

                // An UP that was not a fling ends the drag right away through the same fling-end
                // and settle path.
                case MotionEvent.ACTION_UP:
                    finishFling();
                    break;
            }
        }

        return true;
    }

	void endScroll() {
        if (scrolling) {
            listener.onScrollEnd();
            scrolling = false;
        }
    }


    /**
	 * Scrolls smoothly by the given distance
	 * 
	 * @param delta
     *            the scrolling value
     * @param duration
     *            the duration in milliseconds, or 0 for 400
     */
    public void smoothScrollBy(int delta, int duration)
    {
        scroller.forceFinished(true);
        lastY = 0;

        // The Scroller runs from 0 to delta while steps are reported as lastY - currY, so the
        // listener's steps add up to -delta.
        scroller.startScroll(0, 0, 0, delta, duration != 0 ? duration : 400);

        postMessage(msgFling);

        beginScroll();
    }

	/**
	 * Only stops the Scroller; the next queued message sees it finished and runs the end path for
	 * its phase.
	 */
	public void stop() {
		scroller.forceFinished(true);
	}

	public void setInterpolator(Interpolator interpolator) {
		scroller.forceFinished(true);
		// A fresh Scroller is needed because the interpolator can only be set at construction; it
		// starts finished.
		scroller = new Scroller(context, interpolator);
    }
}
