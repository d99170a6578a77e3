package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

import unnamed.wl6;

/**
 * Base for all actions. The public actionType is final and set only here.
 */
public abstract class Action {

	public final ActionType actionType;

	public Action(ActionType actionType) {
		wl6.j(actionType, "actionType");
		this.actionType = actionType;
	}

	@Override
	public String toString() {
		return "Action{" + "actionType=" + actionType + '}';
	}
}
