package com.lormevan.consumer.social_login.models;

/** The button at the foot of the onboarding form. */
public class FooterCTA {
    public String text;

    public String getText() {
        return text;
    }
}
