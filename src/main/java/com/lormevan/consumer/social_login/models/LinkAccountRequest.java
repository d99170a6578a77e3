package com.lormevan.consumer.social_login.models;

import com.lormevan.consumer.api.model.BaseModel;

/** A request to add a verified phone number or email to the account. */
public class LinkAccountRequest extends BaseModel {
}
