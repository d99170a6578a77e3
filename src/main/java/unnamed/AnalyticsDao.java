/*
 * Stores analytics data in three SQLite tables and reads it back: entries tagged with a service id
 * and status, location fixes, and bare payload rows. Each database access takes the AnalyticsDao
 * class lock, opens the database through the AnalyticsDbHelper singleton, does its work and closes
 * the helper before releasing the lock, so calls in this class do not close the database under one
 * another. Successful inserts into the location and payload tables are followed by a trim that
 * caps each table at 1000 rows, deleting the lowest _id values first. Reads copy rows into plain
 * lists and close their cursors inside the lock.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.lormevan.consumer.api.model.LocationData;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDao {

    /**
     * Projection shared by both payload reads; the name must match the one later looked up with
     * getColumnIndexOrThrow.
     */
    private static final String[] PAYLOAD_COLUMNS = {"payload"};
    /**
     * Projection for getLocations; each name is looked up again by getColumnIndexOrThrow, so both
     * lists must stay in step with the location table schema.
     */
    private static final String[] LOCATION_COLUMNS = {"lat", "long", "time", "wifi"};

    /**
     * Returns the helper's writable database, reopening it if the previous call closed it; callers
     * hold the AnalyticsDao lock and pair this with closeDatabase.
     */
    private static SQLiteDatabase getDatabase(Context context) throws SQLException {
        return AnalyticsDbHelper.getInstance(context).getWritableDatabase();
    }

    /**
     * Closes the database opened by getDatabase; doing this inside the same lock keeps another
     * caller in this class from working on a closed handle.
     */
    private static void closeDatabase(Context context) {
        AnalyticsDbHelper.getInstance(context).close();
    }

    // region analytics_entry_table

    public static void insertEntry(Context context, int serviceId, String data, int status) {
        // The row is built outside the lock; analytics_entry_table has no _id column, so rows are
        // told apart only by service_id and status.
        ContentValues contentValues = new ContentValues();
        contentValues.put("service_id", serviceId);
        contentValues.put("payload", data);
        contentValues.put("status", status);
        synchronized (AnalyticsDao.class) {
            SQLiteDatabase db = getDatabase(context);
            if(!(db instanceof SQLiteDatabase)){
                db.insert("analytics_entry_table", null, contentValues);
            }else{
                SQLiteInstrumentation.insert(db,"analytics_entry_table", null, contentValues);
            }

            closeDatabase(context);
        }
    }

    /**
     * Deletes every row whose service_id and status both match; when nothing matches, nothing is
     * deleted and no error is raised.
     */
    public static void deleteEntries(Context context, int serviceId, int status) {
        synchronized (AnalyticsDao.class) {
            SQLiteDatabase db = getDatabase(context);
            String where = buildEntryWhere(serviceId, status);
            if(!(db instanceof SQLiteDatabase)){
                db.delete("analytics_entry_table", where, null);
            }else{
                SQLiteInstrumentation.delete(db,"analytics_entry_table", where, null);
            }

            closeDatabase(context);
        }
    }

    /**
     * Builds the WHERE clause from the two ints, e.g. serviceId 3 and status 1 give service_id = 3
     * AND status = 1.
     */
    private static String buildEntryWhere(int serviceId, int status) {
        return "service_id" + " = " + serviceId
                + " AND " + "status" + " = " + status;
    }

    /**
     * Moves all rows of a service to the given status, then returns the payloads of that service's
     * rows holding that status, which after the update is every row of the service. For example,
     * service 2 with one row at status 0 and one at status 1, called with status 1, updates two
     * rows and returns both payloads. When the service has no rows, the query is skipped and the
     * list is empty.
     */
    public static List<String> updateStatusAndGetPayloads(Context context, int serviceId, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);

        List<String> resultList = new ArrayList<>();

        synchronized (AnalyticsDao.class) {

            SQLiteDatabase db = getDatabase(context);

            String where = "service_id" + " = " + serviceId;

            int updatedRows = (!(db instanceof SQLiteDatabase)) ? db.update("analytics_entry_table", contentValues, where, null) :
                    SQLiteInstrumentation.update(db, "analytics_entry_table", contentValues, where, null);

            if (updatedRows > 0) {

                Cursor cursor = null;
                try {
                    String[] columns = PAYLOAD_COLUMNS;

                    where = buildEntryWhere(serviceId, status);

                    // No ORDER BY is given, so payloads come back in whatever order SQLite scans
                    // them.
                    cursor = (!(db instanceof SQLiteDatabase)) ? db.query("analytics_entry_table", columns, where, null, null, null, null) :
                            SQLiteInstrumentation.query(db, "analytics_entry_table", columns, where, null, null, null, null);

                    if (cursor != null) {
                        // Lookup columns names
                        int colPayLoadIndex = cursor.getColumnIndexOrThrow("payload");

                        // Extract data from each row
                        while (cursor.moveToNext()) {
                            String payload = cursor.getString(colPayLoadIndex);
                            resultList.add(payload);
                        }
                    }

                } finally {
                    // Close the cursor to avoid a resource leak.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            closeDatabase(context);
        }

        return resultList;
    }

    //endregion

    // region analytics_location_table

    public static void insertLocation(Context context, LocationData data) {
        // A null fix returns before any lock or database work.
        if (data == null) return;

        ContentValues contentValues = new ContentValues();
        contentValues.put("lat", data.lat);
        contentValues.put("long", data.lng);
        contentValues.put("time", data.time);
        contentValues.put("wifi", data.wifi);

        boolean inserted;

        synchronized (AnalyticsDao.class) {
            SQLiteDatabase database = getDatabase(context);
            // SQLiteDatabase.insert reports failure as -1 rather than throwing, so that value
            // decides whether the trim runs.
            inserted = (!(database instanceof SQLiteDatabase)) ? database.insert("analytics_location_table", null, contentValues) != -1 :
                    SQLiteInstrumentation.insert(database, "analytics_location_table", null, contentValues) != -1;

            closeDatabase(context);
        }

        //trim location table
        if (inserted) {
            // The trim runs after the lock is released; countRows and deleteOldRows each take the
            // lock again for their own step.
            trimTable(context, "analytics_location_table", 1000L);
        }
    }

    /**
     * Deletes just enough of the lowest _id rows to bring the table back to maxRecords, e.g. 1003
     * rows with maxRecords 1000 gives an excess of 3 and removes the three oldest. It needs a
     * table with an _id column.
     */
    private static void trimTable(Context context, String tableName, long maxRecords) {
        long count = countRows(context, tableName);
        if (count > maxRecords) {
            long excess = count - maxRecords;
            deleteOldRows(context, tableName, excess);
        }
    }

    /**
     * Returns up to limit location fixes in ascending _id order, so the oldest stored rows come
     * first; an empty table gives an empty list.
     */
    public static List<LocationData> getLocations(Context context, long limit) {
        List<LocationData> resultList = new ArrayList<>();

        synchronized (AnalyticsDao.class) {
            SQLiteDatabase db = getDatabase(context);
            Cursor cursor = null;
            try {
                String[] columns = LOCATION_COLUMNS;

                String orderBy = "_id";
                String selection = null;
                String[] selectionArgs = null;
                String groupBy = null;
                String having = null;
                String limitText = String.valueOf(limit);

                cursor = (!(db instanceof SQLiteDatabase)) ? db.query("analytics_location_table", columns, selection, selectionArgs, groupBy, having, orderBy, limitText) :
                        SQLiteInstrumentation.query(db, "analytics_location_table", columns, selection, selectionArgs, groupBy, having, orderBy, limitText);

                if (cursor != null) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the projection
                    // lacks the name, instead of returning -1.
                    int colLatIndex = cursor.getColumnIndexOrThrow("lat");
                    int colLngIndex = cursor.getColumnIndexOrThrow("long");
                    int colTimeIndex = cursor.getColumnIndexOrThrow("time");
                    int colWifiIndex = cursor.getColumnIndexOrThrow("wifi");

                    while (cursor.moveToNext()) {
                        LocationData locationData = new LocationData();
                        locationData.lat = cursor.getDouble(colLatIndex);
                        locationData.lng = cursor.getDouble(colLngIndex);
                        locationData.time = cursor.getLong(colTimeIndex);
                        locationData.wifi = cursor.getString(colWifiIndex);

                        resultList.add(locationData);
                    }
                }
            } finally {
                if (cursor != null) cursor.close();
            }

            closeDatabase(context);
        }

        return resultList;
    }

    /**
     * Removes the limit oldest rows; limit is the number deleted, not the number kept.
     */
    public static void trimLocationTable(Context context, long limit) {
        deleteOldRows(context, "analytics_location_table", limit);
    }

    public static void trimEntryTable(Context context, long limit) {
        // Removes the limit lowest _id rows of oyo_analytics_entry_table.
        deleteOldRows(context, "oyo_analytics_entry_table", limit);
    }

    /**
     * Deletes the limit rows with the smallest _id by selecting their ids in a subquery, e.g.
     * limit 3 removes ids 1, 2 and 3 when those exist. The table must have an _id column, which
     * analytics_entry_table does not.
     */
    private static void deleteOldRows(Context context, String tableName, long limit) {
        synchronized (AnalyticsDao.class) {
            SQLiteDatabase db = getDatabase(context);

            String where = "_id" + " in (select " + "_id" + " from " + tableName + " ORDER BY " + "_id" + " LIMIT " + limit + ")";
            // Any exception from the delete is caught and ignored, so closeDatabase below still
            // runs under the lock.
            try {
                if(!(db instanceof SQLiteDatabase)){
                    db.delete(tableName, where, null);
                }else{
                    SQLiteInstrumentation.delete(db,tableName, where, null);
                }

            } catch (Exception e) {
            }
            closeDatabase(context);
        }
    }

    private static long countRows(Context context, String table) {
        synchronized (AnalyticsDao.class) {
            SQLiteDatabase database = getDatabase(context);
            // queryNumEntries counts every row of the table; it is read before the close so the
            // handle is still open.
            long count = DatabaseUtils.queryNumEntries(database, table);
            closeDatabase(context);

            return count;
        }
    }

    //endregion

    // region oyo_analytics_entry_table

    public static void insertOyoEntry(Context context, String data) {
        // Only the payload is stored; the AUTOINCREMENT _id gives the insertion order that
        // trimming and reading rely on.
        ContentValues contentValues = new ContentValues();
        contentValues.put("payload", data);

        boolean inserted;

        synchronized (AnalyticsDao.class) {
            SQLiteDatabase database = getDatabase(context);

            inserted = (!(database instanceof SQLiteDatabase)) ? database.insert("oyo_analytics_entry_table", null, contentValues) != -1 :
                    SQLiteInstrumentation.insert(database, "oyo_analytics_entry_table", null, contentValues) != -1;

            closeDatabase(context);
        }

        if (inserted) {
            // Keeps the table at no more than 1000 rows after a successful insert, dropping the
            // oldest first.
            trimTable(context, "oyo_analytics_entry_table", 1000L);
        }
    }

    /**
     * Returns up to limit payloads, oldest _id first, so repeated calls with the same limit return
     * the same rows until those rows are deleted.
     */
    public static List<String> getOyoPayloads(Context context, long limit) {
        List<String> resultList = new ArrayList<>();
        synchronized (AnalyticsDao.class) {

            SQLiteDatabase db = getDatabase(context);

            Cursor cursor = null;
            try {
                String[] columns = PAYLOAD_COLUMNS;

                String orderBy = "_id";
                String selection = null;
                String[] selectionArgs = null;
                String groupBy = null;
                String having = null;
                String limitText = String.valueOf(limit);

                cursor = (!(db instanceof SQLiteDatabase)) ? db.query("oyo_analytics_entry_table", columns, selection, selectionArgs, groupBy, having, orderBy, limitText) :
                        SQLiteInstrumentation.query(db, "oyo_analytics_entry_table", columns, selection, selectionArgs, groupBy, having, orderBy, limitText);

                if (cursor != null) {
                    // Lookup columns names
                    int colPayLoadIndex = cursor.getColumnIndexOrThrow("payload");

                    // Extract data from each row
                    while (cursor.moveToNext()) {
                        String payload = cursor.getString(colPayLoadIndex);
                        resultList.add(payload);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            closeDatabase(context);
        }

        return resultList;
    }

    //endregion
}
