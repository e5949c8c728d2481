package com.alvorix.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section headers for a vertical list: a band of headerHeight pixels is kept above each adapter
 * position named by getHeaderPositions() and painted by drawHeader; the header of the section at
 * the top of the list stays pinned there ("hovers") until the next header pushes it out.
 */
public abstract class HoverItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final Rect headerRect = new Rect();

    public HoverItemDecoration(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /** Paints the header of the section starting at position into rect. */
    protected abstract void drawHeader(Canvas c, int position, Rect rect);

    /** Adapter positions that start a section, in ascending order. */
    protected abstract List<Integer> getHeaderPositions();

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, getHeaderPositions().contains(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        List<Integer> headers = getHeaderPositions();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (headers.contains(position)) {
                headerRect.set(parent.getPaddingLeft(), child.getTop() - headerHeight,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop());
                drawHeader(c, position, headerRect);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        List<Integer> headers = getHeaderPositions();
        int section = -1;
        for (int header : headers) {
            if (header <= firstPosition) {
                section = header;
            }
        }
        if (section < 0) {
            return;
        }
        int bottom = parent.getPaddingTop() + headerHeight;
        // The next section's header pushes the pinned one up as it arrives.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != section && headers.contains(position)) {
                bottom = Math.min(bottom, child.getTop() - headerHeight);
                break;
            }
        }
        int save = c.save();
        headerRect.set(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom);
        c.clipRect(headerRect);
        drawHeader(c, section, headerRect);
        c.restoreToCount(save);
    }
}
