package com.alvorix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.run.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drifting bottles: Mira fishes the bottle Tomas threw and answers it. */
@RunWith(RobolectricTestRunner.class)
public class DriftingBottleTest extends MessagesTestBase {
    @Test
    public void fishedBottleShowsItsMessageAndTakesAReply() {
        app.open(YYSMainTabNewActivity.class).waitFor("YYSMainTabNewActivity");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.OPEN_BOTTLE)); // a tap on the floating bottle
        app.waitFor("YYSMainTabNewActivity > DialogReceiveBottleMessage");
        waitForText("Anyone up for a duet tonight?");

        app.tap("send").run(500); // nothing typed: refused
        assertEquals("回复内容不能为空", AppDriver.lastToast());
        app.type("editText", "Count me in!").tap("send").run(1000);
        assertTrue(app.clickables().contains("text")); // the replies list, with mine
        assertEquals(2, app.texts().stream().filter("Count me in!"::equals).count());
    }
}
