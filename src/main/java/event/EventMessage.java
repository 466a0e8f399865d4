package event;

/**
 * An app-wide event posted on the event bus: a code that says what happened, and optional data.
 * Receivers switch on {@link #getCode()} (also read as {@link #getType()}).
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code) {
        this(null, code);
    }

    public EventMessage(T data, int code) {
        this.data = data;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + '}';
    }
}
