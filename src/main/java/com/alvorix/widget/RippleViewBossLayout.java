/*
 * Renders one microphone seat of a voice chat room. The constructor reads layoutType from XML,
 * inflates the VIP or the regular seat layout, and binds the child views. setOnMicPhoneUser is the
 * main entry point: it stores the seat's ChatRoomMicPhoneDomain in micPhoneUser and fills in the
 * avatar, nickname, ripple colour, mute icon, headdress frame, expiry countdown and heart count.
 * setSelectStateView reads that stored micPhoneUser, so it only reflects a user after
 * setOnMicPhoneUser has run. Only the VIP layout (layoutType 1) gets its selection label, charm
 * and crown. The other setters each toggle one overlay, such as the mute icon, the numbered zhipai
 * row or the seat backgrounds.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.RippleExpressionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.VipColorUtils;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 自定义波纹
 */
public class RippleViewBossLayout extends FrameLayout {
    private FrameLayout heartLayout;//心动值背景
    private TextView heartNumText;//心动值
    private GifMsgView gifView;//gif
    private RoundImageView upMaiImage;
    private TextView upMaiText;
    private WaveRippleView rippleView;
    private Context context;
    private ImageView crownLevel;//心动值王冠
    private LinearLayout charmLayout;//魅力值
    private TextView charmNumText;//魅力值
    private boolean vipSeat;//是否贵宾位
    private ImageView bossBg;
    private TextView timingText;//上麦计时
    private LinkedBlockingDeque<Long> pendingIdQueue = new LinkedBlockingDeque<>();
    private LinkedBlockingDeque<RippleExpressionDomain> expressionQueue = new LinkedBlockingDeque<>();//麦上表情队列
    private UserDomain currentUser;
    private GifMsgView haveResultGif;//动画效果
    private ImageView muteState;//禁言状态
    private ImageView headBg;
    private ImageView tireBg;
    /**
     * A value of 1 inflates the VIP layout and every other value inflates the regular layout. Only
     * 0 and 3 also bind the heart views, so with 2, heartLayout and heartNumText stay null.
     */
    private int layoutType = 0;//1贵宾位模式，0和3展示爱心数
    private ChatRoomMicPhoneDomain micPhoneUser;//上麦用户信息
    /**
     * setOnMicPhoneUser sets this to true when the seat's ssId is 0 and to false otherwise.
     */
    private boolean micEmpty = true;//麦位是否为空
    /**
     * Kept so that a new countdown can cancel the one already running; only startCountdown
     * replaces it.
     */
    private CountDownTimer countDownTimer;
    private int micPhoneId;//麦位id
    private TextView selectDatingText;//约会语音房显示选择状态
    private ImageView tireVipImage;//贵宾位头像框
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPaiImage1;
    private ImageView zhiPaiImage2;
    private ImageView zhiPaiImage3;
    private ImageView zhiPaiImage4;
    private ImageView zhiPaiImage5;
    private ImageView[] zhiPaiImages;
    private ImageView magicImage;

    public RippleViewBossLayout(Context context) {
        this(context, null);
    }

    public RippleViewBossLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleViewBossLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Only index 0 of the RippleViewBossLayout styleable is read. layoutType defaults to 0
        // when the attribute or the whole AttributeSet is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleViewBossLayout);
        try {
            layoutType = typedArray.getInt(0, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            typedArray.recycle();
        }
        // Must come after the attribute read, because initViews picks the layout from layoutType.
        initViews();
    }

