/*
 * Shows a bottom-sheet card recommending another user and lets the viewer pat, greet, join their
 * room or order their skill. The card shows the user's avatar, nickname, age and sex, up to three
 * tags, a coloured recommendation reason, their current room and their skill price. The
 * constructor runs window setup, view lookup, data binding, listener wiring and then audio
 * preparation, and each step relies on views or fields set by the earlier ones. For the audio
 * preview, a MediaPlayer replays the model's audio info when imEnabled is on or the user is in no
 * room; otherwise the host activity joins an RTC channel keyed by loopKey. Dismissing resets the
 * player and stops loop playback, and each action button dismisses the card before doing its work.
 */
package app.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.google.gson.Gson;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.StringSearch;
import com.alvorix.widget.AdaptiveDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One MediaPlayer serves the dialog's whole lifetime and is reset and re-prepared rather than
 * recreated. friendModel is dereferenced without a null check everywhere except prepareAudio and
 * releaseAudio.
 */
public class GuessYouDialog extends AdaptiveDialog implements View.OnClickListener {
    private ImageView headView;
    private SSMakingFriendModel friendModel;
    private TextView nicknameText;
    private TextView ageText;
    private ImageView sexIconView, patMeView, deleteView;
    private LinearLayout ageLayout, roomLayout, skillLayout, tagsLayout;
    private ImageView orderView, sayHelloView, dislikeView;
    private TextView tagFirstText, tagSecondText, tagThirdText, inRoomText, reasonText;
    private MediaPlayer player;
    private TextView roomText, masterVoiceText;
    private ImageView playView;
    /**
     * findViews builds this as "loop" plus the room id, so room 42 gives "loop42". prepareAudio
     * passes it as the first argument of joinRtcChannel, so findViews must run first.
     */
    private String loopKey = "";
    private YYSBaseActivity activity;
    private TextView skillPriceText, priceText, skillTypeText;
    private ImageView skillIconView;

    public GuessYouDialog(Context context, SSMakingFriendModel friendModel) {
        super(context, R.style.send_gift_dialog);
        // The cast throws ClassCastException for any other Context. This activity is needed for
        // stopLoopPlayback, joinRtcChannel and resource lookups.
        this.activity = (YYSBaseActivity) context;
        this.friendModel = friendModel;
        // Order matters: setContentView in initWindow15 must precede every findViewById, findViews
        // creates the player and loopKey that prepareAudio uses, and bindData writes into the
        // views found by findViews.
        initWindow15();
        findViews();
        bindData();
        bindListeners();
        prepareAudio();
    }

