package unnamed;

/**
 * The app's event bus as the payment page subscribes to it: ofType(type) gives the stream of events of
 * that type, subscribe(action) subscribes to it until the subscription is disposed.
 */
public class RxBus {
    public static final RxBus a = new RxBus();

    public <T> Stream<T> ofType(Class<T> type) {
        return new Stream<>(type);
    }

    public interface Action<T> {
        void accept(T event) throws Exception;
    }

    public static final class Stream<T> {
        private final Class<T> type;

        Stream(Class<T> type) {
            this.type = type;
        }

        public Subscription subscribe(Action<T> action) {
            Object token = AppEventBus.INSTANCE.subscribe(type, event -> {
                try {
                    action.accept(event);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return () -> AppEventBus.INSTANCE.unsubscribe(token);
        }
    }
}
