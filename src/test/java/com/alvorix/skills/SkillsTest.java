package com.alvorix.skills;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.activity.YYSSkillCenterActivity;
import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A talent's skill center and order settings; a skill's page, its reviews and song sheet. */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest extends WalletTestBase {

    /** The skill center lists the talent's skills; "My skills" adds the one still to certify. */
    @Test
    public void skillCenterListsTheTalentsSkills() {
        signIn("tomas@example.com");
        open(YYSSkillCenterActivity.class);
        waitForText("Chat mate");
        assertTrue(app.texts().contains("Singer (歌手)"));
        app.tap("ll_my_skill_skill_center");
        app.waitFor("YYSMySkillActivity");
        waitForText("Game mate");
        assertTrue(app.texts().containsAll(java.util.List.of("Singer (歌手)", "Chat mate")));
    }

    /** A price the talent has not earned is refused; an open one is saved; taking orders is switched off. */
    @Test
    public void orderSettingsSetThePriceAndStopOrders() {
        signIn("tomas@example.com");
        open(YYSSkillCenterActivity.class);
        waitForText("Order settings"); // shown once the skills are loaded
        app.tap("ll_setting_skill_center");
        app.waitFor("YYSMyOrderSettingActivity");
        waitForText("20 shells");
        app.tap("ll_item_price"); // the singer's row comes first
        app.waitFor("YYSMyOrderSettingActivity > SetOrderPriceDialog");
        app.tap("50 shells");
        waitForToast("您的接单量还未达到此价位要求，继续加油哦！");
        app.tap("10 shells");
        app.tap("tv_send");
        waitForToast("技能价格修改成功！");
        waitForText("10 shells");
        app.tap("Take orders"); // the order switches come first
        app.back();
        app.waitFor("YYSSkillCenterActivity");
        app.tap("ll_setting_skill_center");
        app.waitFor("YYSMyOrderSettingActivity");
        waitForText("10 shells");
        assertFalse(((ToggleButton) app.find("tb_state")).isChecked());
    }

    /** A skill's page as a stranger card opens it (the skill's id): talent, price, reviews, others of the type. */
    @Test
    public void skillPageShowsTheTalentReviewsAndOthers() {
        signIn();
        app.open("YYSSkillActivity?skillId='501'").waitFor("YYSSkillActivity");
        waitForText("Lovely voice, sang my song twice");
        waitForText("Lena"); // the other singer
        assertTrue(app.texts().containsAll(java.util.List.of("Tomas", "Singer (歌手)")));
        app.tap("rl_more");
        app.waitFor("YYSSkillCommentActivity");
        waitForText("Good, a bit quiet");
        assertTrue(app.texts().contains("Lovely voice, sang my song twice"));
    }

    /** Lena's skill has 21 reviews: a pull-up adds the 21st under the first 20. */
    @Test
    public void skillReviewsPullUpAddsTheNextPage() {
        signIn();
        app.open("YYSSkillActivity?skillId='502'").waitFor("YYSSkillActivity");
        waitForText("Soft and warm");
        app.tap("rl_more");
        app.waitFor("YYSSkillCommentActivity");
        assertTrue(app.texts().toString(), app.runUntil(d -> reviews() == 20, 10000));
        app.pull("up");
        assertTrue("reviews: " + reviews(), app.runUntil(d -> reviews() == 21, 10000));
    }

    private int reviews() {
        return ((RecyclerView) app.find("rv_comment")).getAdapter().getItemCount();
    }

    /** Ordering a singer, the song sheet picks the songs, which fill the order's remark. */
    @Test
    public void songSheetPicksTheSongsOfAnOrder() {
        signIn();
        app.open("YYSPlaceOrderActivity?tag_order_user_ssid=100002L&tag_order_skill_type=1").waitFor("YYSPlaceOrderActivity");
        waitForText("20 shells");
        app.tap("ll_gequ");
        app.waitFor("YYSMusicListDetailActivity");
        waitForText("Blue Skies");
        app.tap("Moon River");
        waitForText("已选 1 首");
        app.tap("btn_confirm");
        app.waitFor("YYSPlaceOrderActivity");
        waitForText("Moon River");
        assertTrue(app.texts().contains("1首"));
    }
}
