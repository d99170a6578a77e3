package com.lormevan.consumer.booking.presenter;

import com.lormevan.consumer.base.BasePresenter;

import unnamed.DirectionsRequest;
import unnamed.DirectionsResult;

/** Presenter of the directions sheet: gives its result and opens the map when asked. */
public abstract class BaseDirectionsPresenter extends BasePresenter {

    public abstract DirectionsResult<DirectionsRequest> getDirectionsResult();

    public abstract void onOpenMapClicked();
}
