package unnamed;

/** Names the page, the source and the date config that a calendar's logs come from. */
public class CalendarLogParam {
    public final String screenName;
    public final String source;
    public final String dateConfig;

    public CalendarLogParam(String screenName, String source, String dateConfig) {
        this.screenName = screenName;
        this.source = source;
        this.dateConfig = dateConfig;
    }
}
