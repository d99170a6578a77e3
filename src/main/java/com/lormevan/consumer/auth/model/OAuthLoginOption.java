package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.core.auth.model.LoginOption;

import unnamed.JsonField;

/**
 * A login option through an outside account (Google, Facebook, WeChat): its provider name, the
 * link that starts the provider's sign-in, and the source sent with it.
 */
public class OAuthLoginOption extends LoginOption {

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "link")
    public String link;

    @JsonField(name = "source")
    public String source;

    public String getName() {
        return name;
    }
}
