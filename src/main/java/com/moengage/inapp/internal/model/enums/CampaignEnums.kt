package com.moengage.inapp.internal.model.enums

enum class CampaignSubType { GENERAL, NUDGE }

/** The kind of view a campaign shows. */
enum class InAppType { HTML, NATIVE }

enum class ScreenOrientation { PORTRAIT, LANDSCAPE }

/** Why a test campaign session ended. */
enum class SessionTerminationType { SESSION_TIMEOUT, NEW_SESSION_STARTED, APP_BACKGROUND }

/** The end of a test campaign session and its reason. */
class SessionTerminationMeta(val sessionTerminationType: SessionTerminationType)
