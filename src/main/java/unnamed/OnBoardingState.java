package unnamed;

/**
 * The onboarding screen's events (the toolbar's save) passed on to whoever handles them: the
 * screen's view model.
 */
public class OnBoardingState {
    public static final Companion Companion = new Companion();

    public interface Listener {
        void onEvent(Event event);
    }

    public static final class Event {
        public static final String SAVE = "save";
        public final String name;

        public Event(String name) {
            this.name = name;
        }
    }

    public static final class Companion {
        public Event createSaveEvent() {
            return new Event(Event.SAVE);
        }
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void onEvent(Event event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
