// Stand-in for the old Google Places GeoDataApi (not served): answers status 9001, no results.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.concurrent.TimeUnit;

public class GeoDataApi {

    static final Status UNAVAILABLE = new Status(9001, "Places service not available");

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
            LatLngBounds bounds, AutocompleteFilter filter) {
        // No lookup is made: each call returns an empty buffer with status 9001.
        return new Done<>(new AutocompletePredictionBuffer(UNAVAILABLE));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return new Done<>(new PlaceBuffer(UNAVAILABLE));
    }

    /** A result that is already there: callbacks run at once. */
    static final class Done<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        Done(R result) {
            this.result = result;
        }

        @Override public R await() { return result; }
        @Override public R await(long time, TimeUnit unit) { return result; }
        @Override public void cancel() { canceled = true; }
        @Override public boolean isCanceled() { return canceled; }
        /**
         * Calls back at once on the caller's thread, where Play services posts the result through
         * a handler.
         */
        @Override public void setResultCallback(ResultCallback<? super R> callback) {
            if (!canceled) {
                callback.onResult(result);
            }
        }
        @Override public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
