/*
 * Schema for the CARDS table: name constants, its CREATE statement, a twelve-column projection and
 * a cursor index for each column. The indices are positions in PROJECTION_CARD, so a reader must
 * query with that projection for each CARD_COLUMN_INDEX_* to land on the right column.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class CardContractKt {
   @NotNull
   public static final String TABLE_NAME_CARDS = "CARDS";
   @NotNull
   public static final String CARD_COLUMN_NAME_CARD_ID = "card_id";
   @NotNull
   public static final String CARD_COLUMN_NAME_CATEGORY = "category";
   @NotNull
   public static final String CARD_COLUMN_NAME_VISIBILITY_STATUS = "visibility_status";
   @NotNull
   public static final String CARD_COLUMN_NAME_CAMPAIGN_STATE = "campaign_state";
   @NotNull
   public static final String CARD_COLUMN_NAME_LAST_UPDATED_TIME = "last_updated_time";
   @NotNull
   public static final String CARD_COLUMN_NAME_CAMPAIGN_PAYLOAD = "campaign_payload";
   @NotNull
   public static final String CARD_COLUMN_NAME_IS_PINNED = "is_pinned";
   @NotNull
   public static final String CARD_COLUMN_NAME_DELETION_TIME = "deletion_time";
   @NotNull
   public static final String CARD_COLUMN_NAME_IS_NEW_CARD = "is_new_card";
   @NotNull
   public static final String CARD_COLUMN_NAME_IS_DELETED = "is_deleted";
   @NotNull
   public static final String CARD_COLUMN_NAME_PRIORITY = "priority";
   /**
    * is_deleted and priority default to 0, so an insert that omits them reads back 0. The other
    * INTEGER columns, such as is_pinned and deletion_time, have no default and stay NULL when
    * omitted.
    */
   @NotNull
   public static final String DDL_CARDS = "CREATE TABLE IF NOT EXISTS CARDS ( _id INTEGER PRIMARY KEY, card_id TEXT, category TEXT, campaign_state TEXT, visibility_status TEXT, last_updated_time INTEGER, campaign_payload TEXT, is_pinned INTEGER, deletion_time INTEGER, is_new_card INTEGER, is_deleted INTEGER DEFAULT 0, priority INTEGER DEFAULT 0  ) ";
   public static final int CARD_COLUMN_INDEX_CARD_ID = 1;
   public static final int CARD_COLUMN_INDEX_CATEGORY = 2;
   /**
    * campaign_state is at 3 and visibility_status at 4 because that is their order in the DDL and
    * the projection, not the order in which the name constants above are declared.
    */
   public static final int CARD_COLUMN_INDEX_CAMPAIGN_STATE = 3;
   public static final int CARD_COLUMN_INDEX_VISIBILITY_STATUS = 4;
   public static final int CARD_COLUMN_INDEX_LAST_UPDATED_TIME = 5;
   public static final int CARD_COLUMN_INDEX_CAMPAIGN_PAYLOAD = 6;
   public static final int CARD_COLUMN_INDEX_IS_PINNED = 7;
   public static final int CARD_COLUMN_INDEX_DELETION_TIME = 8;
   public static final int CARD_COLUMN_INDEX_IS_NEW_CARD = 9;
   public static final int CARD_COLUMN_INDEX_IS_DELETED = 10;
   public static final int CARD_COLUMN_INDEX_PRIORITY = 11;
   @NotNull
   private static final String[] PROJECTION_CARD = new String[]{"_id", "card_id", "category", "campaign_state", "visibility_status", "last_updated_time", "campaign_payload", "is_pinned", "deletion_time", "is_new_card", "is_deleted", "priority"};

   @NotNull
   public static final String[] getPROJECTION_CARD() {
      return PROJECTION_CARD;
   }
}
