package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import java.util.Map;

import unnamed.wl6;

public final class CustomAction extends Action {

	public final Map<String, Object> keyValuePairs;

	public CustomAction(ActionType action, Map<String, ? extends Object> keyValuePairs) {
		super(action);
		wl6.j(action, "action");
		// This is an unchecked cast. The caller's map is kept by reference, and keyValuePairs is
		// not passed to wl6.j.
		this.keyValuePairs = (Map<String, Object>) keyValuePairs;
	}

	@Override
	public String toString() {
		return "CustomAction(keyValuePairs=" + keyValuePairs + ')';
	}
}
