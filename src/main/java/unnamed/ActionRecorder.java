package unnamed;

/** Records the user's action that led to a search, for the results page's logs. */
public interface ActionRecorder {
    void record(String action);
}
