// Stand-in for the old App Indexing API of Google Play services (play-services-appindexing, not
// served): the client connects in process and started/ended actions are kept and logged.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.LocalApi;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> API = LocalApi.create("AppIndex.API");

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }

    public static class AppIndexApi {
        private final Set<String> active = new LinkedHashSet<>();

        public void start(GoogleApiClient client, Action action) {
            active.add(action.toString());
            Log.d("AppIndex", "start " + action);
        }

        public void end(GoogleApiClient client, Action action) {
            active.remove(action.toString());
            Log.d("AppIndex", "end " + action);
        }
    }
}
