/*
 * Builds a bottom sheet with two task rows, each made of an icon, a title, a subtitle and a GO
 * button that starts hidden. Every call to show() asks ForestServiceClient for two states. Each
 * row's button becomes visible only when its state reports acState 1 and a positive diamond
 * amount. Tapping a visible button sends the current room id to the server, and a reply of 1 shows
 * a success toast and reloads that row's state, which may hide the button again. Rows are built in
 * code by the inner ItemView and added to a container taken from the layout.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ShapeBuilder;
import com.alvorix.widget.RoundImageView;

import api.ForestServiceClient;
import base.BaseBottomDialog;
import app.callback.DataCallback;

public class GreedyGameTasksDialog extends BaseBottomDialog {
    /**
     * Holds the task rows; initView empties it before adding them, so only the rows built here are
     * shown.
     */
    private LinearLayout taskContainer;
    /**
     * The load callbacks change this row's button, so initView must have set it before show()
     * triggers a load.
     */
    private ItemView assistantFundItem;
    private ItemView compensationItem;

    public GreedyGameTasksDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_slot_game_tasks_greedy;
    }

    @Override
    protected void initView(View root) {
        // 15dp in pixels, used for the top corners only.
        int corner = DensityUtils.dpToPx(context, 15);
        new ShapeBuilder()
                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .colors(new int[]{Color.parseColor("#521DA7"), Color.parseColor("#3817A1")})
                .cornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0})
                .applyTo(root);

        taskContainer = root.findViewById(R.id.taskParentLL);
        // Drops any children from the inflated layout, so the container ends up with exactly the
        // two rows added below.
        taskContainer.removeAllViews();

        assistantFundItem = new ItemView(context);
        assistantFundItem.titleView.setText(R.string.dialog_title_help_diamonds);
        assistantFundItem.subtitleView.setText(R.string.Daily_recharge_1_dollar_to_get_help_diamonds);
        assistantFundItem.iconView.setImageResource(R.drawable.icon_slot_assistant_fund);
        // Stays hidden until loadAssistantFund sees an active state with diamonds available.
        assistantFundItem.actionButton.setVisibility(View.GONE);
        assistantFundItem.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the room id at tap time, not when the dialog was built.
                ForestServiceClient.getInstance().getRoundResultTotal(Sheng.getRoomTempCache().getRoomId(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // Only a reply of 1 counts as success; any other value is appended to the
                        // toast, so a reply of 0 shows "fail0".
                        if (data == 1L) {
                            showToastMessage("success");
                            // Refreshes the row so the button reflects the new server state.
                            loadAssistantFund();
                        } else {
                            showToastMessage("fail" + data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToastMessage("fail");
                    }
                });
            }
        });
        taskContainer.addView(assistantFundItem);

        compensationItem = new ItemView(context);
        compensationItem.titleView.setText(R.string.dialog_title_Compensation_diamonds);
        compensationItem.subtitleView.setText(R.string.spend_5000_diamonds_to_get_help_diamonds);
        compensationItem.iconView.setImageResource(R.drawable.icon_slot_compensation);
        // Hidden until loadForestHuntingResult sees an active state with compensation diamonds.
        compensationItem.actionButton.setVisibility(View.GONE);
        compensationItem.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForestServiceClient.getInstance().getBettingTotal(Sheng.getRoomTempCache().getRoomId(), new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // Same rule as the first row: 1 is success, other values are shown after
                        // "fail".
                        if (data == 1L) {
                            showToastMessage("success");
                            loadForestHuntingResult();
                        } else {
                            showToastMessage("fail" + data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToastMessage("fail");
                    }
                });
            }
        });
        taskContainer.addView(compensationItem);
        initExtras();
    }

    @Override
    protected void configWindow(BaseBottomDialog.WindowParams2 window) {
        // Fixes the sheet at 300dp tall and full width, sliding in from the bottom edge.
        window.height = DensityUtils.dpToPx(context, 300);
        window.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.windowAnimations = R.style.AnimBottom;
        window.gravity = Gravity.BOTTOM;
    }

    @Override
    public void show() {
        // The dialog is shown first and both states are fetched on every show, so button
        // visibility is refreshed each time the sheet opens.
        super.show();
        loadAssistantFund();
        loadForestHuntingResult();
    }

    private void initExtras() {

    }

    private void loadAssistantFund() {
        ForestServiceClient.getInstance().getHuntingAssistantFund(new DataCallback<IForestService.ForestHuntingAssistantFund>() {
            @Override
            public void onSuccess(IForestService.ForestHuntingAssistantFund data) {
                // A null result leaves the button as it was.
                if (data != null) {
                    // Both conditions must hold; for example acState 1 with 0 diamonds hides the
                    // button.
                    if (data.getAcState() == 1 && data.getDiamonds() > 0) {
                        assistantFundItem.actionButton.setVisibility(View.VISIBLE);
                    } else {
                        assistantFundItem.actionButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });


    }

    private void loadForestHuntingResult() {
        ForestServiceClient.getInstance().getHuntingResult(new DataCallback<IForestService.ForestHuntingResultModel>() {
            @Override
            public void onSuccess(IForestService.ForestHuntingResultModel data) {
                if (data != null) {
                    // Uses the compensation amount instead of the diamond count; acState 1 with 0
                    // complement diamonds hides the button.
                    if (data.getAcState() == 1 && data.getComplementDiamonds() > 0) {
                        compensationItem.actionButton.setVisibility(View.VISIBLE);
                    } else {
                        compensationItem.actionButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * One task row laid out horizontally: icon, a weighted text column, then the action button;
     * the dialog sets texts, icon and click handling through its fields.
     */
    private class ItemView extends LinearLayout {
        /**
         * Reassigned for each child below; every child gets its own new LayoutParams, so the row's
         * own params are not changed afterwards.
         */
        private LayoutParams params;
        private RoundImageView iconView;
        private TextView titleView;
        private TextView subtitleView;
        private TextView actionButton;

        public ItemView(Context context) {
            super(context);
            // Each row is 75dp tall, and the 15dp top margin spaces the rows apart.
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 75));
            params.topMargin = DensityUtils.dpToPx(context, 15);
            setLayoutParams(params);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);

            createChildViews(context);
        }

        private void createChildViews(Context context) {
            iconView = new RoundImageView(context, 2);
            params = new LayoutParams(DensityUtils.dpToPx(context, 75), DensityUtils.dpToPx(context, 75));
            params.setMarginStart(DensityUtils.dpToPx(context, 15));
            iconView.setLayoutParams(params);
            // The same 15dp radius rounds both the image and its background so their corners
            // match.
            int cornerNew = DensityUtils.dpToPx(context, 15);
            iconView.setRadius(cornerNew);
            new ShapeBuilder().color(0x11111111).cornerRadius(cornerNew).applyTo(iconView);
            addView(iconView);

            LinearLayout layoutName = new LinearLayout(context);
            // Zero width with weight 1 lets the text column take whatever width the icon and
            // button leave.
            params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.setMarginStart(DensityUtils.dpToPx(context, 15));
            params.setMarginEnd(DensityUtils.dpToPx(context, 15));
            layoutName.setLayoutParams(params);
            layoutName.setGravity(Gravity.CENTER_VERTICAL);
            layoutName.setOrientation(VERTICAL);
            addView(layoutName);

            titleView = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(params);
            // The title is held to one line with an ellipsis, while the subtitle below may use
            // two.
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(15);
            layoutName.addView(titleView);

            subtitleView = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dpToPx(context, 15);
            subtitleView.setLayoutParams(params);
            subtitleView.setMaxLines(2);
            subtitleView.setEllipsize(TextUtils.TruncateAt.END);
            subtitleView.setTextColor(Color.WHITE);
            subtitleView.setTextSize(15);
            layoutName.addView(subtitleView);

            actionButton = new TextView(context);
            // The button is 75 by 33dp, and a 16.5dp radius is half of 33, which gives fully
            // rounded ends.
            params = new LayoutParams(DensityUtils.dpToPx(context, 75), DensityUtils.dpToPx(context, 33));
            params.setMarginEnd(DensityUtils.dpToPx(context, 15));
            actionButton.setLayoutParams(params);
            new ShapeBuilder().cornerRadius(DensityUtils.dpToPx(context, 16.5f))
                    .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .colors(new int[]{Color.parseColor("#7D30FF"), Color.parseColor("#A145FC")})
                    .applyTo(actionButton);
            actionButton.setText("GO");
            actionButton.setGravity(Gravity.CENTER);
            actionButton.setTextColor(Color.WHITE);
            actionButton.setTextSize(15);
            addView(actionButton);

        }
    }
}
