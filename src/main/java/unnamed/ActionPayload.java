package unnamed;

/** An action url a card asks its host to open, with the card's config and list position. */
public final class ActionPayload {
    private final String actionUrl;
    private final Object config;
    private final Integer position;

    public ActionPayload(String actionUrl, Object config, Integer position) {
        this.actionUrl = actionUrl;
        this.config = config;
        this.position = position;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public Object getConfig() {
        return config;
    }

    public Integer getPosition() {
        return position;
    }
}
