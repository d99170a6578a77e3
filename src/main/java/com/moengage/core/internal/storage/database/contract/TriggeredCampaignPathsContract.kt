/*
 * Defines the triggered campaign paths table: the column list that queries read and the statement
 * that DbAdapter runs when it creates its database.
 */
package com.moengage.core.internal.storage.database.contract

/** Columns in the order that the trigger evaluator's MarshallingHelper reads them. */
val PROJECTION_TRIGGERED_CAMPAIGN_PATHS = arrayOf(
    "_id", "campaign_id", "module", "trigger_campaign_path", "primary_event_time",
    "campaign_expiry_time", "time_for_secondary_event", "job_id", "last_primary_event"
)

/**
 * Columns are in the same order as the projection above.
 */
const val DDL_TRIGGERED_CAMPAIGN_PATHS = "CREATE TABLE IF NOT EXISTS TRIGGERED_CAMPAIGN_PATHS (" +
    "_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, module TEXT, " +
    "trigger_campaign_path TEXT, primary_event_time INTEGER, campaign_expiry_time INTEGER, " +
    "time_for_secondary_event INTEGER, job_id INTEGER, last_primary_event TEXT)"
