package com.alvorix.account;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The day's check-in, offered on the main tab's first visit and from its sign icon, pays
 * the day's reward once and shows in the check-in and tasks page's seven-day calendar; a new user's
 * check-in leads to the new-user tasks to claim. The points sign-in, offered when the home tab is
 * shown again (the everyday one, or a new user's seven-day gift), stores its points in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest extends AccountTestBase {

    @Test
    public void checkInPaysTheDaysRewardOnceAndShowsInTheCalendar() {
        signIn(EMAIL, PASSWORD);
        app.waitFor("YYSMainTabNewActivity > DailySignDialog");
        assertTrue(app.texts().containsAll(Arrays.asList("Day 1", "20 diamonds", "Check in")));
        app.tap("check_in_button");
        app.waitFor("YYSMainTabNewActivity > AlertDialog");
        assertTrue(app.texts().contains("20 diamonds"));
        app.tap("ok_button");
        app.waitFor("YYSMainTabNewActivity");

        app.tap("signEnter");
        app.waitFor("YYSMainTabNewActivity > DailySignDialog");
        assertTrue(app.runUntil(d -> d.texts().contains("Checked in"), 5000));
        app.tap("enter_check_and_task_activity");
        app.waitFor("PPCheckAndTasksActivity");
        assertTrue(app.runUntil(d -> d.texts().contains("Signed in 1 days"), 5000));
        assertTrue(app.texts().containsAll(Arrays.asList("Signed", "Day 2", "Day 7")));
    }

    @Test
    public void pointsSignInStoresTheDaysPointsInTheHistory() {
        signIn(EMAIL, PASSWORD);
        closeDailySign().tap("Me").tap("Hot");
        app.waitFor("YYSMainTabNewActivity > SignInDialog");
        app.tap("tv_click_sign_in");
        assertTrue(app.runUntil(d -> d.texts().contains("获得积分+5"), 5000));
        app.back().tap("Me").tap("ll_charm");
        app.waitFor("YYSWebViewActivity");
        app.link(backend.running().getBaseUrl() + "/h5/integralDetails.html");
        assertTrue(app.runUntil(d -> d.texts().contains("-5积分值"), 5000));
        assertTrue("today's sign-in above the seeded rows: " + app.texts(),
                app.texts().indexOf("Daily check-in day 1") == app.texts().indexOf("+5积分值") - 1
                        && app.texts().indexOf("+5积分值") < app.texts().indexOf("Points gift sent"));
    }

    @Test
    public void newUserClaimsTheNewUserTasksAndSignsInForTheSevenDayGift() {
        googleSignUp("bea@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        pickCountry("Germany");
        app.tap("next");
        app.waitFor("YYSMainTabNewActivity > RecommendUserDialog");
        app.relaunch().waitFor("YYSMainTabNewActivity");
        app.tap("signEnter");
        app.waitFor("YYSMainTabNewActivity > DailySignDialog");
        app.tap("check_in_button");
        app.waitFor("YYSMainTabNewActivity > AlertDialog");
        app.tap("ok_button");
        app.waitFor("YYSMainTabNewActivity > NewUserTaskDialog");
        assertTrue(app.runUntil(d -> Collections.frequency(d.texts(), "Claim") == 2, 5000));
        app.tap("Claim");
        assertTrue(app.runUntil(d -> d.texts().contains("Claimed"), 5000));
        app.tap("Claim");
        app.waitFor("YYSMainTabNewActivity"); // every task claimed: the dialog closes

        app.tap("Me").tap("Hot");
        app.waitFor("YYSMainTabNewActivity > SignInDialog2");
        app.tap("tv_click_sign_in");
        assertTrue(app.runUntil(d -> d.texts().contains("获得Points*10"), 5000));
    }
}
