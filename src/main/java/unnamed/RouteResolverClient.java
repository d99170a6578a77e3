/*
 * Sends the link as the url parameter of a route_resolver GET and reports back through a Listener:
 * either the parsed RouteResolverV2 with the link it came from, or the ApiError turned into a
 * ServerErrorModel by MediaRepository.toServerError.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lormevan.consumer.api.model.RouteResolverV2;
import com.lormevan.consumer.api.model.ServerErrorModel;

/** Asks the server what a web search link stands for (a city, a locality, a search). */
public class RouteResolverClient {
    private final Context context;

    public RouteResolverClient(Context context) {
        this.context = context;
    }

    public interface Listener {
        void onRouteResolved(RouteResolverV2 resolver, Uri routeResolverUri);

        void onErrorResponse(ServerErrorModel error);
    }

    public void resolve(Uri uri, Listener listener) {
        String url = new UrlBuilder().appendPath("route_resolver").addParam("url", uri.toString()).build();
        ApiRequester.getRequest(RouteResolverV2.class, url, new AbstractRequestCallback<RouteResolverV2>() {
            @Override
            public void onResponse(RouteResolverV2 response) {
                // The captured uri is returned with the answer, pairing each response with the
                // link that was asked about.
                listener.onRouteResolved(response, uri);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                listener.onErrorResponse(MediaRepository.toServerError(error));
            }
        }, "route_resolver");
    }
}
