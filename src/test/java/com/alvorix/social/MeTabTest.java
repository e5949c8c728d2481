package com.alvorix.social;

import static com.alvorix.social.SignedIn.await;
import static com.alvorix.social.SignedIn.awaitText;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;

import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.activity.HeartBetSettingActivity;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entries of the "Me" tab: pat and heart-bet settings, collections (seed: Mira collected two rooms and two works). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    @Rule
    public final Backend backend = new Backend();

    /** Job 82: the pat switch and its message are stored; the heart-bet text shows on reopen. */
    @Test
    public void patSettingIsStoredAndHeartBetTextKept() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_pat").waitFor("PatSettingActivity");
        awaitToast(app.type("mETMsg", "A pat in return, how sweet of you!").tap("mTvSave"), "文本过长");
        awaitToast(app.type("mETMsg", "Pat pat!").tap("mCheckNiMing"), "提交成功");
        app.back().tap("ll_pat").waitFor("PatSettingActivity");
        awaitText(app, "mETMsg", "Pat pat!");
        await(app, "the switch on", a -> ((ToggleButton) a.find("mCheckNiMing")).isChecked());

        SignedIn.open(app, HeartBetSettingActivity.class).type("mETMsg", "Hi, shall we sing?").tap("mTvSave");
        await(app, "saved and closed", a -> !a.screenName().equals("HeartBetSettingActivity"));
        awaitText(SignedIn.open(app, HeartBetSettingActivity.class), "mETMsg", "Hi, shall we sing?");
    }

    /** Job 83: my collections list the rooms, then the works I collected. */
    @Test
    public void collectionsListRoomsAndWorks() {
        AppDriver app = SignedIn.meTab(SignedIn.asMira()).tap("ll_collection").waitFor("YYSMyCollectionActivity");
        awaitTexts(app, "Karaoke night", "Meet new friends");
        View work = awaitTexts(app.tap("tv_voice"), "Sang this one last night").find("Sang this one last night");
        while (!(work.getParent() instanceof RecyclerView)) {
            work = (View) work.getParent();
        }
        ((RecyclerView) work.getParent()).scrollToPosition(1); // as a user scrolls
        awaitTexts(app, "Sunny day at the lake");
    }
}
