/*
 * Keeps one shared instance, reached through Companion.getInstance, whose session settings are
 * fixed when the class loads and are returned unchanged on every call.
 */
package unnamed;

/** The session recording's session settings: fragments are tracked as screens. */
public class SettingsStore {

    public static final Companion Companion = new Companion();
    private static final SettingsStore INSTANCE = new SettingsStore();
    /**
     * Built once, so each caller gets the same object with fragment tracking on.
     */
    private final SessionConfig sessionConfig = new SessionConfig(Boolean.TRUE);

    public SessionConfig getSessionSettings() {
        return sessionConfig;
    }

    public static final class Companion {
        public SettingsStore getInstance() {
            return INSTANCE;
        }
    }
}
