package com.alvorix.activity;

import app.karaoke.store.BadWordStore;
import app.karaoke.store.MessageRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.InviteToRoomDialog;
import com.alvorix.activity.dialog.RecommendUserDialog;
import com.alvorix.activity.ipresenter.MaintTabPresenter;
import com.alvorix.activity.service.FlowWindowService;
import com.alvorix.activity.tabfragment.MainTabMessage2Fragment;
import com.alvorix.activity.tabfragment.MainTabMessageFragment;
import com.alvorix.activity.tabfragment.MainTabNewHomeFragment;
import com.alvorix.activity.tabfragment.MainTabNewMyFragment;
import com.alvorix.activity.tabfragment.MainTabSecondPageFragment;
import com.alvorix.activity.tabfragment.VoiceTabFragment;
import com.alvorix.activity.voicebalderdash.PlayWorksInfoActivity;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.ImageSign;
import com.alvorix.domain.InteractionRadPackageDomain;
import com.alvorix.domain.MakeFriendMsgDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.SSYinYiAudioModelDomain;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.GuardCache;
import com.alvorix.im.account.UserAuth;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.service.cos.sign.SignImpl;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MainTabItem;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.domain.SmartMessageDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.SoundPlayer;
import com.alvorix.widget.BottomTabView;
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.FocusMsgBannerView;
import com.alvorix.widget.dokit.DoKitApiKt;
import com.alvorix.widget.dokit.DoKitReal;
import com.alvorix.widget.dokit.DoKitViewConfig;
import com.alvorix.widget.dokit.DokitManager;
import com.alvorix.widget.dokit.dkview.IconType;

import app.callback.DataCallback;
import app.callback.MainTabFragmentBinder;

import app.bottle.AudioDokitView;
import app.bottle.BottleDokitView;
import app.bottle.CloseRoomDokitView;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.GraphicRepository;
import api.SkillApi;

import app.event.MessageSender;