    private void initViews() {
        currentUser = Sheng.getInstance().getCurrentUser();
        View view;
        if (layoutType == 1) {//vip位
            view = View.inflate(context, R.layout.layout_ripple_view_vip, this);
        } else {//普通位置
            view = View.inflate(context, R.layout.layout_ripple_view_boss, this);
        }
        // Other layout types leave both heart fields null, and setHeartbeatNum repeats this same
        // check before touching them.
        if (layoutType == 0 || layoutType == 3) {
            heartLayout = view.findViewById(R.id.fl_heart);
            heartNumText = view.findViewById(R.id.tv_heart_num);
        }
        gifView = view.findViewById(R.id.iv_gif);
        rippleView = view.findViewById(R.id.wRippleView);
        upMaiImage = view.findViewById(R.id.iv_imgUpMai);
        // This is the empty-seat placeholder; setOnMicPhoneUser uses the same drawable for each
        // layoutType while an avatar loads.
        if (layoutType == 1) {
            upMaiImage.setImageResource(R.drawable.img_dating_vip_seat_bg);
        } else {
            upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);
        }
        upMaiText = view.findViewById(R.id.tv_upMai);
        bossBg = view.findViewById(R.id.iv_bossBg);
        headBg = view.findViewById(R.id.iv_headBg);
        muteState = view.findViewById(R.id.mutestate);
        // Stays hidden until setMicMuit or setOnMicPhoneUser decides the mute state.
        muteState.setVisibility(View.GONE);
        tireBg = view.findViewById(R.id.iv_tireBg);//头像框背景
        tireVipImage = view.findViewById(R.id.iv_tireVip);//头像框
        tireVipImage.setImageResource(R.drawable.img_dating_vip_seat_tire);
        crownLevel = view.findViewById(R.id.iv_crownLevel);//皇冠等级
        charmLayout = view.findViewById(R.id.ll_charm);//魅力值
        charmNumText = view.findViewById(R.id.tv_charmNum);
        selectDatingText = view.findViewById(R.id.tv_select_dating);
        zhiPaiLayout = view.findViewById(R.id.ll_zhipai);
        // Stays hidden until setZhiPaiImage receives usable ids or setLlZhiPaiVisibility is
        // called.
        zhiPaiLayout.setVisibility(GONE);
        zhiPaiImage1 = view.findViewById(R.id.zhipai01);
        zhiPaiImage2 = view.findViewById(R.id.zhipai02);
        zhiPaiImage3 = view.findViewById(R.id.zhipai03);
        zhiPaiImage4 = view.findViewById(R.id.zhipai04);
        zhiPaiImage5 = view.findViewById(R.id.zhipai05);
        // The order 01 to 05 is the order in which MyUtils.loadNumberedImages receives the views
        // in setZhiPaiImage.
        zhiPaiImages = new ImageView[]{zhiPaiImage1, zhiPaiImage2, zhiPaiImage3, zhiPaiImage4, zhiPaiImage5};
        magicImage = view.findViewById(R.id.svga_iv_magic);
        haveResultGif = view.findViewById(R.id.iv_have_result_gif);
        timingText = view.findViewById(R.id.tv_timing);
    }

    /**
     * 麦位到期倒计时
     */
    private void startCountdown(long countTime) {
        // Zero or negative times start nothing and leave any running timer untouched.
        if (countTime > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // countTime is in seconds, so 30 becomes a 30000 ms timer. It ticks every 500 ms, and
            // integer division floors the label, so 2999 ms left shows 2s.
            countDownTimer = new CountDownTimer(countTime*1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timingText.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    timingText.setText("0s");
                    // The label is hidden when the timer ends; only setOnMicPhoneUser makes it
                    // visible again.
                    timingText.setVisibility(GONE);
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 设置普通状态背景
     */
    private void setNormalBg(ChatRoomInfoDomain chatRoomInfoDomain) {
        // With null room info nothing is hidden, so the frame and both backgrounds keep their
        // previous state.
        if (chatRoomInfoDomain==null){
            return;
        }
        tireBg.setVisibility(GONE);
        headBg.setVisibility(GONE);
        bossBg.setVisibility(GONE);
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    public ChatRoomMicPhoneDomain getMicPhoneUser() {
        return micPhoneUser;
    }

    public void setHeartbeatNum(ChatRoomMicPhoneDomain micPhoneUser) {
        if (layoutType == 0 || layoutType == 3) {
            // Sex 0 gets the heart_beat_gril_shape background, and any other value gets the boy
            // shape.
            if (micPhoneUser.getSex() == 0) {
                heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_gril_shape));
            } else {
                heartNumText.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_boy_shape));
            }
            long heartbeatNum = micPhoneUser.getHeartValue();
            //心动值
            if (heartbeatNum > 0) {
                // Values of 1000 or more are shown in thousands with one decimal, so 1500 gives
                // 1.5K. String.format uses the default locale, so the decimal mark follows the
                // device.
                if (heartbeatNum >= 1000) {
                    float chargeNum = heartbeatNum / 1000f;
                    heartNumText.setText(String.format("%.1fK", chargeNum));
                } else {
                    heartNumText.setText("" + heartbeatNum);
                }
            } else {
                // Zero and negative values both display 0.
                heartNumText.setText("0");
            }
            // The heart badge is visible only when the room heart feature is on and the seat holds
            // a user (ssId not 0).
            if (AppConfig.isRoomHeartOpen()) {
                if (micPhoneUser.getSsId() == 0) {
                    heartLayout.setVisibility(GONE);
                } else {
                    heartLayout.setVisibility(VISIBLE);
                }
            } else {
                heartLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * 是否是房主位
     *
     * @param isBoss
     */
    public void setIsBoss(boolean isBoss) {
        // A boss seat drops the head and boss backgrounds and resets the avatar to the regular
        // placeholder.
        this.isBoss = isBoss;
        headBg.setVisibility(GONE);
        bossBg.setVisibility(GONE);
        upMaiImage.setImageResource(R.drawable.img_gkroom_plus_mic_boss);
    }

    private boolean isBoss;

    /**
     * 是否为vip位
     *
     * @param isVip
     */
    public void setIsVipSeat(boolean isVip) {
        // Same reset as setIsBoss, but with the VIP seat placeholder.
        this.vipSeat = isVip;
        headBg.setVisibility(GONE);
        bossBg.setVisibility(GONE);
        upMaiImage.setImageResource(R.drawable.img_dating_vip_seat_bg);
    }

    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    public void setMicMuit(boolean isForbid) {
        if (isForbid) {//禁言
            muteState.setVisibility(VISIBLE);
        } else {//未禁言
            muteState.setVisibility(GONE);
        }
    }

    public void setMicPhoneId(int micPhoneId) {
        this.micPhoneId = micPhoneId;

    }

    public void setOnMicEmptyListener(OnMicEmptyListener listener) {
    }

    public interface OnMicEmptyListener {

    }

    /**
     * 设置上麦用户
     *
     * @param micPhoneUser
     */
    public void setOnMicPhoneUser(ChatRoomMicPhoneDomain micPhoneUser) {
        // An ssId of 0 marks an empty seat. Only micPhoneUser, micEmpty and the heart badge are
        // updated, so the avatar, nickname, mute icon and timer keep what the last occupant set.
        if (0L == micPhoneUser.getSsId()) {
            this.micPhoneUser = micPhoneUser;
            micEmpty = true;//麦位为空
            setHeartbeatNum(micPhoneUser);
            return;
        } else {
            this.micPhoneUser = micPhoneUser;
            micEmpty = false;//麦位非空
            long vipLevel = micPhoneUser.getVip();
            // Both ripple paints take the text colour for the user's VIP level.
            rippleView.setInPaintColor(VipColorUtils.getVipTextColor(vipLevel));
            rippleView.setInPaint2Color(VipColorUtils.getVipTextColor(vipLevel));
            // When the seat's ssId equals AccountManager.getMode(), the room activity's mic button
            // is updated too. In this branch context must be a YYSGroupKRoomActivity, or the cast
            // throws ClassCastException.
            if (micPhoneUser.getSsId() == AccountManager.getMode()) {
                // While the room cache is not muted, the icon follows hasEnteredRoom: it is shown
                // after entering the room and hidden before.
                if (!Sheng.getRoomTempCache().isMuted()) {
                    if (Sheng.getRoomTempCache().hasEnteredRoom()) {
                        muteState.setVisibility(VISIBLE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                    } else {
                        muteState.setVisibility(GONE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                    }
                } else {
                    // Otherwise, voiceType 0 shows the mute icon and the closed-mic button, and
                    // any other value shows the open mic.
                    if (micPhoneUser.getVoiceType() == 0) {
                        muteState.setVisibility(VISIBLE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                    } else {
                        muteState.setVisibility(GONE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                    }
                }
            } else {
                // For other users only the seat icon changes, again shown when voiceType is 0.
                if (micPhoneUser.getVoiceType() == 0) {
                    muteState.setVisibility(VISIBLE);
                } else {
                    muteState.setVisibility(GONE);
                }
            }
            this.micPhoneUser = micPhoneUser;
            upMaiText.setText(micPhoneUser.getNickname());
            upMaiImage.setVisibility(VISIBLE);
            rippleView.setVisibility(VISIBLE);
            // Requests a 60 by 60 avatar. The placeholder matches the empty-seat drawable chosen
            // in initViews.
            String url = YYSCOSClient.pullSizeImagePath(context, micPhoneUser.getProfilePath(), 60, 60);
            if (layoutType == 1) {
                ImageLoader.getInstance().loadCircle(context, url, R.drawable.img_dating_vip_seat_bg, upMaiImage);
            } else {
                ImageLoader.getInstance().loadCircle(context, url, R.drawable.img_gkroom_plus_mic_boss, upMaiImage);
            }
            tireBg.setVisibility(GONE);
            // For the logged-in user, a URL cached in RoomTempCache.normalHeaddressUrl is used
            // unless the cache still holds the marker headdressUrl_Normal. Otherwise the server
            // URL is used and, for that user, written back to the cache for later calls.
            if (AppConfig.getLoginUserSsid() == micPhoneUser.getSsId() && !"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)) {
                setTireDrawable(RoomTempCache.normalHeaddressUrl, null);
            } else {
                setTireDrawable(micPhoneUser.getHeaddressUrl(), null);
                if (AppConfig.getLoginUserSsid() == micPhoneUser.getSsId()) {
                    RoomTempCache.normalHeaddressUrl = micPhoneUser.getHeaddressUrl();
                }
            }
            ChatRoomInfoDomain chatRoomInfoDomain = Sheng.getRoomTempCache().getChatRoomInfoDomain();
            // The countdown only runs in rooms of type 1 with show type hand_pattern. For example,
            // an expire time of 45 shows 45s at once and then counts down from 45000 ms.
            if (chatRoomInfoDomain != null && chatRoomInfoDomain.getType() == 1 && "hand_pattern".equals(chatRoomInfoDomain.getShowType())) {//老板位
                if (micPhoneUser.getMicrophoneExpireTime() > 0) {
                    timingText.setVisibility(VISIBLE);
                    timingText.setText(micPhoneUser.getMicrophoneExpireTime() + "s");
                    startCountdown(micPhoneUser.getMicrophoneExpireTime());//语音房老板位倒计时
                } else {
                    timingText.setVisibility(GONE);
                    timingText.setText("0s");
                }
            } else {
                timingText.setVisibility(GONE);
            }
            // The heart badge is also refreshed for occupied seats, after the mute and frame work.
            setHeartbeatNum(micPhoneUser);
            return;
        }
    }

    /**
     * 设置麦位选择状态
     *
     * @param selectStatus 选择状态
     * @param isRoomOwner
     * @param isMicSelect
     * @param selected
     * @param isMicBoss
     * @param isMicVip
     */
    public void setSelectStateView(long selectStatus, boolean isRoomOwner, boolean isMicSelect, boolean selected, boolean isMicBoss, boolean isMicVip) {
        // With no user, or an ssId of 0 or below, every layout type resets to the nickname view,
        // clears the crown image and hides the charm. This runs before the layoutType check.
        if (micPhoneUser == null || micPhoneUser.getSsId() <= 0) {
            upMaiText.setVisibility(VISIBLE);
            selectDatingText.setVisibility(GONE);
            charmLayout.setVisibility(GONE);
            tireVipImage.setVisibility(VISIBLE);
            crownLevel.setVisibility(GONE);
            crownLevel.setImageResource(0);
            return;
        }
        //只有贵宾位需要显示麦位选择状态
        if (layoutType != 1) {
            return;
        }
        // Here mode is the current user's ssId from Sheng; it is compared with the seat's ssId to
        // detect the user's own seat.
        long mode = Sheng.getInstance().getCurrentUser().getSsId();//当前自己
        long ssId = micPhoneUser.getSsId();
        micPhoneUser.getMicrophoneId();
        long toMicrophoneId = micPhoneUser.getToMicrophoneId();//选择的麦位id
        // Status 2 swaps the nickname for the selection label. Trace with selected true and
        // isMicSelect false: on the user's own seat with toMicrophoneId 3 it shows 选择3号, on
        // someone else's seat it shows 已选, and with toMicrophoneId 0 it shows 选择中.
        if (selectStatus == 2) {
            upMaiText.setVisibility(GONE);
            selectDatingText.setVisibility(VISIBLE);
            if (selected) {
                if (isMicSelect) {
                    if (toMicrophoneId >= 1) {
                        selectDatingText.setText("选择" + toMicrophoneId + "号");
                    } else {
                        selectDatingText.setText("选择中");
                    }
                } else {
                    if (mode == ssId && toMicrophoneId >= 1) {
                        selectDatingText.setText("选择" + toMicrophoneId + "号");
                    } else {
                        if (toMicrophoneId >= 1) {
                            selectDatingText.setText("已选");
                        } else {
                            selectDatingText.setText("选择中");
                        }
                    }
                }
            } else {
                if (toMicrophoneId >= 1) {
                    selectDatingText.setText("已选");
                } else {
                    selectDatingText.setText("选择中");
                }
            }
        } else if (selectStatus == 3) {
            upMaiText.setVisibility(GONE);
            selectDatingText.setVisibility(VISIBLE);
            if (toMicrophoneId >= 1) {
                selectDatingText.setText("选择" + toMicrophoneId + "号");
            } else {
                selectDatingText.setText("未选");
            }
        } else {
            // Any other status restores the nickname, though the label text is still reset.
            upMaiText.setVisibility(VISIBLE);
            selectDatingText.setVisibility(GONE);
            selectDatingText.setText("未选");
        }
        long charmNum = micPhoneUser.getPhaseCharmNum();//魅力值
        charmLayout.setVisibility(VISIBLE);
        if (charmNum > 0) {
            // From 100000 up, the value is truncated to whole thousands and shown in tens of
            // thousands, so 123456 becomes 123000 and then 12.3W. The truncation changes charmNum
            // itself, but only above every crown threshold, so the crown tiers are unaffected.
            if (charmNum >= 100000) {
                charmNum = charmNum / 1000 * 1000;
                float charge_num = charmNum / 10000f;
                charmNumText.setText(String.format("%.1fW", charge_num));
            } else {
                charmNumText.setText("" + charmNum);
            }
        } else {
            charmNumText.setText("0");
        }
        //贵宾位显示皇冠等级
        if (isMicVip && charmNum >= 1000) {
            crownLevel.setVisibility(VISIBLE);
            if (isRoomOwner) {
                if (charmNum >= 52000) {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_male3);
                } else if (charmNum >= 10000) {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_male2);
                } else {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_male1);
                }
            } else {
                if (charmNum >= 52000) {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_female3);
                } else if (charmNum >= 10000) {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_female2);
                } else {
                    crownLevel.setImageResource(R.drawable.img_dating_crownlevel_female1);
                }
            }
        } else {
            crownLevel.setVisibility(GONE);
            crownLevel.setImageResource(0);
        }
        tireVipImage.setVisibility(VISIBLE);
    }

    /**
     * 设置头像框
     *
     * @param headdressUrl
     * @param chatRoomInfoDomain
     */
    public void setTireDrawable(String headdressUrl, ChatRoomInfoDomain chatRoomInfoDomain) {
        // An empty URL falls back to setNormalBg; with null room info, as setOnMicPhoneUser
        // passes, that returns early, so setOnMicPhoneUser hides the frame before this call.
        if (!TextUtils.isEmpty(headdressUrl)) {
            // A frame replaces the boss and head backgrounds, so only one decoration shows.
            tireBg.setVisibility(VISIBLE);
            bossBg.setVisibility(GONE);
            headBg.setVisibility(GONE);
            // Frames are requested at 80 by 80 with no placeholder drawable (0).
            String url = YYSCOSClient.pullSizeImagePath(context, headdressUrl, 80, 80);
            ImageLoader.getInstance().loadPlaceholderImage(context, url, 0, tireBg);
        } else {
            setNormalBg(chatRoomInfoDomain);
        }
    }

    public void setZhiPaiImage(String zhipaiMicroPhoneIds, String zhipaiMicroPhoneNexts) {
        // Needs a comma in the ids and non-empty next values; otherwise the row is left as it was.
        if (!TextUtils.isEmpty(zhipaiMicroPhoneIds) && zhipaiMicroPhoneIds.contains(",")) {
            if (!TextUtils.isEmpty(zhipaiMicroPhoneNexts)) {
                zhiPaiLayout.setVisibility(View.VISIBLE);
                // All five images are hidden first so that images from an earlier call do not
                // linger. loadNumberedImages then receives both strings and the array to fill.
                zhiPaiImage1.setVisibility(View.GONE);
                zhiPaiImage2.setVisibility(View.GONE);
                zhiPaiImage3.setVisibility(View.GONE);
                zhiPaiImage4.setVisibility(View.GONE);
                zhiPaiImage5.setVisibility(View.GONE);
                MyUtils.loadNumberedImages(context, zhipaiMicroPhoneIds, zhipaiMicroPhoneNexts, zhiPaiImages);
                // Hides the row 4500 ms later. Each call posts its own hide, and earlier pending
                // hides still fire on their own schedule.
                zhiPaiLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zhiPaiLayout.setVisibility(View.GONE);
                    }
                }, 4500);
            }
        }
    }

}
