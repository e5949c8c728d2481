/*
 * Draws a row of page-indicator dots and marks one of them as selected. The type must be set
 * first, through setCircleViewType, setCustomCircleView or setCustomLongView, because setDotCount
 * uses it for sizes and padding when it rebuilds the row, and createDot uses it to pick each dot's
 * starting drawable. Type 1 picks gray drawables, 2 yellow, 4 red, -1 and 3 the custom pair, and
 * any other value white. Positions are taken modulo the dot count, so a page index past the last
 * dot wraps around.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;

public class CircleDotView extends LinearLayout {
    /**
     * Stays null until setDotCount, and setDotSelectPos does nothing while it is null.
     */
    private ImageView[] dotViews = null; // 圆点容器
    /**
     * createDot uses this as a modulus, so setDotCount must run before createDot.
     */
    private int dotCount = 0;
    private Context context;

    /**
     * Left at 0, the default branch gives white drawables.
     */
    private int circleViewType;

    /**
     * Yellow drawables serve as the custom pair until one of the custom setters replaces them.
     */
    private int customSelectRes = R.drawable.dot_yellow_select;
    private int customNormalRes = R.drawable.dot_yellow_normal;

    /**
     * Only recorded here; setDotCount does not re-apply it, so a rebuilt row takes its highlight
     * from createDot's position-0 rule.
     */
    private int dotSelectPos = 0;

    public CircleDotView(Context context) {
        this(context, null);
    }

    public CircleDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int getDotSelectPos() {
        return dotSelectPos;
    }

    /**
     * Stores the new dot in slot position % dotCount, replacing whatever was there; with three
     * dots, position 4 goes to slot 1. The 8x8 px params are replaced when setDotCount adds the
     * dot with its own params.
     */
    public ImageView createDot(int position) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LayoutParams(8, 8);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(6, 0, 6, 0);
        dotViews[position % dotCount] = imageView;

        // Position 0 takes the first drawable of each type's pair and every other position takes
        // the second.
        if (position == 0) {
            if (circleViewType == 1)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_gray_normal);
            else if (circleViewType == 2)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_yellow_select);
            else if (circleViewType == 4)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_red_select);
            else if (circleViewType == -1)
                dotViews[position % dotCount].setBackgroundResource(customSelectRes);
            else if (circleViewType == 3)
                dotViews[position % dotCount].setBackgroundResource(customSelectRes);
            else
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_white_select);
        } else {
            if (circleViewType == 1)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_gray_select);
            else if (circleViewType == 2)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_yellow_normal);
            else if (circleViewType == 4)
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_red_normal);
            else if (circleViewType == -1)
                dotViews[position % dotCount].setBackgroundResource(customNormalRes);
            else if (circleViewType == 3)
                dotViews[position % dotCount].setBackgroundResource(customNormalRes);
            else
                dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_white_normal);
        }
        // Returns the same instance that is kept in dotViews.
        return dotViews[position % dotCount]; // 随位置重复利用圆点
    }

    /**
     * With three dots, position 5 selects dot 2, and dots 0 and 1 get their type's other drawable.
     */
    public void setDotSelectPos(int position) {
        dotSelectPos = position;
        // 选中后, 其他圆点为普通状态
        if (dotViews != null) {
            for (int i = 0; i < dotViews.length; i++) {
                if (dotViews[position % dotCount] != null) {
                    if (circleViewType == 1)
                        dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_gray_normal);
                    else if (circleViewType == 2)
                        dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_yellow_select);
                    else if (circleViewType == 4)
                        dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_red_select);
                    else if (circleViewType == -1)
                        dotViews[position % dotCount].setBackgroundResource(customSelectRes);
                    else if (circleViewType == 3)
                        dotViews[position % dotCount].setBackgroundResource(customSelectRes);
                    else
                        dotViews[position % dotCount].setBackgroundResource(R.drawable.dot_white_select);
                }
                // Every non-null dot other than the wrapped selected index gets the unselected
                // drawable of the current type.
                if (position % dotCount != i && dotViews[i] != null) {
                    if (circleViewType == 1)
                        dotViews[i].setBackgroundResource(R.drawable.dot_gray_select);
                    else if (circleViewType == 2)
                        dotViews[i].setBackgroundResource(R.drawable.dot_yellow_normal);
                    else if (circleViewType == 4)
                        dotViews[i].setBackgroundResource(R.drawable.dot_red_normal);
                    else if (circleViewType == -1)
                        dotViews[i].setBackgroundResource(customNormalRes);
                    else if (circleViewType == 3)
                        dotViews[i].setBackgroundResource(customNormalRes);
                    else
                        dotViews[i].setBackgroundResource(R.drawable.dot_white_normal);
                }
            }
        }

    }

    /**
     * Rebuilds the row from scratch: a new array, all old children removed, and each dot wrapped
     * in its own LinearLayout. Type 3 gives a 15x3 dp bar and the other types a 5x5 dp dot, each
     * with weight 1.
     */
    public void setDotCount(int count) {
        dotCount = count;
        dotViews = new ImageView[dotCount];
        removeAllViews();
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams params = null;
            if (circleViewType == 3)
                params = new LayoutParams(DensityUtils.dpToPx(context, 15), DensityUtils.dpToPx(context, 3), 1);
            else
                params = new LayoutParams(DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 5), 1);
            // These padding values are raw pixels, not dp.
            if (circleViewType == 1) {
                linearLayout.setPadding(12, 0, 12, 2);
            } else if (circleViewType == 2) {
                linearLayout.setPadding(12, 0, 12, 10);
            } else if (circleViewType == 4) {
                linearLayout.setPadding(12, 0, 12, 10);
            } else if (circleViewType == 3) {
                linearLayout.setPadding(0, 0, 0, 0);
            } else {
                linearLayout.setPadding(6, 0, 6, 0);
            }
            // Here i is below count, so the modulo in createDot leaves the slot equal to i.
            linearLayout.addView(createDot(i), params);

            addView(linearLayout);
        }
    }

    /**
     * Dots that already exist keep their look until the next setDotCount or setDotSelectPos.
     */
    public void setCircleViewType(int type) {
        circleViewType = type;
    }

    /**
     * 设置自定义 显示
     */
    public void setCustomCircleView(int selectRes, int normalRes) {
        // Sets the same custom pair as setCustomLongView; the only difference is type -1, which
        // setDotCount sizes as a 5x5 dp dot.
        customSelectRes = selectRes;
        customNormalRes = normalRes;
        circleViewType = -1;
    }

    /**
     * 设置自定义 显示
     */
    public void setCustomLongView(int selectRes, int normalRes) {
        customSelectRes = selectRes;
        customNormalRes = normalRes;
        // Type 3 makes setDotCount build 15x3 dp bars with no wrapper padding.
        circleViewType = 3;
    }
}
