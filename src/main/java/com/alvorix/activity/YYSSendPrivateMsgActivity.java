/*
 * Runs a one-to-one chat screen. It works out the peer from the launching intent and builds a
 * PrivateMsgPresenter, which owns history, sending and voice recording. It also implements
 * ChatView, so the presenter can call back to update message rows, scroll and drive the recording
 * UI. Each time the screen resumes it reloads the peer's card, follow state, block status, current
 * room and recent posts through several API singletons. Image sending goes through a permission
 * request, then a picker or the camera, then compression, before the presenter sends the file
 * path. Shared flags (canChat, blacklisted, followState, roomInfo) decide what taps do, and
 * onCreate must bind views before parsing the intent because parsing creates the presenter that
 * later steps use.
 */
package com.alvorix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.ExpressionDialog;
import com.alvorix.activity.dialog.ShellPriceDialog;
import com.alvorix.activity.dialog.UserInfoDialog;
import com.alvorix.activity.ipresenter.ChatView;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.adapter.ChatMsgListAdapter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.AccountRemarkDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicSsIdDomain;
import com.alvorix.domain.PrivateDataDomain;
import com.alvorix.domain.SSUserGreetingModel;
import com.alvorix.domain.UserCardDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.im.domain.SingleChatRoomAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.AutoScrollHandler;
import com.alvorix.utils.ClickUtils;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.GlideImageLoader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.StatusBarHelper;
import com.alvorix.utils.JsonUtils;
import com.alvorix.utils.Md5Utils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.DragPrivateMessageSendGiftView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.RecordingDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

import app.callback.CompressCallback;
import app.callback.DataCallback;

import api.ChatRoomApiImpl;
import api.GraphicRepository;
import api.SkillApi;
import api.SocialApiImpl;
import api.AppApiClient;

import app.event.MessageSender;

import app.image.picker.PickerBuilder;

import app.karaoke.store.BadWordStore;

import app.widget.RefreshListenerAdapter;

import java.io.File;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import permission.Permission;

import com.permissionx.guolindev.PermissionX;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Per-peer state (ssId, toUserAccId, name, avatar) is filled by parseIntent before most other
 * members run. The many network callbacks write straight into views, so they rely on bindViews
 * having already run.
 */
public class YYSSendPrivateMsgActivity extends YYSBaseActivity implements ChatView {

    /**
     * Static, so it is shared by every instance of this screen. enterRoomFromChat and
     * onRoomTicketClick set it before leaving for a room, and onResume consumes it once to reload
     * history and then clears it.
     */
    public static boolean roomReturnPending;
    /**
     * Evaluated once when the class loads, from the application's cache directory. Downloaded
     * audio greetings are stored here as the 16-character md5 of the full URL plus ".mp3", so the
     * same URL reuses the cached file.
     */
    public static final String MSG_AUDIO_DIR = Sheng.getInstance().getCacheDir() + "/msg_audio/";
    public PrivateMsgPresenter privateMsgPresenter;
    public ViewPager giftViewPager;
    /**
     * Created in onCreate before views are bound. PageChangeListener posts message codes to it.
     * onDestroy clears its queue and sets it to null, which is why every poster null-checks it.
     */
    public AutoScrollHandler presenterHandler;
    UserDomain toUserDomain;
    private final String simpleName = getClass().getSimpleName();
    /**
     * Numeric peer id. The accId form of the same peer is "lp" followed by this number, for
     * example 12345 and "lp12345"; parseIntent derives each from the other.
     */
    private long ssId;
    private String toUserAccId;
    /**
     * Set only when loadChatRoomDetail returns a positive crId. The three room-entry taps ignore
     * clicks while it is null.
     */
    private ChatRoomInfoDomain roomInfo;
    private FrameLayout currRoomLayout;
    private ImageView roomCoverImage;
    private RelativeLayout tagLayout;
    private ImageView reportImage;
    private FrameLayout sendFailLayout;
    private TextView tvChatTitle;
    private ImageButton btnChatBack;
    private ImageButton btnCamera;
    private ImageButton btnAlbum;
    private ImageView ivOnline;
    private TextView btnChatUserZone;
    private LinearLayout shoppingLayout;
    private RecyclerView sayHelloRv;
    private TextView tvChatTime;
    private ImageView userAvatar;
    private ImageView charmIcon;
    private ImageView vipIcon;
    private CircleImageView inviteToHeader;
    private CircleImageView inviteHeader;
    private ImageView ivAccompany;
    private FrameLayout enterOneToOneLayout;
    private ImageView ivViewHomePage;
    private ImageView gifHideIcon;
    private GiftDialog giftDialog;
    private ExpressionDialog expressionDialog;
    private ShellPriceDialog shellPriceDialog;
    private UserInfoDialog userInfoDialog;
    private ChatMsgListAdapter chatMsgAdapter;
    private final int modeOne = 1;
    private final int modeTwo = 2;
    private DragPrivateMessageSendGiftView dragGiftView;
    private RecyclerView rvChatMsg;
    private String orderOverText = "";
    /**
     * Read from the from_lei_da extra. When true, setPlaying and a failed send keep the say-hello
     * strip visible; otherwise setPlaying hides it.
     */
    private boolean fromLeiDa;
    private boolean fromStartCard;
    /**
     * Written only by checkBlacklisted from the server answer and then pushed to the presenter.
     * The follow-invite tap checks it first.
     */
    private boolean blacklisted = false;
    private UserDomain currentUser = getCurrentUser();
    /**
     * Starts true and is replaced by checkChatPermission each time the screen starts. Text, emoji,
     * voice and image sends all check it and show the text_no_focus toast instead of sending.
     */
    private boolean canChat = true;
    /**
     * Holds the server follow state. 0, 1 and 2 get distinct labels and tap behaviour in
     * loadFollowStatus and the user-zone click; any other value takes the default branch in both.
     */
    private Long followState = 0L;                        //请求关注状态
    private RecyclerView selectedRecycler;
    private TwinklingRefreshLayout refreshChatLayout;
    private EditText etMessageInput;                    //输入框
    private TextView tvMsgTag;
    private TextView btnSendMessage;
    private TextView tvVoiceSend;                        //语音输入
    private ImageButton btnChatAudio;
    private ImageButton btnChatEmoji;
    private ImageButton btnGift;
    private AgeGenderView ageGenderView;
    private TextView tvSign;
    private String toUserAvatar;
    private String toUserName;
    private RecordingDialog voiceRecordHelper;
    /**
     * Last value from setPlaying. addMessage reads it on a failed send, and both of its branches
     * there give the same visibility.
     */
    private Boolean playingFlag = false;
    /**
     * Cleared on the first setPlaying call, so the gif icon is updated only by that first call.
     */
    private Boolean firstPlayFlag = true;
    private ExpressionViewLayout expressionLayout;
    private TextView tvNickname;
    private TextView tvOnlineName;
    private RelativeLayout rlOnline;
    private RoundImageView roundOnlineImage;
    private String inputText;
    private String followRemark;
    private ChatCountdownTimer countdownTimer;
    private boolean hasPendingLoad = false;
    /**
     * Length in milliseconds of the window during which the name-card button stays disabled after
     * a tap.
     */
    private int delayMillis = 500;
    private LinearLayout pointsLayout;
    private ScaleAnimation sendAnimation;
    /**
     * Together with systemPickerAllowed, this alternates pickers while the stored first-open flag
     * is -1. openMatisse sets the pair to false/true, so the next pick opens the system gallery;
     * startGalleryIntent sets it back to true/false.
     */
    private boolean useMatisse = true;
    private boolean systemPickerAllowed = false;
    private TextView btnFollow;
    /**
     * Counts taps on the invite button while followState is 1. Only the first tap sends an invite,
     * and nothing in this class resets it, so each activity instance sends at most one invite.
     */
    private int tapCount = 0;
    private List<StickTopSessionInfo> stickTopSessions;
    private LinearLayout sayHelloLayout;
    private List<String> sayHelloList = new ArrayList<>();
    private EasyRecyclerAdapter<String> sayHelloAdapter;
    private List<String> talentList;
    private List<String> selectedPhotoUrls;
    private LinearLayout currentInRoomLayout;
    private LinearLayout userDynamicLayout;
    private LinearLayout userDynamicInfoLayout;
    private boolean isCustom = false;
    private boolean fromUhoAccompany = false;
    /**
     * Default start-card greeting. parseIntent overwrites it with the from_start_card_text extra,
     * which is null when that extra is absent.
     */
    private String startCardText = "我在声音卡片上找到了你，好喜欢你的声音！！";
    /**
     * Parallel to pageIndicatorImages. PageChangeListener indexes the indicator list by page
     * position, so that list must be at least as long as this one.
     */
    private List<View> viewPagerViews = new ArrayList<>();
    private List<ImageView> pageIndicatorImages = new ArrayList<>();
    private Dialog imageDialog;

    /**
     * 用户动态列表
     */
    private RecyclerView rvUserDynamic;

    private EasyRecyclerAdapter<GraphicDomain> userDynamicAdapter;

