/*
 * Schema constants for the INAPP_STATS table, where each row stores a timestamp, a request id and
 * a text payload.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class InAppStatsContractKt {
   @NotNull
   public static final String TABLE_NAME_INAPP_STATS = "INAPP_STATS";
   @NotNull
   public static final String INAPP_STATS_COLUMN_NAME_TIMESTAMP = "timestamp";
   @NotNull
   public static final String INAPP_STATS_COLUMN_NAME_REQUEST_ID = "request_id";
   @NotNull
   public static final String INAPP_STATS_COLUMN_NAME_PAYLOAD = "payload";
   /**
    * The DDL puts payload before request_id, but the projection and the indices swap them, making
    * request_id 2 and payload 3. A cursor from SELECT * would read payload at index 2, so these
    * indices hold only with PROJECTION_INAPP_STATS.
    */
   @NotNull
   public static final String DDL_INAPP_STATS = "CREATE TABLE IF NOT EXISTS INAPP_STATS ( _id INTEGER PRIMARY KEY, timestamp INTEGER, payload TEXT, request_id TEXT  ) ";
   public static final int INAPP_STATS_COLUMN_INDEX_TIMESTAMP = 1;
   public static final int INAPP_STATS_COLUMN_INDEX_REQUEST_ID = 2;
   public static final int INAPP_STATS_COLUMN_INDEX_PAYLOAD = 3;
   @NotNull
   private static final String[] PROJECTION_INAPP_STATS = new String[]{"_id", "timestamp", "request_id", "payload"};

   @NotNull
   public static final String[] getPROJECTION_INAPP_STATS() {
      return PROJECTION_INAPP_STATS;
   }
}
