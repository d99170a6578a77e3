/*
 * Tracks named stages of a measured app flow, each with a StepCounter that has a required count.
 * Callers register stages with addStageRequirement, report progress with addStepCompletion, and
 * ask isComplete whether every registered stage is done. The setters return this so calls can be
 * chained.
 */
package com.lormevan.consumer.api.model;

import java.util.HashMap;
import java.util.Map;

import unnamed.StepCounter;

public class AppMetricData {
    public String name;
    public long startTime;
    public long endTime;
    private HashMap<String, StepCounter> appMetricStages;

    public AppMetricData() {
        appMetricStages = new HashMap<String, StepCounter>();
    }

    /**
     * A tag with no registered stage is ignored, so a stage must be registered before its steps
     * count.
     */
    public AppMetricData addStepCompletion(String stageTag) {
        StepCounter stepCounter = getStage(stageTag);
        if (stepCounter != null) {
            stepCounter.increment();
        }
        return this;
    }

    /**
     * Registering a tag again keeps its existing counter and only changes the limit.
     */
    public AppMetricData addStageRequirement(String stageTag, int requiredCount) {
        StepCounter stepCounter = getStage(stageTag);

        if (stepCounter == null) {
            stepCounter = new StepCounter();
            appMetricStages.put(stageTag, stepCounter);
        }
        stepCounter.setLimit(requiredCount);
        return this;
    }

    public AppMetricData removeStageRequirement(String stageTag) {
        appMetricStages.remove(stageTag);
        return this;
    }

    private StepCounter getStage(String stageTag) {
        return stageTag != null ? appMetricStages.get(stageTag) : null;
    }

    /**
     * Returns true when no stages are registered.
     */
    public boolean isComplete() {
        for (Map.Entry<String, StepCounter> entry : appMetricStages.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isComplete()) {
                return false;
            }
        }
        return true;
    }
}
