package unnamed;

/** Starts the trace of the components that load once location is allowed. */
public class LazyInitTracer {
    private final String name;

    public LazyInitTracer(String name) {
        this.name = name;
    }

    public void start() {
        Analytics.get().markStage(name, "start");
    }
}
