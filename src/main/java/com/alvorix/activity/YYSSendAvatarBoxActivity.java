/*
 * Lists the users the current user follows and lets them give a decoration item to one of them.
 * Intent extras read in onCreate fix the item and the mode. With type 1 the gift goes through
 * fetchOrderStatus with activityId and no price is shown. Otherwise a confirm dialog shows term
 * and price, and submitCommodityOrder buys and gives the item in one request. Paging state in
 * pageNo and followList is shared by the refresh listener and loadFollowList. After a successful
 * gift the user can send the receiver a P2P text through NIMClient's MsgService, carrying the
 * sender's profile as remote extension, and the screen then closes.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.SendAvatarBoxAdapter;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;

import app.callback.DataCallback;

import api.ShopApiImpl;
import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送装扮商品给关注的用户
 */
public class YYSSendAvatarBoxActivity extends YYSBaseActivity implements View.OnClickListener{

    private ImageView backView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Offset passed as the paging argument, not a page index: it grows by the size of each
     * non-empty batch, e.g. from 0 to 20 after a full first batch, and onRefresh resets it to 0.
     */
    private int pageNo;
    /**
     * Created in readIntentParams, before initListeners builds the adapter with it; loadFollowList
     * clears and appends to it.
     */
    private List<UserFollowDomain> followList;
    private SendAvatarBoxAdapter adapter;
    /**
     * Defaults to 1 and only picks texts: most places test just 2 against everything else, while
     * the IM text after a purchase also tests 3, 4 and 5.
     */
    private int sendType;
    private long commodityId;
    private int activityId;
    private String commodityName;
    /**
     * Must be positive for the purchase branch; values 1 and 3 decide how buyTime is worded in the
     * confirm dialog.
     */
    private int buyTimeType;
    private long buyTime;
    private long commodityPrice;
    /**
     * A value of 1 sends clicks down the fetchOrderStatus branch; any other value, including the
     * default 0, takes the purchase branch.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_avatar_box);
        // Runs first because it creates followList, which initData later hands to the adapter.
        readIntentParams();
        // Views must be bound before initData, since initListeners and loadFollowList use
        // refreshLayout and recyclerView.
        findViews();
        initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData(){
        initListeners();
        // pageNo still has its default 0 here, so the first non-empty result replaces the list.
        loadFollowList();
    }



    /**
     * 发送p2p消息
     */
    private void sendP2PMessage(IMMessage msg, boolean resend) {
        // The extension is rebuilt from the current user on every send, so it holds the user's
        // fields as they are at send time.
        msg.setRemoteExtension(buildRemoteExtension());

        NIMClient.getService(MsgService.class).sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {

                        // Only success gives feedback; the failure and exception callbacks show
                        // nothing.
                        showToast(getString(R.string.InformedByPrivateLetter));

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

    }


    private void loadFollowList() {
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        long ssId = userDomain.getSsId();
        // A non-positive ssId is taken as broken login state, and no request is made.
        if (0 >= ssId) {
            showToast("用户信息异常，请尝试重新登录");
            return;
        }

        // Asks for up to 20 follows starting at offset pageNo; results arrive later in the
        // callback.
        SocialApiImpl.getInstance().updateUserLevel(ssId, pageNo, 20, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> userFollowDomainList) {
                // Closes whichever indicator is running; pageNo is read before it is advanced
                // below, so a refresh (pageNo 0) ends the refreshing state.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }else {
                    if(pageNo==0){
                        refreshLayout.finishRefreshing();
                    }
                }
                // A null or empty batch leaves list and offset unchanged, so a later load-more
                // asks again for the same offset, and an empty refresh keeps the old list.
                if (userFollowDomainList != null && userFollowDomainList.size() > 0) {
                    if (pageNo == 0) {
                        followList.clear();
                    }
                    // Example: pageNo 20 and a batch of 7 give pageNo 27 for the next load-more.
                    pageNo += userFollowDomainList.size();
                    followList.addAll(userFollowDomainList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                // On error only the indicators are closed; list and offset keep their values.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }else {
                    if(pageNo==0){
                        refreshLayout.finishRefreshing();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.img_back){
            finish();
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    private void readIntentParams() {
        Intent intent=getIntent();
        // Missing extras fall back to these defaults: sendType 1, the numeric fields 0,
        // commodityName null.
        sendType = intent.getIntExtra("sendType", 1);
        commodityId=intent.getLongExtra("commodityId",0);
        activityId=intent.getIntExtra("activityId",0);
        commodityName=intent.getStringExtra("commodityName");
        buyTimeType=intent.getIntExtra("buyTimeType",0);
        buyTime=intent.getLongExtra("buyTime",0);
        commodityPrice=intent.getLongExtra("commodityPrice",0);
        type=intent.getIntExtra("type",0);
        followList = new ArrayList<>();
    }
    private void initListeners(){
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadFollowList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With the offset reset, the next non-empty result clears followList before adding
                // to it.
                pageNo=0;
                loadFollowList();
            }
        });
        adapter = new SendAvatarBoxAdapter(this, followList);
        adapter.setOnItemClickListener(new SendAvatarBoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserFollowDomain userFollowDomain, int position) {

                // type 1 shows a confirm dialog without term or price, and on confirm calls
                // fetchOrderStatus instead of placing an order.
                if(type==1){
                    DialogUtils.showMsgDialog(YYSSendAvatarBoxActivity.this, "赠送提示", "将【" + commodityName + "】赠送给" + userFollowDomain.getNickname()+","+getString(R.string.Continue), "取消", "确定赠送", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                                // Sends the receiver's ssId with activityId; a returned value of 1
                                // counts as success and any other value shows the failure toast.
                                ShopApiImpl.getInstance().fetchOrderStatus(userFollowDomain.getSsId(), activityId, new DataCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long flag) {
                                        if (flag == 1) {

                                            // Event 2036 carrying activityId is posted to EventBus
                                            // subscribers before the success dialog appears.
                                            MessageEvent event= new MessageEvent(2036);
                                            event.setEventInt(activityId);
                                            EventBus.getDefault().post(event);

                                            //赠送成功
                                            String content;
                                            // Only sendType 2 gets the backpack-only hint; every
                                            // other value gets the text that also names the room
                                            // decoration panel.
                                            if(2==sendType){
                                                content="对方可在我的背包中选择商品显示。";
                                            }else {
                                                content="对方可在房间个性装扮或我的背包中选择商品显示。";
                                            }
                                            DialogUtils.showMsgDialog(YYSSendAvatarBoxActivity.this, getString(R.string.GiftSuccess), content, getString(R.string.gotIt),
                                                    getString(R.string.TellTa), new DialogUtils.ConfirmListener() {
                                                @Override
                                                public void onConfirm() {

                                                    int sendType1 = sendType;

                                                    // The receiver's IM account is "lp" followed by
                                                    // their ssId; in this branch the message text is the
                                                    // same for every sendType.
                                                    sendTextMessage("lp" + userFollowDomain.getSsId(), "我把最新得到的礼物送给你啦");

                                                    // onCancel2 also finishes, so once the gift
                                                    // succeeded the screen closes whichever callback the
                                                    // dialog fires.
                                                    finish();

                                                }

                                                @Override
                                                public void onCancel2() {
                                                    finish();
                                                }
                                            });
                                        } else {
                                            showToast(getString(R.string.GiftFailed));
                                        }
                                    }
                                    @Override
                                    public void onError(Exception e) {

                                    }
                                });

                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                }else {
                    // Checked on each click before any dialog: a commodityId or buyTimeType left
                    // at the intent default 0 blocks the purchase.
                    if (0 >= commodityId || buyTimeType <= 0) {
                        showToast(getString(R.string.TheProductAbnormalAgain));
                        return;
                    }
                    if (userFollowDomain != null) {

                        String cont = "";
                        int mbuy_day = buyTimeType;

                        // cont holds the term text: buyTimeType 1 with buyTime 30 gives "30" plus
                        // the day string; buyTimeType 3 gives the permanent string once buyTime
                        // reaches 1000, else days; any other buyTimeType leaves it empty.
                        if (buyTimeType == 1) {
                            cont = "" + buyTime + getString(R.string.day);
                        } else if (buyTimeType == 3) {
                            if (1000 <= buyTime) {
                                cont = getString(R.string.permanent);
                            } else {
                                cont = "" + buyTime + getString(R.string.day);
                            }
                        }
                        // commodityPrice is only shown here as a diamond amount; it is not passed
                        // to submitCommodityOrder.
                        DialogUtils.showMsgDialog(YYSSendAvatarBoxActivity.this, "赠送提示", "您将赠送给 " + userFollowDomain.getNickname() + " \n【" + commodityName + "】  "+getString(R.string.termofValidity) + cont + "\n价格：" + commodityPrice + "钻石\n,"+getString(R.string.Continue), "取消", "购买并赠送", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {



                                // The same timestamp string is sent with the order and fed into
                                // the checksum below, so the local checksum uses exactly the value
                                // that was sent.
                                String timeStamp = String.valueOf(System.currentTimeMillis());
                                // The order names the receiver's ssId, so buying and giving happen
                                // in this one request; the result code decides the branch below.
                                ShopApiImpl.getInstance().submitCommodityOrder(userFollowDomain.getSsId(), commodityId, buyTimeType, timeStamp, new DataCallback<SSCommonAjaxModelDomain>() {
                                    @Override
                                    public void onSuccess(SSCommonAjaxModelDomain data) {
                                        if (data != null) {

                                            // Built from the result code, receiver ssId,
                                            // commodityId, buyTimeType and the timestamp; it is
                                            // compared with the memo field only when the code is
                                            // 1.
                                            String checkSum2 = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(data.getCode(), userFollowDomain.getSsId(), commodityId, buyTimeType, timeStamp));

                                            // Codes handled: 1 success, 2 re-login, 3 balance too
                                            // low, 4 and any unknown code failure, 5 already owned
                                            // permanently, 6 item delisted; a null result shows
                                            // nothing.
                                            if (1 == data.getCode()) {
                                                //购买成功
                                                if (!checkSum2.equals(data.getMemo())) {
                                                    // A memo that does not equal checkSum2 ends the
                                                    // callback with no dialog or toast, so the success
                                                    // flow appears only for a result whose checksum
                                                    // matches.
                                                    return;
                                                }
                                                // Same hint choice as in the type 1 branch: sendType
                                                // 2 gets the backpack-only text.
                                                String content;
                                                if(2==sendType){
                                                    content="对方可在我的背包中选择商品显示。";
                                                }else {
                                                    content="对方可在房间个性装扮或我的背包中选择商品显示。";
                                                }

                                                DialogUtils.showMsgDialog(YYSSendAvatarBoxActivity.this, getString(R.string.GiftSuccess), content, getString(R.string.gotIt),
                                                        getString(R.string.TellTa), new DialogUtils.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {

                                                        String content;
                                                        // Unlike the hints above, this IM text has its own
                                                        // wording for sendType 2, 3, 4 and 5; sendType 1 and
                                                        // any other value get the last text.
                                                        if (2 == sendType) {
                                                            content = "我精心为你挑选了一个个性座驾，快去DIY商城-我的背包里，点击座驾，选择使用吧";
                                                        } else if (4 == sendType) {
                                                            content = "我精心为你挑选了一个个性聊天室气泡，快去DIY商城-我的背包里，点击聊天室气泡，选择使用吧";
                                                        } else if (5 == sendType) {
                                                            content = "我精心为你挑选了一个个性聊天室框，快去DIY商城-我的背包里，点击聊天室框，选择使用吧";
                                                        } else if (3 == sendType) {
                                                            content = "我精心为你挑选了一个个性消息气泡，快去DIY商城-我的背包里，点击消息气泡，选择使用吧";
                                                        } else {
                                                            content = "我精心为你挑选了一个个性头饰，你可在房间里的个性装扮中选择商品显示。";
                                                        }
                                                        // Sends to the same "lp" plus ssId account as the
                                                        // type 1 branch, then finishes.
                                                        sendTextMessage("lp" + userFollowDomain.getSsId(), content);

                                                        finish();

                                                    }

                                                    @Override
                                                    public void onCancel2() {
                                                        finish();
                                                    }
                                                });
                                            } else if (2 == data.getCode()) {
                                                //重新登录
                                                showToast(getString(R.string.loginInvalidLoginAgain));
                                            } else if (3 == data.getCode()) {
                                                //余额不足
                                                DialogUtils.showMsgDialog(mContext, getString(R.string.GiftFailed), getString(R.string.YourBalancePleaseRecharge), "取消", "充值", new DialogUtils.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // Only opens the recharge screen; the gift is not
                                                        // retried afterwards and this screen stays open.
                                                        startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
                                                    }

                                                    @Override
                                                    public void onCancel2() {

                                                    }
                                                });
                                            } else if (4 == data.getCode()) {
                                                showToast(getString(R.string.GiftFailed));
                                            } else if (5 == data.getCode()) {
                                               String content;
                                               // For code 5 only sendType 2 gets its own wording;
                                               // every other sendType gets the second text.
                                               if(2==sendType){
                                                   content="你的好友已经永久拥有了该座驾，无需赠送";
                                               }else {
                                                   content="你的好友已经永久拥有了该头饰，无需赠送";
                                               }
                                                showToast(content);
                                            } else if (6 == data.getCode()) {
                                                //商品已下架
                                               String content;
                                               // For code 6 sendType 2 uses a string resource,
                                               // every other value the literal text.
                                               if(2==sendType){
                                                   content=getString(R.string.TheCarShelfAway);
                                               }else {
                                                   content="头饰已下架，无法赠送";
                                               }
                                                showToast(content);
                                            } else {
                                                showToast(getString(R.string.GiftFailed));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        // A request error gets the same toast as code 4 or an
                                        // unknown code.
                                        showToast(getString(R.string.GiftFailed));
                                    }
                                });

                            }

                            @Override
                            public void onCancel2() {
                            }
                        });
                    } else {
                        // Reached when the adapter passes a null item to the click listener.
                        showToast("关注信息异常，请尝试重新进入该页面");
                    }
                }

            }
        });
        // The adapter is attached only after its click listener is set, so no row can be clicked
        // without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void sendTextMessage(String account, String content) {
        // Builds a P2P text to the given account and passes it on with resend false, so it is sent
        // as a new message.
        IMMessage textMessage = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, content);
        sendP2PMessage(textMessage, false);
    }

    private void findViews() {
        backView = (ImageView) findView(R.id.img_back);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        // The activity handles back clicks itself through onClick, which finishes on img_back.
        backView.setOnClickListener(this);
    }

    /**
     * 用户登录信息
     */
    private Map<String, Object> buildRemoteExtension() {

        // Profile fields come from the current user at call time; the vip and family keys get
        // fixed values.
        UserDomain mSheng=Sheng.getInstance().getCurrentUser();


        Map<String, Object> remoteExtension = new HashMap<>();
        remoteExtension.put("nickName", mSheng.getNickname());
        remoteExtension.put("userPrifileUrl", mSheng.getProfilePath());
        remoteExtension.put("vip", -1);
        remoteExtension.put("vipIcoUrl", "");
        remoteExtension.put("vipIcoUrl2", "");
        remoteExtension.put("vip_valid", 0);
        remoteExtension.put("familyid", "-1");
        remoteExtension.put("familyname", "");
        remoteExtension.put("daemonName",Sheng.getInstance().getCurrentUser().getDaemonName());
        remoteExtension.put("medalIcoUrl",Sheng.getInstance().getCurrentUser().getMedalIcoUrl());
        // 魅力值

        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        // The charm fields are read from the current user in the same way as the profile fields
        // above and go into the same map.
        remoteExtension.put("charmConfigId", userDomain.getCharmConfigId());
        remoteExtension.put("charmConfigName", userDomain.getCharmConfigName());
        remoteExtension.put("charmTxtIconUrl", userDomain.getCharmTxtIconUrl());
        remoteExtension.put("charmIconUrl", userDomain.getCharmIconUrl());
        return remoteExtension;
    }
}
