package com.moengage.trigger.evaluator.internal.models;

import com.moengage.core.internal.model.Event;

import java.util.Map;
import java.util.Set;

/**
 * Listener interface for handling campaign evaluation success and failure events.
 */
public interface CampaignEvaluationListener {

    /**
     * Called when a campaign is successfully evaluated.
     *
     * @param validSequenceOfEvents A map of names to their corresponding events
     */
    void onCampaignEvaluationSuccess(Map<String, Event> validSequenceOfEvents);

    /**
     * Called when campaign evaluation fails.
     *
     * @param reason          The reason for the evaluation failure
     * @param validEventNames A set of event names
     */
    void onCampaignEvaluationFailed(CampaignFailureReason reason, Set<String> validEventNames);
}
