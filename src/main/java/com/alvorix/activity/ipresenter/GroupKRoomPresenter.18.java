package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import app.callback.DemandedSongCallback;
import app.callback.KaraokeSession;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.UploadCallback;
import app.audio.WavRecorder;
import app.chatroom.ChatRoomView;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.SearchAccompDialog;
import com.alvorix.activity.dialog.ShareSongDialog;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomWaitSitAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.MuteUserInfoDomain;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.RippleViewLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupKRoomPresenter extends BasePresenter implements RoomAccountProvider,
        GroupRoomRecommendUserAdapter.OnRecommendUserListener, PlaybackListener, ResultFlagListener {

    public ChatRoomMessaePresenter messagePresenter;
    Activity activity2;
    public RippleViewLayout[] rippleLayouts;
    private CountListener countListener;
    private TextView contentText;
    private AlertDialog alertDialog;
    private WavRecorder eventHelper;
    public List<ChatRoomMsgDomain> msgList;
    private UploadCallback audioPlayer;
    private DragTopPagerView dragPager;
    private RoomWaitSitAdapter waitSitAdapter;
    private List<ChatRoomMsgDomain> pendingMessages;
    private ChatRoomView roomPresenter;
    private SearchAccompDialog bottomSheetDialog;
    private ImageView closeImage;
    private ImageView avatarImage;
    private ControlRippleLayout controlRipple;
    private boolean isDialogShown;
    public ChatRoomInfoDomain roomInfo;
    public boolean autoPlay;
    private Timer timer;
    private TimerTask refreshTimerTask;
    private ChatRoomMicPhoneDomain firstMicUser;
    private DemandedSongDomain demandedSong;

    /**
     * 将倒计时在Activity中显示
     */
    private class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The dialog is closed before the finishing check so it never outlives the activity;
            // the refresh below is skipped once the activity is finishing.
            cancelCountDown();
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (activity2.isFinishing()) return;

            // 刷新聊天
            if (roomInfo != null) {
                // Without room info nothing is refreshed, and onRoomMissing(true) runs instead.
                messagePresenter.refreshChatRoom(String.valueOf(roomInfo.getNeteaseChatId()), isDialogShown);
                loadMicPhones(true,null);
                // Audio starts only when the push URL is exactly "1"; a null URL skips it.
                if(roomInfo.getStreamPushUrl()!=null&&roomInfo.getStreamPushUrl().equals("1")){
                    // For the "audio_anime" show type audio starts only when autoPlay is set;
                    // every other show type starts it unconditionally.
                    if(getRoomInfo().getShowType().equals("audio_anime")){
                        if(autoPlay){
                            ((YYSGroupKRoomActivity)activity2).initAudioInBackground();
                        }
                    }else{
                        ((YYSGroupKRoomActivity)activity2).initAudioInBackground();
                    }
                }
            } else
                onRoomMissing(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into hours, minutes and seconds, with hours not wrapped at
            // 24. For 3725000 ms: 3725 s gives 1 h, 2 min and 5 s, shown as "01:02:05".
            long allSeconds = millisUntilFinished / 1000;
            long leftHours = allSeconds / 3600;
            long leftMinutes = (allSeconds - leftHours*3600)/60;
            long leftSeconds = allSeconds - leftHours*3600 - leftMinutes*60;

            String timeStr = String.format("%02d:%02d:%02d",leftHours,leftMinutes,leftSeconds);

            contentText.setText(timeStr);
        }
    }

    public interface FinishCallback {
        void onFinish();
    }

    public class SheetCallbackImpl implements DemandedSongCallback {

        @Override
        public void onDemandedSong(final DemandedSongDomain demand) {
            // The previous song's state is cleared and the sheet dismissed before the new demand
            // is stored and loaded.
            ShareSongDialog.sharePlaying = false;
            roomPresenter.clearMessages();
            eventHelper.onDone();
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
                bottomSheetDialog.dismiss();
            demandedSong = demand;
            // The demand is kept both in this presenter and in the KaraokeSession instance.
            KaraokeSession.getInstance().setDemandedSongDomain(demand);
            // Type 1 is matched whether it compares as a Long or by int value. It loads the lyric
            // file with mode 1; any other type loads the intonation file with mode 2.
            if (demandedSong.getType().equals(1L) || demandedSong.getType().intValue() == 1)
                audioPlayer.onUploadFailed(demandedSong.getLrcLocalPath(), 1, demandedSong.getOmName());
            else audioPlayer.onUploadFailed(demandedSong.getIntonationUrlLocalPath(), 2, demandedSong.getOmName());
            // The karaoke file is handed over last, after the lyric or intonation file.
            eventHelper.onText(demand.getKaraokeLocalPath());
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {
        private String[] titles = new String[]{""};
        public List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // The count comes from titles, which has one entry, so only the first view is ever
            // paged, however many views are passed.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is the page key, matched by identity in isViewFromObject;
            // destroyItem removes that same instance.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    class MuteUserHolder {
        public MuteUserInfoDomain getDomain() {
            return domain;
        }

        public void setDomain(MuteUserInfoDomain domain) {
            this.domain = domain;
        }

        public MuteUserInfoDomain domain;
        public TextView nameView;
    }

    public interface GiftListener {}
}
