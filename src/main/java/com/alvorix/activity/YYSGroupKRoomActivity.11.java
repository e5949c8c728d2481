package com.alvorix.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.MedalDialog;
import com.alvorix.activity.dialog.ReceiveHBDialog;
import com.alvorix.activity.dialog.RoomGameItemDialog;
import com.alvorix.activity.dialog.SendHbDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.activity.dialog.TireSelectDialog;
import com.alvorix.activity.dialog.YYSRoomChatDialog;
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.GuardCache;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.GiftComboUtils;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.Logger2;
import com.alvorix.utils.MountShowUtil;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.SharedPrefsStore;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RippleViewLayout;

import api.ChatRoomApiImpl;

import app.bitmap2.AccountCallback;
import snapshot.SnapshotHelper;
import app.callback.DataCallback;
import app.callback.UploadCallback;
import app.chatroom.ChatRoomView;
import app.rtc.RtcEventListener;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YYSGroupKRoomActivity extends YYSBaseActivity
        implements View.OnClickListener, RtcEventListener, ChatRoomView, UploadCallback {

    private ImageView backgroundImage;
    private ImageView avatarImage;
    private SVGAImageView giftAnimView;
    private Handler handler;

    private View statusBarView;
    private TextView hintText;
    private EmojiTextView wheatListButton;
    private FrameLayout contentFrame;
    private PopupWindow menuPopup;
    private ImageButton giftButton;

    private RadioButton chatMsgRadio;
    private ImageView hiNewMsgImage;
    private View contributeView;
    private TextView roomModeText;
    private List<ReceiveHBDialog> hbMessageItems = new ArrayList<>();
    private SendHbDialog activeDialog;

    private MedalDialog rewardComboView2;
    private YYSRoomChatDialog chatDialog;
    private String roomId2;
    private RoomGameItemDialog gameItemDialog;
    private List<String> pendingNames = new ArrayList<>();
    private String inputText = "";

    private int micCount = 0;
    private boolean isRoomLocked = false;

    public boolean inMicMode = false;
    private boolean isHost = false;

    private ShareSongDialog shareSongDialog;

    private TireSelectDialog floatDialog;

    private ActivityResultCallback activityResultListener;
    public RippleViewLayout[] rippleLayouts;

    private RippleViewLayout rippleLayoutG;
    private RippleViewLayout rippleLayoutF;

    private RippleViewLayout rippleLayoutC;

    private RippleViewLayout rippleLayoutBottom;
    public ControlRippleLayout controlRippleLayout;

    private ImageView decorImage;
    private RippleViewLayout ownerRippleLayout;
    private RippleViewLayout bannerRipple;

    private RippleViewLayout bottomRippleLayout;
    private RippleViewLayout musicRippleLayout;

    private DragTopPagerView dragPager;

    public GroupKRoomPresenter presenter;
    private int currentPage = 1;

    private ImageView roomBackgroundImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_kroom);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The handler is bound to the main looper, so anything posted to it runs on the UI thread.
        handler = new Handler(getMainLooper());
        initViews();
        adjustControlMargins();
        initRoom();
        initSettingDialog();
        // The room password comes from the "room_hbToken" extra and is applied before guards and
        // gifts are loaded.
        String room = getIntent().getStringExtra("room_hbToken");
        applyRoomPassword(room);
        GuardCache.loadGuards(Sheng.getInstance().getCurrentUser().getSsId(), this.roomId2);
        loadGiftMap();
        presenter.setOnVipUpdateListener(new GroupKRoomPresenter.CountListener() {
            @Override
            public void onIndexChanged(int index) {

            }
        });
        presenter.setOnControlListListener(new GroupKRoomPresenter.ControlListListener() {
            @Override
            public void onControlChanged(boolean isButtonEnabled2, long userId) {

            }
        });
        presenter.messagePresenter.setOnRoomBackgroundUpdateListener(new ChatRoomMessaePresenter.RoomBackgroundUpdateListener() {
        });


        presenter.setOnlineListGiftListener(new GroupKRoomPresenter.AnchorListCallback() {
        });


        // 获取房间的基本信息
        ChatRoomApiImpl.getInstance().getChatRoomInfo(roomId2, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                // A null response leaves the cached room info untouched.
                if (data == null) {
                    return;
                }
                Sheng.getRoomTempCache().setChatRoomInfoDomain(data);
            }

            @Override
            public void onError(Exception e) {

            }
        });


        ImmersionBar.with(context).lI11lI11IllI1(statusBarView).lI1llllIlI111();
        resetState();
        // The shared SVGA parser is set up with file caching for this activity.
        SVGAParser.Companion.shareParser().llIIl1llIl1l(YYSGroupKRoomActivity.this, SVGACache.Type.FILE);

    }
    @Override protected void onDestroy() {
        super.onDestroy();
        try {
            // The pending red-packet items are dropped. Any exception here is logged and does not
            // stop the rest of the teardown.
            hbMessageItems.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.clearPanel();
        presenter.clearChatMessages();
        presenter.observeUserInfo(false);

        presenter.micPhoneList2.clear();
        GiftComboUtils.ComboManager.getInstance().clear();
        if (shareSongDialog != null) {
            shareSongDialog.updateAddSongDialog();
        }

        getEventBus().lIll1l1I11I11(this);

        GiftEffectPlayer.release();
        presenter.markSkipGiftAnimation();
        YYSBaseActivity.musicPlayer.setMusicStateListener(null);
        // Glide.with on an activity that is already destroyed throws. The catch keeps onDestroy
        // from failing at this last step.
        try {
            Glide.with(YYSGroupKRoomActivity.this).pauseRequests();
        } catch (Exception e) {
        }
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key and orientation 2 is landscape. In landscape the back key is
        // consumed here and onBackPressed is not called. In portrait it is called and the event
        // still goes to super.
        if (keyCode == 4) {
            if (getResources().getConfiguration().orientation == 2) {
                return true;
            }
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        // This acts only when the presenter reports exactly one free mic and the user is not
        // already on a mic. Then micState is set to 1 and room info is requested again.
        if (event.getState() == 10001) {
            if (presenter.getFreeMicCount() == 1) {
                if (!presenter.hasSelfOnMic()) {
                    Logger2.verbose("debugTag", "不在普通麦");
                    presenter.micState=1;
                    requestRoomInfo();
                } else {
                    Logger2.verbose("debugTag", "已经在普通麦");
                }
            }
        }
    }
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent() would keep returning the intent that started the activity,
        // including its "room_hbToken" extra.
        setIntent(intent);
    }
    @Override protected void onPause() {
        SnapshotHelper.release();
        if (presenter.getRoomInfo() != null) {
            String roomImage = presenter.getRoomInfo().getRoomImage();
            // A missing room image is stored as "" so the temp cache never holds null.
            Sheng.getRoomTempCache().setRoomImage(roomImage == null ? "" : roomImage);
        }
        MountShowUtil.release();
        MessageEvent event = new MessageEvent(9007);
        // The event carries the current mic list size, or 0 when there is no presenter.
        event.setEventInt(presenter != null ? presenter.micPhoneList2.size() : 0);
        EventBus.getDefault().l1lI11IIlIl(event);
        // Host state is cleared on every pause.
        isHost = false;

        cancelPendingCallbacks();
        super.onPause();
    }
    @Override public void onPointerCaptureChanged(boolean hasCapture) {
    }
    @Override protected void onResume() {
        super.onResume();
        try {
            // Coins are refreshed only while the send dialog is showing. Errors are logged and
            // resume continues.
            if (activeDialog != null && activeDialog.isShowing()) {
                activeDialog.refreshCoins();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置截屏回调
        SnapshotHelper.setSnapShotCallBack(new AccountCallback(this));
        SnapshotHelper.start();
        // Mount display views are bound on resume and released in onPause.
        MountShowUtil.bindViews(backgroundImage, giftAnimView);
        presenter.observeUserInfo(true);
        presenter.refreshMessageList();
        presenter.fetchRoomOnlineCount();
        presenter.refreshOnlineCount();

        int unreadCount = getUnreadCount();
        if (unreadCount > 0) {
            hiNewMsgImage.setVisibility(View.GONE);

        } else {
            hiNewMsgImage.setVisibility(View.GONE);
        }

        requestSpeakerList();

        Sheng.getInstance().refreshUserData();

        loadRoomLock();
        loadDictList();
        presenter.loadSongOptions();
        presenter.bindDragPager(dragPager);

        // An open chat dialog is refreshed so it reflects data changed while paused.
        if (chatDialog != null && chatDialog.isShowing()){
            chatDialog.refreshAll();
        }

        // The rank entry is checked only when the stored switch state is on.
        if (SharedPrefsStore.isQuanquanSwitchState()) {
            checkRankEntry();
        }
        if (Sheng.getInstance().needShowCapsuleToy()) {
            // The flag is cleared before posting the delayed dialog, so a later resume does not
            // open it again.
            Sheng.getInstance().setNeedShowCapsuleToy(false);
            // 延迟 1.5 秒后打开半屏网页弹窗
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showHalfWebDialog(ResourceUrls.capsuleToyUrl, 0.7f);
                }
            }, 1500);
        }
    }
    @Override protected void onStart() {
        // A null or empty ripple array is skipped. Each layout gets its call before super.onStart,
        // and onStop makes the paired call before super.onStop.
        if (rippleLayouts != null && rippleLayouts.length > 0) {
            for (RippleViewLayout rippleViewLayout : rippleLayouts) {
                rippleViewLayout.lI11IlIIllll();
            }
        }

        if (controlRippleLayout != null) {
            controlRippleLayout.ll1I1II11();
        }

        super.onStart();
    }
    @Override protected void onStop() {
        // After the first stop, the user is no longer treated as joining the room for the first
        // time.
        SharedPrefsStore.setFirstJoinRoom(false);
        if (rippleLayouts != null && rippleLayouts.length > 0) {
            for (RippleViewLayout rippleViewLayout : rippleLayouts) {
                rippleViewLayout.ll11IlI11I1l();
            }
        }

        if (controlRippleLayout != null) {
            controlRippleLayout.lIl11lllIll();
        }

        super.onStop();
    }
    @Override public void onWindowFocusChanged(boolean hasFocus) {
    }
    @Override public void setActivityModel(ChatRoomInfoDomain chatRoomInfoDomain) {
        // 切换的时候先设置一下默认图片
        roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
        if (chatRoomInfoDomain == null) {
            //使用默认聊天室背景
            ImageLoader.getInstance().loadResourceImage(context, R.drawable.kroom_bg03, R.drawable.kroom_bg03, roomBackgroundImage);
            return;
        }


        // An empty background key falls back to "1". The key is parsed as an int below, so a
        // non-numeric value throws. The catch then leaves the default image that was set above.
        String mRoomBgTitle = !TextUtils.isEmpty(chatRoomInfoDomain.getRoomBg()) ? chatRoomInfoDomain.getRoomBg() : "1";


        avatarImage.setVisibility(View.GONE);
        try {
            if (TextUtils.isEmpty(chatRoomInfoDomain.getCustomBackground())) {
                String background = GuardCache.getBackground(Integer.parseInt(mRoomBgTitle));
                if (CommonUtils.isNotNullOrEmpty(background)) {
                    // This match is case-sensitive. Only ".webp" or ".WEBP" take the animated
                    // path; any other casing goes to the static placeholder loader.
                    if (background.contains(".webp") || background.contains(".WEBP")) {
                        ImageLoader.getInstance().loadDrawable(context, background, 0, new ImageLoader.DrawableLoadCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onDrawableReady(Drawable drawable) {
                                try {
                                    // If the loaded drawable is not a WebpDrawable, this cast
                                    // throws. The catch swallows it and the default background
                                    // stays.
                                    WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                    ByteBuffer buffer = webpDrawable.getBuffer();
                                    // The WebP bytes are copied out of the buffer into a
                                    // FrameSequenceDrawable, which is set to loop forever.
                                    FrameSequenceDrawable drawable2 = new FrameSequenceDrawable(new ByteArrayInputStream(ByteBufferUtil.toBytes(buffer)));
                                    drawable2.setLoopBehavior(FrameSequenceDrawable.LOOP_INF);
                                    drawable2.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                                        @Override
                                        public void onFinished(FrameSequenceDrawable drawable) {
                                        }
                                    });
                                    roomBackgroundImage.setImageDrawable(drawable2);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError() {
                                roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
                            }
                        });

                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(context, background, R.drawable.kroom_bg03, roomBackgroundImage);
                    }


                } else {
                    roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);
                }

                // With a built-in background, the bottom and top controls are reset to style "1".
                giftButton.setBackgroundResource(R.drawable.bottom_icons_send_gift_new_icon);   //礼物按钮
                contributeView.setBackgroundResource(R.drawable.bg_room_top_room_buttons);
                controlRippleLayout.setImgUpMaiMas("1");    //更新上麦图标
                rippleLayoutBottom.setMaskView(false, "1");
                bottomRippleLayout.setMaskView(false, "1");

                rippleLayoutC.setMaskView(false, "1");

                bannerRipple.setMaskView(false, "1");

                rippleLayoutF.setMaskView(false, "1");

                rippleLayoutG.setMaskView(false, "1");

                musicRippleLayout.setMaskView(false, "1");

                // The owner ripple is masked only when the room is not in audio mode.
                if (presenter.isAudio()) {
                    ownerRippleLayout.setMaskView(false, "1");
                } else {
                    ownerRippleLayout.setMaskView(true, "1");

                }

            } else {


                //使用自定义了背景
                if (chatRoomInfoDomain.getCustomBackground().contains(".webp") || chatRoomInfoDomain.getCustomBackground().contains(".WEBP")) {


                    ImageLoader.getInstance().loadDrawable(context, chatRoomInfoDomain.getCustomBackground(), 0, new ImageLoader.DrawableLoadCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onDrawableReady(Drawable drawable) {
                            try {
                                WebpDrawable webpDrawable = (WebpDrawable) drawable;
                                // A loop count of -1 makes the custom WebP background repeat
                                // indefinitely.
                                webpDrawable.setLoopCount(-1);
                                roomBackgroundImage.setImageDrawable(webpDrawable);
                                webpDrawable.start();
                                // avatarImage is visible only for custom backgrounds. It is hidden
                                // unconditionally before this branch.
                                avatarImage.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {

                            showToast("加载自定义房间背景失败");
                            roomBackgroundImage.setImageResource(R.drawable.kroom_bg03);

                        }
                    });


                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(YYSGroupKRoomActivity.this, chatRoomInfoDomain.getCustomBackground(), R.drawable.kroom_bg03, roomBackgroundImage);

                    avatarImage.setVisibility(View.VISIBLE);


                }

            }




        } catch (Exception e) {
            e.printStackTrace();
        }






        loadRoomDomain();

        // Only the show type "radio_station" is labelled "[FM]"; every other value, including
        // null, gets the ordinary label.
        if ("radio_station".equals(chatRoomInfoDomain.getShowType())) {
            roomModeText.setText("[FM]");
        } else {
            roomModeText.setText("[" + getString(R.string.ordinary) + "]");
        }



    }



    /**
     * This is implemented by parts of the screen that need activity results. Only one listener is
     * held; setting a new one replaces the old.
     */
    public interface ActivityResultCallback {
        void onActivityResult2(int requestCode, int resultCode, Intent data);
    }

    public void setOnActivityResultListener(ActivityResultCallback callback) {
        this.activityResultListener = callback;
    }



}
