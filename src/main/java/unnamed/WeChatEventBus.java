package unnamed;

/** The WeChat entry activity's results (posted on the app event bus), for one subscriber at a time. */
public final class WeChatEventBus {
    private WeChatEventBus() {
    }

    public interface Source<T> {
        Subscription subscribe(ResultCallback<T> callback);
    }

    public static <T> Source<T> observe(final Class<T> type) {
        return callback -> {
            final Object entry = AppEventBus.INSTANCE.subscribe(type, callback::onResult);
            return () -> AppEventBus.INSTANCE.unsubscribe(entry);
        };
    }

    public static void dispose(Subscription subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
