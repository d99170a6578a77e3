package com.lormevan.consumer.service;

import java.util.List;

import unnamed.AppLogger;

/**
 * Drains the Blueshift event queue (queue 1): logs each batch and then clears it from the queue.
 */
public class BlueShiftService extends BaseAnalyticsService {

    public BlueShiftService() {
        super("BlueShiftService", 1);
    }

    @Override
    protected void pushEvents(List<String> analyticsObjectsList) {
        if (analyticsObjectsList != null && !analyticsObjectsList.isEmpty()) {
            AppLogger.debug("BlueShiftService", analyticsObjectsList.size() + " events: " + analyticsObjectsList);
            onEventsPushed();
        }
    }
}
