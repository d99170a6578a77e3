/*
 * Request body holding a mobile number, an email, an external location id and MAC ids.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

public class I2e1Request extends BaseModel {
    public String mobile;
    public String emailId;
    public String externalLocationId;
    public List<String> macIds;
}
