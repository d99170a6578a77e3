/*
 * Schema for the KEY_VALUE_STORE table, whose rows hold a text key, a text value and an integer
 * timestamp. Indices 1 to 3 follow PROJECTION_KEY_VALUE_STORE, whose order matches the DDL.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class KeyValueStoreContractKt {
   @NotNull
   public static final String TABLE_NAME_KEY_VALUE_STORE = "KEY_VALUE_STORE";
   @NotNull
   public static final String KEY_VALUE_STORE_COLUMN_NAME_KEY = "key";
   @NotNull
   public static final String KEY_VALUE_STORE_COLUMN_NAME_VALUE = "value";
   @NotNull
   public static final String KEY_VALUE_STORE_COLUMN_NAME_TIMESTAMP = "timestamp";
   /**
    * key has no UNIQUE constraint, so the schema alone lets one key appear in several rows, and a
    * lookup by key may then match more than one row.
    */
   @NotNull
   public static final String DDL_KEY_VALUE_STORE = "CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE ( _id INTEGER PRIMARY KEY, key TEXT, value TEXT, timestamp INTEGER  ) ";
   public static final int KEY_VALUE_STORE_COLUMN_INDEX_KEY = 1;
   public static final int KEY_VALUE_STORE_COLUMN_INDEX_VALUE = 2;
   public static final int KEY_VALUE_STORE_COLUMN_INDEX_TIMESTAMP = 3;
   @NotNull
   private static final String[] PROJECTION_KEY_VALUE_STORE = new String[]{"_id", "key", "value", "timestamp"};

   @NotNull
   public static final String[] getPROJECTION_KEY_VALUE_STORE() {
      return PROJECTION_KEY_VALUE_STORE;
   }
}
