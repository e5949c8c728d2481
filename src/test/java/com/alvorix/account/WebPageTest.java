package com.alvorix.account;

import android.view.ViewGroup;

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
        signIn(EMAIL, PASSWORD);
        closeDailySign().waitFor("YYSMainTabNewActivity");
        ((ViewGroup) app.find("bottom_view_main")).getChildAt(3).performClick();
        app.run(500).tap("ll_charm");
        app.waitFor("YYSWebViewActivity"); // no "Loading…" once the page has loaded

        app.link(backend.running().getBaseUrl() + "/h5/integralDetails.html");
        waitForActivity("YYSIntegralDetailActivity");
        app.back();
        app.waitFor("YYSWebViewActivity");
        app.link(backend.running().getBaseUrl() + "/h5/info.html?ssId=100002");
        waitForActivity("YYSUserZoneActivity");
    }
}
