/*
 * Shows a compensation notice for the hunting game as a centered card whose view tree is built in
 * code instead of from a layout resource. getLayoutId returns that tree, and initView finds the OK
 * button by child position within it, so the two methods must agree on the order of the addView
 * calls. Tapping OK closes the dialog and asks ForestServiceImpl about the current room, reporting
 * the result in a toast.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ShapeBuilder;

import app.callback.DataCallback;

import api.ForestServiceImpl;

import base.BaseBottomDialog;

public class HuntingCompensationDialog extends BaseBottomDialog {
    public HuntingCompensationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected Object getLayoutId() {
        // Root column, 300 dp wide to match the window width set in configWindow.
        LinearLayout layout = new LinearLayout(mContext);

        layout.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(mContext, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imgBg = new ImageView(mContext);
        // Top banner: full width, 150 dp high, cropped to fill.
        imgBg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mContext, 150)));
        imgBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgBg.setImageResource(R.drawable.dialog_slot_game_compensation_tip_top);

        layout.addView(imgBg);

        LinearLayout contentLayout = new LinearLayout(mContext);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Added second, so the content column is child index 1 of the root, which initView relies
        // on.
        layout.addView(contentLayout);

        int round = DensityUtils.dpToPx(mContext, 15);
        // The first four radius entries are zero and the last four are 15 dp, so only one side of
        // the white panel gets rounded corners.
        new ShapeBuilder()
                .color(Color.WHITE)
                .cornerRadii(new float[]{0, 0, 0, 0, round, round, round, round})
                .applyTo(contentLayout);

        //标题
        TextView tvContent = new TextView(mContext);
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLp.leftMargin = tvLp.rightMargin = DensityUtils.dpToPx(mContext, 20);
        tvLp.topMargin = DensityUtils.dpToPx(mContext, 15);
        tvContent.setLayoutParams(tvLp);
        tvContent.setText(R.string.Congratulations_you_obtained_the_hunting_game_compensation);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setTextSize(15);
        // The message text is child 0 of the content column.
        contentLayout.addView(tvContent);

        //确定
        TextView tvOk = new TextView(mContext);
        LinearLayout.LayoutParams tvOkLp = new LinearLayout.LayoutParams(DensityUtils.dpToPx(mContext, 200), DensityUtils.dpToPx(mContext, 50));
        tvOkLp.topMargin = DensityUtils.dpToPx(mContext, 15);
        tvOkLp.bottomMargin = DensityUtils.dpToPx(mContext, 25);
        tvOk.setLayoutParams(tvOkLp);
        tvOk.setGravity(Gravity.CENTER);
        tvOk.setTextSize(15);
        tvOk.setTextColor(Color.WHITE);
        tvOk.setText(R.string.OK);
        // A 25 dp radius is half the 50 dp button height, so both ends are full semicircles. The
        // fill runs left to right between the two colors.
        new ShapeBuilder()
                .cornerRadius(DensityUtils.dpToPx(mContext, 50 / 2))
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .colors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .applyTo(tvOk);
        // The OK button becomes child 1 of the content column.
        contentLayout.addView(tvOk);

        return layout;
    }

    @Override
    protected void initView(View view) {
        // Looks up views by the positions set in getLayoutId: root child 1, then its children 0
        // and 1. Inserting or moving views there would break these casts.
        LinearLayout contentLayout = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        TextView tvContent = (TextView) contentLayout.getChildAt(0);
        TextView tvOk = (TextView) contentLayout.getChildAt(1);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request starts. The result reaches showToastMessage
                // only.
                dismiss();

                // The room id is read from the room cache at tap time.
                ForestServiceImpl.getInstance().getBettingTotal(Sheng.getRoomTempCache().getRoomId(), new DataCallback<Long>() {

                    @Override
                    public void onError(Exception e) {
                        showToastMessage("fail");
                    }

                    @Override
                    public void onSuccess(Long data) {
                        // 1 shows "success". Any other value is appended to "fail", so 0 gives
                        // "fail0".
                        if (data == 1) {
                            showToastMessage("success");
                        } else {
                            showToastMessage("fail" + data);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void configWindow(WindowParams2 wp) {
        // Centered and 300 dp wide like the root view; the height wraps the content.
        wp.windowAnimations = R.style.AnimCenter;
        wp.width = DensityUtils.dpToPx(mContext, 300);
        wp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wp.gravity = Gravity.CENTER;
    }
}
