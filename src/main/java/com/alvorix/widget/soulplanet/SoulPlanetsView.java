/*
 * Places the adapter's views on points spread over a unit sphere and turns that sphere about its
 * vertical axis a little every 16 ms through a self-posting Runnable. Each point maps to a
 * translation from the centre, a scale and an alpha, and nearer views are drawn later. rebuild
 * recreates all views and points whenever the adapter reports a change. onLayout centres every
 * child so updatePositions can offset it. The rotating flag decides whether the loop reposts
 * itself and whether attaching to a window restarts it.
 */
package com.alvorix.widget.soulplanet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import planet.PlanetAdapter;
import scale.ScalableView;

/**
 * Planet of users: the adapter's views spread evenly over a sphere that slowly turns about its
 * upright axis. Views at the front are larger, opaque and drawn over those behind; a view that is
 * a ScalableView is told its scale. A tap on a view is reported with its position.
 */
public class SoulPlanetsView extends ViewGroup {

    /** Told which view was tapped. */
    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    /**
     * Scale runs linearly from MIN_SCALE at the back of the sphere (z = -1) to MAX_SCALE at the
     * front (z = 1).
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 1.2f;
    /**
     * 0.3 degrees every 16 ms is about 18.75 degrees a second, one full turn in about 19 seconds.
     */
    private static final float DEGREES_PER_FRAME = 0.3f;
    private static final long FRAME_MILLIS = 16;

    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * Unit-sphere coordinates (x, y, z) per child index; depths keeps each child's rotated z for
     * the drawing order.
     */
    private float[][] points = new float[0][];
    private float[] depths = new float[0];
    private double angle;
    private boolean rotating = true;

    private final Runnable rotation = new Runnable() {
        @Override
        public void run() {
            angle += Math.toRadians(DEGREES_PER_FRAME);
            updatePositions();
            // The loop reposts itself only while rotating is set, so clearing the flag ends it
            // after the current step.
            if (rotating) {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, getChildDrawingOrder would not be consulted and views would draw in index
        // order.
        setChildrenDrawingOrderEnabled(true);
    }

    public PlanetAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null, since it is used at once. Every later data change rebuilds
        // all views.
        adapter.setOnDataSetChangeListener(new PlanetAdapter.OnDataSetChangeListener() {
            @Override
            public void onChange() {
                rebuild();
            }
        });
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void startRotation() {
        resumeAnimation();
    }

    public void stopRotation() {
        pauseAnimation();
    }

    public void pauseAnimation() {
        rotating = false;
        removeCallbacks(rotation);
    }

    public void resumeAnimation() {
        rotating = true;
        // Removing first leaves at most one pending run, so calling resume twice does not double
        // the turning speed.
        removeCallbacks(rotation);
        post(rotation);
    }

    private void rebuild() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each old view is handed back to the adapter with its index before all of them are
            // removed.
            adapter.destroyItem(getChildAt(i), i);
        }
        removeAllViews();
        int count = adapter.getCount();
        points = new float[count][];
        depths = new float[count];
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < count; i++) {
            // Evenly spread points: heights in equal steps, turned by the golden angle each time.
            float y = 1 - 2 * (i + 0.5f) / count;
            float radius = (float) Math.sqrt(1 - y * y);
            points[i] = new float[]{(float) (radius * Math.cos(i * golden)), y, (float) (radius * Math.sin(i * golden))};
            View child = adapter.getView(getContext(), i, this);
            // A final copy of the index is needed by the listener; it reports the position as of
            // this rebuild.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onItemClick(SoulPlanetsView.this, v, position);
                    }
                }
            });
            addView(child);
        }
        updatePositions();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured unconstrained so each keeps its natural size; the group's own size
        // comes from the default measurement of the given specs.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centreX = (r - l) / 2;
        int centreY = (b - t) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Using w - w / 2 for the right edge keeps the width exactly w when it is odd: w = 5
            // gives left centreX - 2 and right centreX + 3.
            child.layout(centreX - w / 2, centreY - h / 2, centreX + w - w / 2, centreY + h - h / 2);
        }
        // Rerun here because the sphere's radius depends on the new width and height.
        updatePositions();
    }

    /** Turns the sphere to the current angle and moves, sizes and fades the views to match. */
    private void updatePositions() {
        int largest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            largest = Math.max(largest, Math.max(getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight()));
        }
        // The radius leaves room for half the largest child at the edge. A 400x600 view with a
        // largest child of 100 gives 200 - 50 = 150, and it never goes below 0.
        float radius = Math.max(0, Math.min(getWidth(), getHeight()) / 2f - largest / 2f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            float[] p = points[i];
            // Rotation about the y axis: y stays, x and z turn by angle, and z = 1 is the front.
            float x = p[0] * cos + p[2] * sin;
            float z = -p[0] * sin + p[2] * cos;
            depths[i] = z;
            // z = 1 gives 1.2, z = 0 gives 0.85 and z = -1 gives 0.5.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (z + 1) / 2f;
            View child = getChildAt(i);
            child.setTranslationX(x * radius);
            child.setTranslationY(p[1] * radius);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha likewise runs from 0.4 at the back to 1.0 at the front.
            child.setAlpha(0.4f + 0.6f * (z + 1) / 2f);
            if (child instanceof ScalableView) {
                ((ScalableView) child).setScale(scale);
            }
        }
        invalidate();
    }

    /** Draws the views from the back of the sphere to the front. */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // A child's rank is the number of children behind it, with equal depths ordered by index,
        // so the ranks form a permutation and each drawing position finds exactly one child.
        for (int target = 0; target < childCount; target++) {
            int rank = 0;
            for (int other = 0; other < childCount; other++) {
                if (depth(other) < depth(target) || (depth(other) == depth(target) && other < target)) {
                    rank++;
                }
            }
            if (rank == drawingPosition) {
                return target;
            }
        }
        return drawingPosition;
    }

    private float depth(int index) {
        // A child without a depth yet counts as lying in the middle of the sphere.
        return index < depths.length ? depths[index] : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop restarts only if it was not paused, so a paused planet stays still after it is
        // reattached.
        if (rotating) {
            resumeAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached; rotating keeps its value, so reattaching resumes it.
        removeCallbacks(rotation);
        super.onDetachedFromWindow();
    }
}
