/*
 * Base for models that serialize themselves to JSON through JsonUtils.toJson.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonUtils;

public abstract class BaseModel {

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
