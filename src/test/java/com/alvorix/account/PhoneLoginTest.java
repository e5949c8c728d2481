/*
 * Each test starts from openPhoneLogin, which accepts the privacy dialog and opens the ID login.
 * SMS codes are not read from the screen but from the backend with mailedCode, keyed by dialling
 * code plus number: 44 with 7700900 gives 447700900, and with no area picked 5550199 is keyed as
 * 15550199. Both SMS flows end on KKSetPasswordActivity, where the phoneNumET and password fields
 * take the new password and its repeat.
 */
package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alvorix.Sheng;
import com.alvorix.activity.SwitchAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "ID" login: phone sign-up by SMS code, then password login with the new number; switching back to a saved phone account. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends AccountTestBase {

    private void openPhoneLogin() {
        app.launch();
        app.waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim").tap("id_login");
        app.waitFor("KKPhoneLoginActivity");
    }

    @Test
    public void smsSignUpWithAnAreaCodeLogsTheNewNumberInAndAsksForTheProfile() {
        openPhoneLogin();
        app.tap("register_btn");
        app.waitFor("KKVerificationCodeActivity");
        app.tap("areaCodeLL");
        app.waitFor("KKSelectAreaCodeActivity");
        app.runUntil(d -> d.find("United Kingdom") != null, 5000);
        app.tap("United Kingdom");
        app.waitFor("KKVerificationCodeActivity");
        // Checks that picking the country wrote its dialling code into the form before the number
        // is typed.
        assertEquals("+44", ((TextView) app.find("areaCodeTV")).getText().toString());
        app.type("phoneNumET", "7700900").tap("get_code");
        // Polls until a code for the full number exists, so the code typed next is the one the
        // backend issued.
        app.runUntil(d -> backend.running().mailedCode("447700900") != null, 5000);
        app.type("password", backend.running().mailedCode("447700900")).tap("LoginBtn");
        app.waitFor("KKSetPasswordActivity");
        app.type("phoneNumET", "pass123").type("password", "pass123").tap("LoginBtn");
        app.waitFor("KKRegisterPersonInfoActivity");
    }

    @Test
    public void smsResetRefusesAWrongCodeAndUnequalPasswordsThenSignsInWithTheNewOne() {
        openPhoneLogin();
        app.tap("register_btn");
        app.waitFor("KKVerificationCodeActivity");
        app.type("phoneNumET", "5550199").tap("get_code");
        // On the sign-up path this number is refused with the device limit toast; the same number
        // then takes the forgotten-password path instead.
        assertTrue(waitForToast("This device has reached the registration limit."));
        app.back();

        app.tap("forget_pwd");
        app.waitFor("KKVerificationCodeActivity");
        app.type("phoneNumET", "5550199").tap("get_code");
        app.runUntil(d -> backend.running().mailedCode("15550199") != null, 5000);
        String code = backend.running().mailedCode("15550199");
        // The wrong code is built to differ from the real one: if the issued code is 123456 it
        // types 654321, otherwise 123456.
        app.type("password", code.equals("123456") ? "654321" : "123456").tap("LoginBtn");
        assertTrue(waitForToast("Wrong code"));
        app.type("password", code).tap("LoginBtn");
        app.waitFor("KKSetPasswordActivity");
        app.type("phoneNumET", "newpass1").type("password", "newpass2").tap("LoginBtn");
        assertEquals("The passwords do not match", lastToast());
        app.type("password", "newpass1").tap("LoginBtn");
        // waitForActivity accepts the main tab with or without a dialog over it, as it may open
        // with one after sign-in.
        waitForActivity("YYSMainTabNewActivity");
    }

    /** Tomas signs in by phone, Mira adds her account by e-mail; tapping Tomas in the saved accounts signs him in again. */
    @Test
    public void switchesBackToTheSavedPhoneAccount() {
        openPhoneLogin();
        // Signs in the 5550199 account with the shared password; the switch at the end brings this
        // account back.
        app.type("phoneNumET", "5550199").type("password", PASSWORD).tap("LoginBtn");
        closeDailySign();
        app.open(SwitchAccountActivity.class).waitFor("SwitchAccountActivity");
        // Tapping ll_account leaves the switch screen for the sign-in chooser, where a second
        // account is added.
        app.tap("ll_account").waitFor("YYKkLoginActivity");
        app.tap("email_login").type("phoneNumET", EMAIL).type("password", PASSWORD).tap("LoginBtn");
        closeDailySign();
        // The saved accounts list fills in later, so the test waits for the phone account's entry
        // before tapping it.
        app.open(SwitchAccountActivity.class).runUntil(d -> d.find("Tomas") != null, 3000);
        app.tap("Tomas");
        // The switch is checked by the signed-in user's id, 100002, rather than by the screen
        // shown.
        assertTrue(app.runUntil(d -> Sheng.getInstance().getCurrentUser().getSsId() == 100002L, 5000));
    }
}
