/*
 * Loads a list of complaint reasons, lets the user pick one, and after a confirm dialog submits a
 * refund request for the order passed in the intent. loadComplaints runs on every resume, refills
 * the shared complaints list and checks its first row; the adapter's click listener moves the
 * check mark and sets selectedComplaint, which submitRefund reads. When the server answers 1, the
 * screen sends a P2P custom IM message carrying the new order state, posts two EventBus events and
 * finishes. The radio group handler only records an index and toggles the free-text field.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.ComplaintOrderAdapter;
import com.alvorix.domain.ComplaintDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.DataCallback;

import api.OrderApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款页面
 */
public class YYSApplyRefundActivity extends YYSBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private ImageView backButton;
    private RadioGroup reasonGroup;
    private RecyclerView complaintList;
    private FullyLinearLayoutManager layoutManager;
    private ComplaintOrderAdapter adapter;
    private EditText otherReasonInput;
    private Button submitButton;

    private OrderDomain order;
    /**
     * Stays null until a non-empty complaint list arrives, and submitRefund does nothing while it
     * is null.
     */
    private ComplaintDomain selectedComplaint;
    private int selectedReasonIndex = 0;

    private List<ComplaintDomain> complaints = new ArrayList<>();

    /**
     * Builds the remote extension attached to the refund message from the current user's profile,
     * adding fixed values for the vip and family keys and the four charm fields.
     */
    private Map<String, Object> buildUserInfoMap() {
        Map<String, Object> remote = new HashMap<>();
        remote.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        remote.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        remote.put("userPrifileUrl", Sheng.getInstance().getCurrentUser().getProfilePath());
        remote.put("vip", -1);
        remote.put("vipIcoUrl", "");
        remote.put("vipIcoUrl2", "");
        remote.put("vip_valid", 0);
        remote.put("familyid", "-1");
        remote.put("familyname", "");
        remote.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        remote.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());

        UserDomain user = Sheng.getInstance().getCurrentUser();
        remote.put("charmConfigId", user.getCharmConfigId());
        remote.put("charmConfigName", user.getCharmConfigName());
        remote.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        remote.put("charmIconUrl", user.getCharmIconUrl());

        return remote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refills the list and resets the selection to the first row
        // whenever the screen comes back.
        loadComplaints();
    }

    private void loadComplaints()
    {
        // The request argument is the current date string from MyUtils; an error is ignored and
        // the list on screen stays as it was.
        OrderApiImpl.getInstance().updateOrderNote(MyUtils.getStringDate(), new DataCallback<List<ComplaintDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<ComplaintDomain> complaints) {

                // A null or empty result leaves both the list and selectedComplaint untouched, so
                // if the first load returns nothing the submit button has no effect.
                if (complaints != null && complaints.size() > 0) {

                    // The list handed to the adapter in initViews is changed in place rather than
                    // reassigned.
                    YYSApplyRefundActivity.this.complaints.clear();
                    YYSApplyRefundActivity.this.complaints.addAll(complaints);

                    // Pre-checking the first row gives submitRefund a reason even if the user
                    // never taps a row.
                    YYSApplyRefundActivity.this.complaints.get(0).setChecked(true);
                    selectedComplaint = YYSApplyRefundActivity.this.complaints.get(0);

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initViews() {

        // submitRefund and sendRefundMessage both read this order, so the launching screen must
        // supply the "tag_my_order" extra.
        order = (OrderDomain)getIntent().getSerializableExtra("tag_my_order");

        backButton = (ImageView) findViewByIdSafe(R.id.iv_back);
        reasonGroup = (RadioGroup) findViewByIdSafe(R.id.rg_complaint);
        otherReasonInput = (EditText) findViewByIdSafe(R.id.et_reason_other);
        submitButton = (Button) findViewByIdSafe(R.id.bt_submit);
        complaintList = (RecyclerView) findViewByIdSafe(R.id.rv_complaint);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        reasonGroup.setOnCheckedChangeListener(this);

        layoutManager = new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        complaintList.setLayoutManager(layoutManager);
        complaintList.setNestedScrollingEnabled(false);

        adapter = new ComplaintOrderAdapter(this, complaints);
        complaintList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ComplaintOrderAdapter.ComplaintItemClickListener() {
            @Override
            public void onItemClick(ComplaintDomain complaintOrder, int position) {

                // Clearing every flag before setting the tapped row keeps exactly one row checked.
                for (int i = 0; i < complaints.size(); i++) {
                    complaints.get(i).setChecked(false);
                }

                complaints.get(position).setChecked(true);

                adapter.notifyDataSetChanged();

                selectedComplaint = complaintOrder;

                // The free-text field shows only when the chosen content contains "其他", but its
                // text is sent only when the chosen typeId is 999.
                if (selectedComplaint.getContent().contains("其他"))
                {
                    otherReasonInput.setVisibility(View.VISIBLE);
                } else {
                    otherReasonInput.setVisibility(View.GONE);
                }
            }
        });
    }

    private void submitRefund() {

        if (selectedComplaint == null) {
            return;
        }

        String otherReason = otherReasonInput.getText().toString().trim();

        // 其他投诉原因
        if (selectedComplaint.getTypeId() != 999)
        {
            // For any typeId other than 999 the typed text is discarded; for example, typeId 2
            // with content "A" sends "A" whatever the field holds.
            otherReason = selectedComplaint.getContent();
        }

        // This fallback applies to both branches, so the reason sent is never empty.
        if (TextUtils.isEmpty(otherReason))
        {
            otherReason = "其他";
        }

        // The callback returns a Long, and only the value 1 counts as success.
        OrderApiImpl.getInstance().receiveOrder(selectedComplaint.getTypeId(), order.getOrderId(), otherReason, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

                showToast("申请退款失败~");
            }

            @Override
            public void onSuccess(Long result) {

                if (result == 1) {

                    showToast("申请退款成功~");

                    // 发送退款状态消息
                    sendRefundMessage(order.getToSsId(), order.getOrderId(), 3);

                    // Both event codes are posted on the default bus before finish(), so any
                    // subscriber to them hears of the refund.
                    MessageEvent event = new MessageEvent(1060);
                    EventBus.getDefault().post(event);
                    MessageEvent event_yuer = new MessageEvent(1013);
                    EventBus.getDefault().post(event_yuer);

                    finish();
                } else {

                    showToast("申请退款失败~");
                }
            }
        });
    }

    /**
     * Addresses the recipient by the "lp" prefix plus their ssId. The push text uses the order's
     * nickname, so the order field must already be set.
     */
    public void sendRefundMessage(long toSsId, long orderId, int orderState)
    {
        OrderStateMsgAttachment orderStateMsgAttachment = new OrderStateMsgAttachment(orderId, orderState);

        IMMessage customMessage = MessageBuilder.createCustomMessage("lp" + toSsId, SessionTypeEnum.P2P, orderStateMsgAttachment);
        customMessage.setPushContent(order.getNickname() + " 已申请退款，24小时未处理将视为同意~");

        Map<String, Object> payLoad = new HashMap<>();
        // The sender's own session id uses the same "lp" prefix form as the recipient's.
        payLoad.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        payLoad.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        customMessage.setPushPayload(payLoad);

        Map<String, Object> remoteExtension = buildUserInfoMap();
        customMessage.setRemoteExtension(remoteExtension);

        NIMClient.getService(MsgService.class).sendMessage(customMessage, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

        // The five buttons map to indexes 0 to 4; only rb_comp05 shows the free-text field.
        switch (i) {
            case R.id.rb_comp01:

                selectedReasonIndex = 0;
                otherReasonInput.setVisibility(View.GONE);
                break;

            case R.id.rb_comp02:

                selectedReasonIndex = 1;
                otherReasonInput.setVisibility(View.GONE);
                break;

            case R.id.rb_comp03:

                selectedReasonIndex = 2;
                otherReasonInput.setVisibility(View.GONE);
                break;

            case R.id.rb_comp04:

                selectedReasonIndex = 3;
                otherReasonInput.setVisibility(View.GONE);
                break;

            case R.id.rb_comp05:

                selectedReasonIndex = 4;
                otherReasonInput.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                onBackPressed();
                break;

            case R.id.bt_submit:

                // Submission waits for confirmation, and cancelling does nothing.
                DialogUtils.showMsgDialogWithWindow(context, "您确定要提交退款申请吗？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                        submitRefund();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });

                break;
        }
    }
}
