/*
 * Identity of an anonymous user: its user id and auth token, mapped from snake_case JSON keys.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class AnonymousUser {

    @JsonField(name = "user_id")
    public String userId;

    @JsonField(name = "oyo_auth_token")
    public String oyoAuthToken;
}
