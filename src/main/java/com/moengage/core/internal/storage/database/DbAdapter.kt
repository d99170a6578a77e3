/*
 * Owns one SQLite database per SDK instance, named after the instance id, with thin insert, query,
 * update and delete calls over it. Every call goes through writableDatabase, so the first call of
 * any kind opens the file or creates it with three tables.
 */
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause
import com.moengage.core.internal.storage.database.contract.DDL_TRIGGERED_CAMPAIGN_PATHS
import com.moengage.core.internal.storage.database.contract.InAppStatsContractKt
import com.moengage.core.internal.storage.database.contract.InAppV3ContractKt

/**
 * Reads and writes one SDK instance's database.
 */
class DbAdapter(context: Context, sdkInstance: SdkInstance) {

    /**
     * Version is 1 with an empty onUpgrade. onCreate runs only for a new file, so tables added
     * there never reach an existing database.
     */
    private val helper = object : SQLiteOpenHelper(
        context, "MOEInteractions_" + sdkInstance.instanceMeta.instanceId, null, 1
    ) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(DDL_TRIGGERED_CAMPAIGN_PATHS)
            db.execSQL(InAppV3ContractKt.DDL_INAPP_V3)
            db.execSQL(InAppStatsContractKt.DDL_INAPP_STATS)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun insert(tableName: String, contentValues: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, contentValues)

    fun query(tableName: String, queryParams: QueryParams): Cursor? =
        helper.writableDatabase.query(
            tableName, queryParams.projection, queryParams.whereClause?.selection,
            queryParams.whereClause?.selectionArgs, queryParams.groupBy, queryParams.having,
            queryParams.orderBy, if (queryParams.limit != -1) queryParams.limit.toString() else null
        )

    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause?): Int =
        helper.writableDatabase.update(tableName, contentValues, whereClause?.selection, whereClause?.selectionArgs)

    /**
     * A null whereClause deletes every row of the table.
     */
    fun delete(tableName: String, whereClause: WhereClause?): Int =
        helper.writableDatabase.delete(tableName, whereClause?.selection, whereClause?.selectionArgs)
}
