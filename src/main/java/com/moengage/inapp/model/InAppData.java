/*
 * Wraps the shared in-app base data together with the Activity it relates to. The Activity stays
 * reachable through getActivity.
 */
package com.moengage.inapp.model;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class InAppData extends InAppBaseData {

	private final Activity activity;

	/**
	 * super(baseData) runs before the Intrinsics calls, as Java requires.
	 */
	public InAppData(Activity activity, InAppBaseData baseData) {
		super(baseData);
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(baseData, "baseData");
		this.activity = activity;
	}

	public final Activity getActivity() {
		return activity;
	}

	@Override
	public String toString() {
		// Only the Activity's class name is printed, not the instance's own string form.
		return "InAppData(activity='" + activity.getClass().getName() + "', campaignData=" + getCampaignData() + ",accountMeta=" + getAccountMeta() + ")";
	}
}
