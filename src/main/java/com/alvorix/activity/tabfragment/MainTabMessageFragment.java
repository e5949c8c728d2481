/*
 * Runs the message tab: a list of recent NIM conversations, a system message summary, a graphic
 * interaction counter, a gift wall banner that cycles through entries, and shortcut entries to
 * other screens. onCreateView binds the views, builds the adapter, and registers a NIM
 * recent-contact observer and EventBus. onResume, pull-to-refresh, observer events and EventBus
 * codes all reach loadRecentContacts, which logs in to NIM if needed, queries the recent contacts,
 * fetches user info, and rebuilds recentMsgs, the list the adapter draws. A 6 second handler
 * timeout ends the refresh spinner when no load callback does. requestGiftWall loads the gift
 * entries and starts a chain of three animators that re-arms itself for each entry in turn.
 */
package com.alvorix.activity.tabfragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSGiftWallActivity;
import com.alvorix.activity.YYSGraphicMessageToActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSMessageFriendActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.YYSSystemMessageActivity;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.RecentMsgDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.domain.SingleTimeAttachment;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.im.account.UserAuth;
import com.alvorix.im.domain.FamilyExitOldApplyAttachment;
import com.alvorix.im.domain.FamilyExitOldOperateAttachment;
import com.alvorix.im.domain.FamilyOldApplyAttachment;
import com.alvorix.im.domain.FamilyOldOperateAttachment;
import com.alvorix.im.domain.GameInviteAttachment;
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.OrderFinishAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.im.domain.ShareRoomAttachment;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.ProgressCallback;
import app.callback.DataCallback;

import api.LoginServiceImpl;
import api.GiftApi;

import app.karaoke.store.MessageRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.ReloadListener;

/**
 * Implements View.OnClickListener so the header entries registered in initViews all route to
 * onClick, which decides what to open from the view id.
 */
public class MainTabMessageFragment extends BaseFragment implements View.OnClickListener  {


    /**
     * Header entry views; refreshSystemMessages rewrites the system message text and badge, and
     * setGraphicNum rewrites the graphic interaction text and badge.
     */
    private TextView sysMsgText;
    private TextView sysMsgNumText;
    private ImageView friendImage;
    private TextView graphicText;
    private TextView graphicNumText;
    private TextView qiangDanText;
    private TextView qiangDanNumText;
    private TextView paiOrderText;
    private TextView paiOrderNumText;

    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private TwinklingRefreshLayout refreshLayout;

    private FullyLinearLayoutManager layoutManager;
    private EasyRecyclerAdapter<RecentMsgDomain> adapter;
    /**
     * The rows the adapter draws; it is handed to the adapter in initAdapter and is only ever
     * changed in place, with notifyDataSetChanged after each change.
     */
    private List<RecentMsgDomain> recentMsgs = new ArrayList();
    //刷新超时处理
    private Handler handler = new Handler();
    /**
     * Posted by loadRecentContacts with a 6000 ms delay and removed by stopLoading, so the
     * pull-to-refresh spinner ends after 6 seconds even when no NIM callback arrives.
     */
    private Runnable refreshRunnable = new Runnable(){
        public void run() {
            stopLoading();
        }
    };

    // 礼物墙
    private List<SSGiftWallModel> giftWallModels = new ArrayList<>();
    private RelativeLayout giftWallView;//礼物墙的
    /**
     * Five digit slots, built in initViews in order 1 to 5, that bindGiftWallView fills from the
     * gift count through MyUtils.setNumberImages.
     */
    private ImageView[] giftNumImages;
    /**
     * Index into giftWallModels of the entry now animating; the slide-out listener advances it and
     * wraps it to 0 after the last entry, e.g. with 3 entries it runs 0, 1, 2, 0.
     */
    private int giftIndex = 0;
    /**
     * Only read by recentContactObserver, which reloads the list only while this is 0.
     */
    private int loadState = 0;

    private LinearLayout systemMsgLayout; //系统信息图
    private LinearLayout qiangDanLayout;
    private RelativeLayout giftWallLayout; // 打赏礼物墙图标
    private LinearLayout graphicLayout; // 图文互动图标
    private LinearLayout paiOrderLayout; // 派单图标
    private ImageView deleteButton; // 删除图标
    private ImageView giftImage;
    private ImageView giftLogo1Image;
    private ImageView giftLogo2Image;
    private TextView giftName1Text;
    private TextView giftName2Text;
    private TextView giftDescText;
    private ImageView giftNum1Image;
    private ImageView giftNum2Image;
    private ImageView giftNum3Image;
    private ImageView giftNum4Image;
    private ImageView giftNum5Image;

