/*
 * An Action that also carries an int count, which is stored exactly as given with no range check.
 */
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class RequestNotificationAction extends Action {

	private final int requestCount;

	public RequestNotificationAction(ActionType action, int requestCount) {
		super(action);
		Intrinsics.checkNotNullParameter(action, "action");
		this.requestCount = requestCount;
	}

	public final int getRequestCount() {
		return requestCount;
	}

	@Override
	public String toString() {
		// Only the count is printed here; the inherited actionType does not appear.
		return "RequestNotificationAction(requestCount=" + requestCount + ')';
	}
}
