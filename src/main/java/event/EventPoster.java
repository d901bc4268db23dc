package event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线入口：注册、注销和发送 {@link EventMessage}。
 * <p>
 * Every screen uses the one default EventBus, so a subscriber registered here receives what any
 * other screen posts, whichever generation it belongs to.
 */
public final class EventPoster {

    private EventPoster() {
    }

    /**
     * Registers once; a second call for the same subscriber is ignored (EventBus would throw).
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
