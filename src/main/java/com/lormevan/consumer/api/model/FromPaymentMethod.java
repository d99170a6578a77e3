/*
 * Pairs an amount with a upm_id, both stored as long.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class FromPaymentMethod {
    public long amount;
    @JsonField(name = "upm_id")
    public long upmId;
}
