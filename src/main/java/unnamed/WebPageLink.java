package unnamed;

/** A link to a web page that the app opens itself. */
public class WebPageLink {
    public final String url;

    public WebPageLink(String url) {
        this.url = url;
    }
}
