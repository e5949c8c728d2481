/*
 * Robolectric tests that drive the signed-in app through the settings screen and check what each
 * setting does, using the shared driver `app` and helpers from AccountTestBase. Every test first
 * calls openSettings, which signs in, dismisses the daily sign-in, and walks from the main tab to
 * the settings screen. Each test then acts on one sub-screen and checks several things: the shown
 * text or toasts, AppConfig and Sheng state, and the backend itself through emailLogin or ask.
 * chooseLanguage and text are small helpers shared by these tests.
 */
package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alvorix.Sheng;
import com.alvorix.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The settings hub and its logout, password change, language, privacy and reminder
 * switches, blacklist and account deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AccountTestBase {

    /** Signs in, then opens the settings from the "me" tab, the main tab's last one. */
    private void openSettings(String email) {
        signIn(email, PASSWORD);
        // The daily sign-in dialog must be closed first, or the wait for the main tab and the taps
        // that follow would hit the dialog.
        closeDailySign().waitFor("YYSMainTabNewActivity");
        ((ViewGroup) app.find("bottom_view_main")).getChildAt(3).performClick();
        // The 500 ms run lets the tab switch finish, so the settings row exists before it is
        // tapped.
        app.run(500).tap("ll_setting_main_tab_my");
        app.waitFor("YYSSettingActivity");
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheSignInChooser() {
        openSettings(EMAIL);
        // The label is polled for up to 5 s because it is filled in after the screen opens; logout
        // is only tested once it shows.
        assertTrue("the identity check shows", app.runUntil(d -> "已认证".equals(text("tv_auth_state")), 5000));
        app.tap("btn_setting_exit");
        // Confirms the logout dialog; without this tap no logout happens.
        app.tap("btnOk");
        waitForActivity("YYKkLoginActivity");
        assertFalse(Sheng.getInstance().isLoggedIn());
        assertFalse(AppConfig.isDirectLogin());
    }

    @Test
    public void privacySwitchIsStoredByTheServerAndTheReminderFlips() {
        openSettings(EMAIL);
        app.tap("layout_setting_privacy");
        app.waitFor("YYSPrivacySettingActivity");
        app.runUntil(d -> d.find("Private messages") != null, 5000);
        assertTrue(((CompoundButton) app.find("tb_state")).isChecked());
        app.tap("Private messages");
        // Polled rather than asserted at once, since the switch flips only after the server stores
        // the change.
        app.runUntil(d -> !((CompoundButton) d.find("tb_state")).isChecked(), 5000);
        assertFalse(((CompoundButton) app.find("tb_state")).isChecked());
        app.back();
        app.waitFor("YYSSettingActivity");

        app.tap("layout_setting_messge");
        app.waitFor("YYSMessgeRemindActivity");
        assertTrue(app.texts().contains("每日房间推荐弹窗已开启"));
        app.tap("tb_state");
        // Checked with no wait: the reminder text follows the tap at once.
        assertTrue(app.texts().contains("每日房间推荐弹窗已关闭"));
        assertTrue(AppConfig.isRoomRecommendSwitch());
    }

    @Test
    public void blacklistShowsTheBlockedUserAndRemovesHer() {
        openSettings(EMAIL);
        app.tap("ll_userBlack");
        app.waitFor("YYSUserBlackActivity");
        app.runUntil(d -> d.find("Lena") != null, 5000);
        app.tap("iv_msg");
        app.tap("btnOk");
        assertTrue(waitForToast("移除黑名单成功"));
        // Gives the list time to redraw, so the removed row is gone and the empty view is shown.
        app.run(500);
        assertTrue(app.find("Lena") == null);
        assertTrue(app.find("emptyReailtiView") != null);
    }

    /** Lena unblocked and Tomas blocked from their profiles: a pull-down on the blacklist lists Tomas alone. */
    @Test
    public void blacklistPullDownShowsItAsItIsNow() throws Exception {
        openSettings(EMAIL);
        app.tap("ll_userBlack");
        app.waitFor("YYSUserBlackActivity");
        app.runUntil(d -> d.find("Lena") != null, 5000);
        String key = Sheng.getInstance().getCurrentUserLoginKey();
        // These calls change the blacklist on the server behind the open screen (100003 unblocked,
        // 100002 blocked), so only the pull-down reload can show the new list.
        ask("/api/loop/person/canceluserblacklist/" + key + "/100003/jform", "");
        ask("/api/loop/person/adduserblacklist/" + key + "/100002/jform", "");
        app.pull("down");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.find("Tomas") != null && d.find("Lena") == null, 5000));
    }

    @Test
    public void passwordChangeAsksForTheRightOldPassword() throws Exception {
        openSettings(EMAIL);
        app.runUntil(d -> "Change password".equals(text("tv_modify_pwd")), 5000);
        app.tap("ll_modify_pwd");
        app.waitFor("LoChangePasswordActivity");
        app.type("oldPpasswordTv", "abc999").type("newPpasswordTv", "abc1234").type("newPasswordAgainTv", "abc1234");
        app.tap("okBtn");
        assertTrue(waitForToast("原密码错误"));
        // Only the repeat field changes, so the old field still holds the wrong abc999. The
        // mismatch toast is read with no wait, so it is raised before any server call.
        app.type("newPasswordAgainTv", "abc12345").tap("okBtn");
        assertEquals("两次密码不一致", lastToast());
        app.type("oldPpasswordTv", PASSWORD).type("newPasswordAgainTv", "abc1234").tap("okBtn");
        assertTrue(waitForToast("设置成功"));
        app.waitFor("YYSSettingActivity");
        // The server then accepts the new password (200) and refuses the old one (400).
        assertEquals(200, emailLogin(EMAIL, "abc1234"));
        assertEquals(400, emailLogin(EMAIL, PASSWORD));
    }

    /** Chinese, chosen in the settings, restarts the app in Chinese; English brings it back. */
    @Test
    public void languageChoiceRestartsTheAppInThatLanguage() {
        openSettings(EMAIL);
        chooseLanguage("chiness");
        assertTrue("the tabs in Chinese: " + app.texts(), app.runUntil(d -> d.texts().contains("我的"), 5000));
        assertEquals(2, AppConfig.getCurrentLanguage());
        // The tab is tapped by its Chinese label, as the app now runs in Chinese.
        app.tap("我的").run(500).tap("ll_setting_main_tab_my");
        app.waitFor("YYSSettingActivity");
        chooseLanguage("english");
        assertTrue("the tabs in English: " + app.texts(), app.runUntil(d -> d.texts().contains("Me"), 5000));
        assertEquals(1, AppConfig.getCurrentLanguage());
        assertEquals(Locale.ENGLISH, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
    }

    private void chooseLanguage(String id) {
        app.tap("ll_set_language");
        app.waitFor("KKLanguageSettingActivity");
        // Only activities opened after this count are searched, so a YYSStartActivity opened
        // earlier cannot satisfy the restart check.
        int before = app.opened().size();
        app.tap(id);
        assertTrue(app.runUntil(d -> d.opened().subList(before, d.opened().size()).contains("YYSStartActivity"), 15000));
        waitForActivity("YYSMainTabNewActivity");
    }

    @Test
    public void accountWithoutCoinsIsDeletedAndCanNoLongerSignIn() throws Exception {
        openSettings("lena@example.com");
        app.tap("ll_account_cancel");
        app.waitFor("AccountActivity");
        // The cancel button starts disabled and is polled for up to 20 s before it is tapped.
        app.runUntil(d -> d.find("tv_account_cancel").isEnabled(), 20000);
        app.tap("tv_account_cancel");
        app.waitFor("AccountSureActivity");
        app.runUntil(d -> d.find("Coins") != null && d.find("tv_account_cancel").isEnabled(), 5000);
        app.tap("tv_account_cancel");
        waitForActivity("YYKkLoginActivity");
        assertFalse(Sheng.getInstance().isLoggedIn());
        assertEquals(400, emailLogin("lena@example.com", PASSWORD));
    }

    private String text(String id) {
        // Returns null when the view is absent, so callers polling for a label do not throw before
        // it appears.
        return app.find(id) == null ? null : ((TextView) app.find(id)).getText().toString();
    }
}
