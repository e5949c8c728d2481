package com.alvorix.social;

import static com.alvorix.social.SignedIn.await;
import static com.alvorix.social.SignedIn.awaitTexts;
import static com.alvorix.social.SignedIn.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit my profile, opened from my own profile zone. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule
    public final Backend backend = new Backend();

    private static AppDriver openEdit() {
        return SignedIn.openZone(SignedIn.asMira(), SignedIn.MIRA).tap("tv_edit_info").waitFor("YYSDisplayUserInfoSecondActivity");
    }

    @Test
    public void newNicknameIsSavedAndShownOnTheProfile() {
        AppDriver app = openEdit().type("et_user_nick", "Mira Sings").tap("btn_user_commit");
        awaitTexts(app.waitFor("YYSUserZoneActivity"), "Mira Sings");
    }

    /** The intro and country are stored; saving again without touching the nickname keeps it. */
    @Test
    public void introAndCountryAreSavedAndAnUntouchedNicknameKept() {
        AppDriver app = openEdit();
        app.tap("ll_user_intro").type("et_content", "Karaoke every night").tap("bt_confirm");
        awaitTexts(app.tap("rl_nation").waitFor("CountrySelectActivity"), "Germany").tap("Germany").tap("confirm");
        app.waitFor("YYSDisplayUserInfoSecondActivity").tap("btn_user_commit").waitFor("YYSUserZoneActivity");
        awaitTexts(app, "Mira", "Germany", "Signature: Karaoke every night");

        app.tap("tv_edit_info").waitFor("YYSDisplayUserInfoSecondActivity").tap("btn_user_commit").waitFor("YYSUserZoneActivity");
        assertEquals("the saved profile", "Mira", Sheng.getInstance().getCurrentUser().getNickname());
    }

    /** A new avatar, picked from the gallery and cropped, is saved with the profile. */
    @Test
    public void croppedAvatarIsSaved() {
        AppDriver app = openEdit().tap("iv_user_photo").tap("btn_user_album").allow().pick("image");
        app.waitFor("YYSCropSquareActivity").tap("btn_crop_commit").waitFor("YYSDisplayUserInfoSecondActivity");
        app.tap("btn_user_commit").waitFor("YYSUserZoneActivity");
        assertNotEquals("/pic/head_default_woman.png", Sheng.getInstance().getCurrentUser().getProfilePath());
    }

    @Test
    public void nicknameOfAnotherUserIsRefused() {
        AppDriver app = awaitToast(openEdit().type("et_user_nick", "Tomas").tap("btn_user_commit"), "昵称已存在~");
        assertEquals("YYSDisplayUserInfoSecondActivity", app.screenName());
    }

    /** A photo picked from the gallery joins the album; a photo deleted leaves it. */
    @Test
    public void pickedPhotoJoinsTheAlbumAndADeletedOneLeavesIt() {
        AppDriver app = openEdit();
        RecyclerView album = (RecyclerView) app.activity().findViewById(R.id.photo_list);
        await(app, "the add tile", a -> album.getChildCount() == 1);
        album.getChildAt(0).findViewById(R.id.iv_user_photo).performClick();
        app.tap("btn_user_album").allow().pick("image");
        await(app, "the photo and the add tile", a -> album.getChildCount() == 2);

        album.getChildAt(0).findViewById(R.id.iv_user_photo).performClick(); // the photo: delete it
        app.tap("btnOk");
        await(app, "the add tile alone", a -> album.getChildCount() == 1);
    }

    /** Another user's album (opened as its openers would, README): Tomas's two photos fill the grid. */
    @Test
    public void albumOfAnotherUserShowsHisPhotos() {
        AppDriver app = SignedIn.asMira().open("YYSUserPhotoGradActivity?mainpageyyid=100002L");
        RecyclerView grid = (RecyclerView) app.waitFor("YYSUserPhotoGradActivity").activity().findViewById(R.id.photo_recycler_view);
        await(app, "two photos", a -> grid.getChildCount() == 2 && grid.getChildAt(0).isShown());
    }

    /** A voice signature, recorded by holding the button for six seconds or more, is saved. */
    @Test
    public void heldRecordingBecomesTheVoiceSignature() {
        AppDriver app = openEdit().allow().tap("tv_user_info_record").waitFor("YYSUserVoiceSignRecordActivity");
        awaitToast(app.hold("btn_skill_cer_voice_record", 3), "请保持录音长度在6秒以上");
        app.hold("btn_skill_cer_voice_record", 7).tap("btn_skill_cer_complete").tap("btnOk");
        awaitToast(app, "音频已提交成功，请耐心等待官方审核结果");
        awaitTexts(app.waitFor("YYSDisplayUserInfoSecondActivity"), "7s");
    }
}
