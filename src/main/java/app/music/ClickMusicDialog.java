/*
 * Shows a song in a bottom sheet that can be dismissed by touching outside it. The sheet shows the
 * song title and singer, the target microphone's nickname and slot, and up to two gift rows: one
 * for the singer and an optional one for a host. Tapping the request button sends the microphone's
 * ssId, the music id, the current room id and the microphone id through AppApiClient. The returned
 * integer code selects a toast and decides whether the sheet closes or, when credit is low, gives
 * way to a PayShellDialog. Both models are fixed at construction and only read afterwards.
 */
package app.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.DataCallback;
import api.AppApiClient;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.PayShellDialog;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ToastUtil;

/**
 * Bottom dialog showing a song with its singer, host and gift prices, and letting the user
 * request that song for the singer on the given microphone.
 */
public class ClickMusicDialog extends AdaptiveDialog {

    /**
     * Both models come from the caller and may be null. bindMusicInfo and clickMusic each check
     * them before use.
     */
    private ChatRoomMicPhoneDomain micPhone;
    private SSMusicModel music;

    private TextView musicNameText;
    private TextView songNameText;
    private TextView clickMusicButton;

    private TextView microphoneIdText;
    private TextView hostMicText;

    private ConstraintLayout priceLayout0;
    private ConstraintLayout priceLayout2;

    private TextView giftName1Text;
    private TextView giftName2Text;
    private TextView giftPrice1Text;
    private TextView giftPrice2Text;
    private ImageView giftImage1;
    private ImageView giftImage2;
    private ImageView singerHeadImage;
    private ImageView hostHeadImage;

    /**
     * Order matters here: the models are stored, the layout is inflated, views are looked up, and
     * only then are the views filled from the models.
     */
    public ClickMusicDialog(Context context, SSMusicModel music, ChatRoomMicPhoneDomain micPhoneDomain) {
        super(context, R.style.dialog_tran);
        this.music = music;
        micPhone = micPhoneDomain;
        initWindow14();
        bindViews();
        bindMusicInfo();
    }

