/*
 * Defines the SQLite schema for the ATTRIBUTE_CACHE table: its table and column names, its CREATE
 * statement, a fixed projection, and cursor indices tied to that projection. Each index is the
 * column's position in the projection, so name is at 1 and datatype at 4, with _id at 0 as in the
 * base contract.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class AttributeContractKt {
   @NotNull
   public static final String TABLE_NAME_ATTRIBUTE_CACHE = "ATTRIBUTE_CACHE";
   @NotNull
   public static final String ATTRIBUTE_CACHE_COLUMN_NAME_ATTRIBUTE_NAME = "name";
   @NotNull
   public static final String ATTRIBUTE_CACHE_COLUMN_NAME_ATTRIBUTE_VALUE = "value";
   @NotNull
   public static final String ATTRIBUTE_CACHE_COLUMN_NAME_LAST_TRACKED_TIME = "last_tracked_time";
   @NotNull
   public static final String ATTRIBUTE_CACHE_COLUMN_NAME_DATATYPE = "datatype";
   /**
    * IF NOT EXISTS makes this statement do nothing when the table already exists, so a column
    * added here won't reach a table that is already there.
    */
   @NotNull
   public static final String DDL_ATTRIBUTE_CACHE = "CREATE TABLE IF NOT EXISTS ATTRIBUTE_CACHE ( _id INTEGER PRIMARY KEY, name TEXT, value TEXT, last_tracked_time INTEGER DEFAULT 0, datatype TEXT  ) ";
   public static final int ATTRIBUTE_CACHE_COLUMN_INDEX_ATTRIBUTE_NAME = 1;
   public static final int ATTRIBUTE_CACHE_COLUMN_INDEX_ATTRIBUTE_VALUE = 2;
   public static final int ATTRIBUTE_CACHE_COLUMN_INDEX_LAST_TRACKED_TIME = 3;
   public static final int ATTRIBUTE_CACHE_COLUMN_INDEX_DATATYPE = 4;
   @NotNull
   private static final String[] ATTRIBUTE_CACHE_PROJECTION = new String[]{"_id", "name", "value", "last_tracked_time", "datatype"};

   /**
    * Hands back the field itself, so all callers share one array, and writing into it would change
    * the projection every other caller sees.
    */
   @NotNull
   public static final String[] getATTRIBUTE_CACHE_PROJECTION() {
      return ATTRIBUTE_CACHE_PROJECTION;
   }
}
