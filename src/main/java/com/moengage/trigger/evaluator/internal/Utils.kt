package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.AppMeta
import com.moengage.core.model.PlatformInfo
import org.json.JSONObject

/** The time allowed for the secondary condition after the primary event, 0 without one. */
internal fun getAllowedDurationForSecondaryEvent(expression: JSONObject): Long =
    expression.optJSONObject(KEY_SECONDARY)?.optLong(KEY_WAIT_PERIOD, 0L) ?: 0L

/** Adds the app version and platform to the attributes, so conditions can filter on them. */
internal fun enrichAttributesForTriggeredEvaluation(
    attributes: JSONObject,
    appMeta: AppMeta,
    platformInfo: PlatformInfo
): JSONObject = attributes
    .put("appVersionName", appMeta.versionName)
    .put("appVersion", appMeta.versionCode)
    .put("platform", platformInfo.platformType)
