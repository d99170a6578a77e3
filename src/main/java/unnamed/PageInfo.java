package unnamed;

/** A wallet page's analytics name and the events sent from it. */
public class PageInfo {

    public final String pageName;

    public PageInfo(String pageName) {
        this.pageName = pageName;
    }

    public void trackInfoClick() {
        GaTrackingHelper.trackEvent(pageName, "Info Clicked", null);
    }
}
