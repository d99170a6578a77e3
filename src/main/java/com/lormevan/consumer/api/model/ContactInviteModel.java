/*
 * Invite payload whose numbers may arrive under "phone" or "phones"; getPhones returns "phone"
 * unless it is null or empty, then "phones".
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.CommonUtils;

public class ContactInviteModel extends BaseModel {
    public Long timestamp;
    public List<String> phone;
    private List<String> phones;

    public List<String> getPhones() {
        return CommonUtils.isEmpty(phone) ? phones : phone;
    }

}
