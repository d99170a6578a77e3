/*
 * Schema for the MESSAGES table, whose columns are the msg payload, a clicked flag, an expiry
 * time, gtime, a tag and a campaign id. No index constants are defined here.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class InboxContractKt {
   @NotNull
   public static final String TABLE_NAME_INBOX = "MESSAGES";
   @NotNull
   public static final String INBOX_COLUMN_NAME_CAMPAIGN_PAYLOAD = "msg";
   @NotNull
   public static final String INBOX_COLUMN_NAME_IS_CAMPAIGN_CLICKED = "msgclicked";
   @NotNull
   public static final String INBOX_COLUMN_NAME_CAMPAIGN_EXPIRY_TIME = "msgttl";
   @NotNull
   public static final String INBOX_COLUMN_NAME_CAMPAIGN_TAG = "msg_tag";
   @NotNull
   public static final String INBOX_COLUMN_NAME_CAMPAIGN_ID = "campaign_id";
   @NotNull
   public static final String DDL_INBOX = "CREATE TABLE IF NOT EXISTS MESSAGES ( _id INTEGER PRIMARY KEY, msg TEXT, msgclicked INTEGER DEFAULT 0, msgttl INTEGER, gtime INTEGER, msg_tag TEXT, campaign_id TEXT )";
   /**
    * gtime is second here, right after _id, although it is fifth in the DDL. BASE_COLUMN_INDEX_ID
    * (0) and BASE_COLUMN_INDEX_GTIME (1) therefore read the right columns only from a cursor built
    * with this projection.
    */
   @NotNull
   private static final String[] PROJECTION_INBOX = new String[]{"_id", "gtime", "msg", "msgclicked", "msgttl", "msg_tag", "campaign_id"};

   @NotNull
   public static final String[] getPROJECTION_INBOX() {
      return PROJECTION_INBOX;
   }
}
