package com.moengage.core.internal.data.reports

/** What asked for the pending data to be sent. */
enum class ReportSyncTriggerPoint { APP_BACKGROUND, USER_CHANGE, DELETE_USER, REGISTER_USER, UN_REGISTER_USER }
