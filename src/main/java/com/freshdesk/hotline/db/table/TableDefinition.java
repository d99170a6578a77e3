package com.freshdesk.hotline.db.table;

/**
 * A table of the chat database: its name and its column definitions ("name TYPE ...").
 */
public class TableDefinition {

	private final String tableName;
	private final String[] columnDefinitions;

	public TableDefinition(String tableName, String... columnDefinitions) {
		this.tableName = tableName;
		this.columnDefinitions = columnDefinitions;
	}

	public String getTableName() {
		return tableName;
	}

	/** The column names, in definition order. */
	public String[] getColumns() {
		String[] columns = new String[columnDefinitions.length];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = columnDefinitions[i].trim().split("\\s+")[0];
		}
		return columns;
	}

	public String getCreateStatement() {
		StringBuilder builder = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
		for (int i = 0; i < columnDefinitions.length; i++) {
			builder.append(i == 0 ? "" : ", ").append(columnDefinitions[i]);
		}
		return builder.append(")").toString();
	}

	/** An insert of every column, in column order, with one ? parameter each. */
	protected String buildInsertStatement() {
		String[] columns = getColumns();
		StringBuilder names = new StringBuilder();
		StringBuilder params = new StringBuilder();
		for (int i = 0; i < columns.length; i++) {
			names.append(i == 0 ? "" : ", ").append(columns[i]);
			params.append(i == 0 ? "?" : ", ?");
		}
		return "INSERT INTO " + tableName + " (" + names + ") VALUES (" + params + ")";
	}
}
