package com.alvorix.account;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import api.AppApiClient;
import app.callback.DataCallback;

import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.domain.IntegralSignRewardDomain;
import com.alvorix.run.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 container, opened from the "me" tab, loads its page; the page's links open the
 * app's own screens they name (the container's URL routing).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends AccountTestBase {

    @Test
    public void pageLoadsAndItsLinksOpenTheScreensTheyName() {
        openThePage(); // no "Loading…" once the page has loaded

        app.link(backend.running().getBaseUrl() + "/h5/integralDetails.html");
        waitForActivity("YYSIntegralDetailActivity");
        app.back();
        app.waitFor("YYSWebViewActivity");
        app.link(backend.running().getBaseUrl() + "/h5/info.html?ssId=100002");
        waitForActivity("YYSUserZoneActivity");
    }

    /** The page's random room link enters one of the watch-together rooms (the full one says so). */
    @Test
    public void randomRoomLinkEntersAWatchTogetherRoom() {
        openThePage();

        app.link(backend.running().getBaseUrl() + "/h5/matchArbitrarilyRoom.html");
        assertTrue("a room entered: " + app.screenName() + " " + AppDriver.lastToast(), app.runUntil(d -> d.activity() instanceof YYSGroupKRoomActivity
                && (d.activityTexts().contains("Movie night") || d.activityTexts().contains("Match day"))
                || "该房间已满员，请稍后再试".equals(AppDriver.lastToast()), 10000));
    }

    /** The points history opened from the page reloads on a pull-down: a sign-in made since shows at the top. */
    @Test
    public void pointsHistoryReloadsOnPullDown() {
        openThePage();
        app.link(backend.running().getBaseUrl() + "/h5/integralDetails.html");
        assertTrue(app.runUntil(d -> d.texts().contains("-5积分值"), 5000));

        boolean[] signed = new boolean[1];
        AppApiClient.getInstance().loadSignReward(1L, 1, new DataCallback<IntegralSignRewardDomain>() { // the sign-in dialog's call
            @Override public void onSuccess(IntegralSignRewardDomain data) {
                signed[0] = true;
            }

            @Override public void onError(Exception e) {
            }
        });
        assertTrue(app.runUntil(d -> signed[0], 5000));
        app.pull("down");
        assertTrue("today's sign-in above the seeded rows: " + app.texts(),
                app.runUntil(d -> d.texts().indexOf("+5积分值") >= 0 && d.texts().indexOf("+5积分值") < d.texts().indexOf("Points gift sent"), 5000));
    }

    /** Signs in and opens the H5 container from the "me" tab. */
    private void openThePage() {
        signIn(EMAIL, PASSWORD);
        closeDailySign().waitFor("YYSMainTabNewActivity");
        ((ViewGroup) app.find("bottom_view_main")).getChildAt(3).performClick();
        app.run(500).tap("ll_charm");
        app.waitFor("YYSWebViewActivity");
    }
}
