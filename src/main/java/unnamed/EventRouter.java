package unnamed;

/** Takes a widget view's action: an event code and what it carries. */
public interface EventRouter {
    void route(int event, Object data);
}
