package com.moengage.inapp.model;

import org.json.JSONObject;

/**
 * Context of an in-app campaign as the server sent it.
 */
public class CampaignContext {
	private final JSONObject payload;

	public CampaignContext(JSONObject payload) {
		this.payload = payload;
	}

	public final JSONObject getPayload() {
		return payload;
	}

	@Override
	public String toString() {
		return "CampaignContext(payload=" + payload + ')';
	}
}
