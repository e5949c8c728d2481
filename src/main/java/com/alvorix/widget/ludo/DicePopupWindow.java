/*
 * Pops up a row of dice faces, one for each value in chessList, built in code in the constructor.
 * Tapping a face passes that value to the listener and then dismisses the popup. showAt uses
 * totalWidth and diceHeight, both worked out in the constructor, to place the row above an anchor
 * and centred on it. Every value must be 1 to 6, because value minus one indexes diceDrawables.
 */
package com.alvorix.widget.ludo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;
import com.alvorix.widget.PopupBackgroundShape;

import java.util.List;

public class DicePopupWindow extends PopupWindow {


    /**
     * Indexed by dice value minus one, so a value of 4 picks index 3.
     */
    final int[] diceDrawables = {
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6
    };

    private final int horizontalPadding;
    private final int smallGap;
    private final int gap;
    private final int itemSlotWidth;
    private final int diceWidth;
    private final int diceHeight;
    private final int totalWidth;
    private final int verticalPadding;

    public DicePopupWindow(Context context, List<Integer> chessList,OnDiceClickListener diceClickListener) {
        super(context);

        smallGap= DensityUtils.dp2px(context, 5);
        horizontalPadding= DensityUtils.dp2px(context, 7.5F);

        gap= DensityUtils.dp2px(context, 15);
        itemSlotWidth = DensityUtils.dp2px(context, 30);
        diceWidth = DensityUtils.dp2px(context, 45);
        diceHeight =  DensityUtils.dp2px(context, 50);

        // Adds up the slots plus a gap at both ends and between them; with 3 dice at density 2 the
        // slots are 60 px and the gaps 30 px, so 3*60 + 4*30 = 300. The value sizes the root
        // layout and the centring offset in showAt.
        totalWidth=itemSlotWidth*chessList.size()+gap*(chessList.size()+1);
        verticalPadding=  DensityUtils.dp2px(context, 10);

        // 创建根布局
        LinearLayout rootLayout = new LinearLayout(context);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                totalWidth, diceHeight
        );
        rootLayout.setLayoutParams(rootParams);
        rootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rootLayout.setBackground(new ShapeDrawable(new PopupBackgroundShape(DensityUtils.dp2px(context,8),DensityUtils.dp2px(context,3))));
        rootLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);

        // 添加每个骰子的view
        for (int i = 0; i < chessList.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(diceWidth, diceHeight);
            imageView.setLayoutParams(imageParams);
            imageView.setImageResource(diceDrawables[chessList.get(i)-1]);
            imageView.setPadding(horizontalPadding, verticalPadding,horizontalPadding, verticalPadding);

            rootLayout.addView(imageView);
            // The loop index is copied into an effectively final local so that each click listener
            // reports its own entry.
            int chessPosition=i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener may be null; the popup still dismisses.
                    if(diceClickListener!=null)
                        diceClickListener.onDiceClick(chessList.get(chessPosition));
                    dismiss();
                }
            });
        }

        setContentView(rootLayout);

        // Height is fixed to one dice while width wraps the content; outside touch plus a
        // background drawable lets a tap outside close the popup.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(diceHeight);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 显示在锚点View上方，水平居中
     */
    public void showAt(View anchorView) {
        // Example: totalWidth 300 and anchor width 100 give xOffset -(150 - 50) = -100, which
        // lines the centres up. yOffset lifts the popup from below the anchor to smallGap above
        // its top edge.
        int xOffset = - (totalWidth / 2 - anchorView.getWidth() / 2) ;
        int yOffset = - smallGap - diceHeight - anchorView.getHeight();
        showAsDropDown(anchorView, xOffset, yOffset,Gravity.BOTTOM);
    }

    public interface OnDiceClickListener {
        void onDiceClick(int dice);
    }
}
