package com.lormevan.consumer.api.model;

import com.google.gson.JsonObject;

/**
 * config holds the '|'-delimited string parsed by OyoAbData.getAbConfigDataMap.
 */
public class OyoAbResponse extends BaseModel {
    public String config;
    public JsonObject variants;
    /**
     * Export name of each experiment key, written after the key as "key#name".
     */
    public JsonObject experimentVersions;
}
