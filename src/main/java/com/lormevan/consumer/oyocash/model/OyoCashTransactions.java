package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

/**
 * A page of wallet transactions, as the transactions call answers.
 */
public class OyoCashTransactions extends BaseModel {
    @JsonField(name = "transactions")
    public List<OyoCashTransaction> transactions;
}
