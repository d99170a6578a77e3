package unnamed;

/**
 * What a widget page asks of its presenter: a refresh, or a deep link opened.
 */
public interface WidgetsActionCallback {
    void onRefresh();

    void openDeeplink(String deeplink);
}
