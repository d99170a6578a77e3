/*
 * Creates and opens the SQLite file holding the analytics tables, handing out one shared helper
 * built on the application context. Creation and upgrade share one path: each table is created
 * only if absent, so an upgrade adds missing tables and leaves existing ones, their columns and
 * their rows as they are.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Helper class for analytics database.
 */
public class AnalyticsDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of a database
     * created under an older number.
     */
    private static final int DB_VERSION = 3;

    private static AnalyticsDbHelper instance = null;

    private AnalyticsDbHelper(Context ctx) {
        super(ctx, "com.lormevan.consumer.analytics.db", null, DB_VERSION);
    }

    /**
     * The first call fixes the helper; contexts passed to later calls are ignored.
     */
    public static AnalyticsDbHelper getInstance(Context ctx) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (instance == null) {
            synchronized (AnalyticsDbHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsDbHelper(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // create entry, location and oyo analytics tables
        if(!(db instanceof SQLiteDatabase)){
            // Only the location and oyo tables carry an AUTOINCREMENT _id; this entry table has
            // none, so the _id-based trimming cannot apply to it.
            db.execSQL("CREATE TABLE IF NOT EXISTS analytics_entry_table ( service_id integer,payload text,status integer)");
        }else{
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS analytics_entry_table ( service_id integer,payload text,status integer)");
        }

        if(!(db instanceof SQLiteDatabase)){
            db.execSQL("CREATE TABLE IF NOT EXISTS analytics_location_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, lat real,long real,time integer,wifi text)");
        }else{
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS analytics_location_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, lat real,long real,time integer,wifi text)");
        }

        if(!(db instanceof SQLiteDatabase)){
            db.execSQL("CREATE TABLE IF NOT EXISTS oyo_analytics_entry_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, payload text ) ");
        }else{
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS oyo_analytics_entry_table ( _id INTEGER PRIMARY KEY AUTOINCREMENT, payload text ) ");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reuses onCreate, whose IF NOT EXISTS clauses skip tables that already exist, so no
        // column of an existing table is changed on upgrade.
        onCreate(db);
    }
}
