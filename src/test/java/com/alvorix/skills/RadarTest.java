package com.alvorix.skills;

import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 108: the radar match, as the make-friends page starts it, finds the singers waiting for a quick order. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest extends WalletTestBase {

    @Test
    public void radarFindsTheTalentsOfTheSkill() {
        signIn();
        app.open("RadarMatchingActivity?skillType=1&sex=-1");
        app.waitFor("MatchingFinishActivity"); // after the radar's sweep
        waitForText("2位用户正在等你选择");
    }
}
