package com.moengage.core.internal.storage.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance

private const val tag = "Core_DatabaseUtils"

/**
 * Checks if [columnName] exists in the [tableName].
 *
 */
fun isFieldExists(
    sdkInstance: SdkInstance,
    database: SQLiteDatabase,
    tableName: String,
    columnName: String
): Boolean {
    sdkInstance.logger.log { "$tag isFieldExists() : TableName: $tableName, Field Name: $columnName" }
    val cursor = database.rawQuery("PRAGMA table_info($tableName)", null)
    val columns = ArrayList<String>()

    try {
        // A null or empty cursor, as for a missing table, gives false at once.
        if (cursor == null || !cursor.moveToFirst()) {
            sdkInstance.logger.log { "$tag isFieldExists() : No info found for table." }
            return false
        }
        do {
            val columnIndex = cursor.getColumnIndex("name")
            // A missing "name" column gives index -1, and that row is skipped.
            if (columnIndex != -1) {
                val name = cursor.getString(columnIndex)
                columns.add(name)
            }
        } while (cursor.moveToNext())
    } catch (e: Throwable) {
        // Errors are logged and not rethrown, so the result comes from any names gathered before
        // the failure.
        sdkInstance.logger.log(LogLevel.ERROR, e) {
            "$tag isFieldExists() : "
        }
    } finally {
        cursor?.close()
    }

    // The match is exact and case-sensitive. For columns [id, name], "Name" gives false.
    return columns.contains(columnName)
}

fun tableExists(database: SQLiteDatabase, tableName: String): Boolean {
    var cursor: Cursor? = null
    // There is no catch here, so a failing query throws to the caller after finally closes any
    // cursor.
    return try {
        cursor =
            database.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
                arrayOf(tableName)
            )
        if (cursor != null) {
            // DISTINCT yields at most one row, so a count above zero means the table name was
            // found.
            if (cursor.count > 0) {
                true
            } else false
        } else false
    } finally {
        cursor?.close()
    }
}
