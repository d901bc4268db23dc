package event;

import com.pririrex.daren.bus.EventType;

/**
 * 总线上的一条消息：类型加一个可选的数据。
 * <p>
 * Both app generations post and receive this one class (their subscribers override
 * {@code onEventMainThread(EventMessage)} in the base activity and fragments), so a message posted
 * by one screen reaches every registered screen. The data's type depends on the event type
 * (Boolean, Integer, String...), and receivers cast it.
 */
public class EventMessage {

    private final EventType type;

    private final Object data;

    public EventMessage(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
