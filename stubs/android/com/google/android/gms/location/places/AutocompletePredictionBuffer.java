// Stand-in for the old Google Places AutocompletePredictionBuffer (not served): a status and its predictions.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBuffer implements Result, Iterable<AutocompletePrediction> {

    private final Status status;
    /**
     * Nothing fills this list, so every buffer iterates as empty.
     */
    private final List<AutocompletePrediction> predictions = new ArrayList<>();

    AutocompletePredictionBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }

    public void release() {
        predictions.clear();
    }
}
