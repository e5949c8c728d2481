package com.alvorix.skills;

import com.alvorix.activity.MakeFriendsActivity;
import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The radar match, as the make-friends page starts it, finds the singers waiting for a quick order. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest extends WalletTestBase {

    @Test
    public void radarFindsTheTalentsOfTheSkill() {
        signIn();
        app.open("RadarMatchingActivity?skillType=1&sex=-1");
        app.waitFor("MatchingFinishActivity"); // after the radar's sweep
        waitForText("2位用户正在等你选择");
    }

    /** The radar's matches are counted: Mira (80 diamonds spent) has the seed's two free ones, then the page says they are used up. */
    @Test
    public void radarMatchesAreCounted() {
        signIn();
        open(MakeFriendsActivity.class);
        for (int i = 0; i < 2; i++) {
            app.tap("leida_buxian").waitFor("MatchingFinishActivity");
            app.back().waitFor("MakeFriendsActivity");
        }
        app.tap("leida_buxian");
        waitForToast("当前匹配次数已用完，每消费1000钻石可获得1次匹配机会");
    }
}
