/*
 * A microphone-seat cell for a room screen: it inflates one of several layouts chosen by the
 * sizeMode attribute, then fills them from a ChatRoomMicPhoneDomain passed to setOnMicPhoneUser.
 * sizeMode is read once in the constructor and decides both the layout and which optional views
 * get looked up. Heart views exist only in modes 0, 3 and 9, the online icon only in mode 9, and
 * timing views only in mode 7, and the methods that touch those views check the same modes. The
 * headdress image and the host badge compete for display, and both setTireDrawable and
 * setImgUpMaiMas give way to a visible headdress.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.VipColorUtils;

import java.util.concurrent.LinkedBlockingDeque;

public class ControlNewRippleLayout extends FrameLayout {
    private Context context;
    private final String simpleName = getClass().getSimpleName();
    private LinkedBlockingDeque<Long> pendingIds = new LinkedBlockingDeque<>();
    private ImageView onlineIconView;
    private WaveRippleView rippleView;
    /**
     * The seat's occupant, replaced on each setOnMicPhoneUser call; it is null until the first
     * call, which getNickName and getSsId guard against.
     */
    private ChatRoomMicPhoneDomain micPhoneDomain;
    private GifMsgView gifView;
    private FrameLayout leaveLayout;
    private UserDomain currentUser;
    private ImageView imgUpMaiView;
    private ImageView imgUpMaiMasView;
    private ImageView muteStateView;
    private ImageView tireBgView;
    private LinearLayout zhiPaiLayout;
    private ImageView zhiPaiImage1;
    private ImageView zhiPaiImage2;
    private ImageView zhiPaiImage3;
    private ImageView zhiPaiImage4;
    private ImageView zhiPaiImage5;
    private ImageView[] zhiPaiImages;
    private ImageView magicView;
    private GifMsgView resultGifView;
    private ImageView pkFailureView;
    /**
     * When true, setTireDrawable leaves the host badge alone after clearing a headdress.
     */
    private boolean hostBgLocked;
    private EmojiTextView doodleStatusView;
    private TextView upMaiTextView;
    private TextView nickNameView;
    private FrameLayout heartLayout;
    private TextView heartNumView;
    private TextView timingView;
    private TextView scoreView;
    /**
     * Layout selector read from the ControlRippleLayout styleable, 0 when unset; it does not
     * change after construction.
     */
    private int sizeMode;

    private ExpiryTimer countDownTimer;
    private LinkedBlockingDeque<RippleExpressionDomain> expressionQueue = new LinkedBlockingDeque<>();

    private boolean expressionPlaying = false;

    public ControlNewRippleLayout(Context context) {
        this(context, null);
    }

    public ControlNewRippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlNewRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ControlRippleLayout);
        try {
            // Index 0 is the first attribute of the styleable, and the finally block recycles the
            // TypedArray even if reading fails.
            sizeMode = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        initView();
    }

    private void initView() {
        View inflate;
        currentUser = Sheng.getInstance().getCurrentUser();
        // Modes 1 and 2 share one layout, and any value without a branch, including 0, gets the
        // default layout.
        if (sizeMode == 6) {
            inflate = inflate(context, R.layout.layout_controlripple_view5, this);
        } else if (sizeMode == 5) {
            inflate = inflate(context, R.layout.layout_controlripple_view4, this);
        } else if (sizeMode == 4) {
            inflate = inflate(context, R.layout.layout_controlripple_view3, this);
        } else if (sizeMode == 3) {
            inflate = inflate(context, R.layout.layout_controlripple_view2, this);
        } else if (sizeMode == 1 || sizeMode == 2) {
            inflate = inflate(context, R.layout.layout_controlripple_view1, this);
        } else if (sizeMode == 7) {
            inflate = inflate(context, R.layout.layout_controlripple_view6, this);
        } else if (sizeMode == 8) {
            inflate = inflate(context, R.layout.layout_controlripple_view_live, this);
        } else if (sizeMode == 9) {
            inflate = inflate(context, R.layout.layout_controlripple_view_sit, this);
            onlineIconView = inflate.findViewById(R.id.tv_online_icon);
        } else {
            inflate = inflate(context, R.layout.layout_controlripple_view, this);
        }
        new StringBuilder().append("initView: mSizeMode:").append(sizeMode);
        gifView = inflate.findViewById(R.id.iv_gif);
        rippleView = inflate.findViewById(R.id.wRippleView);

        if (sizeMode == 9) {
            // make the ripple square, using the smaller side of this layout
            rippleView.post(new Runnable() {
                @Override
                public void run() {
                    int size;
                    if (getWidth() >= getHeight()) {
                        size = getHeight();
                    } else {
                        size = getWidth();
                    }
                    ViewGroup.LayoutParams layoutParams = rippleView.getLayoutParams();
                    layoutParams.width = size;
                    layoutParams.height = size;
                    rippleView.setLayoutParams(layoutParams);
                }
            });
        }

        imgUpMaiView = inflate.findViewById(R.id.iv_imgUpMai);
        leaveLayout = inflate.findViewById(R.id.fl_leave);
        imgUpMaiMasView = inflate.findViewById(R.id.iv_imgUpMai_mas);
        upMaiTextView = inflate.findViewById(R.id.tv_upMai);
        muteStateView = inflate.findViewById(R.id.mutestate);
        muteStateView.setVisibility(GONE);
        imgUpMaiView.setImageResource(R.drawable.img_gkroom_plus_mic);
        tireBgView = inflate.findViewById(R.id.iv_tireBg);
        zhiPaiLayout = inflate.findViewById(R.id.ll_zhipai);
        zhiPaiLayout.setVisibility(View.GONE);
        zhiPaiImage1 = inflate.findViewById(R.id.zhipai01);
        zhiPaiImage2 = inflate.findViewById(R.id.zhipai02);
        zhiPaiImage3 = inflate.findViewById(R.id.zhipai03);
        zhiPaiImage4 = inflate.findViewById(R.id.zhipai04);
        zhiPaiImage5 = inflate.findViewById(R.id.zhipai05);
        zhiPaiImages = new ImageView[]{zhiPaiImage1, zhiPaiImage2, zhiPaiImage3, zhiPaiImage4, zhiPaiImage5};
        magicView = inflate.findViewById(R.id.svga_iv_magic);
        resultGifView = inflate.findViewById(R.id.iv_have_result_gif);
        pkFailureView = inflate.findViewById(R.id.iv_pk_failure);

        // These stay null in other modes, so setHeartbeatNum must check the same modes before
        // using them.
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 9) {
            heartLayout = inflate.findViewById(R.id.fl_heart);
            heartNumView = inflate.findViewById(R.id.tv_heart_num);
        }

        try {
            if (sizeMode == 7) {
                timingView = inflate.findViewById(R.id.tv_timing);
                scoreView = inflate.findViewById(R.id.tv_score);
                doodleStatusView = inflate.findViewById(R.id.tv_doodle_status);
            }
        } catch (Exception e) {

        }


    }

    /**
     * Only a seat of type 0 with show type "common" gets the leave overlay; getShowType is read
     * only in that case and must then be non-null. When a profile path is present, it replaces the
     * plus-mic image, with 0 as the placeholder.
     */
    private void setCustomLeaveMode(ChatRoomInfoDomain domain) {
        // leave mic icon
        if (domain.getType() == 0 && domain.getShowType().equals("common")) {
            if (leaveLayout != null) {
                leaveLayout.setVisibility(View.VISIBLE);
            }
            // pick custom leave icon if set
            if (domain.getProfilePath() != null && imgUpMaiView != null) {
                com.alvorix.utils.ImageLoader.getInstance().loadStringWithPlaceholder(context, domain.getProfilePath(), 0, imgUpMaiView);
            }
        }
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return this.micPhoneDomain;
    }

    public GifMsgView getGifView() {
        return gifView;
    }

    /**
     * Returns an empty string, just as getSsId returns 0, while no occupant is bound.
     */
    public String getNickName() {
        if (this.micPhoneDomain == null) return "";
        return micPhoneDomain.getNickname();
    }

    public long getSsId() {
        if (this.micPhoneDomain == null) return 0;
        return micPhoneDomain.getSsId();
    }

    /**
     * Does nothing outside modes 0, 3 and 9. Sex 0 picks the girl background and any other value
     * the boy one. Values of 1000 or more are shown in thousands with one decimal, so 1500 becomes
     * "1.5K" while 999 stays "999", and zero or negative shows "0". String.format uses the default
     * locale, so the decimal separator can differ between devices.
     */
    public void setHeartbeatNum(ChatRoomMicPhoneDomain micPhoneDomain) {
        if (sizeMode == 0 || sizeMode == 3 || sizeMode == 9) {
            if (micPhoneDomain.getSex() == 0) {
                heartNumView.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_gril_shape));
            } else {
                heartNumView.setBackground(ContextCompat.getDrawable(context, R.drawable.heart_beat_boy_shape));
            }

            long heartbeatNum = micPhoneDomain.getHeartValue();
            if (heartbeatNum > 0) {
                if (heartbeatNum >= 1000) {
                    float totalValue = heartbeatNum / 1000.0f;
                    String s = String.format("%.1fK", totalValue);
                    heartNumView.setText(s);
                } else {
                    heartNumView.setText("" + heartbeatNum);
                }

            } else {
                heartNumView.setText("0");
            }
            // The heart badge is shown only when the room heart feature is on and the seat has an
            // occupant, meaning ssId is not 0.
            if (AppConfig.isRoomHeartOpen()) {
                if (micPhoneDomain.getSsId() == 0) {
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
     * A visible headdress wins over the badge. Room backgrounds "0" and "12" select the two host
     * badges; any other value hides the badge but keeps its space (INVISIBLE).
     */
    public void setImgUpMaiMas(String roomBg) {
        if (tireBgView.getVisibility() == View.VISIBLE) {
            return;
        }
        if ("0".equals(roomBg)) {
            imgUpMaiMasView.setVisibility(VISIBLE);
            imgUpMaiMasView.setImageResource(R.drawable.christ_host);
        } else if ("12".equals(roomBg)) {
            imgUpMaiMasView.setVisibility(VISIBLE);
            imgUpMaiMasView.setImageResource(R.drawable.champion_host);
        } else {
            imgUpMaiMasView.setVisibility(INVISIBLE);
        }
    }

    public void setLlZhiPaiVisibility(int visibility) {
        zhiPaiLayout.setVisibility(visibility);
    }

    /**
     * Status 2 shows the mute icon and every other status hides it.
     */
    public void setMicMuit(int status) {
        if (2 == status) {
            muteStateView.setVisibility(VISIBLE);
        } else {
            muteStateView.setVisibility(GONE);
        }
    }

    public void setOn5minOnLineListener(OnFiveMinListener listener) {
    }


    /**
     * An ssId of 0 marks an empty seat: only the heart views are refreshed, and the avatar, name
     * and headdress keep their earlier contents.
     */
    public void setOnMicPhoneUser(final ChatRoomMicPhoneDomain micPhoneDomain) {
        this.micPhoneDomain = micPhoneDomain;
        if (micPhoneDomain.getSsId() == 0) {
            setHeartbeatNum(micPhoneDomain);
            return;
        }

        rippleView.setInPaintColor(VipColorUtils.getVipTextColor(micPhoneDomain.getVip()));
        rippleView.setInPaint2Color(VipColorUtils.getVipTextColor(micPhoneDomain.getVip()));

        // Runs only for the seat matching AccountManager.getMode(). The context cast means this
        // branch needs the view to be hosted by YYSGroupKRoomActivity, or it throws
        // ClassCastException.
        if (micPhoneDomain.getSsId() == AccountManager.getMode()) {
            if (Sheng.getRoomTempCache().hasEnteredRoom()) {
                muteStateView.setVisibility(View.VISIBLE);
                ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
            } else {
                muteStateView.setVisibility(View.GONE);
                ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
            }
        }
        if (leaveLayout != null) {
            leaveLayout.setVisibility(View.GONE);
        }
        if (sizeMode == 9) {
            onlineIconView.setVisibility(View.VISIBLE);
        }
        upMaiTextView.setText(micPhoneDomain.getNickname());
        if (nickNameView != null) {
            nickNameView.setText(micPhoneDomain.getNickname());
        }
        // The avatar is requested at 75×75 and drawn as a circle, with the plus-mic image as
        // placeholder.
        String userUrl = YYSCOSClient.pullSizeImagePath(getContext(), micPhoneDomain.getProfilePath(), 75, 75);

        com.alvorix.utils.ImageLoader.getInstance().loadCircle(getContext(), userUrl, R.drawable.img_gkroom_plus_mic, imgUpMaiView);
        // For the logged-in user, a cached headdress other than the "headdressUrl_Normal" marker
        // is shown in place of the one in the domain. Otherwise the domain's value is shown and,
        // for that user, stored in the cache. Passing null room info means that clearing the
        // headdress does not restore the host badge here.
        if ((AppConfig.getLoginUserSsid() == micPhoneDomain.getSsId()) && !"headdressUrl_Normal".equals(RoomTempCache.normalHeaddressUrl)) {
            setTireDrawable(RoomTempCache.normalHeaddressUrl, null);
        } else {
            setTireDrawable(micPhoneDomain.getHeaddressUrl(), null);
            if (AppConfig.getLoginUserSsid() == micPhoneDomain.getSsId()) {
                RoomTempCache.normalHeaddressUrl = micPhoneDomain.getHeaddressUrl();
            }
        }

        setHeartbeatNum(micPhoneDomain);

        // Built once per view, and start is called on each occupied-seat update; its onTick and
        // onFinish bodies are empty.
        if (countDownTimer == null) {
            countDownTimer = new ExpiryTimer(1000, 60 * 5 * 1000);
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }


    /**
     * Mode 2 never shows a headdress. A non-empty URL shows it at 100×100 and hides the host
     * badge. An empty or null URL hides it and, unless hostBgLocked is set, brings back the badge
     * for room background "0" or "12" taken from infoDomain.
     */
    public void setTireDrawable(String tireDrawable, ChatRoomInfoDomain infoDomain) {
        if (sizeMode == 2) {
            return;
        }
        if (!TextUtils.isEmpty(tireDrawable)) {
            tireBgView.setVisibility(View.VISIBLE);
            imgUpMaiMasView.setVisibility(View.INVISIBLE);
            String tireImageUrl = YYSCOSClient.pullSizeImagePath(context, tireDrawable, 100, 100);
            com.alvorix.utils.ImageLoader.getInstance().loadImage(context, tireImageUrl, 0, tireBgView);
        } else {
            tireBgView.setVisibility(View.GONE);
            if (hostBgLocked == false && infoDomain != null && "0".equals(infoDomain.getRoomBg())) {
                imgUpMaiMasView.setVisibility(VISIBLE);
                imgUpMaiMasView.setImageResource(R.drawable.christ_host);
            }

            if (hostBgLocked == false && infoDomain != null && "12".equals(infoDomain.getRoomBg())) {
                imgUpMaiMasView.setVisibility(VISIBLE);
                imgUpMaiMasView.setImageResource(R.drawable.champion_host);
            }
        }
    }

    private class ExpiryTimer extends CountDownTimer {

        public ExpiryTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Needs ids containing a comma and non-empty numbers, otherwise nothing changes. All five
     * images are hidden before MyUtils.loadNumberedImages receives the ids, the numbers and the
     * five views, so images from an earlier call do not stay visible. The row hides itself 4500 ms
     * later, and each call posts its own hide without cancelling earlier ones.
     */
    public void setZhiPaiImage(String zhiPaiIds, String zhiPaiNumbers) {
        if (TextUtils.isEmpty(zhiPaiIds) || !zhiPaiIds.contains(",")) {
            return;
        }
        if (TextUtils.isEmpty(zhiPaiNumbers)) {
            return;
        }
        zhiPaiLayout.setVisibility(View.VISIBLE);
        zhiPaiImage1.setVisibility(View.GONE);
        zhiPaiImage2.setVisibility(View.GONE);
        zhiPaiImage3.setVisibility(View.GONE);
        zhiPaiImage4.setVisibility(View.GONE);
        zhiPaiImage5.setVisibility(View.GONE);
        MyUtils.loadNumberedImages(context, zhiPaiIds, zhiPaiNumbers, zhiPaiImages);
        zhiPaiLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhiPaiLayout.setVisibility(View.GONE);
            }
        }, 4500);
    }


    public interface OnFiveMinListener {
    }
}
