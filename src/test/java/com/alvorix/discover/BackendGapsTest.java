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

/** Jobs whose calls the backend stand-in left unanswered: 27 and 45 (leaving the host seat), 14 (hiding in the ranking), 134 (the welfare lottery), 132 (teen mode). */
@RunWith(RobolectricTestRunner.class)
public class BackendGapsTest {
    @Rule
    public final Backend backend = new Backend();

    /** Jobs 27 and 45: the owner takes the host seat, then leaves the room with back; the host seat is free again. */
    @Test
    public void hostLeavesTheRoom() throws Exception {
        RoomSession room = new RoomSession().signIn("mira@example.com", "abc123").tapRoomCard(200001);
        assertTrue(room.shows("Evening talk", 8000));
        room.app.tap("control_img").tap("btnOk");
        assertTrue(room.app.runUntil(a -> "Mira上了主持位".equals(lastToast()), 3000));

        room.app.back();
        assertTrue("the room is left", room.app.runUntil(a -> !(a.activity() instanceof YYSGroupKRoomActivity), 3000));
        room.app.run(1000);
        assertEquals("the host seat is free", 0L, backend.running().seatedUser(200001, 0));
    }

    /** Job 14: "hide me" on the week ranking is kept: the ranking opened again shows it on. */
    @Test
    public void hideInTheWeekRanking() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.tap("sendGiftRankLayout").run(1500);
        assertFalse(home.app.find("tv_hide").isSelected());
        home.app.tap("tv_hide").run(1000);
        assertTrue("hidden", home.app.find("tv_hide").isSelected());

        home.app.back().tap("sendGiftRankLayout").run(1500);
        assertTrue("still hidden", home.app.find("tv_hide").isSelected());
    }

    /** Job 134: the welfare page shows the gashapon's prizes and the draws left; the VIP task's reward adds a draw. */
    @Test
    public void welfareLottery() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.act("open:YYSSmartEarActivity");
        assertTrue("the pool and the draws: " + home.app.texts(), home.app.runUntil(a -> a.texts().containsAll(
                Arrays.asList("Sports car", "500 shells", "我的扭蛋机会:1")), 5000));
        assertEquals("the prizes", 3, ((RecyclerView) home.app.find("rv_reward")).getAdapter().getItemCount());

        home.app.tap("ll_tab_view2").tap("tv_receive");
        assertEquals("Rewards claimed", lastToast());
        home.app.back(); // the rewards dialog
        assertTrue("a draw more: " + home.app.texts(), home.app.runUntil(a -> a.texts().contains("我的扭蛋机会:2"), 3000));
    }

    /** Job 132: teen mode is left with its password only; a wrong one is refused. */
    @Test
    public void leaveTeenMode() {
        RoomSession home = new RoomSession().signIn("mira@example.com", "abc123");
        home.app.act("open:NonageEditPasswordActivity");
        home.app.type("et_input", "1234").tap("confirm_button").run(500);
        assertEquals("密码错误", lastToast());

        home.app.type("et_input", "1357").tap("confirm_button").run(500);
        assertEquals("已解除青少年模式", lastToast());
        assertFalse(home.app.activity() instanceof NonageEditPasswordActivity);
    }
}
