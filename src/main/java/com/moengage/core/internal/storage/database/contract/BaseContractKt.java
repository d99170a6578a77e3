/*
 * Gives the column names and cursor positions for _id and gtime. The gtime index of 1 holds only
 * for projections that list gtime second, as the inbox projection does.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class BaseContractKt {
   @NotNull
   public static final String BASE_COLUMN_NAME_ID = "_id";
   @NotNull
   public static final String BASE_COLUMN_NAME_GTIME = "gtime";
   public static final int BASE_COLUMN_INDEX_ID = 0;
   public static final int BASE_COLUMN_INDEX_GTIME = 1;
}
