/*
 * Shows one user's card for a voice-meeting screen and handles the audio cue that goes with it.
 * Profile image, nickname, age, up to three tags and follow state are bound from an
 * SSMakingFriendModel. The card offers greeting, room entry, follow and double-tap pat actions.
 * When the user has a current room id and Sheng.instance.initDone is false, the card's audio comes
 * from the room's loop channel through the host VoiceMeetActivity. Otherwise the user's audioInfo
 * URL plays on a MediaPlayer that re-prepares itself after each completion. resumeAudioAndMic and
 * stopAudioAndMic are driven by onResume/onPause (only while the user-visible hint is set) and by
 * setUserVisibleHint, and share wasOnMic and micStateValue so that stopping undoes what resuming
 * changed.
 */
package com.alvorix.activity.voicemeet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSSendPrivateMsgActivity;
import com.alvorix.activity.ipresenter.PrivateMsgPresenter;
import com.alvorix.activity.tabfragment.BaseFragment;
import com.alvorix.domain.SSMakingFriendModel;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.alvorix.domain.SSUserTagConfigModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.utils.SPSaveUtile;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.PatMessageUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.Fuzzy_Background;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 这个类是交友邀约用的
 */
public class VoiceMeetFragment extends BaseFragment {


    /**
     * Stays -1 with the no-argument constructor; only position 0 can show the more button, and
     * only when AppConfig allows it.
     */
    private int position = -1;

    //房间循环音频名，格式为 loop + 房间id
    private String roomLoopName = "";
    //打招呼文字内容
    private String greetText2 = "";
    private TextView sayHelloButton; //打招呼试试
    /**
     * Made visible in bindUserInfo only when the user is in a room; openPrivateChat reads this
     * visibility to choose between opening the chat screen and sending the greeting directly.
     */
    private TextView sendMsgButton; //进入房间按钮
    //是否可以打招呼
    private boolean canSayHello = true;
    //是否发过音浪邂逅的打点
    private boolean soundEncounterSent = false;
    //点击进入房间发送的打点1
    private int replyType = 1;
    //打点类型2
    private int sayHelloType = 2;
    //点击打招呼发送的打点3
    private int focusType = 3;
    //麦克风状态
    private int micStateValue = 1;
    /**
     * Created eagerly, released and set to null in onDestroy, and recreated on demand by
     * prepareAudio.
     */
    private MediaPlayer audioPlayer = new MediaPlayer();
    /**
     * Set only by playGreetingAudio when initDone is true; stopAudioAndMic then calls
     * requestAudioMode(1) to reverse the requestAudioMode(0) made there.
     */
    private boolean wasOnMic = false;
    private SSMakingFriendModel friendModel;
    private ImageView followButton;
    private ImageView backButton;
    private ImageView moreButton;
    private ImageView backgroundImage;
    private ImageView likeIcon;
    private ImageView avatarImage;
    private ImageView audioIcon;
    private TextView nicknameText;
    private TextView ageText;
    private TextView tagOneText;
    private TextView tagTwoText;
    private TextView tagThreeText;
    private ImageView shadowImage;
    private TextView subtitleText;
    private TextView labelText;
    private TextView titleText;

    /**
     * Gives an empty model and leaves position at -1.
     */
    public VoiceMeetFragment() {
        friendModel = new SSMakingFriendModel();
    }

    public VoiceMeetFragment(SSMakingFriendModel friendModel, int position) {
        this.friendModel = friendModel;
        this.position = position;
    }

