/*
 * Shows a review screen for one singer's orders and sends a star score, text and anonymity flag
 * for the order on screen. onCreate reads the singer and an optional single order from the intent.
 * With an order, the list holds just that order; otherwise loadOrders fetches the order states
 * between the singer and the current user and appends them. orderIndex is 1-based:
 * showCurrentOrder and submitComment both read orders.get(orderIndex-1), and the next-order button
 * moves it forward. A server result of 1 closes the screen, and failures turn the OK button back
 * on.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;

import api.OrderApiImpl;
import api.SkillApi;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ShellPriceDialog;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.OrderStateDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class SingleKRoomCommentActivity extends YYSBaseActivity implements View.OnClickListener {
    private UserDomain singer;
    private OrderStateDomain order;
    /**
     * 1-based position in orders of the order on screen; only the next-order button changes it,
     * and only upward.
     */
    private int orderIndex = 1;
    private ImageView backButton;
    private ImageView avatarImage;
    private TextView serviceText;
    private TextView nicknameText;
    private TextView timeText;
    private EditText commentEdit;
    private Button okButton;
    private Button nextOrderButton;
    private RatingBar ratingBar;
    private boolean ratingChanged=false;
    private float ratingValue = 5.0f;
    private ShellPriceDialog awardDialog;
    private ImageView selectImage;
    /**
     * While true, submitComment sends anonymous = 0; when false it sends 1.
     */
    private boolean anonymousSelected=true;

    /**
     * Filled either with the intent's single order or by loadOrders, and never cleared, so
     * orderIndex stays valid once set.
     */
    private List<OrderStateDomain> orders = new ArrayList<>();

    private void initViews() {
        // Either extra may be absent. A null singer skips the header, makes loadOrders return at
        // once and makes submitComment fail with a toast.
        singer = (UserDomain) getIntent().getSerializableExtra("privat_singer");
        order = (OrderStateDomain) getIntent().getSerializableExtra("oneorderinfo");

        backButton = (ImageView) findView(R.id.bt_back);
        avatarImage = (ImageView) findView(R.id.civ_user_avatar);
        nicknameText = (TextView) findView(R.id.tv_name);
        ratingBar = (RatingBar) findView(R.id.rating_comment);
        okButton= (Button) findView(R.id.bt_ok);
        nextOrderButton = (Button) findView(R.id.bt_nextOrder);
        serviceText= (TextView) findView(R.id.tv_fuwu);
        timeText= (TextView) findView(R.id.tv_shijian);
        commentEdit= (EditText) findView(R.id.editText);
        selectImage= (ImageView) findView(R.id.img_sing_select);

        backButton.setOnClickListener(this);

        okButton.setOnClickListener(this);
        nextOrderButton.setOnClickListener(this);

        selectImage.setOnClickListener(this);

        if (singer != null) {
            ImageLoader.getInstance().loadImage(SingleKRoomCommentActivity.this, singer.getProfilePath(), R.drawable.default_head_square_imag, avatarImage);
            nicknameText.setText(singer.getNickname());
        }
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                // Records that the user touched the bar and the chosen rating; while ratingChanged
                // stays false, submitComment sends a score of 5.
                ratingChanged=true;
                ratingValue = RatingCount;
            }
        });
        // Starts the bar at five stars, the same score submitComment sends when the bar was never
        // touched.
        ratingBar.setStar(5.0f);

    }

    private void showCurrentOrder(){
        // Hides the button once the last order is shown. With 3 orders, orderIndex 3 gives 3 >= 3,
        // so it is hidden; at orderIndex 2 it stays visible and reads (2/3).
        if(orderIndex >= orders.size()){
            nextOrderButton.setVisibility(View.GONE);
        }else{
            nextOrderButton.setVisibility(View.VISIBLE);
        }
        // With an empty list, get(0) throws, and the catch hides the button while the service and
        // time texts keep their previous content.
        try{
            serviceText.setText("服务:" + orders.get(orderIndex-1).getSkillTypeName());
            timeText.setText("时间:" + MyUtils.formatDateTimeMinute(orders.get(orderIndex-1).getServiceStartTime()));
            nextOrderButton.setText("下一单  (" + orderIndex + "/" + orders.size() + ")");
        }catch (Exception e){
            nextOrderButton.setVisibility(View.GONE);
        }
    }

    private void submitComment(){
        // An empty list means there is nothing to review, so confirming the dialog closes the
        // screen.
        if(orders.size() == 0){
            DialogUtils.showSingleButtonAlter(SingleKRoomCommentActivity.this, "未找到相应订单~", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                    SingleKRoomCommentActivity.this.finish();
                }
            });
            return;
        }
        if (singer == null) {
            showToast("评论失败");
            return;
        }
        // Blocks repeat taps while the request runs; the bad-word return and each failure path
        // below turn it back on.
        okButton.setClickable(false);

        // An untouched bar sends the string "5.0" (float 5 + ""); a bar touched to 3.5 sends
        // "3.5".
        float star = 5;
        if(ratingChanged){
            star = ratingValue;
        }
        String reviewTxt = commentEdit.getText().toString();

        // Text containing a blocked word is dropped without a message: the button is re-enabled
        // and nothing is sent.
        if(BadWordStore.containsBadWord(reviewTxt)){
            okButton.setClickable(true);
            return;
        }

        String score = star + "";
        // Skill and order ids come from the order on screen, so each submit reviews only that one
        // order.
        String skillTypeId = orders.get(orderIndex-1).getSkillId()+"";
        String orderId = orders.get(orderIndex-1).getOrderId()+"";

        int anonymous = anonymousSelected ? 0 : 1;

        SkillApi.getInstance().submitSkillReview(reviewTxt, score, singer.getSsId() + "", skillTypeId,orderId, anonymous,
                new DataCallback<Long>() {
                    @Override
                    public void onError(Exception e) {
                        showToast("评论失败");
                        okButton.setClickable(true);
                    }

                    @Override
                    public void onSuccess(Long result) {
                        // Only a result of exactly 1 counts as success; null or any other value
                        // shows the failure toast.
                        if(result!=null && result.longValue() == 1L) {
                            SingleKRoomCommentActivity.this.finish();
                        }else{
                            showToast("评论失败");
                            okButton.setClickable(true);
                        }
                    }
                });

    }


    public void loadOrders() {
        // The current user's id is read without a null check, so this path needs a logged-in user.
        if(singer == null){
            return;
        }
        UserDomain user = Sheng.getInstance().getCurrentUser();
        OrderApiImpl.getInstance().loadOrderStates(singer.getSsId(), user.getSsId(), new DataCallback<List<OrderStateDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<OrderStateDomain> list) {
                // Errors and empty results leave orders empty, so a later submit shows the
                // not-found dialog.
                if (list != null && list.size() > 0) {
                    orders.addAll(list);
                    showCurrentOrder();
                }
            }
        });
    }


    /**
     * Parses a custom notification's content as GoldHammerDomain JSON and shows a price dialog
     * when attach equals OrderHBAward. Parse errors and other payloads are ignored.
     */
    private Observer<CustomNotification> awardObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification message) {
            try {
                Gson gson = new Gson();
                GoldHammerDomain hammerDomain = gson.fromJson(message.getContent(), GoldHammerDomain.class);
                if (hammerDomain.getAttach() != null && hammerDomain.getAttach().equals("OrderHBAward")) {
                    // A new dialog replaces the field on every matching message, so the isShowing
                    // check below tests the fresh instance.
                    awardDialog = new ShellPriceDialog(mContext, hammerDomain.getPrice());
                    if (!awardDialog.isShowing()) {
                        awardDialog.show();
                    }
                }
            } catch (Exception e) {

            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_kroom_comm);
        initViews();

        // A passed-in order skips the network load entirely.
        if (order != null) {
            orders.add(order);
            showCurrentOrder();
        } else {
            loadOrders();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_nextOrder:
                // Advances before redrawing; showCurrentOrder hides this button on the last order,
                // which keeps orderIndex within the list.
                orderIndex++;
                showCurrentOrder();
                break;
            case R.id.bt_ok:
                submitComment();
                break;
            case R.id.img_sing_select:
                // Flips anonymity and swaps the image: turning anonymity off shows sing_select,
                // and turning it on shows sing_no_select.
                if (anonymousSelected){
                    selectImage.setImageDrawable(getResources().getDrawable(R.drawable.sing_select));
                    anonymousSelected=false;
                }else {
                    selectImage.setImageDrawable(getResources().getDrawable(R.drawable.sing_no_select));
                    anonymousSelected=true;
                }
                break;
        }
    }
}
