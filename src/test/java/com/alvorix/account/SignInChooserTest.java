package com.alvorix.account;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.Sheng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The sign-in chooser, its terms linked; a Google account signs up (see AccountTestBase.googleSignUp);
 * the profile form it leads to takes an avatar from the gallery, and refuses to go on without a
 * country or with a nickname in use;
 * the finished sign-up offers users to greet and follow, then free gashapon draws in a room.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInChooserTest extends AccountTestBase {

    /** A user who never chose a language taps the terms' words in the consent dialog, then in the login screen's notice: each opens its terms page. */
    @Test
    public void termsInTheNoticeOpenTheTermsPage() {
        app.launch();
        app.waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("Terms");
        waitForActivity("YYSWebViewActivity");
        assertEquals("http://privacy.nova.example/NovaTerms_of_Service.html", app.activity().getIntent().getStringExtra("weburltag"));
        app.back().waitFor("YYKkLoginActivity > AdaptiveDialog");
        app.tap("tv_confrim").tap("服務條款");
        waitForActivity("YYSWebViewActivity");
        assertEquals("http://legal.example/terms_of_service.html", app.activity().getIntent().getStringExtra("weburltag"));
    }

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

    /** A new user picks a country, then skips the rest of the profile form: the main tab opens. */
    @Test
    public void profileFormCanBeSkipped() {
        googleSignUp("dora@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        pickCountry("Germany");
        app.tap("skipBtn");
        waitForActivity("YYSMainTabNewActivity");
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndSavedWithTheProfile() throws Exception {
        googleSignUp("cleo@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        app.tap("user_icon").tap("btn_user_album").allow().pick("image");
        app.waitFor("YYSCropSquareActivity");
        app.tap("btn_crop_commit");
        app.waitFor("KKRegisterPersonInfoActivity");
        pickCountry("Germany");
        app.tap("next");
        waitForActivity("YYSMainTabNewActivity");
        Matcher avatar = Pattern.compile("\"profilePath\":\"(/pic/[^\"]+)\"").matcher(userInfo(ssId));
        assertTrue(avatar.find());
        HttpURLConnection file = (HttpURLConnection) new URL(backend.running().getBaseUrl() + avatar.group(1)).openConnection();
        assertEquals("the uploaded avatar is served", 200, file.getResponseCode());
        assertEquals("image/png", file.getContentType());
    }

    @Test
    public void newUserGreetsRecommendedUsersThenGetsFreeGashaponDrawsInARoom() throws Exception {
        googleSignUp("bea@example.com");
        app.waitFor("KKRegisterPersonInfoActivity");
        pickCountry("Germany");
        app.tap("next");
        app.waitFor("YYSMainTabNewActivity > RecommendUserDialog");
        app.runUntil(d -> d.texts().contains("Lena"), 2000);
        assertEquals(Arrays.asList("Close", "Mira", "Tomas", "Lena", "Kai", "Say hello"), app.texts());
        app.tap("say_hello_btn");
        app.waitFor("YYSMainTabNewActivity > GashaponSlotDialog");
        app.runUntil(d -> d.texts().contains("最高可获得1000钻石"), 2000);
        assertTrue(app.texts().contains("3"));
        assertTrue("she follows Mira", ask("/api/loop/person/user/mutual/follow/relation/jform", "toSsId=100001").contains("\"content\":1"));
        waitForActivity("YYSGroupKRoomActivity");
        assertTrue(app.runUntil(d -> d.activityTexts().contains("Evening talk"), 5000));
    }
}