    //私聊
    private void openPrivateChat() {
        // The greet message is sent on every call; a card-call message is added only for users in
        // a room, with both ids narrowed from long to int.
        long ssId = friendModel.getSsId();
        PublicRoomUtile.getInstance().sendGreetMsg(ssId);
        if (friendModel.getCurrentRoomId() > 0) {
            PublicRoomUtile.getInstance().sendCardCallMsg((int) friendModel.getCurrentRoomId(), (int) ssId);
        }
        // sendMsgButton is visible only when currentRoomId > 0. A user with no room opens the
        // private chat screen with greetText2 prefilled, using the account id "lp" + ssId. A user
        // in a room gets the greeting sent at once through PrivateMsgPresenter.
        if (sendMsgButton.getVisibility() != View.VISIBLE) {
            Intent intent = new Intent(getContext(), YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", ssId);
            intent.putExtra("private_msg_accid", "lp" + ssId);
            intent.putExtra("from_start_card", true);
            intent.putExtra("from_start_card_text", greetText2);
            startActivity(intent);

        } else {
            PrivateMsgPresenter.sendSayHello(ssId, "lp" + friendModel.getSsId(), greetText2);
        }
    }

    //音频播放完毕后重新播放
    private void onAudioCompleted(MediaPlayer mp) {
        // Looping is off, so each completion resets and re-prepares the same URL; the prepared
        // listener starts it again, which makes the clip repeat.
        prepareAudio();
    }

    private void loadUserTags() {
        // Errors are ignored, so on failure the tag views keep their layout defaults.
        SocialApiImpl.getInstance().fetchUserTagConfig(friendModel.getSsId(), new DataCallback<SSUserTagConfigModel>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(SSUserTagConfigModel c) {
                if (c != null) {
                    if (c.getCharacterTagList() != null) {
                        // Only indexes 0–2 are bound, one per tag view; any further character tags
                        // are skipped.
                        for (int i = 0; i < c.getCharacterTagList().size(); i++) {
                            SSTagDetailInfoModel tag;
                            tag = c.getCharacterTagList().get(i);
                            if (i == 0) {
                                bindTagView(tagOneText, tag);
                            } else if (i == 1) {
                                bindTagView(tagTwoText, tag);
                            } else if (i == 2) {
                                bindTagView(tagThreeText, tag);
                            }
                        }
                    }
                }
            }
        });
    }

