/*
 * Empties the app's local tables through the database connection inherited from DatabaseAccess.
 * clearAllTables deletes every row of five tables inside one transaction, while reset hands off to
 * the parent's clearDatabase.
 */
package com.freshdesk.hotline.db;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class DatabaseCleaner extends DatabaseAccess{
	
	public DatabaseCleaner(Context context) {
		super(context);
	}

	public void clearAllTables() {
		getDatabase().beginTransaction();
		SQLiteInstrumentation.delete(getDatabase(), "custsat", null, null);
		SQLiteInstrumentation.delete(getDatabase(), "message", null, null);
		SQLiteInstrumentation.delete(getDatabase(), "conversations", null, null);
		SQLiteInstrumentation.delete(getDatabase(), "channels", null ,null);
		SQLiteInstrumentation.delete(getDatabase(), "user_meta", null, null);
		// Without marking the transaction successful, endTransaction would roll back all five
		// deletes.
		getDatabase().setTransactionSuccessful();
		getDatabase().endTransaction();
	}
	
	public void reset() {
		super.clearDatabase();
	}
}
