/*
 * Checks two paths that both end in the backend's received-feedback list. The feedback screen
 * refuses an empty text and closes after a sent one. The report dialog stores a report of a known
 * user and stays open when the user is unknown.
 */
package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.activity.YYSFeedbackActivity;
import com.alvorix.activity.YYSSettingActivity;
import com.alvorix.widget.ReportDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Feedback, and reporting a user. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndReportTest extends WalletTestBase {

    @Test
    public void feedbackReachesTheServerAndClosesTheScreen() {
        signIn();
        open(YYSFeedbackActivity.class);
        app.tap("btn_submit"); // nothing typed: refused, the screen stays
        waitForToast("Feedback failed");
        assertEquals("YYSFeedbackActivity", app.screenName());

        app.type("edt_feedback", "The gift list loads slowly");
        // The counter is the typed length against the 300 limit: "The gift list loads slowly" has
        // 26 characters.
        assertTrue(app.texts().contains("26/300"));
        app.tap("btn_submit");
        waitForToast("Thanks for your feedback");
        // The result is not checked here; the assertFalse below gives the failure if the screen
        // never closes.
        app.runUntil(d -> !d.screenName().equals("YYSFeedbackActivity"), 5000);
        assertFalse(app.screenName().equals("YYSFeedbackActivity"));
        List<JSONObject> received = backend.running().feedbackReceived();
        assertEquals(1, received.size());
        assertEquals("The gift list loads slowly", received.get(0).getString("content"));
    }

    /** The dialog as the feeds and user cards open it: the reported user, type 1. */
    private ReportDialog report(long ssId) {
        ReportDialog dialog = new ReportDialog(app.activity(), ssId, 1, "该用户", "");
        dialog.show();
        // The dialog is shown over the settings screen, so the driver names it under that
        // activity.
        app.waitFor("YYSSettingActivity > ReportDialog");
        return dialog;
    }

    @Test
    public void reportOfAUserIsStoredAndAnUnknownOneFails() {
        signIn();
        open(YYSSettingActivity.class);
        report(100002);
        app.tap("box_ad");
        app.type("et_other", "spam links");
        app.tap("bt_submit");
        waitForToast("Success");
        app.runUntil(d -> d.dialog() == null, 5000);
        List<JSONObject> received = backend.running().feedbackReceived();
        assertEquals(1, received.size());
        assertEquals(100002L, received.get(0).getLongValue("objectId"));
        // The stored content joins the tapped box's label and the typed text with a comma.
        assertEquals("Box ad,spam links", received.get(0).getString("content"));

        report(999999);
        app.tap("bt_submit");
        waitForToast("Failed");
        // The dialog is still open after the failure, and the count stays at 1, so nothing was
        // stored for the unknown user.
        assertEquals("YYSSettingActivity > ReportDialog", app.screenName());
        assertEquals(1, backend.running().feedbackReceived().size());
    }
}
