// Stand-in for the old Google Places API of Google Play services (play-services-places 16 and
// earlier, not served). The Places service can't be reached from here: every lookup answers
// status 9001 with no results, on which the app falls back to its own places search.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocalApi.create("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
