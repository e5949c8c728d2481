package r3;

import android.view.View;

/**
 * Tells whether a scrolling view is at its top or bottom edge, where a drag pulls the refresh
 * header or footer instead of scrolling. A missing view counts as being at both edges.
 */
public class ScrollChecker {

    /** touchSlop is the drag threshold of the caller; a view that cannot scroll up is at its top. */
    public static boolean isAtTop(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(-1);
    }

    public static boolean isAtBottom(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(1);
    }
}
