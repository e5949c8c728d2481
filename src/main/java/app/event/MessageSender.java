/*
 * Publishes app-wide signals: each post method wraps one fixed numeric code in a new MessageEvent
 * and posts it on the shared default EventBus, so every subscriber registered there can react.
 * hideDoKit instead logs and hides the DoKit floating view. No state is kept between calls.
 */
package app.event;

import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.dokit.DoKitApiKt;

import org.greenrobot.eventbus.EventBus;

public class MessageSender {
    public static final void postEvent9010() {
        MessageEvent event = new MessageEvent(9010);
        EventBus.getDefault().post(event);
    }

    public static final void postEvent9004() {
        MessageEvent event = new MessageEvent(9004);
        EventBus.getDefault().post(event);
    }

    public static final void postEvent8011() {
        MessageEvent event = new MessageEvent(8011);
        EventBus.getDefault().post(event);
    }

    public static final void postEvent8006() {
        MessageEvent event = new MessageEvent(8006);
        EventBus.getDefault().post(event);
    }

    public static final void postEvent9002() {
        MessageEvent event = new MessageEvent(9002);
        EventBus.getDefault().post(event);
    }

    /**
     * Logs at verbose level before calling hideFloatView, so each hide request appears in the log.
     */
    public static final void hideDoKit() {
        LogUtils.verbose("debugTag", " DoKit.hide() -> dismissFlowWindow");
        DoKitApiKt.hideFloatView();
    }

    public static final void postEvent8010() {
        MessageEvent event = new MessageEvent(8010);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts the same code as postEvent9002 but sets the event's boolean to true, so subscribers
     * can tell the two apart.
     */
    public static void postEventWithBool9002() {
        MessageEvent event = new MessageEvent(9002);
        event.setEventBool(true);
        EventBus.getDefault().post(event);
    }

    public static final void postEvent8004() {
        MessageEvent event = new MessageEvent(8004);
        EventBus.getDefault().post(event);
    }

}
