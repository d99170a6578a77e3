/*
 * Names and DDL for the older in-app tables INAPPS and INAPPMSG. Unlike the other contracts, this
 * one defines no projection and no index constants, so code that reads these tables has to find
 * columns by name. Only INAPPMSG has a CREATE statement here; INAPPS is given only as a table
 * name.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class DeprecatedContractsKt {
   @NotNull
   public static final String TABLE_NAME_INAPP_V1 = "INAPPS";
   @NotNull
   public static final String TABLE_NAME_INAPP_V2 = "INAPPMSG";
   /**
    * The table has twenty-one columns, with gtime second, so BASE_COLUMN_INDEX_GTIME matches a
    * SELECT * on it. Every INTEGER column except _id and gtime defaults to 0, and none of the TEXT
    * columns has a default.
    */
   @NotNull
   public static final String DDL_INAPP_V2 = "CREATE TABLE IF NOT EXISTS INAPPMSG ( _id INTEGER PRIMARY KEY, gtime INTEGER, campaign_id TEXT, align_type TEXT, inapp_type TEXT, ttl INTEGER DEFAULT 0, min_delay INTEGER DEFAULT 0, max_times INTEGER DEFAULT 0, shown_count INTEGER DEFAULT 0, persistent INTEGER DEFAULT 0, priority INTEGER DEFAULT 0, context TEXT, last_shown INTEGER DEFAULT 0, is_clicked INTEGER DEFAULT 0, has_errors INTEGER DEFAULT 0, auto_dismiss INTEGER DEFAULT 0, cancelable INTEGER DEFAULT 0, content TEXT, show_only_in TEXT, status TEXT, dim_style TEXT );";
   /**
    * _ID and GTIME hold the same values as the base contract's column names, so queries on
    * INAPPMSG can use either set.
    */
   @NotNull
   public static final String _ID = "_id";
   @NotNull
   public static final String GTIME = "gtime";
   @NotNull
   public static final String INAPP_V2_MSG_CAMPAIGN_ID = "campaign_id";
   @NotNull
   public static final String INAPP_V2_MSG_ALIGN_TYPE = "align_type";
   @NotNull
   public static final String INAPP_V2_MSG_INAPP_TYPE = "inapp_type";
   @NotNull
   public static final String INAPP_V2_MSG_TTL = "ttl";
   @NotNull
   public static final String INAPP_V2_MSG_MIN_DELAY = "min_delay";
   @NotNull
   public static final String INAPP_V2_MSG_MAX_TIMES = "max_times";
   @NotNull
   public static final String INAPP_V2_MSG_SHOWN_COUNT = "shown_count";
   @NotNull
   public static final String INAPP_V2_MSG_PERSISTENT = "persistent";
   @NotNull
   public static final String INAPP_V2_MSG_PRIORITY = "priority";
   @NotNull
   public static final String INAPP_V2_MSG_CONTEXT = "context";
   @NotNull
   public static final String INAPP_V2_MSG_LAST_SHOWN = "last_shown";
   @NotNull
   public static final String INAPP_V2_MSG_IS_CLICKED = "is_clicked";
   @NotNull
   public static final String INAPP_V2_MSG_HAS_ERRORS = "has_errors";
   /**
    * This constant maps to the auto_dismiss column, which the DDL stores as an INTEGER defaulting
    * to 0.
    */
   @NotNull
   public static final String INAPP_V2_MSG_AUTODISMISS_TIME = "auto_dismiss";
   @NotNull
   public static final String INAPP_V2_MSG_CANCELABLE = "cancelable";
   @NotNull
   public static final String INAPP_V2_MSG_CONTENT = "content";
   @NotNull
   public static final String INAPP_V2_MSG_SHOW_ONLY_IN = "show_only_in";
   @NotNull
   public static final String INAPP_V2_MSG_STATUS = "status";
   @NotNull
   public static final String INAPP_V2_MSG_CONTAINER_STYLE = "dim_style";
}
