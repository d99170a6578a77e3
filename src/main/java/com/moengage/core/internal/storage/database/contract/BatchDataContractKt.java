/*
 * Schema constants for the BATCH_DATA table. The indices 1 to 3 are positions in
 * PROJECTION_BATCH_DATA, which lists the columns in the same order as the CREATE statement.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class BatchDataContractKt {
   @NotNull
   public static final String TABLE_NAME_BATCH_DATA = "BATCH_DATA";
   @NotNull
   public static final String BATCHED_DATA_COLUMN_NAME_DATA = "batch_data";
   @NotNull
   public static final String BATCHED_DATA_COLUMN_RETRY_COUNT = "retry_count";
   @NotNull
   public static final String BATCHED_DATA_COLUMN_RETRY_REASON = "retry_reason";
   /**
    * retry_count has no DEFAULT, so a row inserted without it reads back as NULL rather than 0.
    */
   @NotNull
   public static final String DDL_BATCH_DATA = "CREATE TABLE IF NOT EXISTS BATCH_DATA ( _id INTEGER PRIMARY KEY, batch_data TEXT, retry_count INTEGER, retry_reason TEXT );";
   public static final int BATCH_DATA_COLUMN_INDEX_DATA = 1;
   public static final int BATCH_DATA_COLUMN_INDEX_RETRY_COUNT = 2;
   public static final int BATCH_DATA_COLUMN_INDEX_RETRY_REASON = 3;
   @NotNull
   private static final String[] PROJECTION_BATCH_DATA = new String[]{"_id", "batch_data", "retry_count", "retry_reason"};

   @NotNull
   public static final String[] getPROJECTION_BATCH_DATA() {
      return PROJECTION_BATCH_DATA;
   }
}