    /**
     * Uses the bottom animation and, unlike the add dialog, cancels when the user touches outside
     * it.
     */
    private void initWindow14() {
        Window window = getWindow();

        setContentView(R.layout.dialog_real_click_music);

        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
        }

        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1.0F);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    private void bindViews() {
        musicNameText = findViewById(R.id.musicName);
        songNameText = findViewById(R.id.songName);
        clickMusicButton = findViewById(R.id.clickMusic);

        priceLayout0 = findViewById(R.id.priceCon0);
        priceLayout2 = findViewById(R.id.priceCon2);

        giftName1Text = findViewById(R.id.giftName1);
        giftName2Text = findViewById(R.id.giftName2);
        giftPrice1Text = findViewById(R.id.giftPrice1);
        giftPrice2Text = findViewById(R.id.giftPrice2);

        microphoneIdText = findViewById(R.id.userMicrophoneId);
        hostMicText = findViewById(R.id.userMicrophoneId2);

        giftImage1 = findViewById(R.id.giftUrl1);
        giftImage2 = findViewById(R.id.giftUrl2);
        singerHeadImage = findViewById(R.id.userHead0);
        hostHeadImage = findViewById(R.id.userHead2);

        clickMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickMusic();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindMusicInfo() {
        // If either model is null, every view keeps whatever its layout defines.
        if (music == null || micPhone == null) {
            return;
        }

        if (music.getMusicName() != null) {
            // For example, a title "Moon" with singer "X" becomes "《Moon》——X". An empty or null
            // singer gives just "《Moon》".
            String musicTitle = "《" + music.getMusicName() + "》";
            if (music.getSingerName() != null && !TextUtils.isEmpty(music.getSingerName())) {
                musicTitle = musicTitle + "——" + music.getSingerName();
            }
            musicNameText.setText(musicTitle);
        }

        if (micPhone.getNickname() != null) {
            // For example, nickname "nick" on microphone 3 shows "nick    (3麦)", with four spaces
            // before the bracket.
            songNameText.setText(micPhone.getNickname() + "    (" + micPhone.getMicrophoneId() + "麦" + ")");
        }

        if (music.getGiftUrl1() != null) {
            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, music.getGiftUrl1(), giftImage1);
        }

        if (music.getGiftName1() != null) {
            giftName1Text.setText(music.getGiftName1());
        }

        if (music.getGiftPrice1() != null) {
            // Appending "" turns the price into text, avoiding the setText(int) overload that
            // would treat a number as a resource id.
            giftPrice1Text.setText(music.getGiftPrice1() + "");
        }

        // A positive id shows the slot, such as "3麦", and 0 shows the host label 主持. A negative id
        // leaves the layout's text unchanged.
        if (micPhone.getMicrophoneId() > 0) {
            microphoneIdText.setText(micPhone.getMicrophoneId() + "麦");
        } else if (micPhone.getMicrophoneId() == 0) {
            microphoneIdText.setText("主持");
        }

        if (music.getSingerProfilePath() != null) {
            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, music.getSingerProfilePath(), singerHeadImage);
        }

        // The host's gift row is shown only when the song has a host and a second gift
        if (music.getHostNickname() != null && music.getGiftUrl2() != null) {
            priceLayout2.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadWithDefaultPlaceholder(context, music.getGiftUrl2(), giftImage2);
            if (music.getGiftName2() != null) {
                giftName2Text.setText(music.getGiftName2());
            }
            if (music.getGiftPrice2() != null) {
                giftPrice2Text.setText(music.getGiftPrice2() + "");
            }

            if (music.getHostProfilePath() != null) {
                ImageLoader.getInstance().loadWithDefaultPlaceholder(context, music.getHostProfilePath(), hostHeadImage);
            }

            // This label is set only when the host row is shown and is always the host label,
            // whatever the microphone id is.
            hostMicText.setText("主持");
        }
    }

    /**
     * The request is sent only when ssId is positive and both models and the music id are present;
     * otherwise the tap does nothing. The room id from Sheng.getRoomTempCache() must parse as a
     * long, or Long.parseLong throws NumberFormatException before any request is made.
     */
    private void clickMusic() {
        if (micPhone != null && micPhone.getSsId() > 0 && music != null && music.getMusicId() != null) {
            AppApiClient.getInstance().fetchUserScore(
                    micPhone.getSsId(),
                    music.getMusicId(),
                    Long.parseLong(Sheng.getRoomTempCache().getRoomId()),
                    micPhone.getMicrophoneId(),
                    new DataCallback<Integer>() {
                        @Override
                        public void onError(Exception e) {
                            ToastUtil.showUnique("点歌失败");
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            // The sheet closes on codes 1 (success), 2 (feature closed), 5 (room
                            // lacks the feature) and 6 (low credit). It stays open for retry on 0,
                            // 3, 4, 7 (requested too often) and 8 (singer not on mic). Any other
                            // code does nothing.
                            if (result == 0) {
                                ToastUtil.showUnique("点歌失败");
                            } else if (result == 1) {
                                ToastUtil.showUnique("点歌成功");
                                dismiss();
                            } else if (result == 2) {
                                ToastUtil.showUnique("功能已关闭");
                                dismiss();
                            } else if (result == 3) {
                                ToastUtil.showUnique("歌曲参数错误");
                            } else if (result == 4) {
                                ToastUtil.showUnique("房间参数错误");
                            } else if (result == 5) {
                                ToastUtil.showUnique("该房间无此功能");
                                dismiss();
                            } else if (result == 6) {
                                ToastUtil.showUnique(context.getString(R.string.SorryYourCreditLow));
                                // The sheet is dismissed first, and then a PayShellDialog is
                                // opened on the same context so the user can top up.
                                dismiss();
                                new PayShellDialog(context).show();
                            } else if (result == 7) {
                                ToastUtil.showUnique("该歌曲点歌频繁");
                            } else if (result == 8) {
                                ToastUtil.showUnique("歌手暂时不在麦上哦～");
                            }
                        }
                    });
        }
    }
}
