/*
 * Provides a base for data-access classes over one SQLite database that every instance shares
 * through a static field and opens lazily via the nested SchemaHelper. SchemaHelper handles reset
 * checks before configuration, creates tables from TableRegistry at schema version 4, upgrades one
 * version at a time with registry migration statements, and turns on foreign keys for writable
 * connections. Subclasses read and write through getDatabase and the cursor and statement helpers,
 * while clearDatabase empties every registered table in one transaction.
 */
package com.freshdesk.hotline.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.demach.konotor.common.CommonUtils;
import com.freshdesk.hotline.db.table.TableDefinition;
import com.freshdesk.hotline.db.table.TableRegistry;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.List;

public abstract class DatabaseAccess {

    private SchemaHelper schemaHelper;
    private final Context context;
    /**
     * Static, so all instances and subclasses share one connection once opened; later instances'
     * helpers never open their own.
     */
    private static SQLiteDatabase sharedDatabase;

    private boolean resetPending = false;

    public DatabaseAccess(Context context) {
        // Holding the application context keeps the helper from retaining a shorter-lived context.
        this.context = (context.getApplicationContext());
    }

    /**
     * Null-safe close that logs failures instead of throwing, so it can sit in finally blocks.
     */
    public static void closeCursor(Cursor cursor){
        if(null != cursor){
            try{
                cursor.close();
            }catch(Exception e){
                CommonUtils.logException(e);
            }
        }
    }

    private Context getContext() {
        return context;
    }

    protected String getStringColumn(Cursor cursor, String name) {
        // getColumnIndex returns -1 for a column missing from the projection, and the read then
        // fails.
        return cursor.getString(cursor.getColumnIndex(name));
    }

	protected void closeStatement(SQLiteStatement statement){
		if(null != statement){
			try{
				statement.close();
			}catch(Exception e){
				CommonUtils.logException(e);
			}
		}
	}

    protected Long getLongColumn(Cursor cursor, String name) {
        return cursor.getLong(cursor.getColumnIndex(name));
    }

    public SchemaHelper getSchemaHelper() {
        if (schemaHelper == null) {
            // Double-checked locking on the class object, the same lock getDatabase uses.
            synchronized (DatabaseAccess.class) {
                if (schemaHelper == null) {
                    schemaHelper = new SchemaHelper(context);
                }
            }
        }
        return schemaHelper;
    }

    protected SQLiteDatabase getDatabase() {
        if (sharedDatabase == null) {
            synchronized (DatabaseAccess.class) {
                if (sharedDatabase == null) {
                    // The first open runs onConfigure, then onCreate or onUpgrade as needed, then
                    // onOpen.
                    sharedDatabase = getSchemaHelper().getWritableDatabase();
                }
            }
        }
        return sharedDatabase;
    }

    public void clearDatabase() {
        if (getSchemaHelper() != null) {
            getSchemaHelper().deleteAllTables(getDatabase());
        }
    }

    public class SchemaHelper extends SQLiteOpenHelper {

        SchemaHelper(Context context) {
            super(context, "hotline.db", null, 4);
        }

        private void deleteAllTables(SQLiteDatabase db) {
            db.beginTransaction();
            TableDefinition[] tables = TableRegistry.getAllTables();
            try {
                // Tables are cleared from last to first
                for (int i = tables.length; i > 0; i--) {
                    String tableName = tables[i-1].getTableName();
                    if(!(db instanceof SQLiteDatabase)) {
                        db.delete(tableName, null, null);
                    }else{
                        // For any non-null db the instanceof test holds, so deletes go through
                        // SQLiteInstrumentation.
                        SQLiteInstrumentation.delete(((SQLiteDatabase) db), tableName, null, null);
                    }
                }

                // Without this, endTransaction rolls back, so one failing delete leaves every
                // table unchanged.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            // onConfigure runs before onCreate and onUpgrade, so a pending reset is handled before
            // any schema work.
            resetPending = DbResetHelper.isResetPending(getContext());
            if (resetPending) {
                DbResetHelper.handleReset(context);
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The version here must match the 4 passed to the constructor, or new installs get a
            // different schema than upgraded ones.
            List<String> list = TableRegistry.getCreateStatements(4);
            for (int i = 0; i < list.size(); i++) {
                Log.d("CREATE", list.get(i));
                if(!(db instanceof SQLiteDatabase)) {
                    db.execSQL(list.get(i));
                }else{
                    SQLiteInstrumentation.execSQL(((SQLiteDatabase) db), list.get(i));
                }
            }
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // Foreign key enforcement is per connection, so it is set on each writable open;
            // read-only opens skip it.
            if (!db.isReadOnly()) {
                if(!(db instanceof SQLiteDatabase)) {
                    db.execSQL("PRAGMA foreign_keys=ON;");
                }else{
                    SQLiteInstrumentation.execSQL(((SQLiteDatabase) db), "PRAGMA foreign_keys=ON;");
                }
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion);
        }

        private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Example: upgrading 2 to 4 first removes the conversations row with _id 0 and runs
            // version 3 statements, then runs version 4 statements.
            while (oldVersion < newVersion) {
                Log.d("HOTLINE", "Migrating DB from version " + oldVersion + " to version " + newVersion);
                if (oldVersion == 2) {
                    if(!(db instanceof SQLiteDatabase)) {
                        db.delete("conversations", "_id=0", null);
                    }else{
                        SQLiteInstrumentation.delete(((SQLiteDatabase) db), "conversations", "_id=0", null);
                    }
                }

                // Pre-increment fetches the statements for the next version and advances the loop.
                List<String> list = TableRegistry.getMigrationStatements(++oldVersion);
                for (int i = 0; i < list.size(); i++) {
                    Log.d("HOTLINE", "MIGRATE : " + list.get(i));
                    if(!(db instanceof SQLiteDatabase)) {
                        db.execSQL(list.get(i));
                    }else{
                        SQLiteInstrumentation.execSQL(((SQLiteDatabase) db), list.get(i));
                    }
                }
            }
        }
    }
}
