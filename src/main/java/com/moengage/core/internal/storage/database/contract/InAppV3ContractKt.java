/*
 * Schema for the INAPP_V3 table, which stores campaign rows with type, status, state, priority,
 * template type, timing columns and campaign_meta text. PROJECTION_INAPP_V3 lists all eleven
 * columns in DDL order, and each INAPP_V3_COLUMN_INDEX_* constant is a position in it, with _id at
 * 0.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class InAppV3ContractKt {
   @NotNull
   public static final String TABLE_NAME_INAPP_V3 = "INAPP_V3";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_CAMPAIGN_ID = "campaign_id";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_CAMPAIGN_TYPE = "type";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_CAMPAIGN_STATE = "state";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_CAMPAIGN_STATUS = "status";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_PRIORITY = "priority";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_TEMPLATE_TYPE = "template_type";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_LAST_UPDATED_TIME = "last_updated_time";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_DELETION_TIME = "deletion_time";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_LAST_RECEIVED_TIME = "last_received_time";
   @NotNull
   public static final String INAPP_V3_COLUMN_NAME_CAMPAIGN_META = "campaign_meta";
   /**
    * Only last_received_time has a default (0), so priority, last_updated_time and deletion_time
    * are NULL when an insert leaves them out. Because of IF NOT EXISTS, a change here does not
    * alter a table that already exists.
    */
   @NotNull
   public static final String DDL_INAPP_V3 = "CREATE TABLE IF NOT EXISTS INAPP_V3 ( _id INTEGER PRIMARY KEY, campaign_id TEXT, type TEXT, status TEXT, state TEXT, priority INTEGER, last_updated_time INTEGER, template_type TEXT, deletion_time INTEGER, last_received_time INTEGER DEFAULT 0, campaign_meta TEXT  ) ";
   public static final int INAPP_V3_COLUMN_INDEX_CAMPAIGN_ID = 1;
   public static final int INAPP_V3_COLUMN_INDEX_CAMPAIGN_TYPE = 2;
   /**
    * status comes before state, and last_updated_time before template_type, following the DDL
    * rather than the order of the name constants above. For example,
    * INAPP_V3_COLUMN_INDEX_CAMPAIGN_STATE is 4 and INAPP_V3_COLUMN_INDEX_TEMPLATE_TYPE is 7.
    */
   public static final int INAPP_V3_COLUMN_INDEX_CAMPAIGN_STATUS = 3;
   public static final int INAPP_V3_COLUMN_INDEX_CAMPAIGN_STATE = 4;
   public static final int INAPP_V3_COLUMN_INDEX_PRIORITY = 5;
   public static final int INAPP_V3_COLUMN_INDEX_LAST_UPDATED_TIME = 6;
   public static final int INAPP_V3_COLUMN_INDEX_TEMPLATE_TYPE = 7;
   public static final int INAPP_V3_COLUMN_INDEX_DELETION_TIME = 8;
   public static final int INAPP_V3_COLUMN_INDEX_LAST_RECEIVED_TIME = 9;
   public static final int INAPP_V3_COLUMN_INDEX_CAMPAIGN_META = 10;
   @NotNull
   private static final String[] PROJECTION_INAPP_V3 = new String[]{"_id", "campaign_id", "type", "status", "state", "priority", "last_updated_time", "template_type", "deletion_time", "last_received_time", "campaign_meta"};

   @NotNull
   public static final String[] getPROJECTION_INAPP_V3() {
      return PROJECTION_INAPP_V3;
   }
}
