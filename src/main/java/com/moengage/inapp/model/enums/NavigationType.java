/*
 * Enumerates three navigation kinds: screen, deep linking and rich landing.
 */
package com.moengage.inapp.model.enums;

public enum NavigationType {

	SCREEN,
	DEEP_LINKING,
	RICH_LANDING,
}
