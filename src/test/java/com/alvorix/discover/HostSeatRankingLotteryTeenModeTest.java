package com.alvorix.discover;

import static com.alvorix.run.AppDriver.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.activity.NonageEditPasswordActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.room.RoomSession;
import com.alvorix.run.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Leaving the host seat with the room, hiding in the week ranking, the welfare lottery and leaving teen mode. */
@RunWith(RobolectricTestRunner.class)
public class HostSeatRankingLotteryTeenModeTest {
    @Rule
    public final Backend backend = new Backend();

    /** The owner takes the host seat, then leaves the room with back; the host seat is free again. */
    @Test
    public void hostLeavesTheRoom() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));
        room.app.tap("control_img").tap("btnOk");
        assertTrue(room.app.runUntil(a -> "Mira上了主持位".equals(lastToast()), 3000));

        room.app.back();
        assertTrue("the room is left", room.app.runUntil(a -> !(a.activity() instanceof YYSGroupKRoomActivity), 3000));
        assertTrue("the host seat is free", room.app.runUntil(a -> hostSeat() == 0L, 3000));
    }

    private long hostSeat() {
        try {
            return backend.running().seatedUser(200001, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** "hide me" on the week ranking is kept: the ranking opened again shows it on. */
    @Test
    public void hideInTheWeekRanking() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.tap("sendGiftRankLayout");
        assertTrue("the ranking: " + home.app.texts(), home.app.runUntil(a -> a.texts().contains("Current rank: 2"), 5000));
        assertFalse(home.app.find("tv_hide").isSelected());
        home.app.tap("tv_hide");
        assertTrue("hidden", home.app.runUntil(a -> a.find("tv_hide").isSelected(), 3000));

        home.app.back().tap("sendGiftRankLayout");
        assertTrue("still hidden", home.app.runUntil(a -> a.find("tv_hide") != null && a.find("tv_hide").isSelected(), 5000));
    }

    /** The welfare page shows the gashapon's prizes and the draws left; the VIP task's reward adds a draw. */
    @Test
    public void welfareLottery() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.act("open:YYSSmartEarActivity");
        assertTrue("the pool and the draws: " + home.app.texts(), home.app.runUntil(a -> a.texts().containsAll(
                Arrays.asList("Sports car", "500 shells", "我的扭蛋机会:1")), 5000));
        assertEquals("the prizes", 3, ((RecyclerView) home.app.find("rv_reward")).getAdapter().getItemCount());

        home.app.tap("ll_tab_view2").tap("tv_receive");
        assertTrue(home.app.runUntil(a -> "Rewards claimed".equals(lastToast()), 3000));
        home.app.back(); // the rewards dialog
        assertTrue("a draw more: " + home.app.texts(), home.app.runUntil(a -> a.texts().contains("我的扭蛋机会:2"), 3000));
    }

    /** Teen mode is left with its password only; a wrong one is refused. */
    @Test
    public void leaveTeenMode() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.act("open:NonageEditPasswordActivity");
        home.app.type("et_input", "1234").tap("confirm_button");
        assertTrue(home.app.runUntil(a -> "密码错误".equals(lastToast()), 3000));

        home.app.type("et_input", "1357").tap("confirm_button");
        assertTrue(home.app.runUntil(a -> "已解除青少年模式".equals(lastToast()), 3000));
        assertTrue(home.app.runUntil(a -> !(a.activity() instanceof NonageEditPasswordActivity), 3000));
    }
}
