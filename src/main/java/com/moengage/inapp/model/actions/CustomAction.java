package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAction extends Action {

	public final Map<String, Object> keyValuePairs;

	public CustomAction(ActionType action, Map<String, ? extends Object> keyValuePairs) {
		super(action);
		Intrinsics.checkNotNullParameter(action, "action");
		// This is an unchecked cast. The caller's map is kept by reference, and keyValuePairs is
		// not passed to Intrinsics.checkNotNullParameter.
		this.keyValuePairs = (Map<String, Object>) keyValuePairs;
	}

	@Override
	public String toString() {
		return "CustomAction(keyValuePairs=" + keyValuePairs + ')';
	}
}
