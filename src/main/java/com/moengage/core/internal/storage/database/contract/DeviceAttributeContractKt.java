/*
 * Schema constants for the device attribute table, which is stored under the name USERATTRIBUTES
 * and holds name/value text pairs. Indices 1 and 2 are positions in PROJECTION_DEVICE_ATTRIBUTE,
 * whose order matches the DDL.
 */
package com.moengage.core.internal.storage.database.contract;

import org.jetbrains.annotations.NotNull;

public final class DeviceAttributeContractKt {
   @NotNull
   public static final String TABLE_NAME_DEVICE_ATTRIBUTES = "USERATTRIBUTES";
   @NotNull
   public static final String DEVICE_ATTRIBUTE_COLUMN_NAME_ATTRIBUTE_NAME = "attribute_name";
   @NotNull
   public static final String DEVICE_ATTRIBUTE_COLUMN_NAME_ATTRIBUTE_VALUE = "attribute_value";
   /**
    * Neither column is UNIQUE, so the table itself allows several rows with the same
    * attribute_name.
    */
   @NotNull
   public static final String DDL_DEVICE_ATTRIBUTES = "CREATE TABLE IF NOT EXISTS USERATTRIBUTES ( _id INTEGER PRIMARY KEY, attribute_name TEXT, attribute_value TEXT ); ";
   public static final int DEVICE_ATTRIBUTE_COLUMN_INDEX_ATTRIBUTE_NAME = 1;
   public static final int DEVICE_ATTRIBUTE_COLUMN_INDEX_ATTRIBUTE_VALUE = 2;
   @NotNull
   private static final String[] PROJECTION_DEVICE_ATTRIBUTE = new String[]{"_id", "attribute_name", "attribute_value"};

   @NotNull
   public static final String[] getPROJECTION_DEVICE_ATTRIBUTE() {
      return PROJECTION_DEVICE_ATTRIBUTE;
   }
}