    /**
     * One listener shared by every view registered in bindViews and bindClickListeners. It
     * dispatches on the view id, so a view wired to it whose id has no case does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ibt_chat_user_zone:
                    // State 0 sends a follow request. State 1 sends a one-time invite to follow
                    // back. Any other state, such as 2, opens ChatAtTheTopActivity for this peer.
                    if (followState == 0) {
                        updateFollowState(ssId);
                    } else if (followState == 1) {
                        tapCount++;
                        new StringBuilder().append(tapCount).append("");
                        // Only the first tap sends the invite, and only if the peer has not
                        // blocked the user and chat is allowed. Later taps only show a toast
                        // saying the invite was already sent.
                        if (tapCount == 1) {
                            if (blacklisted) {
                                showToast("您已被对方拉黑~");
                                return;
                            } else if (!canChat) {
                                ToastUtil.show2(getString(R.string.text_no_focus));
                                return;
                            } else {
                                privateMsgPresenter.sendFollowInvite();
                            }
                        } else {
                            showToast("已经发送邀请了哦，随缘");
                        }
                    } else {
                        // Reached for follow state 2 or any value other than 0 and 1. It passes
                        // ssId as mToSsId.
                        Intent intent = new Intent(YYSSendPrivateMsgActivity.this, ChatAtTheTopActivity.class);
                        intent.putExtra("mToSsId", ssId);
                        startActivity(intent);
                    }
                    break;
                case R.id.ibt_chat_back:
                    // Drops rapid repeat taps, so two quick back taps cannot finish twice or open
                    // the main tab twice.
                    if (ClickUtils.isFastClick(v)) {
                        return;
                    }
                    // isCustom comes from the isCustom intent extra in bindViews. In that case
                    // back opens the main tab activity before finishing, instead of just returning
                    // to the previous screen.
                    if (isCustom) {
                        Intent intent = new Intent(getContext(), YYSMainTabNewActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (privateMsgPresenter.gameDialog != null) {
                        DialogUtils.showMsgDialogWithWindow(YYSSendPrivateMsgActivity.this, "您当前正在游戏中,退出将退出游戏", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                privateMsgPresenter.exitGame();
                                MessageSender.hideDoKit();
                                finish();
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    } else {
                        finish();
                    }
                    break;
                case R.id.ibt_chat_emoji:
                    // Created lazily on the first tap and reused afterwards, so the click listener
                    // is attached only once. Expressions reload on every open.
                    if (expressionDialog == null) {
                        expressionDialog = new ExpressionDialog(context, "0");
                        expressionDialog.setTypeAndListener(0, new ExpressionDialog.OnExpressionClickListener() {
                            @Override
                            public void onExpressionClick(boolean comeFromShuffUp, long itemId, String itemName, String exchangeWay, String price, String expressionGifPath) {
                                if (canChat) {
                                    // Sends the expression as an ordinary text message with a
                                    // fixed prefix. For example, an item named smile goes out as
                                    // "&DynamicExpression%smile".
                                    privateMsgPresenter.sendText("&DynamicExpression%" + itemName);
                                } else {
                                    ToastUtil.show2(getString(R.string.text_no_focus));
                                }
                            }
                        });
                    }
                    expressionDialog.show();
                    expressionDialog.loadExpressions();
                    break;
                case R.id.ibt_chat_audio:
                    requestRecordPermission();
                    break;
                case R.id.ibt_gift:
                    // Logged-out users are sent to login. The send listener and target id are set
                    // again on every tap, so the dialog always targets the current ssId.
                    if (Sheng.getInstance().isLoggedIn()) {
                        giftDialog.setOnSendGiftListener(new GiftDialog.GiftSentListener() {
                            @Override
                            public void onGiftSent(GiftDomain domain, int count, boolean vip) {
                                // Price is the gift price times count times 0.3 for VIP or 0.8
                                // otherwise. For example, price 100 and count 3 give 90 for VIP
                                // and 240 for non-VIP. A null gift or a count of 0 leaves it at
                                // 0.0.
                                double price = 0.0;
                                if (count > 0 && domain != null) {
                                    if (vip) {
                                        price = domain.getPrice() * count * 0.3;
                                    } else {
                                        price = domain.getPrice() * count * 0.8;
                                    }
                                }
                                if (domain != null) {
                                    // Count and price are passed as strings, and the int cast
                                    // truncates. For example, price 5, count 1 and VIP give 1.5,
                                    // which is sent as "1".
                                    privateMsgPresenter.sendGift(domain.getGiftId(), domain.getGiftName(), count + "", domain.getUrl(), (int) price + "");
                                }
                            }
                        });
                        giftDialog.setTargetUserId(ssId);
                        giftDialog.show();
                    } else {
                        startActivity(new Intent(getContext(), YYKkLoginActivity.class));
                    }
                    break;
                case R.id.tv_view_home_page:
                    // Bundles talents, album and the peer's UserDomain into a card that the
                    // presenter saves. toUserDomain is filled by loadUserOnlineState and can still
                    // be null on an early tap.
                    UserCardDomain userCardDomain = new UserCardDomain();
                    userCardDomain.setTalentList(talentList);
                    userCardDomain.setAblumList(selectedPhotoUrls);
                    userCardDomain.setUserDomain(toUserDomain);
                    privateMsgPresenter.saveUserCardLocally(userCardDomain);
                    // Disables the button for delayMillis (500 ms) and re-enables it on the main
                    // looper, which absorbs double taps that would save the card twice.
                    ivViewHomePage.setEnabled(false);

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        ivViewHomePage.setEnabled(true);
                    }, delayMillis);
                    break;
                case R.id.rl_online:
                    // The online badge, the old room layout and the current-room layout all join
                    // roomInfo's room, and all three ignore taps until a room has been loaded.
                    if (roomInfo != null) {
                        privateMsgPresenter.joinRoom(roomInfo.getCrId());
                    }
                    break;
                case R.id.ibt_camera:
                    takePhoto();
                    break;
                case R.id.ibt_album:
                    pickImageWithConfirm();
                    break;
                case R.id.ll_currRoom:
                    if (roomInfo != null) {
                        privateMsgPresenter.joinRoom(roomInfo.getCrId());
                    }
                    break;
                case R.id.tv_chat_title:
                    Intent intent = new Intent(YYSSendPrivateMsgActivity.this, YYSUserZoneActivity.class);
                    intent.putExtra("userzonessid", ssId);
                    startActivity(intent);
                    break;
                case R.id.im_follow:
                    // Compares the button's visible text with the followed string.
                    // loadFollowStatus sets that label for states 1 and 2, so a followed peer gets
                    // no second request.
                    if (btnFollow.getText().equals(getString(R.string.new_search_followed_title))) {
                        return;
                    }
                    followUser();
                    break;
                case R.id.user_dynamic_info_layout:
                    Intent userDynamicIntent = new Intent(context, YYSNewMainPageUserDynamicActivity.class);
                    userDynamicIntent.putExtra("ssId", ssId);
                    startActivity(userDynamicIntent);
                    break;
                case R.id.civ_user_avatar:
                    MyUtils.openUserZone(context, ssId);
                    break;
                case R.id.current_in_room_new_layout:
                    if (roomInfo != null) {
                        privateMsgPresenter.joinRoom(roomInfo.getCrId());
                    }
                    break;
            }
        }
    };

    /**
     * desc : 关注按钮点击事件
     */
    public void followUser() {
        // Result 1 means the follow succeeded, so follow status is reloaded and success is shown.
        // -1 shows the already-followed message. Any other result or an error shows the failure
        // toast.
        SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 1) {
                    loadFollowStatus(ssId);
                    showToast(context.getString(R.string.FocusSuccess));
                } else if (data == -1) {
                    showToast(context.getString(R.string.Concerned));
                } else {
                    showToast(context.getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(context.getString(R.string.FocusFailure));
            }

        });
    }

    @Override
    public void scrollToBottom() {
        // Only hides the soft keyboard for the input box; the list is not scrolled here.
        MyUtils.hideSoftInput(this, etMessageInput);
    }

    /**
     * Does nothing for a null view. SHOW_FORCED keeps the keyboard up until it is explicitly
     * hidden.
     */
    public void showSoftInput(Context context, View mView) {
        if (mView != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mView, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void setMsgAdapter(ChatMsgListAdapter chatMsgAdapter) {
        if (rvChatMsg != null) {
            rvChatMsg.setAdapter(chatMsgAdapter);
        }
        this.chatMsgAdapter = chatMsgAdapter;
    }

    @Override
    public void addMessage(int position, IMMessage domain) {
        // Only rows currently laid out have a view. For an off-screen position this returns
        // without changing anything.
        View view = rvChatMsg.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.send_progress);
        TextView textView = (TextView) view.findViewById(R.id.tv_msg_state);
        Button btn = (Button) view.findViewById(R.id.reset_send);
        MsgStatusEnum status = domain.getStatus();
        // sending shows a progress bar. success shows read or unread from the remote read receipt.
        // fail shows the retry button. Any other status is labelled unread with the progress bar
        // hidden.
        switch (status) {
            case sending:
                textView.setText("发送中");
                progressBar.setVisibility(View.VISIBLE);
                btn.setVisibility(View.GONE);
                break;
            case success:
                if (domain.isRemoteRead()) {
                    textView.setText("已读");
                    textView.setTextColor(Color.parseColor("#999999"));
                } else {
                    textView.setText("未读");
                    textView.setTextColor(Color.parseColor("#60CAAF"));
                }
                progressBar.setVisibility(View.GONE);
                btn.setVisibility(View.GONE);
                break;
            case fail:
                textView.setText("发送失败");
                progressBar.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                // The retry button is tagged with the row position, so a handler reading the tag
                // gets the message's index.
                btn.setTag(position);
                if (fromLeiDa) {
                    if (playingFlag) {
                        sayHelloLayout.setVisibility(View.VISIBLE);
                    } else {
                        sayHelloLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                textView.setText("未读");
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 漂流瓶会话剩余时间倒计时
     */
    public class ChatCountdownTimer extends CountDownTimer {

        /**
         * Thin wrapper; the countdown length and tick interval come from refreshChatTimeTip, which
         * uses a 1000 ms tick.
         */
        public ChatCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into hours, minutes and seconds. For example,
            // 3,725,000 ms gives 1 h, 125,000 ms left over gives 2 min, and 5,000 ms gives 5 s,
            // shown zero-padded as 01:02:05.
            long hours = millisUntilFinished / (1000 * 60 * 60);//单位时
            long minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);//分钟
            long seconds = millisUntilFinished % (1000 * 60) / (1000);//秒
            tvChatTime.setText("来自漂流瓶:" + (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":" + (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds)));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the time label is hidden.
            tvChatTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        // Walks only the children currently attached to the list and sets each row's state label
        // to the grey read style. The loop ends early on a null child.
        int childCount = rvChatMsg.getChildCount();
        View view;
        TextView textView;
        for (int i = 0; i < childCount; i++) {
            view = rvChatMsg.getChildAt(i);
            if (view == null) {
                return;
            }
            if (chatMsgAdapter.getHeaderView() != null && i == 0) {
                return;
            }
            textView = (TextView) view.findViewById(R.id.tv_msg_state);
            textView.setText("已读");
            textView.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Ignores the argument and always ends the pull-to-refresh animation. Its only caller in
        // practice is the end of a history load.
        refreshChatLayout.finishRefreshing();
    }

    @Override
    public void initImmersionBar() {
        // White status bar with dark icons. keyboardEnable and fitsSystemWindows keep the input
        // bar above the keyboard.
        ImmersionBar.with(this).statusBarColor(R.color.white).keyboardEnable(true)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    public void setPlaying(Boolean playingFlag) {
        this.playingFlag = playingFlag;
        if (firstPlayFlag) {
            firstPlayFlag = false;
            if (this.playingFlag) {
                gifHideIcon.setVisibility(View.GONE);
            } else {
                gifHideIcon.setVisibility(View.GONE);
            }
        }
        if (fromLeiDa) {
            if (this.playingFlag) {
                sayHelloLayout.setVisibility(View.VISIBLE);
            } else {
                sayHelloLayout.setVisibility(View.VISIBLE);
            }
        } else {
            sayHelloLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets roomReturnPending before entering the peer's room, so history reloads when the user
     * comes back. Logged-out users are sent to login instead.
     */
    public void enterRoomFromChat() {
        if (Sheng.getInstance().isLoggedIn()) {
            roomReturnPending = true;
            privateMsgPresenter.enterRoom(toUserAccId, toUserAvatar, toUserName, false);
        } else {
            Intent resultIntent = new Intent(context, YYKkLoginActivity.class);
            startActivity(resultIntent);
        }
    }

    @Override
    public void saveGreetRecord(int value) {
        AppApiClient.getInstance().fetchUserCredit(ssId, value, new DataCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Calls deleteUser for the peer. A result of 1 refreshes follow status and then sends two
     * messages, a mutual-follow notice and a gift tip, in that order. -1 and other results only
     * show a toast.
     */
    public void followMutually() {
        SocialApiImpl.getInstance().deleteUser(ssId, new DataCallback<Long>() {

            @Override
            public void onSuccess(Long data) {
                if (data == 1) {
                    loadFollowStatus(ssId);
                    showToast(context.getString(R.string.FocusSuccess));
                    privateMsgPresenter.sendText("我们已经互相关注成为好友啦~");
                    privateMsgPresenter.sendFollowGiftTip();
                } else if (data == -1) {
                    showToast(context.getString(R.string.Concerned));
                } else {
                    showToast(context.getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(context.getString(R.string.FocusFailure));
            }
        });
    }

    @Override
    public void clearInput() {
        SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data == 1) {
                    showToast(getString(R.string.FocusSuccess));
                    privateMsgPresenter.leaveChatting();
                    loadFollowStatus(ssId);
                } else if (data == -1) {
                    showToast(getString(R.string.Concerned));
                } else {
                    showToast(getString(R.string.FocusFailure));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }

        });
    }

    /**
     * Flips the picker toggles so the next pick while the stored flag is -1 uses the system
     * gallery. Matisse is limited to one image without capture, and its result comes back under
     * request code 10035.
     */
    private void openMatisse() {
        systemPickerAllowed = true;
        useMatisse = false;
        PickerBuilder.from(context).createSelectionBuilder(MimeType.ofImage(), false).countable(false).
                capture(false).maxSelectable(1)
                .gridExpectedSize(MyUtils.dipToPx(130.0F)).
                captureStrategy(new CaptureStrategy(true,
                        "com.alvorix.fileprovider")).
                restrictOrientation(1).
                thumbnailScale(0.85f).
                imageEngine(new GlideImageLoader()).
                originalEnable(false).
                maxOriginalSize(10).
                forResult(10035);
    }

    /**
     * 33 is the API level for Android 13.
     */
    private boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Same game-exit confirmation as the camera. The album opens only after the game is exited, or
     * straight away when no game dialog is showing.
     */
    private void pickImageWithConfirm() {
        if (privateMsgPresenter != null && privateMsgPresenter.gameDialog != null) {
            DialogUtils.showMsgDialogWithWindow(context, "您当前正在游戏中,选择相册将退出游戏", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    privateMsgPresenter.exitGame();
                    MessageSender.hideDoKit();
                    pickImageFromAlbum();
                }

                @Override
                public void onCancel2() {

                }
            });
        } else {
            pickImageFromAlbum();
        }
    }

    /**
     * API 33 and above ask for READ_MEDIA_IMAGES; older versions ask for READ_EXTERNAL_STORAGE. If
     * the permission is denied, nothing is shown and no picker opens.
     */
    private void pickImageFromAlbum() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .request(new com.permissionx.guolindev.callback.RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            if (isAndroid13OrAbove()) {
                                // Android 13及以上 使用 Photo Picker
                                Intent pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                                // The system photo picker is started with request code 100037.
                                // onActivityResult sends its URI without changing the stored
                                // picker flag.
                                context.startActivityForResult(pickIntent, 100037);
                            } else {
                                // A stored flag of -1 alternates pickers through useMatisse and
                                // systemPickerAllowed. 2, stored after a gallery pick, keeps the
                                // system gallery. Any other value, including the 1 stored after a
                                // Matisse pick, opens Matisse.
                                if (AppConfig.getIsFirstOpen() == -1) {
                                    if (useMatisse) {
                                        openMatisse();
                                    } else if (systemPickerAllowed) {
                                        startGalleryIntent();
                                    }
                                } else if (AppConfig.getIsFirstOpen() == 2) {
                                    startGalleryIntent();
                                } else {
                                    openMatisse();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns true as soon as compression has been requested. It returns false only if an
     * exception is thrown first, for example a URI with no scheme, and callers store the picker
     * flag only on true.
     */
    private boolean handleImageUri(Uri uri) {
        try {
            String path = getFilePathFromUri(this, uri);
            StatusBarHelper.compressImage2(Sheng.getInstance(), path, new CompressCallback() {
                @Override
                public void compressSuccess(String path) {
                    // Both callbacks send when chat is allowed. On failure the outer, uncompressed
                    // path is sent instead of the compressed one.
                    if (canChat) {
                        privateMsgPresenter.sendImage(path);
                    } else {
                        ToastUtil.show2(getString(R.string.text_no_focus));
                    }
                }

                @Override
                public void compressFailed(Throwable ex) {
                    if (canChat) {
                        privateMsgPresenter.sendImage(path);
                    } else {
                        ToastUtil.show2(getString(R.string.text_no_focus));
                    }
                }
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A file URI gives its path directly. A content URI is resolved through the _data column. Any
     * other scheme, or an empty cursor, gives null.
     */
    private String getFilePathFromUri(Context context, Uri uri) {
        String path;
        if (uri.getScheme().equalsIgnoreCase("file")) {
            path = uri.getPath();
        } else if (uri.getScheme().equalsIgnoreCase("content")) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        // Non-null paths are normalised to absolute form; null passes through unchanged.
        return path != null ? new File(path).getAbsolutePath() : path;
    }

    /**
     * Resets the picker toggles so the next -1 pick uses Matisse again. The result arrives under
     * request code 3001.
     */
    private void startGalleryIntent() {
        systemPickerAllowed = false;
        useMatisse = true;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        PackageManager packageManager = getPackageManager();
        intent.resolveActivity(packageManager);
        // When no package manager is available it falls back to ACTION_GET_CONTENT for images
        // under the same request code.
        if (packageManager == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 3001);
        } else {
            try {
                // Starts the pick only if at least one activity can handle it; otherwise nothing
                // happens. An exception shows a toast.
                if (packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES).size() > 0)
                    startActivityForResult(intent, 3001);
            } catch (Exception e) {
                showToast("can not get allow explore");
            }
        }
    }

    /**
     * Runs from onStart, so it is checked again each time the screen becomes visible. An error
     * keeps the previous canChat value.
     */
    private void checkChatPermission() {
        SocialApiImpl.getInstance().checkFollowing(getCurrentUser().getSsId(), ssId, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Boolean data) {
                canChat = data;
                if (canChat) {
                    sendFailLayout.setVisibility(View.GONE);
                } else {
                    // When the peer only accepts messages from followers, a toast says so. Sending
                    // stays blocked through canChat.
                    showToast("对方设置了仅允许关注的人私信TA");
                    sendFailLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the state first and then updates the top button, the follow button and pinning.
     * States 1 and 2 give the grey followed style; anything else gives the white follow style.
     */
    private void loadFollowStatus(long targetSsId) {
        SocialApiImpl.getInstance().getFollowState(targetSsId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                followState = data;
                // For state 0 the button reads follow. This P2P session is unpinned if it appears
                // in the stick-top list, and the same unpinning runs for state 1 and for unknown
                // states.
                if (data == 0) {
                    btnChatUserZone.setText(context.getString(R.string.follow));
                    stickTopSessions = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    if (stickTopSessions != null) {
                        for (int n = 0; n < stickTopSessions.size(); n++) {
                            // Sessions are matched by id "lp" plus ssId, for example lp12345. The
                            // removal callbacks ignore both success and failure.
                            if (stickTopSessions.get(n).getSessionId().equals("lp" + ssId)) {
                                NIMClient.getService(MsgService.class).removeStickTopSession("lp" + ssId, SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {

                                    }
                                });
                            }
                        }
                    }
                } else if (data == 1) {
                    btnChatUserZone.setText("邀请关注");
                    stickTopSessions = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    if (stickTopSessions != null) {
                        for (int n = 0; n < stickTopSessions.size(); n++) {
                            if (stickTopSessions.get(n).getSessionId().equals("lp" + ssId)) {
                                NIMClient.getService(MsgService.class).removeStickTopSession("lp" + ssId, SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {

                                    }
                                });
                            }
                        }
                    }
                } else if (data == 2) {
                    // Only state 2 keeps the session pinned. It also hides the tag layout.
                    btnChatUserZone.setText("密耳");
                    tagLayout.setVisibility(View.GONE);
                } else {
                    btnChatUserZone.setText(context.getString(R.string.follow));
                    stickTopSessions = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    if (stickTopSessions != null) {
                        for (int n = 0; n < stickTopSessions.size(); n++) {
                            if (stickTopSessions.get(n).getSessionId().equals("lp" + ssId)) {
                                NIMClient.getService(MsgService.class).removeStickTopSession("lp" + ssId, SessionTypeEnum.P2P, "").setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {

                                    }
                                });
                            }
                        }
                    }
                }
                if (data == 1 || data == 2) {
                    btnFollow.setText(R.string.new_search_followed_title);
                    btnFollow.setTextColor(Color.parseColor("#999999"));
                    btnFollow.setBackgroundResource(R.drawable.bg_new_search_followed_button);
                } else {
                    btnFollow.setText(R.string.new_search_follow_title);
                    btnFollow.setTextColor(Color.parseColor("#FFFFFF"));
                    btnFollow.setBackgroundResource(R.drawable.bg_new_search_follow_button);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Only an answer of exactly 1 marks the peer as blocking the user; null and every other value
     * clear the flag. Errors leave the flag unchanged.
     */
    private void checkBlacklisted(long ssId) {
        SocialApiImpl.getInstance().sendRoomInvite(ssId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long data) {
                if (data != null && data == 1) {
                    blacklisted = true;
                } else {
                    blacklisted = false;
                }
                privateMsgPresenter.setBlacklisted(blacklisted);
            }
        });
    }

    @Override
    public void notifyDataChanged() {
        tvVoiceSend.setText(getString(R.string.voice_press_talk));
        tvVoiceSend.setPressed(false);
        voiceRecordHelper.dismissRecording();
    }

    @Override
    public void onRecordStart() {
        voiceRecordHelper.showRecording();
        voiceRecordHelper.showMoveState();
        tvVoiceSend.setPressed(true);
        tvVoiceSend.setText(getString(R.string.voice_over_talk));
    }

    /**
     * Greeting audio is cached under MSG_AUDIO_DIR. A cached file is sent at once; otherwise the
     * file is downloaded first.
     */
    private void downloadAndPlayAudio(final String audioUrl, final long audioTime) {
        final String fullUrl = MyUtils.getFullUrl(audioUrl);
        File fileDir = new File(MSG_AUDIO_DIR);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Name is the 16-character md5 of the full URL plus ".mp3", the same name
        // AudioDownloadCallback writes, so a second call with the same URL finds the cached copy.
        final File file = new File(MSG_AUDIO_DIR, Md5Utils.md5Middle16(fullUrl) + ".mp3");
        if (file.exists()) {
            new StringBuilder().append("file.exists()").append(file.getAbsolutePath());
            // The greeting's duration is in seconds and sendAudio takes milliseconds. For example,
            // 8 becomes 8000.
            privateMsgPresenter.sendAudio(file.getAbsolutePath(), audioTime * 1000);
        } else {
            Request request = new Request.Builder().url(fullUrl).build();
            // Asynchronous. The callback runs on an OkHttp thread and hops to the main looper
            // before sending.
            OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new AudioDownloadCallback(this, MSG_AUDIO_DIR, fullUrl, file, audioTime));
        }
    }

    @Override
    public boolean hasMessages() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvChatMsg.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int scrollState = rvChatMsg.getScrollState();
        if (visibleCount > 0 && lastVisiblePosition >= totalCount - 2 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void scrollTo(int position) {
        if (rvChatMsg != null) {
            rvChatMsg.scrollToPosition(position);
        }
    }

    /**
     * Reuses the gift button's own click path, including the login check and the listener set-up,
     * for the draggable gift icon.
     */
    public void triggerGiftClick() {
        btnGift.callOnClick();
    }

    /**
     * 检测相机权限
     */
    private void checkCameraPermission() {
        // Below API 23 permissions are granted at install, so the camera opens directly. On 33 and
        // above storage is requested as READ_MEDIA_IMAGES, and the camera opens only if every
        // requested permission is granted.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= 33) {
                // Android 13+ 使用细粒度权限
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.CAMERA);
            } else {
                // Android 12及以下使用传统权限
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.CAMERA);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            PermissionX.init(this)
                    .permissions(permissions)
                    .request(new com.permissionx.guolindev.callback.RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                launchCamera();
                            }
                        }
                    });
        } else {
            launchCamera();
        }
    }

    /**
     * 打开系统相机
     */
    private void launchCamera() {
        // The photo is written to the fixed privateMessageIconPath file via a file URI. Result
        // code 2 in onActivityResult reads that same path back.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(ResourceUrls.privateMessageIconPath)));
        startActivityForResult(cameraIntent, 2);
    }

    /**
     * Attaches the emoji panel to the input box and starts it hidden. Its selection callbacks do
     * nothing here.
     */
    private void initExpressionLayout() {
        expressionLayout.setInputMes(etMessageInput);
        expressionLayout.setVisibility(View.GONE);
        expressionLayout.setService(1L);
        expressionLayout.initView();
        expressionLayout.setExpressionChangeListener(new ExpressionViewLayout.ExpressionChangeListener() {
            @Override
            public void onEmojiSelected() {

            }

            @Override
            public void onEmojiDeleted() {

            }

        });
    }

    private void initSendAnimation() {
        // Scales from 1.0 to 1.3 around the view's centre for 1000 ms, repeated 3 times in
        // reverse. That is 4 passes over 4 s in total, ending back at 1.0.
        sendAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sendAnimation.setDuration(1000L);
        sendAnimation.setFillAfter(true);
        sendAnimation.setRepeatCount(3);
        sendAnimation.setInterpolator(new LinearInterpolator());
        sendAnimation.setRepeatMode(Animation.REVERSE);
    }

    private void loadUserCard() {
        // Fills the header card and the invite avatars. It also sets toUserAccId from the server,
        // replacing the value parseIntent derived.
        AppApiClient.getInstance().removeUserEntry(ssId, new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain data) {
                toUserAccId = data.getAccId();
                // Requests a 50x50 sized avatar URL, with the default male head as placeholder.
                String fullUrl = YYSCOSClient.pullSizeImagePath(context, data.getProfilePath(), 50, 50);
                //头像
                ImageLoader.getInstance().loadCircle(context, fullUrl, R.drawable.head_default_man, userAvatar);
                ImageLoader.getInstance().loadDefaultHead(context, 50, inviteToHeader, data.getProfilePath());
                // The second invite avatar shows the current user, not the peer.
                ImageLoader.getInstance().loadDefaultHead(context, 50, inviteHeader, Sheng.getInstance().getCurrentUser().getProfilePath());

                //用户名称
                tvNickname.setText(data.getNickname());

                ageGenderView.setAgeAndGender(data.getAge(), data.getSex());

                if (!CommonUtils.isNullOrEmptyText(data.getCharmTxtIconUrl())) {
                    charmIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, data.getCharmTxtIconUrl(), 0, charmIcon);
                } else {
                    charmIcon.setVisibility(View.GONE);
                }

                // The VIP icon needs both getVipIsValid equal to 1 and a non-empty icon URL;
                // otherwise it is hidden.
                if (data.getVipIsValid() == 1 && CommonUtils.isNotNullOrEmpty(data.getVipIcoUrl2())) {
                    vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(context, data.getVipIcoUrl2(), 0, vipIcon);
                } else {
                    vipIcon.setVisibility(View.GONE);
                }

                // An empty bio falls back to the literal "no sign~" inside the same format string.
                if (TextUtils.isEmpty(data.getInfo())) {
                    tvSign.setText(String.format(getString(R.string.main_page_sign_info), "no sign~"));
                } else {
                    tvSign.setText(String.format(getString(R.string.main_page_sign_info), data.getInfo()));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadUserDynamic() {
        // Called from loadChatRoomDetail only when the peer is not in a room. A null result or an
        // empty record list hides the posts section.
        GraphicRepository.getInstance().loadBoardComments(ssId, 0, 5, new DataCallback<GraphicSsIdDomain>() {
            @Override
            public void onSuccess(GraphicSsIdDomain data) {
                if (data == null || data.getRecordList() == null || data.getRecordList().size() <= 0) {
                    userDynamicLayout.setVisibility(View.GONE);
                } else {
                    userDynamicLayout.setVisibility(View.VISIBLE);
                    userDynamicAdapter.setData(data.getRecordList());
                }
            }

            @Override
            public void onError(Exception e) {
            }

        });
    }

    private void sendGreetingIfNeeded() {
        // Content type 1 is sent as text. Type 2 is treated as an audio URL and sent as a voice
        // message. Empty content sends nothing.
        SkillApi.getInstance().fetchSsGreeting(String.valueOf(ssId), new DataCallback<SSUserGreetingModel>() {
            @Override
            public void onSuccess(SSUserGreetingModel data) {
                if (!TextUtils.isEmpty(data.getContent())) {
                    if (data.getType() == 1) {
                        privateMsgPresenter.sendText(data.getContent());
                    } else if (data.getType() == 2) {
                        downloadAndPlayAudio(data.getContent(), data.getAudioTime());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void updateFollowState(long targetSsId) {
        // Stores the raw result first. 1 and 0 reload follow status. -1 is stored as 1 and
        // relabels the button as invite to follow, so the next tap sends an invite.
        SocialApiImpl.getInstance().setUserFlag(targetSsId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long data) {
                followState = data;
                if (data == 1) {
                    followState = 1L;
                    loadFollowStatus(ssId);
                } else if (data == 0) {
                    loadFollowStatus(ssId);
                } else if (data == -1) {
                    followState = 1L;
                    btnChatUserZone.setText("邀请关注");
                }
            }
        });
    }

    /**
     * Computes the time left in a 12-hour window that starts at the bottle time stored for this
     * peer. For example, 2 h ago leaves 10 h, so 12 >= 10 returns true; a stored time 13 h in the
     * future leaves 25 h and returns false.
     */
    public boolean isWithinOneDay() throws Exception {

        // The format and parse round trip cuts both times to whole seconds. Long.valueOf throws if
        // the stored value is not numeric, and the exception goes to the caller.
        Format sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str_sj = sdf.format(System.currentTimeMillis());
        String str_jh = sdf.format(Long.valueOf(AppConfig.getBottleShow(ssId)));
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timeDifference = df.parse(str_sj).getTime() - df.parse(str_jh).getTime();
        long timeLeft = 12 * 60 * 60 * 1000L - timeDifference;
        return 12 >= timeLeft / (60 * 60 * 1000L);
    }

    @Override
    public void bindViewHolder(ChatMsgListAdapter.ChatItemViewHolder holder) {
        NIMMessage domain = holder.domain;

        if (domain.getMsgType() == MsgTypeEnum.image) {
            String url = ((ImageAttachment) domain.getAttachment()).getUrl();
            Intent intent = new Intent(context, YYSImageDetailActivity.class);
            intent.putExtra("uri", url);
            ArrayList<String> imgs = new ArrayList<>();
            // Copied into an ArrayList because putStringArrayListExtra needs that type.
            imgs.addAll(privateMsgPresenter.getImageList());
            intent.putStringArrayListExtra("imgs", imgs);
            startActivity(intent);
        } else if (domain.getMsgType() == MsgTypeEnum.custom) {
            showImageDialog(domain.getContent(), domain.getMsgType(), true);
        }
    }

    /**
     * Handles taps on a room ticket message. A received ticket joins its room. A sent ticket posts
     * event 8002 with the currently cached room id.
     */
    public void onRoomTicketClick(ChatMsgListAdapter.ChatItemViewHolder holder) {
        NIMMessage domain = holder.domain;
        if (domain != null && domain.getAttachment() != null) {
            if (!holder.isFromMe) {
                // A ticketInvalid entry in the local extension marks the ticket as expired,
                // whatever its value is.
                Map<String, Object> localExtension = domain.getLocalExtension();
                if (localExtension != null && localExtension.get("ticketInvalid") != null) {
                    showToast("船票已失效");
                } else {
                    ChatRoomInfoDomain kRoomDomain = ((SingleChatRoomAttachment) domain.getAttachment()).getKRoomDomain();
                    String channelName = Sheng.getRoomTempCache().getChannelName();
                    String roomId = Sheng.getRoomTempCache().getRoomId();
                    long crId = kRoomDomain.getCrId();
                    Intent intent = new Intent();
                    // With no cached channel the extra is never set. Otherwise it tells the room
                    // screen whether to reload.
                    if (CommonUtils.isNotNullOrEmpty(channelName)) {
                        // Already in the same oneloop room, so no reload is needed. Any other room
                        // posts event 9006 and then event 8001 with the seat number.
                        if (channelName.contains("oneloop") && String.valueOf(crId).equals(roomId)) {
                            intent.putExtra("is_reload_data", false);
                        } else {
                            intent.putExtra("is_reload_data", true);
                            MessageEvent leaveEvent = new MessageEvent(9006);
                            EventBus.getDefault().post(leaveEvent);
                            String seatNum = Sheng.getRoomTempCache().getSeatNum();
                            int seat = -1;
                            try {
                                // An empty or non-numeric seat number leaves seat at -1.
                                seat = Integer.parseInt(seatNum);
                            } catch (Exception e) {
                            }
                            MessageEvent seatEvent = new MessageEvent(8001);
                            seatEvent.setEventInt(seat);
                            EventBus.getDefault().post(seatEvent);
                        }
                    }
                    roomReturnPending = true;
                    intent.putExtra("privat_room_domain", kRoomDomain);
                    intent.putExtra("privat_bossaccid", Sheng.getInstance().getCurrentUser().getAccId());
                    intent.putExtra("privat_bossavatar", Sheng.getInstance().getCurrentUser().getProfilePath());
                    intent.setClass(this, YYSSingleKRoomActivity.class);
                    startActivity(intent);
                }
            } else {
                Map<String, Object> localExtension = domain.getLocalExtension();
                if (localExtension != null && localExtension.get("ticketInvalid") != null) {
                    showToast("船票已失效");
                } else if (Sheng.getRoomTempCache().getRoomId() != null) {
                    // Throws if the cached room id is not numeric.
                    int roomId = Integer.parseInt(Sheng.getRoomTempCache().getRoomId());
                    MessageEvent event = new MessageEvent(8002);
                    event.setEventInt(roomId);
                    EventBus.getDefault().post(event);
                } else {
                    showToast("当前房间可能已失效");
                }
            }
        }
    }

    /**
     * Opens the current user's zone when mine is true, otherwise the peer's zone. If a game dialog
     * is open, the game is exited after confirmation first.
     */
    public void showUserZone(boolean mine) {
        if (privateMsgPresenter.gameDialog != null) {
            DialogUtils.showMsgDialogWithWindow(context, "您当前正在游戏中,继续将退出游戏", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    privateMsgPresenter.exitGame();
                    MessageSender.hideDoKit();
                    Intent zoneIntent = new Intent(YYSSendPrivateMsgActivity.this, YYSUserZoneActivity.class);
                    if (mine) {
                        zoneIntent.putExtra("userzonessid", Sheng.getInstance().getCurrentUser().getSsId());
                    } else {
                        zoneIntent.putExtra("userzonessid", ssId);
                    }
                    startActivity(zoneIntent);
                }

                @Override
                public void onCancel2() {

                }
            });
        } else {
            Intent intent = new Intent(this, YYSUserZoneActivity.class);
            if (mine) {
                intent.putExtra("userzonessid", Sheng.getInstance().getCurrentUser().getSsId());
            } else {
                intent.putExtra("userzonessid", ssId);
            }
            startActivity(intent);
        }
    }

    /**
     * A new dialog is built on every call and the field points to the latest one. The window fills
     * the screen and dims what is behind it to 0.9.
     */
    private void showImageDialog(String url, MsgTypeEnum msgTypeEnum, boolean show) {
        imageDialog = new Dialog(this, R.style.send_gift_dialog);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.setCancelable(true);
        View content = getLayoutInflater().inflate(
                R.layout.chat_image_dialog, null);
        // The first touch-down anywhere on the content dismisses the dialog.
        content.setOnTouchListener(new TouchDismissListener());
        ImageView imageView = (ImageView) content.findViewById(R.id.largeimage);
        ImageLoader.getInstance().loadPlaceholderImage(this, url, R.drawable.head_default_man, imageView);
        imageDialog.setContentView(content);
        Window window = imageDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = MyUtils.getScreenWidth(this);
        params.height = MyUtils.getScreenHeight(this);
        params.dimAmount = 0.9f;
        window.setAttributes(params);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        imageDialog.show();
    }

    /**
     * Called from onDestroy, so a dialog that is still open is dismissed with the activity.
     */
    private void dismissImageDialog() {
        if (imageDialog != null) {
            imageDialog.dismiss();
            imageDialog = null;
        }
    }

    private class TouchDismissListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false, so the touch is not consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (imageDialog != null) {
                    imageDialog.dismiss();
                    imageDialog = null;
                }
            }
            return false;
        }
    }

    /**
     * Shows the text box in place of the voice button. toggleSoftInput opens the keyboard when it
     * is hidden.
     */
    private void showTextInput() {
        etMessageInput.setVisibility(View.VISIBLE);
        tvVoiceSend.setVisibility(View.GONE);
        etMessageInput.requestFocus();
        final InputMethodManager imm = (InputMethodManager) etMessageInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Shows the voice button and hides the keyboard through scrollToBottom.
     */
    private void showVoiceInput() {
        etMessageInput.setVisibility(View.GONE);
        tvVoiceSend.setVisibility(View.VISIBLE);
        tvVoiceSend.clearFocus();
        scrollToBottom();
    }

    private void showReportDialog() {
        new ReportDialog(context, ssId, 1, "该用户", "").show();
    }

    private void takePhoto() {
        if (privateMsgPresenter != null && privateMsgPresenter.gameDialog != null) {
            DialogUtils.showMsgDialogWithWindow(context, "您当前正在游戏中,拍照将退出游戏", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    privateMsgPresenter.exitGame();
                    MessageSender.hideDoKit();
                    checkCameraPermission();

                }

                @Override
                public void onCancel2() {

                }
            });

        } else {
            checkCameraPermission();
        }
    }

    /**
     * Called once for each permission result. A granted RECORD_AUDIO toggles between text and
     * voice input and closes the emoji panel.
     */
    private void onRecordPermissionResult(List granted, boolean[] shownPermanentDialog, Permission permission) throws Exception {
        if (permission.granted) {
            granted.add(permission.name);
            if (granted.contains(Manifest.permission.RECORD_AUDIO)) {
                if (etMessageInput.getVisibility() == View.GONE) {
                    showTextInput();
                    btnChatAudio.setBackgroundResource(R.drawable.new_private_message_voice);
                } else {
                    showVoiceInput();
                    btnChatAudio.setBackgroundResource(R.drawable.chatting_setmode_keyboard_btn_normal);
                }
                expressionLayout.setVisibility(View.GONE);
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                Toast.makeText(context, "该功能需要语音录制权限", Toast.LENGTH_SHORT).show();
            }
        } else if (!shownPermanentDialog[0]) {
            shownPermanentDialog[0] = true;
            DialogUtils.showEmptyDialog(YYSSendPrivateMsgActivity.this, "该功能需要使用系统存储、麦克风权限");
        }
    }

    /**
     * A fresh granted list and shown flag are made for every tap, so an earlier tap does not
     * affect this one.
     */
    private void requestRecordPermission() {
        List granted = new ArrayList();
        boolean[] shownPermanentDialog = {false};
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> onRecordPermissionResult(granted, shownPermanentDialog, permission));
    }

    private void parseIntent(Intent intent) {
        // When opened from an IM notification, this extra holds a JSON array of sessions, and the
        // first session's id is the peer accId.
        String session = intent.getStringExtra("com.netease.nim.EXTRA.NOTIFY_SESSION_CONTENT");

        List<PrivateDataDomain> xc = new ArrayList<>();
        if (!TextUtils.isEmpty(session)) {
            xc = JsonUtils.fromJsonArray(session, PrivateDataDomain.class);
        }
        if (xc != null && !xc.isEmpty()) {
            toUserAccId = xc.get(0).getSessionId();
            try {
                // Strips "lp" to get the numeric id, for example "lp12345" gives 12345. A parse
                // failure leaves ssId unchanged.
                ssId = Long.parseLong(toUserAccId.replace("lp", ""));
            } catch (Exception e) {
            }
        } else {
            ssId = intent.getLongExtra("private_msg_ssid", 0);
            toUserAccId = intent.getStringExtra("private_msg_accid");
            // Without notification data the explicit extras are used. If both are missing, ssId
            // stays 0, parsing a null accId throws and is ignored, and toUserAccId becomes "lp0".
            if (ssId == 0) {
                try {
                    ssId = Long.parseLong(toUserAccId.replace("lp", ""));
                } catch (Exception e) {
                }
            }
            if (TextUtils.isEmpty(toUserAccId)) {
                toUserAccId = "lp" + ssId;
            }
        }
        fromLeiDa = intent.getBooleanExtra("from_lei_da", false);
        fromStartCard = intent.getBooleanExtra("from_start_card", false);
        fromUhoAccompany = intent.getBooleanExtra("from_uho_accompany", false);
        startCardText = intent.getStringExtra("from_start_card_text");
        // Uses the locally cached IM profile when there is one. Otherwise it fetches
        // asynchronously, so the title may first be set to null and filled in later by
        // IUserInfoCallback.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(toUserAccId);
        if (userInfo != null) {
            toUserAvatar = userInfo.getAvatar();
            toUserName = userInfo.getName();
        } else {
            fetchToUserInfo();
        }
        tvChatTitle.setText(toUserName);
        UserDomain toUser = new UserDomain();
        toUser.setAccId(toUserAccId);
        toUser.setSsId(ssId);
        toUser.setNickname(toUserName);
        toUser.setProfilePath(toUserAvatar);

        loadFollowRemark();
        // Each call builds a new presenter and starts observing messages and loading the newest
        // history. onNewIntent stops the old presenter's observer before this replaces it.
        privateMsgPresenter = new PrivateMsgPresenter(this, this, toUser, rvChatMsg);
        privateMsgPresenter.observeMessages(true);
        privateMsgPresenter.queryHistory(QueryDirectionEnum.QUERY_OLD, true);

        loadUserOnlineState(ssId);

        orderOverText = intent.getStringExtra("private_order_over");
        List<String> userNimId = new ArrayList<>();
        userNimId.add(toUserAccId);
        // Requests a profile refresh from the IM service without waiting for the result.
        NIMClient.getService(UserService.class).fetchUserInfo(userNimId);
        // The accompany entry asks for both storage permissions; the greeting is sent only once
        // both are granted.
        if (fromUhoAccompany) {
            List<String> permission = new ArrayList<>();
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            RxPermissions rxPermissions = new RxPermissions(context);
            rxPermissions.requestEach(permissions).subscribe(permission1 -> onStoragePermissionResult(permission, permission1));
        }
    }

    /**
     * The list is shared across the two permission emissions. Exactly 2 grants send the greeting
     * once, so a denial of either one sends nothing.
     */
    private void onStoragePermissionResult(List permission, Permission permission1) throws Exception {
        if (permission1.granted) {
            permission.add(permission1.name);
            if (permission.size() == 2) {
                sendGreetingIfNeeded();
            }
        }

    }

    /**
     * Fetches the peer's IM profile; IUserInfoCallback then reads it back from the local cache.
     */
    private void fetchToUserInfo() {
        List<String> userNimId = new ArrayList<>();
        userNimId.add(toUserAccId);
        IUserInfoCallback iUserInfoCallback = new IUserInfoCallback();
        NIMClient.getService(UserService.class).fetchUserInfo(userNimId).setCallback(iUserInfoCallback);
    }

    private class IUserInfoCallback implements RequestCallback<List<NimUserInfo>> {
        @Override
        public void onSuccess(List<NimUserInfo> data) {
            // Reads from the local cache instead of the returned list. A missing entry shows a
            // data-error toast.
            UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(toUserAccId);
            if (userInfo != null) {
                toUserAvatar = userInfo.getAvatar();
                toUserName = userInfo.getName();

                UserDomain toUser = new UserDomain();
                toUser.setAccId(toUserAccId);
                toUser.setSsId(ssId);
                toUser.setProfilePath(toUserAvatar);
                toUser.setNickname(toUserName);
                tvChatTitle.setText(toUserName);
                if (privateMsgPresenter != null) {
                    privateMsgPresenter.setToUserDomain(toUser);
                }
            } else {
                showToast("用户数据异常！");
            }
        }

        @Override
        public void onFailed(int code) {

        }

        @Override
        public void onException(Throwable exception) {
        }
    }

    /**
     * Registered in onCreate. The handler it calls does nothing.
     */
    private Observer<StickTopSessionInfo> stickTopRemovedObserver = info -> onStickTopRemoved(info);

    /**
     * Parses the notification JSON as a GoldHammerDomain. When its attach is OrderHBAward, a price
     * dialog is shown. Malformed JSON is caught.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            try {
                GoldHammerDomain goldHammerDomain = new Gson().fromJson(notification.getContent(), GoldHammerDomain.class);
                if (goldHammerDomain.getAttach() != null && goldHammerDomain.getAttach().equals("OrderHBAward")) {
                    shellPriceDialog = new ShellPriceDialog(context, goldHammerDomain.getPrice());
                    if (!shellPriceDialog.isShowing()) {
                        shellPriceDialog.show();
                    }
                }
            } catch (Exception e) {
                e.getMessage().toString();
            }
        }
    };

    private static void onStickTopRemoved(StickTopSessionInfo info) {
    }

    private void loadChatRoomDetail(long ssid) {
        ChatRoomApiImpl.getInstance().requestRoomLeave(ssid, new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                // A null result or a crId of 0 or less means the peer is not in a room: room views
                // are hidden and recent posts are loaded instead.
                if (data == null || data.getCrId() <= 0) {
                    currRoomLayout.setVisibility(View.GONE);
                    rlOnline.setVisibility(View.GONE);

                    currentInRoomLayout.setVisibility(View.GONE);
                    loadUserDynamic();
                } else {
                    roomInfo = data;
                    currRoomLayout.setVisibility(View.GONE);
                    rlOnline.setVisibility(View.VISIBLE);
                    String fullUrl = YYSCOSClient.pullSizeImagePath(context, data.getRoomImage(), 46, 25);
                    ImageLoader.getInstance().loadPlaceholderImage(context, fullUrl, 0, roundOnlineImage);
                    tvOnlineName.setText(data.getRoomTitle());

                    currentInRoomLayout.setVisibility(View.VISIBLE);
                    //正在房间中的时候隐藏动态
                    userDynamicLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                currRoomLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the full profile in toUserDomain for the name-card tap. If this screen came from a
     * start card, it also sends the start-card greeting, which may be null.
     */
    private void loadUserOnlineState(long ssId) {
        AppApiClient.getInstance().removeUserEntry(ssId, new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain data) {
                toUserDomain = data;
                if (data != null) {
                    if (data.getOnlineSate() == 1) {
                        ivOnline.setVisibility(View.GONE);
                    } else {
                        ivOnline.setVisibility(View.GONE);
                    }
                    if (!fromLeiDa) {
                        sayHelloLayout.setVisibility(View.GONE);
                    }
                    if (fromStartCard) {
                        privateMsgPresenter.sendText(startCardText);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * A non-empty follow remark replaces the peer's name in the title. Both onCreate and
     * parseIntent call it.
     */
    public void loadFollowRemark() {
        AppApiClient.getInstance().loadAccountRemark(ssId, new DataCallback<AccountRemarkDomain>() {
            @Override
            public void onSuccess(AccountRemarkDomain data) {
                if (!TextUtils.isEmpty(data.getFollowRemark())) {
                    followRemark = data.getFollowRemark();
                    tvChatTitle.setText(followRemark);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Horizontal quick-phrase strip backed by sayHelloList. Tapping a phrase sends it as text
     * without checking canChat.
     */
    private void initSayHelloList() {
        (sayHelloAdapter = new EasyRecyclerAdapter<String>(context, sayHelloList) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_common_chat_msg;
            }

            @Override
            public void convert(RecyclerViewHolder viewHolder, int position, String item) {
                viewHolder.setText2(R.id.text, item);
            }
        }).setOnItemClickListener((view, i) -> {
            privateMsgPresenter.sendText(sayHelloList.get(i));
        });
        sayHelloRv.setLayoutManager(new FixLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        sayHelloRv.setAdapter(sayHelloAdapter);
    }

    /**
     * The phrase list is replaced only when the server returns a non-empty list; otherwise the
     * current phrases stay.
     */
    private void loadSayHelloList() {
        AppApiClient.getInstance().loadStringList(new DataCallback<List<String>>() {

            @Override
            public void onSuccess(List<String> data) {
                if (data != null && data.size() > 0) {
                    sayHelloList.clear();
                    sayHelloList.addAll(data);
                    sayHelloAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(R.layout.send_private_msg_activity);

        presenterHandler = new AutoScrollHandler(this);

        bindViews();
        initSendAnimation();
        initFromIntent();

        bindClickListeners();
        initExpressionLayout();
        loadFollowRemark();

        NIMClient.getService(MsgServiceObserve.class).observeRemoveStickTopSession(stickTopRemovedObserver, true);
        privateMsgPresenter.setFm(getSupportFragmentManager());
        refreshChatTimeTip();
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkChatPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Sheng.getInstance().isLoggedIn()) {
            MessageSender.hideDoKit();
            startActivity(new Intent(this, YYKkLoginActivity.class));
            finish();
        }
        privateMsgPresenter.initChatSession();
        loadUserCard();
        loadChatRoomDetail(ssId);
        loadFollowStatus(ssId);
        checkBlacklisted(ssId);
        // Set by the room-entry paths, so returning from a room reloads history exactly once.
        if (roomReturnPending) {
            roomReturnPending = false;
            privateMsgPresenter.reloadHistory();
        }
        if (YYSBaseActivity.totalUnreadCount > 0) {
            saveGreetRecord(1);
        }
        loadSayHelloList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        privateMsgPresenter.leaveChatting();
        if (userInfoDialog != null) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissImageDialog();
        privateMsgPresenter.observeMessages(false);
        privateMsgPresenter.clearAdapterData();
        if (presenterHandler != null) {
            presenterHandler.removeCallbacksAndMessages(null);
            presenterHandler = null;
        }
        Sheng.getRoomTempCache().getRoomP2PMsgList().clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        privateMsgPresenter.observeMessages(false);
        parseIntent(intent);
        privateMsgPresenter.setFm(getSupportFragmentManager());
        listenForBlacklist();
    }

    @Override
    public void onBackPressed() {
        privateMsgPresenter.observeMessages(false);
        if (privateMsgPresenter.gameDialog != null) {
            DialogUtils.showMsgDialogWithWindow(this, "您当前正在游戏中,退出将退出游戏", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    privateMsgPresenter.exitGame();
                    MessageSender.hideDoKit();
                    finish();
                }

                @Override
                public void onCancel2() {
                    privateMsgPresenter.observeMessages(true);
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        int state = event.getState();
        if (state == 1010 || state == 2040 || state == 1013) {
            if (privateMsgPresenter != null) {
                privateMsgPresenter.reloadHistory();
            }
        } else if (state == 1014) {
            MessageSender.hideDoKit();
            String eventStr = event.getEventStr();
            DialogUtils.showSingleButtonAlter(context, "主播" + eventStr + "房间已关闭", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100037) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // Photo-picker results do not change the stored picker flag.
                handleImageUri(data.getData());
                return;
            }
        } else if (requestCode == 3001) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                // A successful gallery send stores flag 2, so later picks below API 33 go straight
                // to the gallery.
                if (handleImageUri(data.getData())) {
                    AppConfig.setIsFirstOpen(2);
                    return;
                }
            }
        } else if (requestCode == 10035) {
            if (resultCode == RESULT_OK) {
                // Only the first selected path is used, since maxSelectable is 1. A successful
                // send stores flag 1.
                String path = PickerBuilder.obtainPathResult(data).get(0);
                if (handleImageUri(Uri.fromFile(new File(path)))) {
                    AppConfig.setIsFirstOpen(1);
                    return;
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            File photoFile = new File(ResourceUrls.privateMessageIconPath);
            Uri uri = Uri.fromFile(photoFile);
            StatusBarHelper.compressImage2(Sheng.getInstance(), uri.getPath(), new CompressCallback() {
                @Override
                public void compressSuccess(String path) {
                    if (canChat) {
                        privateMsgPresenter.sendImage(path);
                    } else {
                        ToastUtil.show2(getString(R.string.text_no_focus));
                    }
                }

                @Override
                public void compressFailed(Throwable ex) {
                    if (canChat) {
                        // If compression fails, the original photo file is sent instead.
                        privateMsgPresenter.sendImage(photoFile.getAbsolutePath());
                    } else {
                        ToastUtil.show2(getString(R.string.text_no_focus));
                    }
                }
            });
        }
    }

    private void initFromIntent() {
        // Reads the intent the activity was started with; onNewIntent parses later intents
        // directly.
        parseIntent(getIntent());
    }

    private void bindClickListeners() {
        tvChatTitle.setOnClickListener(clickListener);
        btnGift.setOnClickListener(clickListener);
        ivViewHomePage.setOnClickListener(clickListener);
        currRoomLayout.setOnClickListener(clickListener);
        btnChatAudio.setOnClickListener(clickListener);
        btnChatEmoji.setOnClickListener(clickListener);
        btnChatBack.setOnClickListener(clickListener);
        btnAlbum.setOnClickListener(clickListener);
        btnCamera.setOnClickListener(clickListener);
        rlOnline.setOnClickListener(clickListener);
        btnChatUserZone.setOnClickListener(clickListener);

        etMessageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivAccompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Touching the input box forces the keyboard up and closes the emoji panel. Returning
        // false lets the box still take focus and place the cursor.
        etMessageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                showSoftInput(YYSSendPrivateMsgActivity.this, etMessageInput);
                expressionLayout.setVisibility(View.GONE);
                return false;
            }
        });

        btnSendMessage.setOnClickListener(new SendMessageClickListener());
        // Press starts recording. Release or cancel above the button's top edge (y < 0) discards
        // the clip; otherwise it sends if chat is allowed and discards with a toast if not.
        tvVoiceSend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToBottom();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        privateMsgPresenter.startRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (motionEvent.getY() < 0) {
                            privateMsgPresenter.stopRecord(true);
                        } else {
                            if (canChat) {
                                privateMsgPresenter.stopRecord(false);
                            } else {
                                privateMsgPresenter.stopRecord(true);
                                ToastUtil.show2(getString(R.string.text_no_focus));
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (motionEvent.getY() < 0) {
                            privateMsgPresenter.stopRecord(true);
                        } else {
                            if (canChat) {
                                privateMsgPresenter.stopRecord(false);
                            } else {
                                privateMsgPresenter.stopRecord(true);
                                ToastUtil.show2(getString(R.string.text_no_focus));
                            }
                        }
                        break;
                    // 手指上移到按钮外即取消发送
                    case MotionEvent.ACTION_MOVE:
                        // Moving above the top edge switches the overlay and label to cancel mode;
                        // moving back restores talk mode.
                        if (motionEvent.getY() < 0) {
                            voiceRecordHelper.showCancelState();
                            tvVoiceSend.setText(getString(R.string.voice_over_off));
                        } else {
                            voiceRecordHelper.showMoveState();
                            tvVoiceSend.setText(getString(R.string.voice_over_talk));
                        }
                        break;
                }
                // Consuming every event keeps the MOVE and UP events coming to this button.
                return true;
            }
        });

        // Touching the message list hides the keyboard and the emoji panel without consuming the
        // touch, so scrolling still works.
        rvChatMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                expressionLayout.setVisibility(View.GONE);
                return false;
            }
        });

        // Pulling at the top loads older history. setRefreshing then ends the animation.
        refreshChatLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                privateMsgPresenter.queryHistory(QueryDirectionEnum.QUERY_OLD, false);
            }
        });

        reportImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportDialog();
            }
        });

        listenForBlacklist();
    }

    /**
     * The presenter calls this back when it detects a block, and the status is fetched again from
     * the server.
     */
    private void listenForBlacklist() {
        privateMsgPresenter.setOnBlackListListener(new PrivateMsgPresenter.BlackListListener() {
            @Override
            public void onBlackListed() {
                checkBlacklisted(ssId);
            }
        });
    }

    /**
     * 消息发送
     */
    private class SendMessageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Empty text shows a prompt. Text with a bad word is dropped silently and stays in the
            // box. Otherwise the box is cleared before the send or the canChat toast.
            inputText = etMessageInput.getText().toString();
            if (CommonUtils.isNullOrEmptyText(inputText)) {
                showToast("请输入私信内容");
            } else {
                if (BadWordStore.containsBadWord(inputText)) {
                    return;
                } else {
                    etMessageInput.setText("");
                    if (canChat) {
                        privateMsgPresenter.sendText(inputText);
                    } else {
                        ToastUtil.show2(getString(R.string.text_no_focus));
                    }
                }
            }
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Scroll state 0 (idle) posts message 1 after 2000 ms; state 1 (dragging) posts
            // message 2 straight away.
            if (state == 0) {
                if (presenterHandler != null) {
                    presenterHandler.sendEmptyMessageDelayed(1, 2000L);
                }
            } else if (state == 1) {
                if (presenterHandler != null) {
                    presenterHandler.sendEmptyMessage(2);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Resets every indicator to normal and then highlights the selected page. It also
            // posts message 4 with the position as arg1.
            for (int i = 0; i < viewPagerViews.size(); i++) {
                pageIndicatorImages.get(i).setImageDrawable(getResources().getDrawable(R.drawable.skill_custom_pagectrl_nor));
            }
            pageIndicatorImages.get(position).setImageDrawable(getResources().getDrawable(R.drawable.skill_custom_pagectrl_sel));
            if (presenterHandler != null) {
                presenterHandler.sendMessage(Message.obtain(presenterHandler, 4, position, 0));
            }
        }
    }

    /**
     * Binds every view and wires most click targets. It must run before parseIntent, which writes
     * the title and hands rvChatMsg to the presenter.
     */
    private void bindViews() {
        sayHelloLayout = (LinearLayout) findViewByIdSafe(R.id.ll_say_hello);
        expressionLayout = (ExpressionViewLayout) findViewByIdSafe(R.id.expressionViewLayout);
        btnChatBack = (ImageButton) findViewByIdSafe(R.id.ibt_chat_back);
        tvChatTitle = (TextView) findViewByIdSafe(R.id.tv_chat_title);
        shoppingLayout = (LinearLayout) findViewByIdSafe(R.id.llay_shopping);
        giftViewPager = (ViewPager) findViewByIdSafe(R.id.vp_gift);
        currRoomLayout = (FrameLayout) findViewByIdSafe(R.id.ll_currRoom);
        roomCoverImage = (ImageView) findViewByIdSafe(R.id.iv_room_cover);
        sendFailLayout = (FrameLayout) findViewByIdSafe(R.id.fl_send_fail);
        btnCamera = (ImageButton) findViewByIdSafe(R.id.ibt_camera);
        btnAlbum = (ImageButton) findViewByIdSafe(R.id.ibt_album);
        ivOnline = (ImageView) findViewByIdSafe(R.id.iv_online);
        tagLayout = (RelativeLayout) findViewByIdSafe(R.id.rl_biaoqian);
        sayHelloRv = (RecyclerView) findViewByIdSafe(R.id.sayHelloRv);
        refreshChatLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_chat);
        rvChatMsg = (RecyclerView) findViewByIdSafe(R.id.rv_chat_msg);
        btnChatAudio = (ImageButton) findViewByIdSafe(R.id.ibt_chat_audio);
        etMessageInput = (EditText) findViewByIdSafe(R.id.et_chat_input);
        btnChatEmoji = (ImageButton) findViewByIdSafe(R.id.ibt_chat_emoji);
        btnGift = (ImageButton) findViewByIdSafe(R.id.ibt_gift);
        dragGiftView = (DragPrivateMessageSendGiftView) findViewByIdSafe(R.id.send_gift_heart_layout);
        enterOneToOneLayout = (FrameLayout) findViewByIdSafe(R.id.enterOneToOne);
        reportImage = (ImageView) findViewByIdSafe(R.id.img_report);
        btnSendMessage = (TextView) findViewByIdSafe(R.id.send_button);
        tvVoiceSend = (TextView) findViewByIdSafe(R.id.voiceSendBtn);
        rlOnline = (RelativeLayout) findViewByIdSafe(R.id.rl_online);
        roundOnlineImage = (RoundImageView) findViewByIdSafe(R.id.round_online);
        tvOnlineName = (TextView) findViewByIdSafe(R.id.tv_online_name);
        ivViewHomePage = (ImageView) findViewByIdSafe(R.id.tv_view_home_page);
        ivAccompany = (ImageView) findViewByIdSafe(R.id.tv_accompany);
        pointsLayout = (LinearLayout) findViewByIdSafe(R.id.ll_points);
        giftViewPager.setOnPageChangeListener(new PageChangeListener());
        tvMsgTag = (TextView) findViewByIdSafe(R.id.tv_msg_tag);
        selectedRecycler = (RecyclerView) findViewByIdSafe(R.id.recycler_view_selected);
        btnChatUserZone = (TextView) findViewByIdSafe(R.id.ibt_chat_user_zone);
        gifHideIcon = (ImageView) findViewByIdSafe(R.id.gifLayoutHide);
        gifHideIcon.setOnClickListener(clickListener);
        tvChatTime = (TextView) findViewByIdSafe(R.id.tv_chat_time);
        userAvatar = (ImageView) findViewByIdSafe(R.id.civ_user_avatar);
        tvNickname = (TextView) findViewByIdSafe(R.id.tv_nick_name);
        ageGenderView = (AgeGenderView) findViewByIdSafe(R.id.agv);
        charmIcon = (ImageView) findViewByIdSafe(R.id.iv_charm_icon);
        vipIcon = (ImageView) findViewByIdSafe(R.id.iv_vip_icon);
        btnFollow = (TextView) findViewByIdSafe(R.id.im_follow);
        tvSign = (TextView) findViewByIdSafe(R.id.tv_sign);
        inviteHeader = (CircleImageView) findViewByIdSafe(R.id.inviteHeader);
        inviteToHeader = (CircleImageView) findViewByIdSafe(R.id.inviteToHeader);
        currentInRoomLayout = (LinearLayout) findViewByIdSafe(R.id.current_in_room_new_layout);
        userDynamicLayout = (LinearLayout) findViewByIdSafe(R.id.user_dynamic_layout);
        userDynamicInfoLayout = (LinearLayout) findViewByIdSafe(R.id.user_dynamic_info_layout);
        rvUserDynamic = (RecyclerView) findViewByIdSafe(R.id.user_dynamic_list_recycler_view);

        btnFollow.setOnClickListener(clickListener);
        currentInRoomLayout.setOnClickListener(clickListener);
        userDynamicInfoLayout.setOnClickListener(clickListener);
        userAvatar.setOnClickListener(clickListener);

        dragGiftView.setOnIconClickListener(new DragPrivateMessageSendGiftView.OnIconClickListener() {
            @Override
            public void onIconClick() {
                triggerGiftClick();
            }
        });

        enterOneToOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterRoomFromChat();
            }
        });

        initDynamicList();

        // Read here from the launch intent; onNewIntent does not refresh it.
        isCustom = getIntent().getBooleanExtra("isCustom", false);

        voiceRecordHelper = new RecordingDialog(YYSSendPrivateMsgActivity.this);
        // stackFromEnd keeps short conversations pinned to the bottom, next to the input bar.
        LinearLayoutManager tt = new FixLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tt.setStackFromEnd(true);
        rvChatMsg.setLayoutManager(tt);
        giftDialog = new GiftDialog(this);
        ivAccompany.setVisibility(View.GONE);

        ImageLoader.getInstance().loadResourceWithError(context, R.drawable.name_card, R.drawable.name_card, ivViewHomePage);
        // The one-to-one room entry is shown only while the switch read from AppConfig is on.
        if (AppConfig.isQuanquanSwitchState()) {
            enterOneToOneLayout.setVisibility(View.VISIBLE);
        } else {
            enterOneToOneLayout.setVisibility(View.GONE);
        }
        initSayHelloList();
    }

    private void initDynamicList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvUserDynamic.setLayoutManager(linearLayoutManager);

        userDynamicAdapter = new EasyRecyclerAdapter<GraphicDomain>(context, null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_send_private_message_dynamic_list;
            }

            @Override
            public void convert(RecyclerViewHolder viewHolder, int position, GraphicDomain domain) {
                ImageView picImageView = viewHolder.getImageView(R.id.dynamic_pic_image_view);
                ImageView typeImageView = viewHolder.getImageView(R.id.dynamic_type_image_view);

                // Work type 3 uses the video icon and its first frame, falling back to the work
                // URL and then the default head. Type 2 uses the first photo. Any other type shows
                // the default head.
                if (domain.getWorkType() == 3) {
                    typeImageView.setImageResource(R.drawable.new_main_page_dynamic_video);
                    if (!TextUtils.isEmpty(domain.getWorkUrl())) {
                        if (!TextUtils.isEmpty(domain.getFirstFrameUrl())) {
                            String fullUrl = YYSCOSClient.pullSizeImagePath(mContext, domain.getFirstFrameUrl(), 49, 49);
                            ImageLoader.getInstance().loadPlaceholderImage(mContext, fullUrl, R.drawable.head_default_man, picImageView);
                        } else {
                            if (!TextUtils.isEmpty(domain.getWorkUrl())) {
                                String fullUrl = YYSCOSClient.pullSizeImagePath(mContext, domain.getWorkUrl(), 49, 49);
                                ImageLoader.getInstance().loadPlaceholderImage(mContext, fullUrl, R.drawable.head_default_man, picImageView);
                            } else {
                                picImageView.setImageResource(R.drawable.head_default_man);
                            }
                        }
                    } else {
                        picImageView.setImageResource(R.drawable.head_default_man);
                    }
                } else if (domain.getWorkType() == 2) {
                    typeImageView.setImageResource(R.drawable.new_main_page_dynamic_photo);
                    List<String> dynamicPhotosUrl = domain.getDynamicPhotosUrl();

                    if (dynamicPhotosUrl != null && !dynamicPhotosUrl.isEmpty()) {
                        String fullUrl = YYSCOSClient.pullSizeImagePath(mContext, dynamicPhotosUrl.get(0), 49, 49);
                        ImageLoader.getInstance().loadPlaceholderImage(mContext, fullUrl, R.drawable.head_default_man, picImageView);
                    } else {
                        picImageView.setImageResource(R.drawable.head_default_man);
                    }
                } else {
                    typeImageView.setImageResource(R.drawable.new_main_page_dynamic_photo);
                    picImageView.setImageResource(R.drawable.head_default_man);
                }

            }
        };

        // Opening a post passes its id and the whole loaded list. Logged-out users go to login.
        userDynamicAdapter.setOnItemClickListener((view, i) -> {
            GraphicDomain graphicDomain = userDynamicAdapter.getData().get(i);

            if (Sheng.getInstance().isLoggedIn()) {
                Intent intent = new Intent(context, YYSMusicTiebaDetailActivity.class);
                intent.putExtra("graphic_work_id", graphicDomain.getWorkId());

                GraphicSsIdDomain graphicSsIdDomain = new GraphicSsIdDomain();
                graphicSsIdDomain.setRecordList(userDynamicAdapter.getData());

                intent.putExtra("graphic_work_list", graphicSsIdDomain);
                startActivity(intent);
            } else {
                Intent loginIntent = new Intent(context, YYKkLoginActivity.class);
                startActivity(loginIntent);
            }
        });

        rvUserDynamic.setAdapter(userDynamicAdapter);

        DensityUtils.applyDensity(context, 0.0F);

        rvUserDynamic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = 0;
                }
            }
        });
    }

    /**
     * 漂流瓶会话：12小时内显示剩余时间倒计时
     */
    private void refreshChatTimeTip() {
        // With no bottle time stored for this peer, the label is hidden. A failure in the window
        // check hides nothing more and returns.
        try {
            if (TextUtils.isEmpty(AppConfig.getBottleShow(ssId))) {
                tvChatTime.setVisibility(View.GONE);
                return;
            }
            if (!isWithinOneDay()) {
                tvChatTime.setVisibility(View.GONE);
                // Outside the window this clears the peer's setExpansion entry with an empty
                // string and keeps the label hidden.
                AppConfig.setExpansion(ssId, "");
                return;
            }
            tvChatTime.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Recomputes the remaining time as in isWithinOneDay. For example, 2 h elapsed starts a 10
        // h countdown with a one-second tick.
        try {
            Format sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String str_sj = sdf.format(System.currentTimeMillis());
            String str_jh = sdf.format(Long.valueOf(AppConfig.getBottleShow(ssId)));
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long timeDifference = df.parse(str_sj).getTime() - df.parse(str_jh).getTime();
            long timeLeft = 12 * 60 * 60 * 1000L - timeDifference;
            if (12 >= timeLeft / (60 * 60 * 1000L)) {
                countdownTimer = new ChatCountdownTimer(timeLeft, 1000);
                countdownTimer.start();
            } else {
                tvChatTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static class that carries the activity, cache directory, URL, target file and duration
     * explicitly, so it keeps the activity reachable until the delayed send has run.
     */
    static class AudioDownloadCallback implements Callback {
        final String val$cacheDir;
        final long val$durationSeconds;
        final File val$file;
        final YYSSendPrivateMsgActivity this$0;
        final String val$url;

        AudioDownloadCallback(YYSSendPrivateMsgActivity activity, String cacheDir, String url, File file, long durationSeconds) {
            this.this$0 = activity;
            this.val$cacheDir = cacheDir;
            this.val$url = url;
            this.val$file = file;
            this.val$durationSeconds = durationSeconds;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
        }

        /**
         * Streams the body to the cache file 2048 bytes at a time. A non-success response returns
         * early, but the finally block still runs.
         */
        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            byte[] buffer = new byte[2048];
            InputStream byteStream = null;
            FileOutputStream fileOutputStream = null;
            boolean completed = false;
            try {
                if (!response.isSuccessful()) {
                    return;
                }
                byteStream = response.body().byteStream();
                // Recomputes the same md5-based name that downloadAndPlayAudio gave val$file, so
                // the file deleted on failure is the one written here.
                File file = new File(this.val$cacheDir, Md5Utils.md5Middle16(this.val$url) + ".mp3");
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = byteStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                // Set only after a full copy and flush, so a partial file is never sent.
                completed = true;
            } catch (Exception e) {
            } finally {
                // Both streams are closed whatever the outcome, and close errors are ignored.
                if (byteStream != null) {
                    try {
                        byteStream.close();
                    } catch (IOException e) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
                // Playback is scheduled only when the download succeeded; otherwise the file is removed
                if (completed) {
                    // Sending is delayed 3500 ms on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedPlayRunnable(this), 3500);
                } else {
                    // Deleting on failure stops a truncated file from being taken as a cached copy
                    // next time.
                    this.val$file.delete();
                }
            }
        }

        static class DelayedPlayRunnable implements Runnable {
            final AudioDownloadCallback this$1;

            DelayedPlayRunnable(AudioDownloadCallback audioDownloadCallback) {
                this.this$1 = audioDownloadCallback;
            }

            @Override
            public void run() {
                // The duration is converted to milliseconds for sendAudio; for example 12 seconds becomes
                // 12000. This runs on the main looper.
                this.this$1.this$0.privateMsgPresenter.sendAudio(this.this$1.val$file.getAbsolutePath(), this.this$1.val$durationSeconds * 1000L);
            }
        }
    }
}
