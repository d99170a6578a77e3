/*
 * Schema constants for the CAMPAIGNLIST table, which pairs a campaign_id with an integer ttl.
 * Index 1 reads campaign_id and index 2 reads ttl from a cursor built with
 * PROJECTION_CAMPAIGN_LIST.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class CampaignListContractKt {
   @NotNull
   public static final String TABLE_NAME_CAMPAIGN_LIST = "CAMPAIGNLIST";
   @NotNull
   public static final String CAMPAIGN_NAME_COLUMN_NAME_CAMPAIGN_ID = "campaign_id";
   @NotNull
   public static final String CAMPAIGN_NAME_COLUMN_NAME_CAMPAIGN_TTL = "ttl";
   @NotNull
   public static final String DDL_CAMPAIGN_LIST = "CREATE TABLE IF NOT EXISTS CAMPAIGNLIST ( _id INTEGER PRIMARY KEY, campaign_id TEXT, ttl INTEGER );";
   public static final int CAMPAIGN_NAME_COLUMN_INDEX_CAMPAIGN_ID = 1;
   public static final int CAMPAIGN_NAME_COLUMN_INDEX_CAMPAIGN_TTL = 2;
   @NotNull
   private static final String[] PROJECTION_CAMPAIGN_LIST = new String[]{"_id", "campaign_id", "ttl"};

   @NotNull
   public static final String[] getPROJECTION_CAMPAIGN_LIST() {
      return PROJECTION_CAMPAIGN_LIST;
   }
}