    /**
     * The three stages of one gift wall cycle; startGiftWallAnimation creates new ones for every
     * entry and chains them through their end listeners, and requestGiftWall cancels them before
     * it starts again.
     */
    private ObjectAnimator slideInAnimator;
    private ObjectAnimator holdAnimator;
    private ObjectAnimator slideOutAnimator;
    /**
     * Set in onCreateView; setUserVisibleHint uses null here to detect a call made before the view
     * exists.
     */
    private View rootView;

    /**
     * Reloads the conversation list, waiting 1500 ms first while the NIM client is still logging
     * in, and shows the qiangDan entry only for a logged-in user with a skill count above 0. The
     * delayed reload is posted on qiangDanLayout, so it runs on the main thread.
     */
    private void refreshTabState() {
        if (NIMClient.getStatus() == StatusCode.LOGINING) {
            //如果正在登陆中，則等待
            qiangDanLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRecentContacts();
                }
            }, 1500);
        } else {
            loadRecentContacts();
        }
        //抢单色标
        if (Sheng.getInstance().isLoggedIn()) {
            if (Sheng.getInstance().getCurrentUser().getSkillNum() > 0) {
                qiangDanLayout.setVisibility(View.VISIBLE);
            } else {
                qiangDanLayout.setVisibility(View.GONE);
            }
        } else {
            qiangDanLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Logs in to NIM through login2 with the given account and token. On success it stores the
     * returned account and token in AccountManager and UserAuth, then calls loadRecentContacts
     * again, which now finds a logged-in client and goes on to the query. Progress and errors are
     * ignored, so after a failed login only the 6 second timeout ends the spinner.
     */
    private void loginIm(String account, String token) {
        LoginServiceImpl.getInstance().login2(account,token, new ProgressCallback<LoginInfo>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                if(loginInfo!=null){
                    AccountManager.setAccount(loginInfo.getAccount());
                    UserAuth.setUserAccount(loginInfo.getAccount());
                    UserAuth.setUserToken(loginInfo.getToken());
                }
                loadRecentContacts();
            }
        });
    }
    /**
     * Builds the conversation rows in two stages. queryRecentContacts returns the contacts. Then
     * fetchUserInfo is called for at most the first 150 ids, and its success callback rebuilds
     * recentMsgs. Rows for contacts from index 150 on are built at once into emptyList from
     * locally held user info and are added after the others. A logged-out app user gets an empty
     * list. A NIM client that is neither logged in nor logging in triggers loginIm instead, whose
     * success callback calls this method again.
     */
    private void loadRecentContacts() {
        // The adapter must already exist, so this path needs initAdapter to have run first.
        if(!Sheng.getInstance().isLoggedIn()){
            if(recentMsgs!=null){
                recentMsgs.clear();
                adapter.notifyDataSetChanged();
            }
            stopLoading();
            return;
        }
        //超时停止
        handler.removeCallbacks(refreshRunnable);
        // Removing the old timeout before posting keeps only one pending at a time, so each call
        // restarts the 6 second window.
        handler.postDelayed(refreshRunnable, 6000);
        // Sets the account mode from the user's ssId and logs in; the query is left to loginIm's
        // success callback.
        if(NIMClient.getStatus()!=StatusCode.LOGINED&&NIMClient.getStatus()!=StatusCode.LOGINING){
            AccountManager.setMode((int)Sheng.getInstance().getCurrentUser().getSsId());
            loginIm(Sheng.getInstance().getCurrentUser().getAccId(), Sheng.getInstance().getCurrentUser().getToken());
            return;
        }
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            // The spinner stops as soon as the contacts arrive, before any user info is fetched.
            public void onSuccess(List<RecentContact> recentContacts) {
                stopLoading();
                UserService userService = NIMClient.getService(UserService.class);
                List<String> usersIds = new ArrayList();
                List<RecentMsgDomain> emptyList = new ArrayList();
                int n = 0;
                Iterator<RecentContact> iterator = recentContacts.iterator();
                while (iterator.hasNext()) {
                    RecentContact recentContact = iterator.next();
                    // Every contact id is collected here, but only the first 150 are sent to
                    // fetchUserInfo below.
                    usersIds.add(recentContact.getContactId());
                    //第150个之后的联系人直接使用本地用户信息
                    if (150 <= n) {
                        RecentMsgDomain recentMsg = new RecentMsgDomain();

                        UserInfo user = userService.getUserInfo(recentContact.getContactId());
                        recentMsg.setRecentContact(recentContact);
                        if(user!=null){
                            recentMsg.setNickName(user.getName());
                            recentMsg.setAvatar(user.getAvatar());
                            try {
                                // Removes every "lp" from the account and parses the rest as the
                                // ssId, e.g. account "lp12345" gives 12345. An account that does
                                // not parse, or a null account (the NullPointerException is caught
                                // too), leaves ssId unset.
                                long ssid = Long.parseLong(user.getAccount().replace("lp", ""));
                                recentMsg.setSsId(ssid);
                            } catch (Exception ex) {

                            }
                        }
                        emptyList.add(recentMsg);
                    }
                    n++;
                }
                // An empty result shows the blank layout and clears the rows here, without waiting
                // for the fetch callback.
                if (recentContacts.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recentMsgs.clear();
                    adapter.notifyDataSetChanged();
                }
                List realUsersIds = usersIds;
                // Example: with 200 contacts usersIds holds 200 ids, realUsersIds is the first
                // 150, and emptyList already holds the rows for contacts 150 to 199.
                if (150 < usersIds.size()) {
                    realUsersIds = usersIds.subList(0, 150);
                }
                NIMClient.getService(UserService.class).fetchUserInfo(realUsersIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    public void onSuccess(List<NimUserInfo> imuserInfoList) {
                        // Rebuilds the rows from the first 150 recent contacts, reading user info with
                        // getUserInfo once the fetch has answered. The rows kept in emptyList are
                        // then appended after them.
                        recentMsgs.clear();

                        UserService userService = NIMClient.getService(UserService.class);
                        // Math.min keeps the sublist in range when there are fewer than 150
                        // contacts. Each contact's details come from getUserInfo, not from
                        // imuserInfoList.
                        for (RecentContact recentContact : recentContacts.subList(0, Math.min(150, recentContacts.size()))) {
                            String content = recentContact.getContent();
                            String lastMsgId = recentContact.getRecentMessageId();
                            RecentMsgDomain recentMsg = new RecentMsgDomain();

                            UserInfo user = userService.getUserInfo(recentContact.getContactId());
                            Map<String, Object> extension = recentContact.getExtension();
                            recentMsg.setRecentContact(recentContact);
                            // The sender of the last message is kept on the row together with the
                            // contact itself.
                            recentMsg.setFromeAccount(recentContact.getFromAccount());
                            if(user!=null){
                                recentMsg.setNickName(user.getName());
                                recentMsg.setAvatar(user.getAvatar());
                                try {
                                    long ssid = Long.parseLong(user.getAccount().replace("lp", ""));
                                    recentMsg.setSsId(ssid);
                                } catch (Exception ex) {

                                }
                            }
                            recentMsgs.add(recentMsg);
                        }
                        recentMsgs.addAll(emptyList);
                        adapter.notifyDataSetChanged();
                    }

                    // When the fetch fails, recentMsgs is not cleared first: the rows already
                    // there stay and emptyList is added after them. With 150 or fewer contacts
                    // emptyList is empty, and the list stays as it was.
                    public void onException(Throwable paramThrowable) {
                        stopLoading();
                        recentMsgs.addAll(emptyList);
                        adapter.notifyDataSetChanged();
                    }

                    public void onFailed(int n) {
                        stopLoading();
                        recentMsgs.addAll(emptyList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            // When the query fails, the blank layout is shown but the rows already in recentMsgs
            // stay in the adapter.
            public void onFailed(int n) {
                stopLoading();
                emptyLayout.setVisibility(View.VISIBLE);
            }

            public void onException(Throwable paramThrowable) {
                stopLoading();
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Gets NIM recent-contact change events while registered, from onCreateView until onDestroy.
     * While loadState is 0 it reloads the list. When AppConfig.isCallSurplusPush is on, reloads
     * are throttled through a time stored in AppConfig: with a stored time of 10000, an event at
     * 13000 does nothing, and an event at 16000 stores 16000 and schedules one reload for about
     * 21000. It then passes a RoomPaiOrderAttachment found on the first changed contact to
     * EventBus as a MessageEvent.
     */
    private Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContactList) {
            if(loadState==0){
                if (AppConfig.isCallSurplusPush()) {
                    long currTimestamp = System.currentTimeMillis();
                    long time = AppConfig.getCallSurplusPushTime();
                    if (currTimestamp - time >= 5000) {
                        AppConfig.setCallSurplusPushTime(currTimestamp);
                        refreshLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadRecentContacts();
                            }
                        }, 5000);
                    }
                } else {
                    loadRecentContacts();
                }
            }
            if (recentContactList != null && recentContactList.size()>0) {
                RecentContact contact = recentContactList.get(0);
                if(contact.getAttachment() instanceof RoomPaiOrderAttachment){
                    MessageEvent messageEvent = new MessageEvent(1062);
                    messageEvent.setObj(contact.getAttachment());
                    EventBus.getDefault().post(messageEvent);
                }
            }
        }
    };
    /**
     * Binds the entry, measures the banner to get its width, then runs slide-in from +width to 0
     * over 600 ms, a 3500 ms hold at 0, and slide-out from 0 to -width over 500 ms. Each stage
     * starts the next from its end listener. After slide-out it advances giftIndex and calls
     * itself with the next entry, so one call keeps the banner cycling, about 4.6 s per entry.
     */
    private void startGiftWallAnimation(SSGiftWallModel giftWallModel) {
        bindGiftWallView(giftWallModel);
        // UNSPECIFIED specs let the banner report its natural size whatever its current layout;
        // with a measured width of 300 px, slide-in runs translationX from 300 to 0 and slide-out
        // from 0 to -300.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final RelativeLayout parentLayout = giftWallView;
        parentLayout.measure(width, height); // 通知控件测量自己的尺寸
        int vHeight = parentLayout.getMeasuredHeight();
        int vWidth = parentLayout.getMeasuredWidth();
        // 从屏幕右侧刚看不见，到完全显示屏幕
        slideInAnimator=ObjectAnimator.ofFloat(giftWallView,"translationX",vWidth,0);
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(600);
        slideInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {
                giftWallView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Each stage removes its own listener before starting the next, so this animator
                // can't start the chain a second time.
                slideInAnimator.removeListener(this);
                holdAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Animating from 0 to 0 changes nothing on screen; it only waits 3500 ms so its end
        // listener can start the slide-out.
        holdAnimator=ObjectAnimator.ofFloat(giftWallView,"translationX",0,0);
        holdAnimator.setDuration(3500);
        holdAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                holdAnimator.removeListener(this);
                slideOutAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 从完全显示屏幕到刚好看不见
        slideOutAnimator=ObjectAnimator.ofFloat(giftWallView,"translationX",0,-vWidth);
        slideOutAnimator.setInterpolator(new DecelerateInterpolator());
        slideOutAnimator.setDuration(500);
        slideOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                slideOutAnimator.removeListener(this);
                // Brings the banner back from -width to 0 before the next entry is bound and
                // measured.
                giftWallView.setTranslationX(0);
                if (giftIndex == giftWallModels.size() - 1) {
                    // 到最后一个时，从头开始
                    giftIndex = 0;
                } else {
                    giftIndex += 1;
                }
                // get fails if giftWallModels has been emptied or has shrunk below giftIndex; the
                // exception is printed and the cycle stops there.
                try {
                    startGiftWallAnimation(giftWallModels.get(giftIndex));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        slideInAnimator.start();
    }
    /**
     * true registers recentContactObserver with the NIM observer service and false removes it;
     * onCreateView passes true and onDestroy passes false.
     */
    private void observeRecentContacts(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }
    //请求实时礼物墙数据
    private void requestGiftWall() {
        // On success the local list is replaced with the loaded entries. If the new list has
        // entries, each existing animator is cancelled and its listeners removed, and a new cycle
        // starts with the first entry. An empty list or an error hides the banner.
        GiftApi.getInstance().loadGiftWall(0,3,1,new DataCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> ssGiftWallModels) {
                giftWallModels.clear();
                giftWallModels.addAll(ssGiftWallModels);
                if (giftWallModels.size() > 0) {
                    // 启动我们的动画
                    giftWallView.setVisibility(View.VISIBLE);
                    if(slideInAnimator!=null){
                        slideInAnimator.cancel();
                        slideInAnimator.removeAllListeners();
                    }
                    if(holdAnimator!=null){
                        holdAnimator.cancel();
                        holdAnimator.removeAllListeners();
                    }
                    if(slideOutAnimator!=null){
                        slideOutAnimator.cancel();
                        slideOutAnimator.removeAllListeners();
                    }
                    //默认先显示
                    startGiftWallAnimation(giftWallModels.get(0));
                } else {
                    giftWallView.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Exception e) {
                giftWallView.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 刷新系统消息
     */
    private void refreshSystemMessages() {
        // Counts the unread entries in the loaded list, e.g. 5 messages with 2 unread show "2" in
        // the badge and the new messages string. A null or empty list, zero unread, or a failed
        // load hides the badge and shows a fixed text.
        ReloadListener reloadListener = new ReloadListener() {
            @Override
            public void onLoadFailed() {
                // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift as
                // the count comes and goes.
                sysMsgNumText.setVisibility(View.INVISIBLE);
                sysMsgText.setText("暂无系统消息");
            }
            @Override
            public void onLoaded(List<SystemMessageDomain> systemMsgs) {
                if(systemMsgs==null||systemMsgs.size()==0){
                    sysMsgNumText.setVisibility(View.INVISIBLE);
                    sysMsgText.setText("暂无新系统消息");
                }else{
                    int unReadCount = 0;
                    for(SystemMessageDomain systemMessageDomain:systemMsgs){
                        if(!systemMessageDomain.getIsRead()){
                            unReadCount++;
                        }
                    }
                    if(unReadCount>0){
                        sysMsgText.setText(activity.getString(R.string.YouHaveNewSystemMessages));
                        sysMsgNumText.setText(unReadCount +"");
                        sysMsgNumText.setVisibility(View.VISIBLE);
                    }else{
                        sysMsgNumText.setVisibility(View.INVISIBLE);
                        sysMsgText.setText("暂无新系统消息");
                    }
                }
            }
        };
        MessageRepository.getInstance().loadSystemMessages(reloadListener);
    }

    /**
     * Fills the banner for one entry. The gift image and both avatars are requested at 20x20
     * through YYSCOSClient.pullSizeImagePath. When anonymityFlag is 1, the sender avatar url is
     * replaced by an empty string and the sender name by a fixed label. The gift count is drawn as
     * digit images.
     */
    private void bindGiftWallView(SSGiftWallModel giftWallModel) {
        String imageUrl = giftWallModel.getGiftUrl();
        imageUrl = YYSCOSClient.pullSizeImagePath(activity,imageUrl,20,20);
        ImageLoader.getInstance().loadPlaceholderImage(activity, imageUrl, R.drawable.default_head_square_imag,giftImage);

        String headUrl = YYSCOSClient.pullSizeImagePath(activity,giftWallModel.getSsIdProfilePath(),20,20);
        ImageLoader.getInstance().loadPlaceholderImage(activity, giftWallModel.getAnonymityFlag() == 1 ? "" : headUrl, R.drawable.no_name_hao,giftLogo1Image);

        String headUrl2 = YYSCOSClient.pullSizeImagePath(activity,giftWallModel.getToSsIdProfilePath(),20,20);
        ImageLoader.getInstance().loadPlaceholderImage(activity, headUrl2, R.drawable.default_head_square_imag,giftLogo2Image);

        giftName1Text.setText(giftWallModel.getAnonymityFlag() == 1 ? "匿名土豪" : giftWallModel.getSsIdNickname());

        giftName2Text.setText(giftWallModel.getToSsIdNickname());

        giftDescText.setText(giftWallModel.getTextDes());

        // The count goes in as a string, e.g. 12 becomes "12", for setNumberImages to spread
        // across the five slots in giftNumImages.
        MyUtils.setNumberImages(getContext(), "" + giftWallModel.getGiftNum(), giftNumImages);
    }

    /**
     * Finds every view in the inflated layout and gives the list a vertical
     * FullyLinearLayoutManager with nested scrolling off. It routes the header clicks to onClick
     * and wires pull-to-refresh to reload the tab state, the system messages, the paiOrder
     * visibility and the gift wall. paiOrder is shown only for a skill count of at least 1, and
     * the gift wall entry is hidden whenever SwitchCacheChecker.isEnabled is true.
     */
    private void initViews(View view) {
        systemMsgLayout = (LinearLayout) findChildView(view, R.id.ll_msg_system);
        sysMsgText = (TextView) findChildView(view, R.id.tv_msgsys_txt);
        sysMsgNumText = (TextView) findChildView(view, R.id.tv_sys_msgNum);
        friendImage = (ImageView) findChildView(view, R.id.iv_message_friend);
        graphicLayout = (LinearLayout) findChildView(view, R.id.ll_msg_graphic);
        graphicText = (TextView) findChildView(view, R.id.tv_graphic_txt);
        graphicNumText = (TextView) findChildView(view, R.id.tv_graphic_msgNum);
        qiangDanLayout = (LinearLayout) findChildView(view, R.id.ll_qiangDan);
        qiangDanText = (TextView) findChildView(view, R.id.tv_qiangdan_txt);
        qiangDanNumText = (TextView) findChildView(view, R.id.tv_qiangdan_Num);
        paiOrderLayout = (LinearLayout) findChildView(view, R.id.ll_paiOrder);
        paiOrderText = (TextView) findChildView(view, R.id.tv_paiOrder_txt);
        paiOrderNumText = (TextView) findChildView(view, R.id.tv_paiOrder_Num);

        refreshLayout = (TwinklingRefreshLayout) findChildView(view, R.id.rl_refresh);
        recyclerView = (RecyclerView) findChildView(view, R.id.rv_content_list);
        emptyLayout = (LinearLayout) findChildView(view, R.id.ll_blankLayout);

        giftWallView = (RelativeLayout) findChildView(view, R.id.ll_gift_wall);
        giftWallLayout = (RelativeLayout) findChildView(view, R.id.rl_gift_wall);

        giftNum1Image = (ImageView) findChildView(view, R.id.iv_giftNum1);
        giftNum2Image = (ImageView) findChildView(view, R.id.iv_giftNum2);
        giftNum3Image = (ImageView) findChildView(view, R.id.iv_giftNum3);
        giftNum4Image = (ImageView) findChildView(view, R.id.iv_giftNum4);
        giftNum5Image = (ImageView) findChildView(view, R.id.iv_giftNum5);
        // The slot order here is the order setNumberImages fills them in.
        giftNumImages = new ImageView[]{giftNum1Image, giftNum2Image, giftNum3Image, giftNum4Image, giftNum5Image};

        giftLogo1Image = (ImageView) findChildView(view, R.id.img_gift_logo_1);
        giftLogo2Image = (ImageView) findChildView(view, R.id.img_gift_logo_2);
        giftName1Text = (TextView) findChildView(view, R.id.tv_gift_name_1);
        giftName2Text = (TextView) findChildView(view, R.id.tv_gift_name_2);
        giftDescText = (TextView) findChildView(view, R.id.tv_gift_describe);
        giftImage = (ImageView) findChildView(view, R.id.img_gift);

        deleteButton = (ImageView) findChildView(view, R.id.iv_message_delete);

        layoutManager = new FullyLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        giftWallLayout.setOnClickListener(this);
        systemMsgLayout.setOnClickListener(this);
        graphicLayout.setOnClickListener(this);
        qiangDanLayout.setOnClickListener(this);
        friendImage.setOnClickListener(this);
        paiOrderLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        refreshLayout.setEnableLoadmore(false);//是否启用加载更多
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullDistance(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDistance(refreshLayout, fraction);
                new StringBuilder().append(fraction).append("");
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull runs the same steps as onResume plus a gift wall reload; the spinner is
                // ended by the conversation load, its callbacks, or the 6 second timeout.
                refreshTabState();

                refreshSystemMessages();

                if (Sheng.getInstance().getCurrentUser().getSkillNum() >= 1) {
                    paiOrderLayout.setVisibility(View.VISIBLE);
                } else {
                    paiOrderLayout.setVisibility(View.GONE);
                }
                requestGiftWall();
            }
        });


        if (Sheng.getInstance().getCurrentUser().getSkillNum() >= 1) {
            paiOrderLayout.setVisibility(View.VISIBLE);
        } else {
            paiOrderLayout.setVisibility(View.GONE);
        }
        if(SwitchCacheChecker.isEnabled()){
            giftWallLayout.setVisibility(View.GONE);
        }else{
            giftWallLayout.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Creates the adapter over recentMsgs with one row layout. A click opens a private chat and a
     * long click offers to delete the conversation. A row whose last message carries a known
     * attachment type shows a fixed label instead of the text. The checks run in order: order
     * types, family apply, family exit, room invite, room share, game invite. Anything else,
     * including no attachment, shows getContent.
     */
    private void initAdapter() {
        adapter = new EasyRecyclerAdapter<RecentMsgDomain>(getActivity(), recentMsgs) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_msg_private2;
            }

            @Override
            public void convert(RecyclerViewHolder helper, int position, RecentMsgDomain item) {
                // The avatar is requested at 80x80 and drawn as a circle, with the default head as
                // placeholder.
                String avatar = YYSCOSClient.pullSizeImagePath(context,item.getAvatar(),80,80);
                ImageLoader.getInstance().loadCircle(context, avatar, R.drawable.default_head_square_imag, helper.getImageView(R.id.iv_headimg));
                helper.setText2(R.id.tv_name, item.getNickName());
                // A row without a recentContact sets only avatar and name; its date, message and
                // badge views keep whatever a recycled view last showed.
                if(item.getRecentContact()!=null){
                    //最后聊天日期
                    helper.setText2(R.id.tv_recent_date, MyUtils.formatTimeAgo(item.getRecentContact().getTime()));

                    EmojiTextView recentMsgTxt = (EmojiTextView)helper.getView(R.id.tv_recentMsg);
                    MsgAttachment attachment = item.getRecentContact().getAttachment();
                    //最后消息
                    if (attachment != null && (attachment instanceof OrderAttachment || attachment instanceof OrderOperateAttachment || attachment instanceof OrderFinishAttachment || attachment instanceof OrderStateMsgAttachment || attachment instanceof RoomPaiOrderAttachment)) {
                        recentMsgTxt.setEmojiText(context.getString(R.string.OrderMessages));
                    }  else if (attachment != null && (attachment instanceof FamilyOldApplyAttachment|| attachment instanceof FamilyOldOperateAttachment)) {
                        recentMsgTxt.setEmojiText("[家族申请]");
                    }  else if (attachment != null && (attachment instanceof FamilyExitOldApplyAttachment|| attachment instanceof FamilyExitOldOperateAttachment)) {
                        recentMsgTxt.setEmojiText("[退出家族申请]");
                    } else if (attachment != null && (attachment instanceof SingleChatRoomAttachment || attachment instanceof SingleTimeAttachment)) {
                        recentMsgTxt.setEmojiText("[房间邀请]");
                    } else if (attachment != null && attachment instanceof ShareRoomAttachment) {
                        recentMsgTxt.setEmojiText("[房间分享]");
                    } else if (attachment != null && attachment instanceof GameInviteAttachment) {
                        recentMsgTxt.setEmojiText("[游戏邀请]");
                    } else {
                        recentMsgTxt.setEmojiText(item.getRecentContact().getContent());
                    }
                    //显示未读数
                    TextView tv_unRead = helper.getTextView(R.id.tv_unread);
                    // Both branches set the badge, so a recycled row never keeps an earlier row's
                    // count; 0 blanks it and makes it INVISIBLE.
                    int unreadNum = item.getRecentContact().getUnreadCount();
                    if (unreadNum > 0) {
                        tv_unRead.setText(unreadNum+"");
                        tv_unRead.setVisibility(View.VISIBLE);
                    } else {
                        tv_unRead.setText("");
                        tv_unRead.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A logged-out user is sent to the login screen instead of the chat.
                if(!Sheng.getInstance().isLoggedIn()){
                    Intent intent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The position is checked against the current rows before it is used.
                if (position < recentMsgs.size()) {
                    RecentMsgDomain recentMsgDomain = recentMsgs.get(position);
                    Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
                    // The chat screen gets both the parsed ssId, left unset when the account did
                    // not parse, and the NIM contact id.
                    intent.putExtra("private_msg_ssid",recentMsgDomain.getSsId());
                    intent.putExtra("private_msg_accid",recentMsgDomain.getRecentContact().getContactId());
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemLongClickListener(new EasyRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (position < recentMsgs.size()) {
                    RecentMsgDomain recentMsgDomain = recentMsgs.get(position);
                    // On confirm it deletes the conversation in the NIM SDK and reloads the list.
                    // It then sets YYSBaseActivity.totalUnreadCount from the SDK when both NIM and
                    // the app are logged in, and to 0 otherwise, and asks the host to redraw its
                    // badge. The cast means this fragment must be hosted by YYSMainTabNewActivity.
                    DialogUtils.showMsgDialogWithWindow(activity,"删除该聊天",new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            NIMClient.getService(MsgService.class).deleteRecentContact(recentMsgDomain.getRecentContact());
                            loadRecentContacts();
                            YYSMainTabNewActivity mainTabActivity = (YYSMainTabNewActivity) getActivity();
                            if (NIMClient.getStatus() == StatusCode.LOGINED && Sheng.getInstance().isLoggedIn()) {
                                YYSBaseActivity.totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                            } else {
                                YYSBaseActivity.totalUnreadCount = 0;
                            }
                            mainTabActivity.updateUnreadBadge();
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });

                }
            }
        });
    }
    /**
     * 配合刷新超时功能一起执行关闭loading
     */
    private void stopLoading(){
        // Every load outcome and the timeout itself end here; removing the pending timeout keeps
        // it from firing later and ending a refresh that started after this one.
        if(handler!=null&&refreshRunnable!=null) {
            handler.removeCallbacks(refreshRunnable);
        }
        refreshLayout.finishRefreshing();
    }
    /**
     * The gift wall, contacts and graphic entries open their screen for a logged-in user and the
     * login screen otherwise; the system message entry opens without a login check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_gift_wall://打赏礼物墙
                if(Sheng.getInstance().isLoggedIn()){
                    Intent intent = new Intent(activity, YYSGiftWallActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_msg_system://系统消息
                Intent intent = new Intent(activity, YYSSystemMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_message_friend://通讯录

                if(Sheng.getInstance().isLoggedIn()){
                    // This reuses the intent declared in the system message case, since all cases
                    // of a Java switch share one scope.
                    intent = new Intent(getActivity(), YYSMessageFriendActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), YYKkLoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_msg_graphic://图文互动
                if(Sheng.getInstance().isLoggedIn()){
                    Intent intent1 = new Intent(activity, YYSGraphicMessageToActivity.class);
                    startActivity(intent1);
                }else{
                    Intent intent1 = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent1);
                }
                break;
        }
    }
    /**
     * The order matters: views must be bound before initAdapter sets the adapter on recyclerView,
     * and rootView must be set before setUserVisibleHint so that call gets past its null check.
     * The NIM observer is removed in onDestroy, and EventBus in onDestroyView.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message_tab2, container, false);
        initViews(rootView);
        initAdapter();
        setUserVisibleHint(getUserVisibleHint());
        observeRecentContacts(true);
        EventBus.getDefault().register(this);
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        observeRecentContacts(false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Each time the fragment is shown again through show/hide, the gift wall is reloaded; any
     * exception from starting the load is printed and not rethrown.
     */
    @Override
    public void onHiddenChanged(boolean hidden){
        if(!hidden){
            //刷新礼物墙
            try {
                requestGiftWall();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    /**
     * Delivered on the main thread, so views can be touched directly. Codes 1007 and 2001 refresh
     * the system message summary, 2020 reloads the conversations, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        int code = messageEvent.getState();
        switch (code){
            case 1007:
                refreshSystemMessages();
                break;
            case 2001:
                refreshSystemMessages();
                break;
            case 2020:
                loadRecentContacts();
                break;
            default:
                break;
        }
    }
    /**
     * Each return to the foreground reloads the conversations and the system messages and sets
     * paiOrder visibility from the current skill count.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshTabState();
        refreshSystemMessages();

        if (Sheng.getInstance().getCurrentUser().getSkillNum() >= 1) {
            paiOrderLayout.setVisibility(View.VISIBLE);
        } else {
            paiOrderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 修改图文互动文案和显示未读次数
     */
    public void setGraphicNum(GraphicInteractionDomain graphicInteractionDomain){
        // The update depends on unreadNum alone: above 0 shows the count and the news string, 0 or
        // less hides the badge and shows a fixed text. A call made before initViews finds
        // graphicNumText null and changes nothing.
        int type = graphicInteractionDomain.getType();
        long unreadNum = graphicInteractionDomain.getUnreadNum();
        String comment = graphicInteractionDomain.getCommentContent();
        String url = graphicInteractionDomain.getAudioUrl();
        long duration = graphicInteractionDomain.getAudioDuration();
        if( graphicNumText!=null){
            if(unreadNum>0){
                graphicNumText.setVisibility(View.VISIBLE);
                graphicNumText.setText(String.valueOf(unreadNum));
                graphicText.setText(activity.getString(R.string.TheresTheNews));
            }else{
                graphicNumText.setVisibility(View.GONE);
                graphicText.setText("暂无最新消息~");
            }
        }
    }

    /**
     * Returns early until onCreateView has set rootView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        getUserVisibleHint();
    }
}
