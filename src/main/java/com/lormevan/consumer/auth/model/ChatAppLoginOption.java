package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.core.auth.model.LoginOption;

import unnamed.JsonField;

/** Sign-in through a chat app (type 3): the app's package and the link that starts it. */
public class ChatAppLoginOption extends LoginOption {
    @JsonField(name = "package_name")
    public String packageName;

    public String link;
}
