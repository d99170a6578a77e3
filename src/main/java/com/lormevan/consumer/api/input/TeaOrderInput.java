package com.lormevan.consumer.api.input;

import unnamed.JsonExpose;
import unnamed.JsonField;

/**
 * Body of a room-service request: its type and the order details.
 */
public class TeaOrderInput {

    @JsonExpose
    @JsonField(name = "request_type")
    public String requestType;

    @JsonExpose
    @JsonField(name = "meta_data")
    public MetaDataInput metaData;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setMetaData(MetaDataInput metaData) {
        this.metaData = metaData;
    }
}
