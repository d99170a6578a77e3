/*
 * One FAQ entry mapped from JSON: its serial number, question and answer, all kept as strings and
 * read through plain getters.
 */
package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

public class FaqModel extends BaseModel {
    @JsonField(name = "serial_number")
    public String serialNumber;

    @JsonField(name = "question")
    public String question;

    @JsonField(name = "answer")
    public String answer;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
