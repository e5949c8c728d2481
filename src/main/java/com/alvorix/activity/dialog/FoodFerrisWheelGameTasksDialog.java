/*
 * A bottom dialog with two reward task rows, for help diamonds and compensation diamonds, each
 * with a GO button that starts hidden. On show, two status requests run: each success shows its
 * button when acState is 1 and the amount is above zero, and hides it otherwise. A null model or
 * an error leaves the button as it was. Tapping GO sends a claim with the current room id from
 * Sheng.getRoomTempCache(). A response of 1 shows a toast and re-queries that task's status, and
 * any other value shows it in a failure toast. The rows are ItemView instances built in code and
 * added to a container that is cleared first.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.service.IForestService;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.ShapeBuilder;

import base.BaseBottomDialog;

import app.callback.DataCallback;

import api.ForestGameService;

public class FoodFerrisWheelGameTasksDialog extends BaseBottomDialog {
    /**
     * Parent that holds the two task rows, in the order they are added.
     */
    private LinearLayout taskContainer;

    /**
     * Both rows are kept as fields so the status callbacks can toggle their GO buttons after the
     * request returns.
     */
    private ItemView helpItem;
    private ItemView compensationItem;

    private void refreshState() {


    }

    public FoodFerrisWheelGameTasksDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected Object getLayoutId() {
        return R.layout.dialog_food_ferris_wheel_game_tasks;
    }

    @Override
    protected void initView(View view) {
        taskContainer = view.findViewById(R.id.taskParentLL);
        // Clearing it removes any views from the layout file, so the container holds exactly the
        // help row followed by the compensation row.
        taskContainer.removeAllViews();

        helpItem = new ItemView(mContext);
        helpItem.title.setText(R.string.dialog_title_help_diamonds);
        helpItem.subtitle.setText(R.string.Daily_recharge_1_dollar_to_get_help_diamonds);
        helpItem.icon.setImageResource(R.drawable.food_ferris_wheel_diamonds_one);
        // Stays hidden until loadAssistantFund reports a claimable fund.
        helpItem.goButton.setVisibility(View.GONE);
        helpItem.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The room id is read from the cache at tap time, not when the dialog was built.
                ForestGameService.getInstance().receiveAssistantFund(Sheng.getRoomTempCache().getRoomId(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        showToastMessage("fail");
                    }

                    @Override
                    public void onSuccess(Long resp) {
                        // Only 1 counts as success; any other value is appended to the toast, so 3
                        // shows "fail3".
                        if (resp == 1) {
                            showToastMessage("success");
                            // Re-querying updates the button to match the status after the claim.
                            loadAssistantFund();
                        } else {
                            showToastMessage("fail" + resp);
                        }
                    }
                });
            }
        });
        taskContainer.addView(helpItem);

        compensationItem = new ItemView(mContext);
        compensationItem.title.setText(R.string.dialog_title_Compensation_diamonds);
        compensationItem.subtitle.setText(R.string.spend_5000_diamonds_to_get_help_diamonds);
        compensationItem.icon.setImageResource(R.drawable.food_ferris_wheel_diamonds_two);
        compensationItem.goButton.setVisibility(View.GONE);
        compensationItem.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same claim flow as the help row, but it calls receiveCompensationDiamonds and
                // refreshes with loadCompensationStatus.
                ForestGameService.getInstance().receiveCompensationDiamonds(Sheng.getRoomTempCache().getRoomId(), new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        showToastMessage("fail");
                    }

                    @Override
                    public void onSuccess(Long resp) {
                        if (resp == 1) {
                            showToastMessage("success");
                            loadCompensationStatus();
                        } else {
                            showToastMessage("fail" + resp);
                        }
                    }
                });
            }
        });
        taskContainer.addView(compensationItem);

        refreshState();
    }

    @Override
    protected void configWindow(WindowParams2 params) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Wraps both dimensions and combines BOTTOM with CENTER, so the sheet sits at the bottom
        // and is centred across the width.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.AnimBottom;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
    }

    @Override
    public void show() {
        super.show();
        // Both status queries start together and update their own rows independently.
        loadAssistantFund();
        loadCompensationStatus();
    }

    /**
     * 领取补偿钻石 按钮状态
     */
    private void loadCompensationStatus() {
        ForestGameService.getInstance().getHuntingResult(new DataCallback<IForestService.ForestHuntingResultModel>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(IForestService.ForestHuntingResultModel forestHuntingResultModel) {
                // A null model leaves the button in its current state.
                if (forestHuntingResultModel != null) {
                    // Both conditions must hold: acState 1 with complementDiamonds 0 still hides
                    // the button.
                    if (forestHuntingResultModel.getAcState() == 1 && forestHuntingResultModel.getComplementDiamonds() > 0) {
                        compensationItem.goButton.setVisibility(View.VISIBLE);
                    } else {
                        compensationItem.goButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 领取助力金 按钮状态
     */
    private void loadAssistantFund() {
        ForestGameService.getInstance().getAssistantFund(new DataCallback<IForestService.ForestHuntingAssistantFund>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(IForestService.ForestHuntingAssistantFund forestHuntingAssistantFund) {
                if (forestHuntingAssistantFund != null) {
                    // Same rule for the help fund: acState 1 with diamonds 0 hides the button.
                    if (forestHuntingAssistantFund.getAcState() == 1 && forestHuntingAssistantFund.getDiamonds() > 0) {
                        helpItem.goButton.setVisibility(View.VISIBLE);
                    } else {
                        helpItem.goButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A 70dp-high task row with a 25.5dp gap below: an icon tile, a text column and a GO button.
     */
    private class ItemView extends LinearLayout {

        private LayoutParams params;
        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        private TextView goButton;

        public ItemView(Context context) {
            super(context);
            params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 70));
            params.bottomMargin = DensityUtils.dp2px(context, 25.5f);
            setLayoutParams(params);
            setGravity(Gravity.CENTER_VERTICAL);
            setOrientation(HORIZONTAL);

            initViews(context);
        }

        private void initViews(Context context) {
            // A 70dp-wide tile with a background drawable; the 44 by 35dp icon inside is inset
            // 13dp from the start and 17.5dp from the top.
            FrameLayout nothing = new FrameLayout(context);
            params = new LayoutParams(DensityUtils.dp2px(context, 70), LayoutParams.MATCH_PARENT);
            params.setMarginStart(DensityUtils.dp2px(context, 27.5f));
            nothing.setLayoutParams(params);
            nothing.setBackgroundResource(R.drawable.bg_food_ferris_wheel_rewards_diamonds_icon);
            addView(nothing);
            icon = new ImageView(context);
            params = new LayoutParams(DensityUtils.dp2px(context, 44), DensityUtils.dp2px(context, 35));
            params.setMarginStart(DensityUtils.dp2px(context, 13));
            params.topMargin = DensityUtils.dp2px(context, 17.5f);
            icon.setLayoutParams(params);
            nothing.addView(icon);

            LinearLayout line = new LinearLayout(context);
            // Zero width with weight 1 makes the text column fill the space between the tile and
            // the button, with its lines centred vertically.
            params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.setMarginStart(DensityUtils.dp2px(context, 9));
            params.setMarginEnd(DensityUtils.dp2px(context, 9));
            line.setLayoutParams(params);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setOrientation(LinearLayout.VERTICAL);
            addView(line);

            title = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            title.setLayoutParams(params);
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setTextColor(Color.WHITE);
            title.setTextSize(13);
            line.addView(title);

            subtitle = new TextView(context);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dp2px(context, 5.5f);
            subtitle.setLayoutParams(params);
            // The subtitle may wrap to two lines before it is cut with an ellipsis, while the
            // title stays on one.
            subtitle.setMaxLines(2);
            subtitle.setEllipsize(TextUtils.TruncateAt.END);
            subtitle.setTextColor(Color.WHITE);
            subtitle.setTextSize(11);
            line.addView(subtitle);

            goButton = new TextView(context);
            params = new LayoutParams(DensityUtils.dp2px(context, 75), DensityUtils.dp2px(context, 33));
            params.setMarginEnd(DensityUtils.dp2px(context, 27.5f));
            goButton.setLayoutParams(params);

            // A left-to-right two-color gradient with a 16.5dp corner radius, half of the 33dp
            // button height, so both ends are fully rounded.
            new ShapeBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 16.5f))
                    .setGradientOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#FFC600"), Color.parseColor("#FE9D00")})
                    .applyTo(goButton);
            goButton.setText("GO");
            goButton.setGravity(Gravity.CENTER);
            goButton.setTextColor(Color.WHITE);
            goButton.setTextSize(15);
            addView(goButton);
        }
    }
}
