package com.freshdesk.hotline.db.table;

/**
 * The events table: analytics events kept until they are sent.
 */
public class EventSchema extends TableDefinition {

	public EventSchema() {
		super("events",
				"id TEXT PRIMARY KEY",
				"name TEXT NOT NULL",
				"timestamp INTEGER NOT NULL",
				"session_id TEXT",
				"properties TEXT");
	}

	/** Binds id, name, timestamp, session_id, properties in that order. */
	public String getInsertStatement() {
		return buildInsertStatement();
	}
}
