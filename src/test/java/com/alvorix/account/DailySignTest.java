package com.alvorix.account;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job 133: the day's check-in, offered on the main tab's first visit and from its sign icon, pays
 * the day's reward once and shows in the check-in and tasks page's seven-day calendar.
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
}
