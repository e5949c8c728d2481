package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.Sheng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the sign-in chooser: a Google account signs up (see AccountTestBase.googleSignUp); job 6:
 * the profile form it leads to refuses to go on without a country or with a nickname in use; job 8:
 * the finished sign-up greets the new user with recommended users, then free gashapon draws.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInChooserTest extends AccountTestBase {

    @Test
    public void profileNeedsACountryAndAFreeNickname() throws Exception {
        googleSignUp("ana@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        app.type("editNickName", "Mira").tap("next");
        assertEquals("Please pick a country", lastToast());

        pickCountry("Germany");
        app.tap("next");
        assertTrue(waitForToast("昵称已经被占用~"));
        assertTrue(userInfo(ssId).contains("\"nickname\":\"Ana\""));
    }

    @Test
    public void newUserMeetsRecommendedUsersThenGetsFreeGashaponDraws() {
        googleSignUp("bea@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        pickCountry("Germany");
        app.tap("next");
        app.waitFor("YYSMainTabNewActivity > RecommendUserDialog");
        app.tap("closeDialog");
        app.waitFor("YYSMainTabNewActivity > GashaponSlotDialog");
        app.runUntil(d -> d.texts().contains("最高可获得1000钻石"), 2000);
        assertTrue(app.texts().contains("最高可获得1000钻石"));
        assertTrue(app.texts().contains("3"));
    }

    private void pickCountry(String country) {
        app.tap("rl_nation");
        app.waitFor("CountrySelectActivity");
        app.runUntil(d -> d.find(country) != null, 5000);
        app.tap(country).tap("confirm");
        app.waitFor("KKRegisterPersonInfoActivity");
    }
}
