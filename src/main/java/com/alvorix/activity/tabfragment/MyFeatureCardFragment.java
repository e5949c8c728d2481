package com.alvorix.activity.tabfragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.ImageLoader;

/**
 * The logged-in user's own card on the find page: background, avatar, nickname, sex, signature
 * and voice signature, which plays on tap. refreshCard redraws it from the current user.
 */
public class MyFeatureCardFragment extends BaseFragment {

    private ImageView bgImage;
    private ImageView headImage;
    private TextView nickNameText;
    private ImageView sexImage;
    private TextView signText;
    private TextView voiceTimeText;
    private ImageView voicePlayImage;
    private MediaPlayer mediaPlayer;
    private String voiceUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_feature_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bgImage = findChildView(view, R.id.bgImage);
        headImage = findChildView(view, R.id.head_img);
        nickNameText = findChildView(view, R.id.nickName);
        sexImage = findChildView(view, R.id.sex);
        signText = findChildView(view, R.id.signText);
        voiceTimeText = findChildView(view, R.id.signText2);
        voicePlayImage = findChildView(view, R.id.voicePlay);
        voicePlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVoice();
            }
        });
        refreshCard();
    }

    /**
     * Does nothing before the views exist or when no one is logged in.
     */
    public void refreshCard() {
        if (headImage == null || !Sheng.getInstance().isLoggedIn()) {
            return;
        }
        UserDomain user = Sheng.getInstance().getCurrentUser();
        ImageLoader.getInstance().loadWithDefaultPlaceholder(activity, user.getBgPath(), bgImage);
        ImageLoader.getInstance().loadSizedHead(activity, 60, headImage, user.getProfilePath());
        nickNameText.setText(user.getNickname());
        sexImage.setImageResource(user.getSex() == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        String sign = user.getInfo();
        if (TextUtils.isEmpty(sign)) {
            sign = getString(R.string.GainPopularitySignatur);
        }
        signText.setText(sign);
        voiceUrl = user.getAudioInfo();
        if (TextUtils.isEmpty(voiceUrl)) {
            voicePlayImage.setVisibility(View.GONE);
            voiceTimeText.setVisibility(View.GONE);
        } else {
            voicePlayImage.setVisibility(View.VISIBLE);
            voiceTimeText.setVisibility(View.VISIBLE);
            voiceTimeText.setText(user.getAudioDuration() + "''");
        }
    }

    private void toggleVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopVoice();
            return;
        }
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopVoice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