    //页面不可见时处理麦克风并停止音频
    private void stopAudioAndMic() {
        // Room branch runs only when the user has a room id and Sheng.instance.initDone is false.
        // With imEnabled it undoes playGreetingAudio: restores the mic via requestAudioMode(1) if
        // wasOnMic was set, then calls playAudioUrl with the channel name from the room cache.
        // Otherwise it only leaves the loop channel.
        if (friendModel.getCurrentRoomId() > 0 && !Sheng.instance.initDone) {
            if (Sheng.instance.imEnabled) {
                if (wasOnMic) {
                    if (getVoiceMeetActivity() != null) {
                        getVoiceMeetActivity().requestAudioMode(1);
                    }
                }
                playAudioUrl(Sheng.getRoomTempCache().getAgoraChannelName());
            } else {
                if (getVoiceMeetActivity() != null) {
                    getVoiceMeetActivity().stopLoopPlayback();
                }
            }
        } else {
            // Own-audio case: micStateValue was recorded by resumeAudioAndMic. closeMic(1) is the
            // counterpart of the closeMic(0) issued there when micState() returned 1. The default
            // of 1 means it is also sent if resume never read the state.
            if (!TextUtils.isEmpty(friendModel.getAudioInfo())) {
                if (Sheng.instance.imEnabled && micStateValue == 1) {
                    if (getVoiceMeetActivity() != null) {
                        // The host check gates the call, but the processor itself comes from the
                        // static field on YYSBaseActivity.
                        AudioVideoPreProcessing audioVideoPreProcessing = YYSBaseActivity.audioPreProcessing;
                        audioVideoPreProcessing.closeMic(1);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(friendModel.getAudioInfo()) && audioPlayer != null) {
            // The player is reset in any state, so a player still preparing does not start once
            // prepared.
            audioPlayer.reset();
        }
    }
    //页面可用的时候
    private void resumeAudioAndMic() {
        LogUtils.verbose("debugTag", "userDomain:" + friendModel);
        LogUtils.verbose("debugTag", "Sheng.mInstance.mOnMic:" + Sheng.instance.initDone);
        LogUtils.verbose("debugTag", "Sheng.mInstance.mIsInRoom:" + Sheng.instance.imEnabled);
        // Same condition as in stopAudioAndMic, so each resume branch pairs with the stop branch
        // that reverses it.
        if (friendModel.getCurrentRoomId() > 0 && !Sheng.instance.initDone) {
            //放音频
            if (Sheng.instance.imEnabled) {
                playGreetingAudio();
            } else {
                if (getVoiceMeetActivity() != null) {
                    // Joins the loop channel "loop" + room id, using the current user's ssId
                    // narrowed to int as the uid.
                    getVoiceMeetActivity().joinRtcChannel(roomLoopName, (int) Sheng.getInstance().getCurrentUser().getSsId());
                }
            }
        } else {
            //自己的音频
            if (!TextUtils.isEmpty(friendModel.getAudioInfo())) {
                if (Sheng.instance.imEnabled) {
                    if (getVoiceMeetActivity() != null) {
                        AudioVideoPreProcessing audioVideoPreProcessing = YYSBaseActivity.audioPreProcessing;
                        // Saved so that stopAudioAndMic knows whether closeMic(0) was issued here.
                        micStateValue = audioVideoPreProcessing.micState();
                        if (micStateValue == 1) {
                            audioVideoPreProcessing.closeMic(0);
                        }
                    }
                }
                // Starts the user's own clip asynchronously; playback begins in the prepared
                // listener set by setupAudioSource.
                prepareAudio();
            }
        }
    }

    /**
     * 判断是否关注
     *
     * @param ssId
     */
    private void refreshFollowButton(long ssId) {
        // Flag 0 shows the follow button, while 1, 2 or any other value hides it. An error leaves
        // the button as it is.
        SocialApiImpl.getInstance().getFollowState(ssId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long _flag) {
                if (_flag == 1L || _flag == 2L) {
                    followButton.setVisibility(View.GONE);
                } else if (_flag == 0L) {
                    followButton.setVisibility(View.VISIBLE);
                } else {
                    followButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 关注 用户
     */
    private void followUser(long ssId) {
        // Result 1 hides the follow button with a success toast, -1 shows the already-followed
        // toast, and any other value or an error shows the failure toast.
        SocialApiImpl.getInstance().setUserFlag(ssId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long result) {
                if (result == 1) {//成功
                    showToast(getString(R.string.FocusSuccess));
                    followButton.setVisibility(View.GONE);
                } else if (result == -1) {//已经关注
                    showToast(getString(R.string.Concerned));
                } else {//失败
                    showToast(getString(R.string.FocusFailure));
                }
            }
        });
    }

    private void bindTagView(TextView target, SSTagDetailInfoModel tag) {
        // State 0 gets the "no identical" style and dark text; every other state gets the
        // "identical" style and white text. Colours come from the tag view's own context, which
        // stays valid if the callback arrives after the fragment has detached.
        if (tag.getState() == 0) {
            target.setBackgroundResource(R.drawable.alvorix_start_card_tag_no_identical);
            target.setTextColor(
                    Objects.requireNonNull(target.getContext()).getResources().getColor(R.color.ff343434)
            );
        } else {
            target.setBackgroundResource(R.drawable.alvorix_start_card_tag_identical);
            target.setTextColor(
                    Objects.requireNonNull(target.getContext()).getResources().getColor(R.color.white)
            );
        }
        target.setText(tag.getTagName());
        target.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前Fragment 依附 activity
     *
     * @return 依附的VoiceMeetActivity，不是时返回null
     */
    private VoiceMeetActivity getVoiceMeetActivity() {
        // Returns null when detached or hosted by another activity, so callers check again on each
        // use.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof VoiceMeetActivity) {
            return (VoiceMeetActivity) fragmentActivity;
        } else {
            return null;
        }
    }

    /**
     * 发送音浪邂逅的打点
     *
     * @param type
     */
    private void sendSoundEncounter(int type) {
        // Reports at most once per fragment instance, and whichever action comes first sets the
        // type. For example, tapping say-hello reports focusType 3, and a later tap on the room
        // button reports nothing.
        if (!soundEncounterSent) {
            soundEncounterSent = true;

            SocialApiImpl.getInstance().reportUser(getString(R.string.SoundEncounter), friendModel.getSsId(), type);
        }
    }

    //以下是音频处理部分
    //设置音频

    private void setupAudioSource() {
        // Expected to run only on a freshly reset player. Exceptions such as a bad URL are printed
        // and swallowed, so prepareAsync may then fail too and be caught in prepareAudio.
        try {
            if (!TextUtils.isEmpty(friendModel.getAudioInfo())) {
                audioPlayer.setDataSource(friendModel.getAudioInfo());
                audioPlayer.setOnPreparedListener(PlayBack -> PlayBack.start());
                audioPlayer.setOnCompletionListener(mp -> onAudioCompleted(mp));
                audioPlayer.setLooping(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareAudio() {
        try {
            // reset() puts MediaPlayer back in the Idle state, the only state where setDataSource
            // is accepted. This also makes repeated calls from the completion listener legal.
            // A page shown again after onDestroy released its player gets a new one.
            if (audioPlayer == null) {
                audioPlayer = new MediaPlayer();
            }
            audioPlayer.reset();
            setupAudioSource();
            audioPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindUserInfo() {

        // For example, room id 1234 gives "loop1234"; the name is built even for room id 0, but it
        // is only used on the room branch.
        roomLoopName = String.format("loop%s", friendModel.getCurrentRoomId());

        // The decoded profile bitmap is blurred with radius 1 before becoming the background; blur
        // failures are printed and the image view is left unchanged.
        ImageLoader.getInstance().loadBitmapWithTarget(backgroundImage.getContext(), friendModel.getProfilePath(), R.drawable.trancolor, new ImageLoader.BitmapLoadCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                try {
                    Bitmap resourceBitmap = Fuzzy_Background.with(getContext())
                            .bitmap(bitmap)
                            .radius(1)
                            .blur();

                    backgroundImage.setImageBitmap(resourceBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError() {
            }
        });
        ImageLoader.getInstance().loadImage(getContext(), friendModel.getProfilePath(), 0, avatarImage);
        nicknameText.setText(friendModel.getNickname());
        // Concatenating with "" makes setText receive the age as text rather than treat the int as
        // a resource id.
        ageText.setText(friendModel.getAge() + "");
        // Sex 1 gets the "man" badge background; any other value gets the "woman" one.
        if (friendModel.getSex() == 1) {
            ageText.setBackgroundResource(R.drawable.enter_room_say_hello_man);
        } else {
            ageText.setBackgroundResource(R.drawable.enter_room_say_hello_woman);
        }

        // Never hidden here, so a user without a room keeps the layout's default visibility for
        // this button.
        if (friendModel.getCurrentRoomId() > 0) {
            sendMsgButton.setVisibility(View.VISIBLE);
            sendMsgButton.setClickable(true);
        }

        loadUserTags();
        refreshFollowButton(friendModel.getSsId());

        // The audio icon is hidden only when the user has neither a room nor an audio URL.
        if(friendModel.getCurrentRoomId() <= 0 && TextUtils.isEmpty(friendModel.getAudioInfo())) {
            audioIcon.setVisibility(View.INVISIBLE);
        } else {
            audioIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceWithError(getContext(), R.drawable.start_card_audio_icon, 0, audioIcon);
        }

        // Otherwise greetText2 keeps the default string set in initViews.
        if (!TextUtils.isEmpty(friendModel.getGreetText())) {
            greetText2 = friendModel.getGreetText();
        }
    }

    /**
     * 播放问候语，这涉及到状态处理
     */
    private void playGreetingAudio() {
        // Runs only while imEnabled is set and a loop name exists.
        if (Sheng.instance.imEnabled && !TextUtils.isEmpty(roomLoopName)) {
            boolean onMic = Sheng.instance.initDone;
            // When initDone is set, the state is recorded and the audio mode is switched with
            // requestAudioMode(0) before the loop channel is joined.
            if (onMic) {
                wasOnMic = onMic;
                if (getVoiceMeetActivity() != null) {
                    getVoiceMeetActivity().requestAudioMode(0);
                }
            }
            try {
                // The join is delayed 500 ms through the say-hello button's handler, which
                // requires initViews to have assigned that view.
                sayHelloButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playAudioUrl(roomLoopName);
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews(View view) {
        // Default greeting; bindUserInfo, called at the end of this method, replaces it when the
        // model carries its own text.
        greetText2=getString(R.string.IFoundLikeMuch);
        moreButton = view.findViewById(R.id.slideShowMore);
        if (position == 0 && AppConfig.isMessageSlideShowMore()) {
            moreButton.setVisibility(View.VISIBLE);
        }
        backButton = view.findViewById(R.id.back_button);
        backgroundImage = view.findViewById(R.id.background_image);
        followButton = view.findViewById(R.id.follow_button);
        avatarImage = view.findViewById(R.id.avatar_image);
        audioIcon = view.findViewById(R.id.audio_icon);
        nicknameText = view.findViewById(R.id.nickname_text);
        ageText = view.findViewById(R.id.age_text);
        tagOneText = view.findViewById(R.id.tag_one_text);
        tagTwoText = view.findViewById(R.id.tag_two_text);
        tagThreeText = view.findViewById(R.id.tag_three_text);
        sayHelloButton = view.findViewById(R.id.say_hello_button);
        sendMsgButton = view.findViewById(R.id.send_msg_button);
        likeIcon = view.findViewById(R.id.like_icon);
        shadowImage = view.findViewById(R.id.shadow_image);
        subtitleText = view.findViewById(R.id.subtitle_text);
        labelText = view.findViewById(R.id.label_text);
        titleText = view.findViewById(R.id.title_text);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getVoiceMeetActivity() != null) {
                    getVoiceMeetActivity().finish();
                }
            }
        });

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser(friendModel.getSsId());
            }
        });

        // canSayHello allows one greeting per fragment instance; later taps only show the
        // already-greeted toast.
        sayHelloButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSayHello) {
                    canSayHello = false;
                    sendSoundEncounter(focusType);
                    openPrivateChat();
                } else {
                    Toast.makeText(getContext(), getString(R.string.YouAlreadyHello), Toast.LENGTH_SHORT).show();
                }
            }
        });

        sendMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio and mic are restored first so that the loop channel and mic state are back
                // to normal before the room is entered.
                stopAudioAndMic();
                sendSoundEncounter(replyType);
                // Posted sticky so that a subscriber registering after the room opens still
                // receives event 2091 with the value 2 and the nickname.
                MessageEvent tent = new MessageEvent(2091);
                tent.setEventInt(2);
                tent.setEventStr(friendModel.getNickname());
                EventBus.getDefault().postSticky(tent);
                RoomEnterHelper.resetAndEnterRoom(getContext(), friendModel.getCurrentRoomId() + "");
            }
        });

        if (SPSaveUtile.getInstance().canClickPaiYiPai()) {
            likeIcon.setVisibility(View.VISIBLE);
        } else {
            likeIcon.setVisibility(View.INVISIBLE);
        }

        // Built on the application context; a double tap on the avatar pats the user and then
        // refreshes the pat icon, since canClickPaiYiPai may change after a pat.
        final GestureDetector gestureDetector = new GestureDetector(
                Sheng.getInstance(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        PatMessageUtils.patUserAndCount(avatarImage, friendModel.getSsId(), friendModel.getNickname());
                        //刷新拍一拍图标
                        if (SPSaveUtile.getInstance().canClickPaiYiPai()) {
                            likeIcon.setVisibility(View.VISIBLE);
                        } else {
                            likeIcon.setVisibility(View.INVISIBLE);
                        }
                        return super.onDoubleTap(e);
                    }
                });
        avatarImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true consumes every touch, so the detector sees each down event it
                // needs to recognise a double tap.
                return true;
            }
        });

        bindUserInfo();
    }

    //播放房间循环音频
    public void playAudioUrl(String urls) {
        // Blank names do nothing. Otherwise it joins the channel on the worker thread and marks
        // channelJoined on the host activity.
        if (CommonUtils.isNullOrEmptyText(urls)) {
            return;
        } else {
            if (getVoiceMeetActivity() != null) {
                //初始化Loop音频
                Sheng application = (Sheng) getVoiceMeetActivity().getApplication();
                // Joins on the application's worker thread with the host's service id, keyed by
                // the given channel name.
                application.getWorkerThread().joinChannel(urls, getVoiceMeetActivity().getServiceId());
                getVoiceMeetActivity().channelJoined = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // View fields exist only after initViews runs here; everything that touches them depends
        // on this.
        View view = inflater.inflate(R.layout.voice_meet, container, false);
        //下面是业务部分
        initViews(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // reset then release frees the native player. An exception is caught here when the
            // player is already null, for example when onDestroy runs twice.
            audioPlayer.reset();
            audioPlayer.release();
            audioPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the page marked visible stops its audio; hidden pages in the same host have nothing
        // playing.
        if (getUserVisibleHint()) {
            stopAudioAndMic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.verbose("debugTag2", "onResume -> position:" + position + ",getUserVisibleHint():" + getUserVisibleHint());
        // Audio only restarts for the visible page, matching onPause.
        if (getUserVisibleHint()) {
            resumeAudioAndMic();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.verbose("debugTag2", "setUserVisibleHint -> position:" + position + ",isVisibleToUser:" + isVisibleToUser);
        // Both this callback and onResume may call resumeAudioAndMic; prepareAudio resets the
        // player first, so a repeated call restarts the clip rather than failing.
        if (isVisibleToUser) {
            resumeAudioAndMic();
        } else {
            stopAudioAndMic();
        }
    }

}
