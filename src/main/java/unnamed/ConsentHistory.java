/*
 * Immutable record: all five fields are final and set once in the constructor, with plain getters.
 * It overrides neither equals nor hashCode, so two records compare by identity.
 */
package unnamed;

/** One consent decision as the app sees it: what was done, the result, how, in which language and when. */
public final class ConsentHistory {
    private final UsercentricsConsentAction action;
    private final boolean status;
    private final UsercentricsConsentType type;
    private final String language;
    private final long timestampInMillis;

    /**
     * No null checks, so action, type and language may be null as given.
     */
    public ConsentHistory(UsercentricsConsentAction action, boolean status, UsercentricsConsentType type, String language, long timestampInMillis) {
        this.action = action;
        this.status = status;
        this.type = type;
        this.language = language;
        this.timestampInMillis = timestampInMillis;
    }

    public UsercentricsConsentAction getAction() {
        return action;
    }

    /**
     * Named getStatus rather than isStatus; it returns the stored boolean as given.
     */
    public boolean getStatus() {
        return status;
    }

    public UsercentricsConsentType getType() {
        return type;
    }

    public String getLanguage() {
        return language;
    }

    public long getTimestampInMillis() {
        return timestampInMillis;
    }
}
