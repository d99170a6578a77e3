/*
 * Schema for the PUSH_REPOST_CAMPAIGNS table, which stores a campaign id, its payload text and an
 * expiry time. The DDL constant is named DDL_TEMPLATE_CAMPAIGN_LIST but creates this table.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class PushRepostCampaignsContractKt {
   @NotNull
   public static final String TABLE_NAME_PUSH_REPOST_CAMPAIGNS = "PUSH_REPOST_CAMPAIGNS";
   @NotNull
   public static final String PUSH_REPOST_CAMPAIGNS_COLUMN_NAME_CAMPAIGN_ID = "campaign_id";
   @NotNull
   public static final String PUSH_REPOST_CAMPAIGNS_COLUMN_NAME_CAMPAIGN_EXPIRY_TIME = "expiry_time";
   @NotNull
   public static final String PUSH_REPOST_CAMPAIGNS_COLUMN_NAME_PAYLOAD = "campaign_payload";
   @NotNull
   public static final String DDL_TEMPLATE_CAMPAIGN_LIST = "CREATE TABLE IF NOT EXISTS PUSH_REPOST_CAMPAIGNS ( _id INTEGER PRIMARY KEY, campaign_id TEXT, campaign_payload TEXT, expiry_time INTEGER );";
   public static final int PUSH_REPOST_CAMPAIGNS_COLUMN_INDEX_CAMPAIGN_ID = 1;
   public static final int PUSH_REPOST_CAMPAIGNS_COLUMN_INDEX_PAYLOAD = 2;
   /**
    * The payload is at 2 and expiry_time at 3, matching the DDL and the projection rather than the
    * declaration order of the name constants above. Reading the expiry with index 2 would return
    * the payload instead.
    */
   public static final int PUSH_REPOST_CAMPAIGNS_COLUMN_INDEX_CAMPAIGN_EXPIRY_TIME = 3;
   @NotNull
   private static final String[] PROJECTION_PUSH_REPOST_CAMPAIGNS = new String[]{"_id", "campaign_id", "campaign_payload", "expiry_time"};

   @NotNull
   public static final String[] getPROJECTION_PUSH_REPOST_CAMPAIGNS() {
      return PROJECTION_PUSH_REPOST_CAMPAIGNS;
   }
}