    /**
     * Inflates the card layout, sets the bottom animation style and cancel-on-outside-touch, and
     * calls applyWindowParams only after the gravity and size setters.
     */
    private void initWindow15() {
        setContentView(R.layout.guess_you_dialog);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1f);
        setHeightDp(-2f);
        applyWindowParams();
    }

    /**
     * Runs from the completion listener. reset returns the player to the idle state so
     * setupAudioSource may set the data source again, and prepareAsync then fires the prepared
     * listener, which starts playback. The clip therefore replays after each completion. Failures
     * are only printed.
     */
    private void restartAudio() {
        try {
            player.reset();
            setupAudioSource();
            player.prepareAsync();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Takes the same branches as prepareAudio. When imEnabled is on, or the user has no room, the
     * local player is reset if playing; otherwise the activity's loop playback is stopped. With a
     * null model it only hides the play icon.
     */
    private void releaseAudio() {
        if (friendModel != null) {
            if (Sheng.instance.imEnabled) {
                if (player.isPlaying()) {
                    player.reset();
                }
            } else {
                if (friendModel.getCurrentRoomId() > 0) {
                    activity.stopLoopPlayback();
                } else {
                    if (player.isPlaying()) {
                        player.reset();
                    }
                }
            }
        } else {
            playView.setVisibility(View.GONE);
        }
    }

    private int playState = 1;


    /**
     * imEnabled forces the local player whatever the room. Otherwise a positive room id makes the
     * activity join RTC with loopKey and its service id, so imEnabled off and room 42 calls
     * joinRtcChannel("loop42", ...). Any other case uses the local player.
     */
    private void prepareAudio() {
        if (friendModel != null) {
            if (Sheng.instance.imEnabled) {
                try {
                    player.reset();
                    setupAudioSource();
                    player.prepareAsync();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                if (friendModel.getCurrentRoomId() > 0) {
                    activity.joinRtcChannel(loopKey, activity.getServiceId());
                } else {
                    try {
                        player.reset();
                        setupAudioSource();
                        player.prepareAsync();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else {
            playView.setVisibility(View.GONE);
        }
    }

    /**
     * Always called right after reset. A non-empty audio info sets it as the data source:
     * onPrepared starts playback, onCompletion calls restartAudio, and setLooping(false) leaves
     * repeats to that listener. With no audio info it calls closeMic(1) on the shared
     * audioPreProcessing when micState returns 1, and hides the play icon.
     */
    private void setupAudioSource() {
        try {
            if (!TextUtils.isEmpty(friendModel.getAudioInfo())) {
                playView.setVisibility(View.VISIBLE);
                player.setDataSource(friendModel.getAudioInfo());
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        restartAudio();
                    }
                });
                player.setLooping(false);
            } else {
                AudioVideoPreProcessing temp = YYSBaseActivity.audioPreProcessing;
                if (temp.micState() == 1) {
                    temp.closeMic(1);
                }
                playView.setVisibility(View.GONE);
            }
        } catch (Exception ioException) {
            ioException.printStackTrace();
        }
    }

    private void findViews() {
        // The player is created only once, so a repeated call keeps the existing instance.
        if (player == null) {
            player = new MediaPlayer();
        }
        headView = findViewById(R.id.rv_head);
        masterVoiceText = findViewById(R.id.mTvSign);
        nicknameText = findViewById(R.id.mTvNickname);
        ageLayout = findViewById(R.id.ll_age);
        sexIconView = findViewById(R.id.iv_sex);
        ageText = findViewById(R.id.tv_age);
        reasonText = findViewById(R.id.tv_recommendReason);
        roomText = findViewById(R.id.mTvRoom);
        orderView = findViewById(R.id.mIvOrder);
        sayHelloView = findViewById(R.id.mIvSayHello);
        dislikeView = findViewById(R.id.mIvCai);
        roomLayout = (LinearLayout) findViewById(R.id.mRlInRoom);
        inRoomText = findViewById(R.id.mTvInRoom);
        tagsLayout = (LinearLayout) findViewById(R.id.mLlTags);
        tagFirstText = findViewById(R.id.mTvTagFirst);
        tagSecondText = findViewById(R.id.mTvTagSecond);
        tagThirdText = findViewById(R.id.mTvTagTir);
        patMeView = findViewById(R.id.img_pat_me);
        deleteView = findViewById(R.id.img_delect);
        playView = findViewById(R.id.mIvPlay);
        skillLayout = findViewById(R.id.ll_skill);
        skillTypeText = findViewById(R.id.mTvIcon);
        skillPriceText = findViewById(R.id.mTvPrice);
        priceText = findViewById(R.id.mTvMoney);
        skillIconView = findViewById(R.id.mIvIcon);

        // Makes all three action buttons visible and enabled as a baseline, which bindOrderButton
        // and bindRoomAndActions later narrow.
        setActionViews(dislikeView, sayHelloView, orderView, View.VISIBLE, true);
        // Room id 0 still yields "loop0", but the key is only used when the id is positive.
        loopKey = String.format("loop%s", friendModel.getCurrentRoomId());
        try {
            // The play icon appears when the user is in a room, for the RTC loop, or has audio
            // info, for the local player.
            if (friendModel.getCurrentRoomId() > 0 || !TextUtils.isEmpty(friendModel.getAudioInfo())) {
                playView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadResourceWithError(getContext(), R.drawable.start_card_audio_icon, 0, playView);
            } else {
                playView.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // getSkillId is a nullable object. Null or a value of 0 or less hides both the skill block
        // and the order button.
        if (friendModel.getSkillId() != null && friendModel.getSkillId() > 0) {
            skillLayout.setVisibility(View.VISIBLE);
            orderView.setVisibility(View.VISIBLE);
            skillPriceText.setText(friendModel.getPrice().toString() + "");
            String price = UserDomainUtil.formatSkillPrices(getContext(), friendModel.getPriceType(), friendModel.getPriceTypeNum());
            priceText.setText(price + "");
            skillTypeText.setText(friendModel.getSkillTypeName());
            if (!TextUtils.isEmpty(friendModel.getSkillTypeIcoUrl2())) {
                ImageLoader.getInstance().loadImage(getContext(), friendModel.getSkillTypeIcoUrl2(), R.drawable.default_head_square_imag, skillIconView);
            }
        } else {
            skillLayout.setVisibility(View.GONE);
            orderView.setVisibility(View.GONE);
        }

    }

    /**
     * Applies one visibility and one enabled/clickable flag to all three buttons. It is called
     * with VISIBLE/true for the baseline and with GONE/false for the viewer's own card.
     */
    private void setActionViews(ImageView dislikeView, ImageView sayHelloView,
                                ImageView orderView, int visibility, boolean b) {
        dislikeView.setVisibility(visibility);
        dislikeView.setEnabled(b);
        dislikeView.setClickable(b);
        sayHelloView.setVisibility(visibility);
        sayHelloView.setEnabled(b);
        sayHelloView.setClickable(b);
        orderView.setVisibility(visibility);
        orderView.setEnabled(b);
        orderView.setClickable(b);
    }

    private void bindListeners() {
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every avatar tap also refreshes the pat button's visibility from the stored
                // setting, as the bind-time check below does.
                if (SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
                    patMeView.setVisibility(View.VISIBLE);
                } else {
                    patMeView.setVisibility(View.GONE);
                }
                // Example: a tap at 1000 ms stores 1000, and a tap at 1200 gives 200 < 300 and
                // pats. A pat leaves lastClickTime unchanged, so a tap at 1250 pats again, while a
                // tap at 1400 becomes the new first tap.
                long thisClickTime = SystemClock.uptimeMillis();
                // two taps within 300 ms count as a double tap on the avatar
                if (thisClickTime - lastClickTime < 300L) {
                    tapUserAvatar(headView, friendModel.getSsId(), friendModel.getNickname());
                } else {
                    lastClickTime = thisClickTime;
                }
            }
        });
        if (SPSaveUtile.Companion.getInstance().canClickPaiYiPai()) {
            patMeView.setVisibility(View.VISIBLE);
        } else {
            patMeView.setVisibility(View.GONE);
        }
        patMeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    tapUserAvatar(null, friendModel.getSsId(), friendModel.getNickname());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss already resets the player. releaseAudio then applies the model-based
                // release, but only when imEnabled is off.
                GuessYouDialog.this.dismiss();
                if (!Sheng.instance.imEnabled) {
                    releaseAudio();
                }
            }
        });
    }

    private void tapUserAvatar(ImageView headView, long ssId, String nickname) {
        PatMessageUtils.patUserAndCount(headView, ssId, nickname);
    }

    /**
     * A positive room id shows the room row. An empty title hides the text and leaves the row
     * INVISIBLE, keeping its space; a title "Music" reads "TA在Music房间". The mIvCai button is
     * offered only for users in a room.
     */
    private void bindRoomAndActions() {
        if (friendModel.getCurrentRoomId() > 0) {
            roomLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(friendModel.getCurrentRoomTitle())) {
                inRoomText.setVisibility(View.GONE);
                roomLayout.setVisibility(View.INVISIBLE);
            } else {
                roomLayout.setVisibility(View.VISIBLE);
                inRoomText.setText("TA在" + friendModel.getCurrentRoomTitle() + "房间");
            }
            dislikeView.setVisibility(View.VISIBLE);
            dislikeView.setEnabled(true);
            dislikeView.setClickable(true);
        } else {
            roomLayout.setVisibility(View.INVISIBLE);
            dislikeView.setVisibility(View.GONE);
            dislikeView.setEnabled(false);
            dislikeView.setClickable(false);
        }
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuessYouDialog.this.dismiss();
                if (!Sheng.instance.imEnabled) {
                    releaseAudio();
                }
                // Runs after dismiss and release, so any local audio is already stopped before the
                // room is entered.
                sendGreetEvent(activity, friendModel.getNickname(), friendModel.getCurrentRoomId());
            }
        });
        sayHelloView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One greeting per dialog instance. The flag clears before startChat runs, so a
                // failure inside startChat still blocks another attempt, and later taps only show
                // the toast.
                if (canSayHello) {
                    canSayHello = false;
                    startChat(getContext(), friendModel.getSsId(), friendModel.getCurrentRoomId(), friendModel.getGreetText());
                } else {
                    Toast.makeText(getContext(), context.getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void bindData() {
        if (friendModel.getProfilePath() != null) {
            ImageLoader.getInstance().loadImage(activity, friendModel.getProfilePath(), R.drawable.default_head_square_imag, headView);
        }
        ImageLoader.getInstance().loadImage(activity, friendModel.getProfilePath(), R.drawable.default_head_square_imag, headView);
        if (TextUtils.isEmpty(friendModel.getMasterVoice())) {
            masterVoiceText.setVisibility(View.GONE);
        } else {
            masterVoiceText.setText(friendModel.getMasterVoice());
        }
        nicknameText.setText(friendModel.getNickname());
        ageText.setText("" + friendModel.getAge());
        // Any sex value other than 1, including 0, gets the female styling.
        if (friendModel.getSex() == 1) {
            ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            sexIconView.setImageResource(R.drawable.icon_sex_male);
        } else {
            ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            sexIconView.setImageResource(R.drawable.icon_sex_female);
        }

        // Only the first three tags are shown; bindTag handles lists shorter than three.
        if (friendModel.getCharacterTag() != null && friendModel.getCharacterTag().size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            bindTag(friendModel.getCharacterTag(), 0, tagFirstText);
            bindTag(friendModel.getCharacterTag(), 1, tagSecondText);
            bindTag(friendModel.getCharacterTag(), 2, tagThirdText);
        } else {
            tagsLayout.setVisibility(View.GONE);
        }

        try {
            // Each entry's text is located in the reason by findRange, whose two results become
            // the span start and end. An unparseable colour or a null reason throws inside the
            // try, which skips setText(ss), so the reason view keeps its layout text.
            if (friendModel.getTextColorList() != null) {
                Gson gson = new Gson();
                SpannableString ss = new SpannableString(friendModel.getRecommendReason());
                for (int i = 0; i < friendModel.getTextColorList().size(); i++) {
                    int[] textColorList = StringSearch.findRange(friendModel.getRecommendReason(), friendModel.getTextColorList().get(i).getText());
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor(friendModel.getTextColorList().get(i).getColor())), textColorList[0], textColorList[1], 0);
                }
                reasonText.setText(ss);
            } else {
                reasonText.setText(friendModel.getRecommendReason());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mTvRoom is shown only when the reason view ended up with text.
        if (TextUtils.isEmpty(reasonText.getText().toString())) {
            roomText.setVisibility(View.GONE);
        } else {
            roomText.setVisibility(View.VISIBLE);
        }
        // Order matters. On the viewer's own card, bindOrderButton hides all three buttons. It
        // then re-shows the order button for a positive skill id, and bindRoomAndActions re-shows
        // mIvCai for a positive room id. The greet button stays hidden.
        bindOrderButton();
        bindRoomAndActions();
    }

    private void bindOrderButton() {
        // Compares the card's ssId with the logged-in user's to detect the viewer's own card.
        if (friendModel.getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            setActionViews(dislikeView, sayHelloView, orderView, View.GONE, false);
        }
        if (friendModel.getSkillId() != null) {
            if (friendModel.getSkillId() > 0) {
                orderView.setVisibility(View.VISIBLE);
                orderView.setEnabled(true);
                orderView.setClickable(true);
            } else {
                orderView.setVisibility(View.GONE);
                orderView.setEnabled(false);
                orderView.setClickable(false);
            }
        } else {
            // A null skill id only hides the button and leaves its enabled and clickable flags
            // unchanged.
            orderView.setVisibility(View.GONE);
        }
        orderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuessYouDialog.this.dismiss();
                if (!Sheng.instance.imEnabled) {
                    releaseAudio();
                }
                openSkill(getContext(), friendModel.getSkillId());
            }
        });
    }

    private void openSkill(Context context, long l) {
    }

    /**
     * postSticky keeps the event so a subscriber that registers later still receives it; it
     * carries code 2091, int 3 and the nickname. The room id is then passed as a decimal string,
     * so 42 becomes "42".
     */
    private void sendGreetEvent(Context context, String nickname, long currentRoomId) {
        MessageEvent event = new MessageEvent(2091);
        event.setEventInt(3);
        event.setEventStr(nickname);
        EventBus.getDefault().postSticky(event);

        RoomEnterHelper.resetAndEnterRoom(context, currentRoomId + "");
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Reset only by creating a new dialog.
     */
    private boolean canSayHello = true;

    /**
     * For room > 0, sendCardCallMsg gets both ids narrowed to int, which keeps only their low 32
     * bits. sendSayHello then gets accid "lp" plus the id, so 1001 gives "lp1001", and the dialog
     * stays open. For room ≤ 0, the dialog closes and the private message screen opens. Any
     * failure except dismissing returns early, so sendGreetMsg runs only after the earlier steps
     * succeed.
     */
    private void startChat(Context context, long ssId, long roomId, String greet) {
        if (roomId > 0) {
            try {
                //直接打招呼
                PublicRoomUtile.getInstance().sendCardCallMsg((int) roomId,(int) ssId);
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        if (roomId <= 0) {
            try {
                dismiss();
                if (!Sheng.instance.imEnabled) {
                    releaseAudio();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // The extras mark the screen as opened from this card and carry the greeting text
                // to use there.
                Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
                intent.putExtra("private_msg_ssid", ssId);
                intent.putExtra("private_msg_accid", "lp" + ssId);
                intent.putExtra("from_start_card", true);
                intent.putExtra("from_start_card_text", greet);
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                //直接打招呼
                PrivateMsgPresenter.sendSayHello(ssId, "lp" + ssId, greet);
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }

        try {
            PublicRoomUtile.getInstance().sendGreetMsg(ssId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view is hidden first, with INVISIBLE so spacing is kept. An index past the list end
     * throws, the exception is caught, and the view stays hidden, so two tags leave the third slot
     * blank. State 1 gets white text on the highlight background; any other state gets grey text.
     */
    private void bindTag(List<SSTagDetailInfoModel> characterTag, int index, TextView textView) {
        try {
            textView.setVisibility(View.INVISIBLE);
            if (characterTag.get(index) != null && !TextUtils.isEmpty(characterTag.get(index).getTagName())) {
                textView.setVisibility(View.VISIBLE);
                if (characterTag.get(index).getState() == 1) {
                    textView.setText(characterTag.get(index).getTagName());
                    textView.setTextColor(activity.getResources().getColor(R.color.white));
                    textView.setBackground(activity.getResources().getDrawable(R.drawable.f775fb_100_round_bg));
                } else {
                    textView.setText(characterTag.get(index).getTagName());
                    textView.setTextColor(activity.getResources().getColor(R.color.ff666666));
                    textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_text_title));
                }
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static, so it is shared by every dialog instance: a tap in one card can pair with a tap in
     * the next card to count as a double tap.
     */
    private static long lastClickTime;

    /**
     * The player is reset first. With imEnabled off, the activity's loop playback is stopped
     * whether or not the user had a room. The try ensures super.dismiss still runs when a player
     * or activity call throws.
     */
    @Override
    public void dismiss() {
        try {
            player.reset();
            if (!Sheng.instance.imEnabled) {
                activity.stopLoopPlayback();
            } else {
                if (player.isPlaying()) {
                    player.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
    }
}
