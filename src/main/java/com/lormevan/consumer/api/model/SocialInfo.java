/*
 * Holds the friend list that the JSON carries under the key users.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class SocialInfo {

    @JsonField(name = "users")
    public ArrayList<Friend> friends;

    public SocialInfo() {
    }

}
