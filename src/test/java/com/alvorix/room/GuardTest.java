package com.alvorix.room;

import static org.junit.Assert.assertTrue;

import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 39: guard a host of a radio room. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {
    @Rule // each test starts from the seed: Mira holds a bronze guard of Lena, the radio room's host, for two days
    public final Backend backend = new Backend();

    /** On a bronze guard seat the panel offers to renew her guard; its sheet opens a gold one, which takes 300 of her 500 diamonds. */
    @Test
    public void renewalSheetOpensAGoldGuard() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200016);
        assertTrue(room.shows("Night radio", 8000));
        room.tapSeat(4);
        assertTrue("Mira on seat 4", room.seatShows(4, "Mira", true, 3000));

        room.app.tap("ibt_request_maixu").tap("rl_renewal");
        assertTrue("the guard sheet renews the bronze guard: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("立即续费"), 3000));
        room.app.tap("mTvhj").tap("mTvApply").tap("btnOk");
        assertTrue("opened: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("恭喜你，守护位开通成功！"), 3000));
        room.app.back();
        room.app.tap("ibt_liwu");
        assertTrue("balance after the guard: " + room.app.texts(), room.app.runUntil(a -> a.texts().contains("200"), 3000));
    }
}
