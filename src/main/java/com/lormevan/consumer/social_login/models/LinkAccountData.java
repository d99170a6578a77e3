package com.lormevan.consumer.social_login.models;

/** A sign-in answer of type 2: the account exists under another sign-in and is to be linked. */
public class LinkAccountData extends AuthResponseData {
}
