/*
 * Bundles a Feedback, its message details and a subject into one JSON model that newInstance can
 * also parse.
 */
package com.lormevan.consumer.api.model;

import org.json.JSONObject;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class FeedbackModel extends BaseModel {

    public static FeedbackModel newInstance(JSONObject data) {
        return JsonUtils.fromJson(data, FeedbackModel.class);
    }

    @JsonField(name = "feedback")
    public Feedback feedback;

    @JsonField(name = "feedback_details")
    public FeedbackMessageDetails messageDetails;

    @JsonField(name = "subject")
    public String subject;

    /**
     * Starts with an empty Feedback so callers can set its fields without a null check.
     * messageDetails stays null until assigned.
     */
    public FeedbackModel() {
        feedback = new Feedback();
    }
}