import crop.CropHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class YYSMainTabNewActivity extends YYSBaseActivity implements View.OnClickListener, MainTabFragmentBinder {



    public boolean newRegister;
    private String chatRoomId;
    private BottomTabView bottomTabView;
    private int currentTabIndex = 0;
    private boolean otherLogin = false;

    private boolean matchOrderPage, jumpRecommend, jumpTieBa;

    private TextView graberNumText, timeNumText, unreadBadgeText;
    public CircleProgressLayout circleProgress;
    private Handler handler = new Handler();

    private boolean firstResume = true;
    private boolean graphicLoaded = false;
    private boolean checkingGreeting = false;

    private BottomTabView.TabItemView homeTabItem;
    private BottomTabView.TabItemView findTabItem;
    private BottomTabView.TabItemView messageTabItem;
    private BottomTabView.TabItemView mineTabItem;

    private FocusMsgBannerView focusMsgBanner;

    private VoiceTabFragment homeFragment;
    private MainTabSecondPageFragment findFragment;
    private MainTabMessage2Fragment messageFragment;
    private MainTabNewMyFragment mineFragment;

    private RecommendUserDialog newUserDialog;
    private InviteToRoomDialog roomInviteDialog;
    private MaintTabPresenter tabPresenter;
    private FragmentManager fragmentManager;

    private FrameLayout recentRoomShareLayout;

    private RefreshMainTabActivityReceiver refreshReceiver;

    private List<SSDictModel> tabDictList = new ArrayList<SSDictModel>();
    private String tabWebUrl;
    private String intentWebUrlTag = "";

    private boolean friendDialogShowing = false;
    public Queue<MakeFriendMsgDomain> makeFriendMsgQueue = new LinkedList<MakeFriendMsgDomain>();

    private void observeIncomingMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    private Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(final List<IMMessage> messages) {
            bottomTabView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        totalUnreadCount = NIMClient.getService(MsgService.class)
                                .getTotalUnreadCount();

                        updateUnreadBadge();
                        NIMMessage mLastMsg = messages.get(messages.size() - 1);
                        String mAccid = mLastMsg.getFromAccount();
                        String mSsid = mLastMsg.getFromAccount().replaceAll("lp", "");

                        if (totalUnreadCount > 0) {
                            MessageEvent me = new MessageEvent(3000);
                            me.setState(3000);
                            me.setAccId(mAccid);
                            me.setSsId(mSsid);
                            me.setPrivateNum(totalUnreadCount);
                            EventBus.getDefault().post(me);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1500);

        }
    };

    private boolean broadcastObserved = false;

    private Observer<BroadcastMessage> broadcastObserver = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage message) {
            if (message != null) {
                try {
                    SystemBroadcastBean mBean = JSON.parseObject(
                            message.getContent(), SystemBroadcastBean.class);
                    if (mBean != null) {
                        int sysFlag = mBean.getSysFlag();
                        if (mBean.getApp() == 3) {
                            switch (sysFlag) {
                                case 1:
                                    LogUtils.verbose("BroadcastMessage", "synchronizeNewWord");
                                    BadWordStore.getInstance().syncBadWords(false);
                                    break;
                                case 2:
                                    BadWordStore.getInstance().cleanUpBadWords();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.getState() != 1003) {
            if (event.getState() == 20034) {
                circleProgress.setPercent(0);
                circleProgress.setVisibility(View.GONE);
            } else if (!(event.getState() == 2003 || event
                    .getState() == 1004)) {
                if (event.getState() == 2005) {
                    MessageSender.hideDoKit();
                    MessageSender.postEvent8006();
                    AppConfig.setKeepPassword(false);
                    clearLoginInfo();
                    NIMClient.getService(AuthService.class).logout();
                    DialogUtils
                            .showAlterTwoDialog(
                                    this,
                                    "你的账号在其他设备登录",
                                    "你已被迫下线!",
                                    new DialogUtils.SingleActionListener() {
                                        @Override
                                        public void onConfirm() {
                                            DoKitApiKt.hideFloatView();
                                            startActivity(new Intent(context,
                                                    YYKkLoginActivity.class));
                                        }

                                    });
                } else if (event.getState() == 20622) {
                    MakeFriendMsgDomain makeFriendMsgDomain = (MakeFriendMsgDomain) event.getObj();
                    makeFriendMsgQueue.add(makeFriendMsgDomain);
                    showNextFriendMsg();
                } else if (event.getState() == 2800) {
                    MessageSender.hideDoKit();
                    MessageSender.postEvent8006();
                    AppConfig.setKeepPassword(false);
                    clearLoginInfo();
                    NIMClient.getService(AuthService.class).logout();
                    DialogUtils.showSingleButtonAlter(this, "您的账号已被禁止登录！", new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(context,
                                    YYKkLoginActivity.class));
                        }
                    });

                } else if (event.getState() == 1006) {
                    LogUtils.debug("onMessEventMainThread() MessageEvent.HAS_NEW_UNREAD_MSG enter");
                    int totalCount = getUnreadCount();
                    LogUtils.debug("onMessEventMainThread() totalCount = " + totalCount);
                    try {
                        if (totalCount > 0) {
                            unreadBadgeText.setText(totalCount + "");
                            unreadBadgeText.setVisibility(View.VISIBLE);
                        } else {
                            unreadBadgeText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                } else if (event.getState() == 1008) {
                    totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                } else if (event.getState() == 1011) {
                } else if (event.getState() == 10111) {
                } else if (event.getState() == 1012) {
                    refreshGraphicInteraction();
                } else if (event.getState() == 1025) {
                    refreshInteractionCount();
                } else if (event.getState() == 8012) {
                    GraphicDomain graphicInfo = Sheng.getRoomTempCache().getGraphicInfo();
                    if (graphicInfo != null) {
                        if (Sheng.getInstance().isLoggedIn()) {
                            if (Sheng.getRoomTempCache().getCacheIndex() == 8) {
                                Intent intent = new Intent(context, PlayWorksInfoActivity.class);

                                if (Sheng.getRoomTempCache().getTabId() > 0) {
                                    intent.putExtra("graphic_work_id", graphicInfo.getWorkId());
                                    intent.putExtra("tag_id", Sheng.getRoomTempCache().getTabId());
                                    intent.putExtra("tag_bg", Sheng.getRoomTempCache().getTagBg());
                                    startActivity(intent);

                                } else {
                                    List<SSYinYiAudioModelDomain> yiyinLists = Sheng.getRoomTempCache().getYiyinLists();
                                    int position = -1;
                                    for (int i = 0; i < yiyinLists.size(); i++) {
                                        yiyinLists.get(i).setId(yiyinLists.get(i).getAudioId());
                                        if (graphicInfo.getWorkId() == yiyinLists.get(i).getId()) {
                                            position = i;
                                        }
                                    }

                                    intent.putExtra("tag_bg", yiyinLists.get(position).getTagUrl());
                                    intent.putExtra("collection", true);
                                    intent.putExtra("mDataList", (Serializable) yiyinLists);
                                    intent.putExtra("graphic_work_id", yiyinLists.get(position).getId());
                                    startActivity(intent);
                                }

                            }
                        } else {
                            startActivity(new Intent(context,
                                    YYKkLoginActivity.class));
                        }
                    }


                } else if (event.getState() == 2021 || event.getState() == 2029 || event.getState() == 2030) {
                } else if (event.getState() == 2067) {
                    Sheng.getInstance().finishOtherActivities();
                } else if (event.getState() == 2110) {

                    fragmentManager
                            .beginTransaction()
                            .show(homeFragment)
                            .hide(findFragment)
                            .hide(messageFragment)
                            .hide(mineFragment)
                            .commitAllowingStateLoss();

                    bottomTabView.setSelectedTab(1);
                } else if (event.getState() == 2120) {

                    fragmentManager
                            .beginTransaction()
                            .show(homeFragment)
                            .hide(findFragment)
                            .hide(messageFragment)
                            .hide(mineFragment)
                            .commitAllowingStateLoss();

                    bottomTabView.setSelectedTab(1);
                } else if (event.getState() == 2130) {

                    fragmentManager
                            .beginTransaction()
                            .show(homeFragment)
                            .hide(findFragment)
                            .hide(messageFragment)
                            .hide(mineFragment)
                            .commitAllowingStateLoss();

                    bottomTabView.setSelectedTab(1);
                }
            }
        }
    }
    /**
     * Forgets the IM account and token kept for the next start, from which the application builds
     * the IM LoginInfo that logs in by itself at launch.
     */
    private void clearLoginInfo() {
        UserAuth.setUserAccount("");
        UserAuth.setUserToken("");
    }

    // 预下载打招呼语音
    private void downloadGreetingAudio()
    {
        long userId = Sheng.getInstance().getCurrentUser().getSsId();
        AppApiClient.getInstance().loadGreetings(userId, new DataCallback<List<SSUserGreetingModel>>() {
            @Override
            public void onSuccess(List<SSUserGreetingModel> praises) {
                for(SSUserGreetingModel model : praises){
                    if(2 == model.getType() && 0 != model.getCheckType() && CommonUtils.isNotNullOrEmpty(model.getContent()) && model.getContent().endsWith(".mp3")){
                        downloadVoiceFile(model.getContent(),model.getAudioTime());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void refreshPublicRoom() {
        bottomTabView.post(new Runnable() {
            @Override
            public void run() {
                PublicRoomUtile.getInstance().refreshRoom();


            }
        });
    }

    private void showNewUserDialog() {
        if (!newRegister)
            return;
        if (AppConfig.isRecommendNewUserSwitch()) {
            return;
        }
        if (newUserDialog == null) {
            newUserDialog = new RecommendUserDialog(context);
            newUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    new GashaponSlotDialog(context).show();
                }
            });
        }
        newUserDialog.show();
        AppConfig.setRecommendNewUserSwitch(true);
    }

    public void updateUnreadBadge() {
        int totalCount = getUnreadCount();
        if (totalCount > 0) {
            unreadBadgeText.setText(totalCount + "");
            unreadBadgeText.setVisibility(View.VISIBLE);
        } else {
            unreadBadgeText.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new MessageEvent(1006));
    }

    @Override
    public void initImmersionBar() {
        // 沉浸式状态栏
        ImmersionBar.with(this).navigationBarColor(R.color.white).init();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 3001) {
                startCrop(data.getData());
            } else if (requestCode == 69) {
                handleCroppedResult2(data);
            } else if (requestCode == 3002) {
                startCrop(Uri.fromFile(new File(ResourceUrls.roomCoverPath)));
            } else if (requestCode == 96) {
                handleCropError(data);
            }
        }
    }

    public static class SystemBroadcastBean implements Serializable {
        private int app;
        private int sysFlag;

        public int getApp() {
            return app;
        }

        public int getSysFlag() {
            return sysFlag;
        }

        public void setApp(int app) {
            this.app = app;
        }

        public void setSysFlag(int flag) {
            this.sysFlag = flag;
        }

    }

    @Override
    public void onBackPressed() {
        DialogUtils.showExitAppDialog(this);
    }

    private void showRoomInvite(ChatRoomUserInfoDomain chatRoomUserInfoDomain) {
        if (roomInviteDialog == null) {
            roomInviteDialog = new InviteToRoomDialog(this);
        }

        if (!roomInviteDialog.isShowing()) {
            roomInviteDialog.showUser(chatRoomUserInfoDomain);
        }

    }

    /*判断当前日期是否与记录的日期是同一天*/
    private boolean isSameDayAsLastLogin() {
        //当前时间戳
        Date nowDate = new Date(System.currentTimeMillis());
        Date lastDate = new Date(AppConfig
                .getUploadLocation(Sheng.getInstance().getCurrentUser().getSsId()));
        //转换日期字符串格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDateStr = sdf.format(nowDate);
        String lastDateStr = sdf.format(lastDate);

        return nowDateStr.equals(lastDateStr);

    }

    private void handleCroppedResult2(Intent result) {
        final Uri resultUri = CropHelper.getOutput(result);
        if (resultUri != null) {
            final String portraitPath = MyUtils.getPathFromUri(context, resultUri);
            uploadAvatarImage(portraitPath);
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadWebEntry() {
        ChatRoomApiImpl.getInstance().requestDictList(6L, 2L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> dictList) {
                if (dictList != null && dictList.size() > 0) {
                    SSDictModel dict = dictList.get(0);
                    tabWebUrl = dict.getDictValue();
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Sheng.getInstance().isLoggedIn()) {
                                Intent intent = new Intent(YYSMainTabNewActivity.this, YYSWebViewActivity.class);
                                intent.putExtra("weburltag", tabWebUrl);
                                intent.putExtra("isVisable", true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(YYSMainTabNewActivity.this, YYKkLoginActivity.class);
                                startActivity(intent);
                            }
                        }

                    }, 1500);
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    private void refreshSayHelloCount() {
        AppApiClient.getInstance()
                .fetchUserFlagCount(new DataCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        messageFragment.setSayHelloUnReadCount(result.intValue());
                        MessageEvent evt = new MessageEvent(10071);
                        evt.setEventInt(result);
                        EventBus.getDefault().post(evt);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
        refreshAccompanyCount();
    }

    private void refreshAccompanyCount() {
        AppApiClient.getInstance()
                .fetchUserSequence(new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        messageFragment.setAccompanyReadCount(result.intValue());
                        MessageEvent evt = new MessageEvent(10072);
                        evt.setEventInt(result.intValue());
                        EventBus.getDefault().post(evt);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    private void refreshSystemMessages() {
        long since = 0L == AppConfig.getSysMes() ? System.currentTimeMillis()
                : AppConfig.getSysMes();
        AppApiClient.getInstance().loadSystemMessages(since, new DataCallback<List<SystemMessageDomain>>() {
            @Override
            public void onSuccess(List<SystemMessageDomain> result) {
                if (result != null && result.size() > 0) {
                    AppConfig.setSysMes(System.currentTimeMillis());
                    for (SystemMessageDomain domain : result) {
                        MessageRepository.getInstance().saveSystemMessage(domain, null);
                    }
                    refreshUnreadCount();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void checkChatRoomInvite() {
        if (AppConfig.isRoomRecommendSwitch()) {
            return;
        }
        if (Sheng.getInstance().getCurrentUser()
                .getIsJoinFamily() == 1) {
            return;
        }
        ChatRoomApiImpl.getInstance().requestRoomUserInfo(new DataCallback<ChatRoomUserInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomUserInfoDomain result) {
                if (result != null) {
                    if (result.getCrId() > 0) {
                        ChatRoomUserInfoDomain chatRoomUserInfoDomain = result;
                        showRoomInvite(chatRoomUserInfoDomain);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void registerReceivers() {
        refreshReceiver = new RefreshMainTabActivityReceiver();
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("cn.ixteren.push.receiver");
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(refreshReceiver, refreshFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, refreshFilter);
        }
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastObserver, true);
        BadWordStore.getInstance(); // the bad-word table those broadcasts keep in step: made and filled on first use
    }

    private void refreshInteractionCount() {
        SkillApi.getInstance().fetchInteractionRadPackage(new DataCallback<InteractionRadPackageDomain>() {
            @Override
            public void onSuccess(InteractionRadPackageDomain result) {
                try {
                    if (result != null) {
                        String notReceiveNum = result.getNotReceiveNum();
                        messageFragment.setUnreadCount(Integer.parseInt(notReceiveNum));
                        updateUnreadBadge();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }

    public void refreshGraphicInteraction() {
        GraphicRepository.getInstance().loadBoardAll(new DataCallback<GraphicInteractionDomain>() {
            @Override
            public void onSuccess(GraphicInteractionDomain result) {
                if (result == null) {
                    return;
                }
                if (result.getUnreadNum() <= 0 && result.getUnreadNumYy().intValue() <= 0) {
                    graphicUnreadCount = 0;
                    messageFragment.setGraphicNum(result);
                    updateUnreadBadge();
                } else {
                    graphicUnreadCount = result.getUnreadNum() + result.getUnreadNumYy().intValue();
                    messageFragment.setGraphicNum(result);
                    updateUnreadBadge();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public class RefreshMainTabActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle mBundle = intent.getBundleExtra("bundle");
            if (mBundle != null) {
                int jumpType = mBundle.getInt("jumpType");
                long msgId = mBundle.getLong("msgId");
                if (Sheng.getInstance().getMsgIdList().contains(msgId)) {
                    return;
                }
                Sheng.getInstance().getMsgIdList().add(msgId);
                switch (jumpType) {
                    case 1:
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(YYSMainTabNewActivity.this, YYSSystemMessageActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }
                        }, 1500);

                        break;
                    case 2: {
                        String roomId = mBundle.getString("roomId");
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Sheng.getInstance().isLoggedIn()) {
                                    RoomEnterHelper.resetAndEnterRoom(YYSMainTabNewActivity.this, roomId);
                                } else {
                                    Intent intent = new Intent(YYSMainTabNewActivity.this, YYKkLoginActivity.class);
                                    startActivity(intent);
                                }
                            }

                        }, 1500);
                    }

                    break;
                    case 3: {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Sheng.getInstance().isLoggedIn()) {

                                } else {
                                    Intent intent = new Intent(YYSMainTabNewActivity.this, YYKkLoginActivity.class);
                                    startActivity(intent);
                                }
                            }

                        }, 1500);
                    }

                    break;
                    case 4: {
                        String roomId = mBundle.getString("roomId");
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Sheng.getInstance().isLoggedIn()) {
                                    long ssId = 0;
                                    try {
                                        ssId = Long
                                                .valueOf(roomId);
                                    } catch (Exception e) {
                                    }
                                    if (0 >= ssId) {
                                        return;
                                    }
                                    Intent intent = new Intent(YYSMainTabNewActivity.this.context,
                                            YYSSendPrivateMsgActivity.class);
                                    intent.putExtra("private_msg_ssid",
                                            ssId);
                                    intent.putExtra("private_msg_accid",
                                            "lp"
                                                    + ssId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(YYSMainTabNewActivity.this, YYKkLoginActivity.class);
                                    startActivity(intent);
                                }
                            }

                        }, 1500);
                    }
                    break;

                    case 9:
                        loadWebEntry();
                        break;
                    case 10:
                        String roomId = mBundle.getString("roomId");
                        if (!TextUtils.isEmpty(roomId)) {
                            RoomEnterHelper.resetAndEnterRoom(YYSMainTabNewActivity.this.context, roomId);
                        } else {
                            // An official message: kept for the signed-in user (uid 0 for a guest), read by YYSSmartEarOfficalActivity.
                            MessageRepository.getInstance().getDaoSession().getSmartMessageDomainDao().insert(new SmartMessageDomain(null,
                                    mBundle.getString("title"), mBundle.getString("content"), false, mBundle.getString("url"), mBundle.getInt("type"),
                                    mBundle.getString("image"), System.currentTimeMillis(), msgId,
                                    Sheng.getInstance().isLoggedIn() ? Sheng.getInstance().getCurrentUser().getSsId() : 0L, mBundle.getString("imgUrl")));
                            AppConfig.setSmartNum(AppConfig.getSmartNum() + 1);
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Sheng.getInstance().isLoggedIn()) {
                                        Intent intent = new Intent(YYSMainTabNewActivity.this, YYSSmartEarOfficalActivity.class);
                                        startActivity(intent);

                                    } else {
                                        Intent intent = new Intent(YYSMainTabNewActivity.this, YYKkLoginActivity.class);
                                        startActivity(intent);
                                    }
                                }

                            }, 1500);

                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab_new);
        newRegister = getIntent().getBooleanExtra(
                "new_register", false);
        chatRoomId = getIntent().getStringExtra("chatroomid");
        matchOrderPage = getIntent().getBooleanExtra("matchOrderPage", false);

        jumpRecommend = getIntent().getBooleanExtra("jumpRecommend", false);
        jumpTieBa = getIntent().getBooleanExtra("jumpTieBa", false);
        intentWebUrlTag = getIntent().getStringExtra("weburltag");
        // 最近在房间
        recentRoomShareLayout = (FrameLayout) this.findViewById(R.id.show_recent_room_share_private_message);
        recentRoomShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recentRoomShareLayout.setVisibility(View.GONE);
            }
        });
        LinearLayout background = (LinearLayout) recentRoomShareLayout.findViewById(R.id.bg_recent_room_share_private_message);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recentRoomShareLayout.setVisibility(View.GONE);
            }
        });
        FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) background
                .getLayoutParams();
        localLayoutParams.topMargin = (MyUtils.getStatusBarHeight(context) + MyUtils.dipToPx(25.0F));
        background.setLayoutParams(localLayoutParams);
        WindowManager.LayoutParams localLayoutParams1 = new WindowManager.LayoutParams();
        localLayoutParams1.type = 2002;
        Glide.get(this).clearMemory();
        registerReceivers();

        initViews();
        buildTabDict();

        GuardCache.reload();

        SoundPlayer.init(getApplicationContext());

        otherLogin = getIntent().getBooleanExtra(
                "otherLogin", false);

        observeIncomingMessages(true);
        startService(new Intent(this, FlowWindowService.class)); // stopped by event 9004 in onDestroy
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNewUserDialog();
            }
        }, 3000);

        Sheng.getInstance()
                .setBackstageInterface(new Sheng.BackstageListener() {
                    @Override
                    public void onBackground() {

                    }

                    @Override
                    public void onForeground() {

                    }
                });
        refreshGraphicInteraction();

        AppConfig.setMessageDialog(true);

        SignImpl.getInstance().getSign(new DataCallback<ImageSign>() {
            @Override
            public void onSuccess(ImageSign result) {
                if (result != null) {
                    Sheng.getInstance().setImageToken(result.getSignStr());
                    Sheng.getInstance().setDomain(result.getCosPath());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        RoomEnterHelper.syncRoomStatus();

        downloadGreetingAudio();
    }

    private void initViews() {
        bottomTabView = (BottomTabView) findView(R.id.bottom_view_main);
        graberNumText = (TextView) findView(R.id.tv_graberNum);
        timeNumText = (TextView) findView(R.id.tv_timeNum);
        circleProgress = (CircleProgressLayout) findView(R.id.circleProgress);
        focusMsgBanner = findView(R.id.focusMsgBanner);

        circleProgress.setOnClickListener(this);
        circleProgress.setPercent(0);

        initFragments();
        initTabs();
        tabPresenter = new MaintTabPresenter(this);
        tabPresenter.startMaintenance();

        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
        circleProgress.setVisibility(View.GONE);
        fragmentManager
                .beginTransaction()
                .hide(findFragment)
                .hide(messageFragment)
                .hide(mineFragment)
                .show(homeFragment)
                .commitAllowingStateLoss();

        focusMsgBanner.setCallBack(new FocusMsgBannerView.BannerCallback() {
            @Override
            public void onBannerDismissed() {
                friendDialogShowing = false;
                showNextFriendMsg();
            }

            @Override
            public void onMessageClicked(long targetSsid) {
                RoomEnterHelper.resetAndEnterRoom(context, String.valueOf(targetSsid));
            }
        });

    }

    private void initTabs() {
        MainTabItem[] tabItems = MainTabItem.createTabs();

        List<BottomTabView.TabItemView> list = new ArrayList<BottomTabView.TabItemView>();
        findTabItem = new BottomTabView.TabItemView(0, this,
                getString(tabItems[1].getNameRes()),
                tabItems[1].getIconRes(),
                tabItems[1].getIconSelectedRes());

        homeTabItem = new BottomTabView.TabItemView(0, this,
                getString(tabItems[0].getNameRes()),
                tabItems[0].getIconRes(),
                tabItems[0].getIconSelectedRes());

        messageTabItem = new BottomTabView.TabItemView(0, this,
                getString(tabItems[2].getNameRes()),
                tabItems[2].getIconRes(),
                tabItems[2].getIconSelectedRes());

        mineTabItem = new BottomTabView.TabItemView(0, this,
                getString(tabItems[3].getNameRes()),
                tabItems[3].getIconRes(),
                tabItems[3].getIconSelectedRes());

        list.add(findTabItem);
        list.add(homeTabItem);
        list.add(messageTabItem);
        list.add(mineTabItem);

        //右上角红角标
        unreadBadgeText = messageTabItem.getMsgTV();

        bottomTabView.setTabItemViews(list);
        bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {
            @Override
            public void onTabItemSelect(int currentIndex) {
                currentTabIndex = currentIndex;


                int totalCount = getUnreadCount();
                if (totalCount > 0) {
                    unreadBadgeText.setText(totalCount + "");
                    unreadBadgeText.setVisibility(View.VISIBLE);
                } else {
                    unreadBadgeText.setVisibility(View.GONE);
                }

                switch (currentTabIndex) {

                    case 0:
                        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
                        circleProgress.setVisibility(View.GONE);
                        fragmentManager
                                .beginTransaction()
                                .hide(homeFragment)
                                .hide(messageFragment)
                                .hide(mineFragment)
                                .show(findFragment)
                                .commitAllowingStateLoss();
                        break;
                    case 1:
                        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
                        circleProgress.setVisibility(View.GONE);
                        fragmentManager
                                .beginTransaction()
                                .hide(findFragment)
                                .hide(messageFragment)
                                .hide(mineFragment)
                                .show(homeFragment)
                                .commitAllowingStateLoss();
                        break;

                    case 2:
                        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
                        circleProgress.setVisibility(View.GONE);
                        fragmentManager
                                .beginTransaction()
                                .hide(homeFragment)
                                .hide(findFragment)
                                .hide(mineFragment)
                                .show(messageFragment)
                                .commitAllowingStateLoss();
                        //消息tab刷新画图数量
                        refreshGraphicInteraction();
                        refreshSayHelloCount();
                        break;
                    case 3:
                        ImmersionBar.with(context).navigationBarColor(R.color.white).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
                        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
                        circleProgress.setVisibility(View.GONE);
                        fragmentManager
                                .beginTransaction()
                                .hide(homeFragment)
                                .hide(findFragment)
                                .hide(messageFragment)
                                .show(mineFragment)
                                .commitAllowingStateLoss();
                        break;
                }
            }
        });
    }

    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        findFragment = (MainTabSecondPageFragment) fragmentManager
                .findFragmentById(R.id.dynamic_main_tab_fragment);
        homeFragment = (VoiceTabFragment) fragmentManager
                .findFragmentById(R.id.home_main_tab_fragment);
        messageFragment = (MainTabMessage2Fragment) fragmentManager
                .findFragmentById(R.id.message_main_tab_fragment);
        mineFragment = (MainTabNewMyFragment) fragmentManager
                .findFragmentById(R.id.mine_main_tab_fragment);


        ImmersionBar.with(context).statusBarColor(R.color.transparent).
                navigationBarColor(R.color.white).statusBarDarkFont(false).init();
        applyTabHeight(ImmersionBar.getStatusBarHeight(context));
    }

    private void buildTabDict() {
        tabDictList.clear();
        SSDictModel homeDict = new SSDictModel();
        homeDict.setDictName(String.valueOf(R.drawable.main_tab_home_no_select_icon));
        homeDict.setDictValue(String.valueOf(R.drawable.main_tab_home_select_icon));
        homeDict.setDictDesc(getString(R.string.main_tab_name_hot));
        tabDictList.add(homeDict);
        SSDictModel findDict = new SSDictModel();
        findDict.setDictName(String.valueOf(R.drawable.main_tab_dynamic_no_select_icon));
        findDict.setDictValue(String.valueOf(R.drawable.main_tab_dynamic_select_icon));
        findDict.setDictDesc(getString(R.string.main_tab_name_find));
        tabDictList.add(findDict);
        SSDictModel messageDict = new SSDictModel();
        messageDict.setDictName(String.valueOf(R.drawable.main_tab_message_no_select_icon));
        messageDict.setDictValue(String.valueOf(R.drawable.main_tab_message_select_icon));
        messageDict.setDictDesc(getString(R.string.main_tab_title_message));
        tabDictList.add(messageDict);
        SSDictModel mineDict = new SSDictModel();
        mineDict.setDictName(String.valueOf(R.drawable.main_tab_mine_no_select_icon));
        mineDict.setDictValue(String.valueOf(R.drawable.main_tab_mine_select_icon));
        mineDict.setDictDesc(getString(R.string.main_tab_title_mine));
        tabDictList.add(mineDict);
        applyTabDict();
    }

    // 按字典设置底部栏图标、选中图地址和标题
    private void applyTabDict() {
        try {
            homeTabItem.setImageView(Integer.valueOf(tabDictList.get(0).getDictName()).intValue(),
                    Integer.valueOf(tabDictList.get(0).getDictValue()).intValue());
            findTabItem.setImageView(Integer.valueOf(tabDictList.get(1).getDictName()).intValue(),
                    Integer.valueOf(tabDictList.get(1).getDictValue()).intValue());
            messageTabItem.setImageView(Integer.valueOf(tabDictList.get(2).getDictName()).intValue(),
                    Integer.valueOf(tabDictList.get(2).getDictValue()).intValue());
            mineTabItem.setImageView(Integer.valueOf(tabDictList.get(3).getDictName()).intValue(),
                    Integer.valueOf(tabDictList.get(3).getDictValue()).intValue());
            if (tabDictList.get(0).getDictCode() != null) {
                homeTabItem.setSelectUrl(tabDictList.get(0).getDictCode().toString());
            }
            if (tabDictList.get(1).getDictCode() != null) {
                findTabItem.setSelectUrl(tabDictList.get(1).getDictCode().toString());
            }
            if (tabDictList.get(2).getDictCode() != null) {
                messageTabItem.setSelectUrl(tabDictList.get(2).getDictCode().toString());
            }
            if (tabDictList.get(3).getDictCode() != null) {
                mineTabItem.setSelectUrl(tabDictList.get(3).getDictCode().toString());
            }
            homeTabItem.setTitle(tabDictList.get(0).getDictDesc());
            findTabItem.setTitle(tabDictList.get(1).getDictDesc());
            messageTabItem.setTitle(tabDictList.get(2).getDictDesc());
            mineTabItem.setTitle(tabDictList.get(3).getDictDesc());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMyFragment(MainTabNewMyFragment myFragment) {

    }

    @Override
    public void setHotFragment(MainTabNewHomeFragment homeFragment) {

    }

    @Override
    public void setMessageFragment(MainTabMessageFragment messageFragment) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.circleProgress && !Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(context, YYKkLoginActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent inIntent) {
        super.onNewIntent(inIntent);
        setIntent(inIntent);
        chatRoomId = getIntent().getStringExtra("chatroomid");
        if (Sheng.getInstance().isLoggedIn()) {

            if (!TextUtils.isEmpty(chatRoomId)) {
                try {
                    bottomTabView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            RoomEnterHelper.resetAndEnterRoom(YYSMainTabNewActivity.this, chatRoomId);
                        }
                    }, 1000);
                } catch (Exception e) {
                }

            }
        } else {
            startActivity(new Intent(this, YYKkLoginActivity.class));
        }

    }

    public void applyTabHeight(int height) {
        try {
            ViewGroup.LayoutParams params2 = homeFragment.headerView.getLayoutParams();
            params2.height = height;
            homeFragment.headerView.setLayoutParams(params2);

            ViewGroup.LayoutParams fparams2 = findFragment.mBarView.getLayoutParams();
            fparams2.height = height;
            findFragment.mBarView.setLayoutParams(fparams2);

            ViewGroup.LayoutParams mparams2 = messageFragment.topBarView.getLayoutParams();
            mparams2.height = height;
            messageFragment.topBarView.setLayoutParams(mparams2);

            ViewGroup.LayoutParams msgparams2 = messageFragment.topBarView.getLayoutParams();
            msgparams2.height = height;
            messageFragment.topBarView.setLayoutParams(msgparams2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 依次显示交友消息横幅
    public void showNextFriendMsg() {
        if (friendDialogShowing)
            return;
        if (makeFriendMsgQueue.size() > 0) {
            synchronized (YYSMainTabNewActivity.this) {
                if (friendDialogShowing)
                    return;
                friendDialogShowing = true;
            }
            MakeFriendMsgDomain makeFriendMsgDomain = makeFriendMsgQueue.poll();
            focusMsgBanner.showDomain(makeFriendMsgDomain);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshPublicRoom();

        if (circleProgress.getPercent() > 0 && currentTabIndex == 0) {
            circleProgress.setVisibility(View.GONE);
        } else {
            circleProgress.setVisibility(View.GONE);
        }

        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            if (Sheng.getInstance().isLoggedIn()) {
                totalUnreadCount = NIMClient.getService(MsgService.class)
                        .getTotalUnreadCount();
            } else {
                totalUnreadCount = 0;
            }
        } else {
            totalUnreadCount = 0;
        }


        if (Sheng.getInstance().isLoggedIn()) {
            refreshSystemMessages();
            refreshSayHelloCount();
        } else {
            refreshUnreadCount();
        }

        updateUnreadBadge();

        tabPresenter.refreshScale();

        AccountManager.setMode((int) Sheng.getInstance().getCurrentUser().getSsId());

        if (CommonUtils.isNotNullOrEmpty(Sheng.getRoomTempCache().getRoomId())) {
            DoKitViewConfig config;
            if (DoKitReal.getNowIconType() == IconType.Room) {
                config = new DoKitViewConfig(CloseRoomDokitView.class);
            } else if (DoKitReal.getNowIconType() == IconType.Bottle) {
                config = new DoKitViewConfig(BottleDokitView.class);
            } else {
                config = new DoKitViewConfig(AudioDokitView.class);
            }
            config.mode = 1;
            config.context = this;
            DokitManager.getInstance().addView(config);
        }

        checkChatRoomInvite();
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            bundle.getBoolean("systemMessage");
        }
    }

    @Override
    protected void onDestroy() {
        MessageSender.postEvent9004();
        super.onDestroy();

        observeIncomingMessages(false);
        unregisterReceiver(refreshReceiver);

        tabPresenter.stopMaintenance();

        GuardCache.clearBackgrounds();
        Sheng.getInstance().getMsgIdList().clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1115: {
                try {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        isSameDayAsLastLogin();
                    }
                } catch (Exception e) {
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
            }
        }
    }

    private void uploadAvatarImage(final String path) {
        DialogUtils.showToastLong(context, "上传中...");
        YYSCOSClient.getInstance().uploadImage(path, new COSUploadListener() {

            @Override
            public void upLoadSuccess(String url) {
                if (!TextUtils.isEmpty(url)) {
                    uploadedImageUrl = url;
                } else {
                    showToast("上传图片失败");
                }

                DialogUtils.hideToast();
            }

            @Override
            public void upLoadFailed(String info) {
                showToast("上传图片失败" + info);
                DialogUtils.hideToast();
            }

            @Override
            public void fileCannotRead() {
                showToast("文件不可用");
                DialogUtils.hideToast();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    private String uploadedImageUrl;

    private void handleCropError(Intent result) {
        final Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            Toast.makeText(context, cropError.getMessage(),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void startCrop(Uri uri) {
        CropHelper.of(uri, Uri.fromFile(new File(context.getCacheDir(), "cropped.png")))  //临时裁剪文件
                .withAspectRatio(1.0F, 1.0F)
                .withActivity(YYSCropActivity.class)
                .start(context);
    }

    private void downloadVoiceFile(final String voiceFileName, final long playTime) {
        final String path = MyUtils.getFullUrl(voiceFileName);
        File file = new File(YYSSendPrivateMsgActivity.MSG_AUDIO_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        File voice = new File(YYSSendPrivateMsgActivity.MSG_AUDIO_DIR, Md5Utils.md5Middle16(path) + ".mp3");
        if (voice.exists())
            return;

        final Request request = new Request.Builder().url(path).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();

                    File voiceFile = new File(YYSSendPrivateMsgActivity.MSG_AUDIO_DIR, Md5Utils.md5Middle16(path) + ".mp3");
                    fos = new FileOutputStream(voiceFile);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {

                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }

                }
            }
        });
    }


}
