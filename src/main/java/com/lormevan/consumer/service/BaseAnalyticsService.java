package com.lormevan.consumer.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import unnamed.AnalyticsDao;

/**
 * Uploads the analytics events that AnalyticsUploader stored for one queue, when started with the
 * upload action. Queue 2 keeps its own table; the others share the entry table by service id.
 */
public abstract class BaseAnalyticsService extends IntentService {

    private static final int STATUS_SENDING = 2;
    private static final long BATCH_LIMIT = 100;

    private final int serviceId;
    private int batchSize;

    protected BaseAnalyticsService(String name, int serviceId) {
        super(name);
        this.serviceId = serviceId;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !"action_analytics_event_upload".equals(intent.getAction())) {
            return;
        }
        Context context = getApplicationContext();
        List<String> payloads = serviceId == 2 ? AnalyticsDao.getOyoPayloads(context, BATCH_LIMIT)
                : AnalyticsDao.updateStatusAndGetPayloads(context, serviceId, STATUS_SENDING);
        batchSize = payloads.size();
        pushEvents(payloads);
    }

    protected abstract void pushEvents(List<String> analyticsObjectsList);

    /** Removes the events of the batch just sent. */
    protected void onEventsPushed() {
        Context context = getApplicationContext();
        if (serviceId == 2) {
            AnalyticsDao.trimEntryTable(context, batchSize);
        } else {
            AnalyticsDao.deleteEntries(context, serviceId, STATUS_SENDING);
        }
    }
}
