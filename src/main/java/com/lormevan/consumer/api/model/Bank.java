/*
 * A bank's code, name and image name, Serializable as a whole; the nested Banks type holds the
 * top_banks and banks lists, parsed together from one JSON body.
 */
package com.lormevan.consumer.api.model;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class Bank implements Serializable {

    public String bankCode;

    public String bankName;

    public String imageName;

    public static class Banks {

        @JsonField(name = "top_banks")
        public List<Bank> topBankList;

        @JsonField(name = "banks")
        public List<Bank> bankList;

        public static Banks newInstance(String body) {
            return JsonUtils.fromJson(body, Banks.class);
        }
    }
}
