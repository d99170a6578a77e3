package com.freshdesk.hotline.db.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Every table of the chat database, parents before the tables whose rows refer to them.
 */
public class TableRegistry {

	private static final TableDefinition[] TABLES = {
			new TableDefinition("user_meta", "key TEXT PRIMARY KEY", "value TEXT"),
			new TableDefinition("channels", "_id INTEGER PRIMARY KEY", "name TEXT"),
			new TableDefinition("conversations", "_id INTEGER PRIMARY KEY",
					"channel_id INTEGER REFERENCES channels(_id) ON DELETE CASCADE"),
			new TableDefinition("message", "_id TEXT PRIMARY KEY",
					"conversation_id INTEGER REFERENCES conversations(_id) ON DELETE CASCADE"),
			new TableDefinition("custsat", "_id TEXT PRIMARY KEY",
					"conversation_id INTEGER REFERENCES conversations(_id) ON DELETE CASCADE"),
			new TagsTable(),
			new EventSchema()
	};

	public static TableDefinition[] getAllTables() {
		return TABLES.clone();
	}

	public static List<String> getCreateStatements(int version) {
		List<String> statements = new ArrayList<String>();
		for (TableDefinition table : TABLES) {
			statements.add(table.getCreateStatement());
		}
		return statements;
	}

	/** Moving to a version creates any table that the database does not have yet. */
	public static List<String> getMigrationStatements(int version) {
		return getCreateStatements(version);
	}
}
