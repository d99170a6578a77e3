package com.freshdesk.hotline.service.message;

import java.util.Map;

/**
 * An analytics event of the chat SDK: its name, when it happened, the session and its properties.
 */
public class HotlineEvent {

	private final String name;
	private final long timestamp;
	private final String sessionId;
	private final Map<String, Object> properties;

	public HotlineEvent(String name, long timestamp, String sessionId, Map<String, Object> properties) {
		this.name = name;
		this.timestamp = timestamp;
		this.sessionId = sessionId;
		this.properties = properties;
	}

	public String getName() {
		return name;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}
}
