/*
 * Shows a rating form for one order passed in the launching intent and submits the review.
 * initViews reads the order, fills the header and wires the clicks; onClick flips the anonymity
 * flag, checks and disables the submit button, then submitEvaluation sends score, comment, ids and
 * flag through SkillApi. A result of 1 posts an EventBus event and closes the screen, and both
 * callbacks turn the button back on.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.OrderDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.RatingBar;

import app.callback.DataCallback;

import api.SkillApi;

import org.greenrobot.eventbus.EventBus;

public class YYSOrderEvaluationActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton, headImage, signSelectImage;
    private TextView nameText, serviceText, timeText;
    private EditText commentInput;
    private Button submitButton;
    private RatingBar ratingBar;
    private OrderDomain order;
    /**
     * ratingChanged stays false until the rating listener fires, which makes the submitted score
     * default to 5; signSelected starts true, which maps to isAnonymity 0.
     */
    private boolean ratingChanged = false, signSelected = true;

    private void initViews() {

        order = (OrderDomain) this.getIntent().getSerializableExtra("tag_my_order");
        backButton = (ImageView) findView(R.id.iv_back);
        headImage = (ImageView) findView(R.id.civ_head);
        nameText = (TextView) findView(R.id.tv_name);
        ratingBar = (RatingBar) findView(R.id.mRatingBar);
        serviceText = (TextView) findView(R.id.tv_fuwu);
        timeText = (TextView) findView(R.id.tv_time);
        commentInput = (EditText) findView(R.id.et_remarks);
        submitButton = (Button) findView(R.id.btn_submit);
        signSelectImage = (ImageView) findView(R.id.img_sing_select);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        signSelectImage.setOnClickListener(this);
        // The order extra may be absent, in which case the header views keep their layout values
        // while the listeners and the rating are still set up.
        if (order != null) {
            // 设置用户头像
            String profileThumbnailUrl = YYSCOSClient.pullSizeImagePath(context, order.getToProfilePath(), 80, 80);
            ImageLoader.getInstance().loadPlaceholderImage(this, profileThumbnailUrl, R.drawable.default_head_square_imag, headImage);
            // 设置用户名
            nameText.setText(order.getToNickname());
            // 设置服务
            serviceText.setText("服务：" + order.getSkillTypeName());
            // 设置时间
            timeText.setText("时间：" + MyUtils.formatDateMinute(order.getAddDate()));
        }
        // 设置评分
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float ratingCount) {
                ratingChanged = true;
            }
        });
        // Starts the bar at five stars, matching the score of 5 sent when the user never touches
        // the rating.
        ratingBar.setStar(5.0F);
    }

    private void submitEvaluation() {
        // Example: with the bar untouched the ternary yields the float 5.0, so the score string
        // becomes "5.0"; after a change the bar's step size is sent instead.
        float ratingCount = ratingChanged ? ratingBar.getStepSize() : 5;
        String comment = commentInput.getText().toString();
        String score = ratingCount + "";
        String ssId = order.getToSsId() + "";
        String skillId = order.getSkillId() + "";
        String orderId = order.getOrderId() + "";
        // Maps the toggle to the request flag: selected gives 0, and one tap on the image gives 1.
        int isAnonymity = signSelected ? 0 : 1;
        SkillApi.getInstance().submitSkillReview(comment, score, ssId, skillId, orderId, isAnonymity, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                submitButton.setClickable(true);
                // Only a result equal to 1 counts as success; null or any other value just
                // re-enables the button and leaves the screen open.
                if (aLong != null && aLong == 1) {
                    // Subscribers on the default bus receive code 1060 before this screen
                    // finishes.
                    MessageEvent event = new MessageEvent(1060);
                    EventBus.getDefault().post(event);
                    YYSOrderEvaluationActivity.this.finish();
                    showToast("评价成功");
                }
            }

            @Override
            public void onError(Exception e) {
                submitButton.setClickable(true);
                showToast("评价失败");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // Submission stops with a toast while the bar's step size is below 1, and the
                // button stays enabled.
                if (ratingBar.getStepSize() < 1) {
                    showToast("至少给一分，才能提交评价哦~");
                    return;
                }
                // Disabled before the request so repeated taps cannot send a second review while
                // one is pending.
                submitButton.setClickable(false);
                submitEvaluation();
                break;
            case R.id.img_sing_select:
                // Each tap swaps the icon and inverts signSelected, so the flag always matches the
                // last drawable set.
                if (signSelected) {
                    signSelectImage.setImageDrawable(getResources().getDrawable(R.drawable.sing_select));
                    signSelected = false;
                } else {
                    signSelectImage.setImageDrawable(getResources().getDrawable(R.drawable.sing_no_select));
                    signSelected = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluation);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
