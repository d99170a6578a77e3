/*
 * Registers and unregisters app-indexing view actions for a search query with Google's App
 * Indexing API, one action per model held. startIndexing connects the shared client when needed
 * and starts an action for each model. endIndexing ends actions built the same way and then
 * disconnects, so the two calls are meant to be paired with the same query.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AppIndexModel;

import java.util.List;

public class AppIndexer {

    private final GoogleApiClient client;
    private final Context context;
    private final List<AppIndexModel> models;

    public AppIndexer(GoogleApiClient client, Context context, List<AppIndexModel> models) {
        this.client = client;
        this.context = context;
        this.models = models;
    }

    /**
     * A null query or null model list starts no actions, but the client is still connected.
     */
    public void startIndexing(String query) {
        if (!client.isConnected()) {
            client.connect();
        }
        if (query != null && this.models != null) {
            for (AppIndexModel model : this.models) {
                AppIndex.AppIndexApi.start(client, buildAction(model, query));
            }
        }
    }

    public void endIndexing(String query) {
        if (query != null && this.models != null) {
            for (AppIndexModel model : this.models) {
                AppIndex.AppIndexApi.end(client, buildAction(model, query));
            }
        }
        if (client.isConnected()) {
            client.disconnect();
        }
    }

    /**
     * The title comes from the model's string resource, formatted with the query as its argument.
     */
    private Action buildAction(final AppIndexModel model, final String query) {
        return Action.newAction(
                Action.TYPE_VIEW,
                context.getString(model.autocompleteTitlePrefixId, query),
                buildUri(model, query)
        );
    }

    /**
     * The URL is the app_indexing_gui string followed by pattern and query; for example, pattern
     * "city/" and query "goa" append "city/goa".
     */
    private Uri buildUri(final AppIndexModel model, final String query) {
        return Uri.parse(AppController.getInstance().getString(R.string.app_indexing_gui).concat(model.pattern + query));
    }
}
