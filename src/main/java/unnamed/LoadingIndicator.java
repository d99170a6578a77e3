package unnamed;

/**
 * The wallet cash screens' state of loading, and the events they log.
 */
public class LoadingIndicator {

    public boolean showing;

    public void show() {
        showing = true;
    }

    public void hide() {
        showing = false;
    }

    public void trackTabSelected(int position) {
        Analytics.trackEvent("OYO Cash page", "Tab Selected", String.valueOf(position));
    }

    public void trackInviteClick() {
        Analytics.trackEvent("OYO Cash page", "Invite & Earn Clicked");
    }
}
