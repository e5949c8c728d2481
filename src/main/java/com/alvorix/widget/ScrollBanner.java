/*
 * Shows a list of strings one at a time, sliding each new line up into view every five seconds
 * using two stacked rows inflated from a layout. A Runnable posted on a Handler writes the current
 * and next items into the two rows, animates the vertical translation of both rows over 300 ms,
 * and then reposts itself. setList replaces the items and restarts that cycle.
 */
package com.alvorix.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollBanner extends LinearLayout {

    private TextView textView1, textView2;
    private LinearLayout layout1, layout2;
    private ObjectAnimator firstAnimator;
    private ObjectAnimator secondAnimator;
    private Handler handler;
    private Runnable scrollTask;
    private int firstStartY;
    private int secondStartY;
    private boolean showFirst = false;
    private List<String> list = new ArrayList<>();
    private int position = 0;
    private int scrollDistance = 100;
    private int firstEndY, secondEndY;

    public ScrollBanner(Context context) {
        this(context, null);
    }

    /**
     * Returns the internal list itself, so changes made through it are seen by the next tick.
     */
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        // Removing pending callbacks before posting keeps a single tick chain running, and the
        // first item appears at once instead of after the delay.
        handler.removeCallbacks(scrollTask);
        handler.post(scrollTask);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_scroll_banner, this);
        textView1 = view.findViewById(R.id.tv_banner1);
        textView2 = view.findViewById(R.id.tv_banner2);
        layout1 = view.findViewById(R.id.ll_tv1);
        layout2 = view.findViewById(R.id.ll_tv2);
        handler = new Handler();
        scrollTask = new Runnable() {
            @Override
            public void run() {
                // With no items the task returns without reposting, which stops the cycle until
                // setList is called again.
                if (list.size() == 0) return;
                showFirst = !showFirst;
                int firstIndex = position % list.size();
                int secondIndex = (firstIndex + 1) >= list.size() ? 0 : (firstIndex + 1);
                // The row sliding out shows firstIndex and the row sliding in shows the next item;
                // e.g. for [A, B, C] the first tick moves row 1 (A) from 0 to -100 and row 2 (B)
                // from 100 to 0, and the second moves row 1, now showing C, from 100 to 0 while
                // row 2 leaves with B.
                if (showFirst) {
                    textView1.setText(list.get(firstIndex));
                    textView2.setText(list.get(secondIndex));
                } else {
                    textView2.setText(list.get(firstIndex));
                    textView1.setText(list.get(secondIndex));
                }
                position++;
                firstStartY = showFirst ? 0 : scrollDistance;
                firstEndY = showFirst ? -scrollDistance : 0;
                firstAnimator = ObjectAnimator.ofFloat(layout1, "translationY", firstStartY, firstEndY);
                firstAnimator.setDuration(300);
                firstAnimator.start();
                secondStartY = showFirst ? scrollDistance : 0;
                secondEndY = showFirst ? 0 : -scrollDistance;
                secondAnimator = ObjectAnimator.ofFloat(layout2, "translationY", secondStartY, secondEndY);
                secondAnimator.setDuration(300);
                secondAnimator.start();
                handler.postDelayed(scrollTask, 5000);

            }
        };
    }
}
