/*
 * Base type for in-app actions. Each one carries a non-null ActionType, set once and exposed as a
 * public final field.
 */
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import kotlin.jvm.internal.Intrinsics;

public abstract class Action {

	public final ActionType actionType;

	public Action(ActionType actionType) {
		Intrinsics.checkNotNullParameter(actionType, "actionType");
		this.actionType = actionType;
	}

	@Override
	public String toString() {
		return "Action{" + "actionType=" + actionType + '}';
	}
}
