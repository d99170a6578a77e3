/*
 * Sends a batch of analytics event strings to the analytics URL as one JSON body and waits for the
 * reply on the calling thread. pushEvents joins the strings into an events array, queues the
 * request through RequestQueueManager and blocks on the future; onEventsPushed runs only when a
 * response arrives in time.
 */
package com.lormevan.consumer.service;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiConfig;
import unnamed.ApiUrls;
import unnamed.ApiRequest;
import unnamed.EventPushResponse;
import unnamed.RequestQueueManager;
import unnamed.ResponseFuture;

public class OyoMicroAnalyticsService extends BaseAnalyticsService {

    public OyoMicroAnalyticsService() {
        super("OyoMicroAnalyticsService", 2);
    }

    @Override
    protected void pushEvents(List<String> analyticsObjectsList) {
        // A null or empty list sends nothing and does not call onEventsPushed.
        if (analyticsObjectsList != null && !analyticsObjectsList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append("{\"events\":[");

            for (String analyticsObj : analyticsObjectsList) {
                builder.append(analyticsObj).append(",");
            }

            // Removes the trailing comma, so the strings a and b give {"events":[a,b]}; each
            // string is inserted as is and must already be valid JSON.
            builder.deleteCharAt(builder.length() - 1);
            builder.append("]}");

            ResponseFuture future = ResponseFuture.newFuture();
            try {
                ApiRequest request = new ApiRequest(EventPushResponse.class, 1,
                        ApiUrls.getAnalyticsUrl(),
                        ApiConfig.getHeaders(), builder.toString(), future, future);
                RequestQueueManager.getInstance().add(request);
                // The future is both listener and error listener; an error or no reply within
                // twenty seconds throws here, skipping onEventsPushed.
                EventPushResponse response = (EventPushResponse) future.get(20, TimeUnit.SECONDS);
                onEventsPushed();
            } catch (Exception e) {
            }
        }
    }
}
