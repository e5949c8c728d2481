package com.alvorix.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSMySkillActivity;
import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Certifying a skill with a cover photo (gallery, then crop) and a recorded voice sample. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends WalletTestBase {

    /** Taps a skill's icon in "My skills": the icon above its name takes the tap. */
    private void tapSkill(String name) {
        ViewGroup item = (ViewGroup) app.find(name).getParent();
        item.findViewById(R.id.iv_my_skill_item_icon).performClick();
        app.run(300);
    }

    private int count(int list) {
        return ((RecyclerView) app.activity().findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void skillIsCertifiedWithCoverAndVoice() {
        signIn("tomas@example.com");
        open(YYSMySkillActivity.class);
        waitForText("Game mate");
        assertEquals(1, count(R.id.mySkillRecyclerView2)); // still to certify
        tapSkill("Game mate");
        app.waitFor("YYSSkillCerActivity");
        app.allow();
        app.tap("iv_skill_cer_square_bg").tap("btn_user_album").pick("image");
        app.waitFor("YYSCropActivity");
        app.tap("btn_crop_commit");
        app.waitFor("YYSSkillCerActivity");
        app.tap("iv_skill_cer_voice");
        app.waitFor("YYSSkillCerVoiceActivity");
        app.hold("btn_skill_cer_voice_record", 12).tap("btn_skill_cer_complete");
        app.waitFor("YYSSkillCerActivity");
        waitForText("12''"); // the sample is uploaded
        app.type("et_skill_cer_info", "Chess and card games");
        app.tap("btn_skill_cer_commit");
        app.waitFor("YYSMySkillActivity");
        app.runUntil(d -> count(R.id.mySkillRecyclerView) == 3, 5000);
        assertEquals(3, count(R.id.mySkillRecyclerView));
        assertEquals(0, count(R.id.mySkillRecyclerView2));
    }

    /** The certification needs a bound phone number: without one, the form says so. */
    @Test
    public void certificationAsksForAPhoneNumber() {
        signIn();
        open(YYSMySkillActivity.class);
        waitForText("Game mate");
        tapSkill("Game mate");
        app.waitFor("YYSSkillCerActivity");
        app.tap("btn_skill_cer_commit");
        app.runUntil(d -> d.dialog() != null, 5000);
        assertTrue(app.texts().contains("需要先绑定您的手机号！"));
    }
}
