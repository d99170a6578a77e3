package com.lormevan.consumer.hotel_v2.model.repository;

import androidx.lifecycle.LiveData;

import unnamed.ApiResult;

/** A checkout data source: the state of its last request, as LiveData. */
public interface CheckoutDataRepository<T> {
    LiveData<ApiResult<T>> getResponse();
}
