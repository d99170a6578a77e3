package unnamed;

import android.net.Uri;

/**
 * Builds links in the forms that DeepLinkRouter takes: a hotel as /h/ID (its hotel page), a web
 * page as /action-view?url=URL.
 */
public class DefaultLinkResolver implements LinkResolver {
    static final String BASE = "https://www.rooms.example/";

    @Override
    public String resolve(HotelLink link) {
        return BASE + "h/" + link.hotelId;
    }

    @Override
    public String resolve(WebPageLink link) {
        return BASE + "action-view?url=" + Uri.encode(link.url);
    }
}
