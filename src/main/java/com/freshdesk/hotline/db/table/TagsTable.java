package com.freshdesk.hotline.db.table;

/**
 * The tags table: a tag name on an item (its id and type code).
 */
public class TagsTable extends TableDefinition {

	public TagsTable() {
		super("tags",
				"name TEXT NOT NULL",
				"tagged_id TEXT NOT NULL",
				"tagged_type TEXT NOT NULL");
	}

	/** Binds name, tagged_id, tagged_type in that order. */
	public String getInsertSql() {
		return buildInsertStatement();
	}
}
