/*
 * Shows one chat-room mic seat made of a label, a circular avatar, a mute badge, a wave ripple and
 * the doodle status text, timer and score. The constructors chain to the three-argument one, which
 * inflates the layout and caches the child views, and every setter relies on that.
 * setOnMicPhoneUser stores the seat's ChatRoomMicPhoneDomain, which the getters later read, and
 * switches the views between an empty and an occupied seat. The doodle setters restyle, show or
 * hide the game badges, and an occupied-seat update hides the status text, so callers set those
 * badges after it.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.VipColorUtils;

public class RippleNewViewLayout extends FrameLayout {

    private final String className = getClass().getSimpleName();
    private TextView timingText;

    private TextView scoreText;
    private TextView headStrokeText;

    private TextView upMaiText;
    private Context context;
    /**
     * Starts as a fresh domain so the getters return something before the first seat update. Each
     * setOnMicPhoneUser call replaces this reference rather than changing its contents.
     */
    private ChatRoomMicPhoneDomain chatRoomMicPhoneDomain = new ChatRoomMicPhoneDomain();
    /**
     * True until an occupied seat is applied. setOnMicPhoneUser then sets it from whether the ssid
     * is 0.
     */
    private boolean micEmpty = true;

    private EmojiTextView doodleStatusText;
    private WaveRippleView waveRippleView;

    private ImageView upMaiImage;
    private ImageView muteStateImage;
    private boolean answerTrue = true;

    public RippleNewViewLayout(Context context) {
        this(context, null);
    }

    private void initViews() {
        // The context field must already be set, since inflation uses it. The layout is attached
        // to this FrameLayout, so the lookups below find its children.
        View view = inflate(context, R.layout.layout_ripple_new_view_doodle, this);

        waveRippleView = view.findViewById(R.id.wRippleView);
        upMaiImage = view.findViewById(R.id.iv_imgUpMai);
        headStrokeText = view.findViewById(R.id.headStroke);
        upMaiImage.setImageResource(R.drawable.img_waiting_wheat);
        upMaiText = view.findViewById(R.id.tv_upMai);
        muteStateImage = view.findViewById(R.id.mutestate);
        doodleStatusText = view.findViewById(R.id.tv_doodle_status);
        timingText = view.findViewById(R.id.tv_timing);
        scoreText = view.findViewById(R.id.tv_score);

        muteStateImage.setVisibility(GONE);
    }

    public RippleNewViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleNewViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews because inflation uses it. setOnMicPhoneUser also casts it to
        // YYSGroupKRoomActivity.
        this.context = context;
        initViews();
    }

    public ChatRoomMicPhoneDomain getChatRoomMicPhoneDomain() {
        return chatRoomMicPhoneDomain;
    }

    public long getmSSid() {
        return chatRoomMicPhoneDomain.getSsId();
    }

    public void setAnswerTrue(boolean answerTrue) {
        this.answerTrue = answerTrue;
    }

    public void setDoodleScore(String str) {
        if (scoreText != null) {
            scoreText.setText(str);
        }
    }

    public void setDoodleScoreVisibility(boolean flag) {
        if (scoreText != null) {
            scoreText.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Codes 1 and 2 show a label in black on the white- or yellow-stroked background. Codes 3 and
     * 4 clear the text and use white on the white- or blue-stroked background. Any other code
     * leaves the badge unchanged, and visibility is never touched here.
     */
    public void setDoodleStatus(int status) {
        if (status == 1) {
            doodleStatusText.setText("选词中");
            doodleStatusText.setTextColor(getResources().getColor(R.color.black));
            doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_while_stroke_1px));
        } else if (status == 2) {
            doodleStatusText.setText("绘画中");
            doodleStatusText.setTextColor(getResources().getColor(R.color.black));
            doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_yellow_stroke_1px));
        } else if (status == 3) {
            doodleStatusText.setText("");
            doodleStatusText.setTextColor(getResources().getColor(R.color.white));
            doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_while_stroke_1px));
        } else if (status == 4) {
            doodleStatusText.setText("");
            doodleStatusText.setTextColor(getResources().getColor(R.color.white));
            doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_blue_stroke_1px));
        }
    }

    public void setDoodleStatusVisibility(boolean visibility) {
        if (doodleStatusText != null) {
            doodleStatusText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forces the badge visible with black text on the blue-stroked background. setDoodleTextError
     * differs only in its background.
     */
    public void setDoodleText(String doodleText) {
        doodleStatusText.setTextColor(getResources().getColor(R.color.black));
        doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_blue_stroke_1px));
        doodleStatusText.setVisibility(VISIBLE);
        doodleStatusText.setEmojiText(doodleText);
    }

    public void setDoodleTextError(String doodleText) {
        doodleStatusText.setTextColor(getResources().getColor(R.color.black));
        doodleStatusText.setBackground(getResources().getDrawable(R.drawable.bg_round_gradient_fb7c6c));
        doodleStatusText.setVisibility(VISIBLE);
        doodleStatusText.setEmojiText(doodleText);
    }

    /**
     * Toggles status, timer and score together, while the single-badge visibility setters each
     * skip a null view.
     */
    public void setDoodleView(boolean isVisibility) {
        doodleStatusText.setVisibility(isVisibility ? VISIBLE : GONE);
        timingText.setVisibility(isVisibility ? VISIBLE : GONE);
        scoreText.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    /**
     * Changes only the text, keeping the current colors, background and visibility.
     */
    public void setEmojiTextView(String text) {
        doodleStatusText.setText(text);
    }

    public void setMicMuit(boolean isMute) {
        if (isMute) {
            muteStateImage.setVisibility(VISIBLE);
        } else {
            muteStateImage.setVisibility(GONE);
        }
    }

    /**
     * Index 0 is always labelled as the host seat, occupied or not. An empty seat (ssid 0) updates
     * the label, the stored domain and micEmpty, and resets the avatar, mute badge and ripple.
     */
    public void setOnMicPhoneUser(int i, ChatRoomMicPhoneDomain chatRoomMicPhoneDomain) {
        //如果ssid 0,说麦位空闲
        if (0 == chatRoomMicPhoneDomain.getSsId()) {
            this.chatRoomMicPhoneDomain = chatRoomMicPhoneDomain;
            micEmpty = true;
            upMaiImage.setImageResource(R.drawable.img_waiting_wheat);
            muteStateImage.setVisibility(GONE);
            waveRippleView.setVisibility(GONE);
            if (i == 0) {
                upMaiText.setText("主持");
            } else {
                upMaiText.setText("等待上麦");
            }
        } else {
            // Occupied seats get a numbered label, so i = 3 gives "3 麦", while index 0 keeps the
            // host label.
            if (i == 0) {
                upMaiText.setText("主持");
            } else {
                upMaiText.setText(i + " 麦");
            }
            this.chatRoomMicPhoneDomain = chatRoomMicPhoneDomain;
            micEmpty = false;

            // Both ripple paints take the same color, derived from the seat's VIP value.
            waveRippleView.setInPaintColor(VipColorUtils.getVipTextColor(chatRoomMicPhoneDomain.getVip()));

            waveRippleView.setInPaint2Color(VipColorUtils.getVipTextColor(chatRoomMicPhoneDomain.getVip()));

            //判断是否为自己，若为自己需要根据房间中的数据判断显示何种麦克风
            if (chatRoomMicPhoneDomain.getSsId() == AccountManager.getMode()) {

                // For the seat matching AccountManager.getMode(), the room cache sets both the
                // badge and the activity's mic button, so context must be a YYSGroupKRoomActivity
                // here. When not muted, entering the room pairs the badge with groom_closemic.
                // When muted, voice type 0 does.
                if (!Sheng.getRoomTempCache().isMuted()) {
                    if (Sheng.getRoomTempCache().hasEnteredRoom()) {
                        muteStateImage.setVisibility(VISIBLE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                    } else {

                        muteStateImage.setVisibility(GONE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                    }
                } else {
                    if (chatRoomMicPhoneDomain.getVoiceType() == 0) {
                        muteStateImage.setVisibility(VISIBLE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.groom_closemic);
                    } else {
                        muteStateImage.setVisibility(GONE);
                        ((YYSGroupKRoomActivity) context).micButton.setBackgroundResource(R.drawable.img_gkroom_mic);
                    }
                }
            } else {
                // Other seats follow the voice type alone: 0 shows the mute badge and any other
                // value hides it.
                if (chatRoomMicPhoneDomain.getVoiceType() == 0) {
                    muteStateImage.setVisibility(VISIBLE);
                } else {
                    muteStateImage.setVisibility(GONE);
                }
            }
            // Requests a 60 by 60 profile image, loaded as a circle with the empty-seat drawable
            // as placeholder.
            String imageUrl = YYSCOSClient.pullSizeImagePath(context, chatRoomMicPhoneDomain.getProfilePath(), 60, 60);

            ImageLoader.getInstance().loadCircle(context, imageUrl, R.drawable.img_waiting_wheat, upMaiImage);
            // Only this branch changes the head stroke and the doodle status. Because the status
            // is hidden here, a doodle setter must show it again after each occupied update.
            headStrokeText.setVisibility(VISIBLE);
            upMaiImage.setVisibility(VISIBLE);
            waveRippleView.setVisibility(VISIBLE);
            doodleStatusText.setVisibility(GONE);
        }
    }

    public void setTimeCounter(String time) {
        timingText.setText(time);
    }

    public void setTimeCounterVisibility(boolean visibility) {
        if (timingText != null) {
            timingText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
}
