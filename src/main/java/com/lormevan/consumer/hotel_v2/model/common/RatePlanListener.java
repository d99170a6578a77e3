package com.lormevan.consumer.hotel_v2.model.common;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** Hears a failed rate plan or booking request, with its request type. */
public interface RatePlanListener {
    void onRequestFailed(ServerErrorModel error, int requestType);
}
