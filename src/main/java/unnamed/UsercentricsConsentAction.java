package unnamed;

/** What the user (or the region rule) did that changed a consent. */
public enum UsercentricsConsentAction {
    ACCEPT_ALL,
    DENY_ALL,
    UPDATE,
    NON_EU_REGION;

    /** The action as the consent API names it: the constant in lower case. */
    public String getText$usercentrics_release() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
