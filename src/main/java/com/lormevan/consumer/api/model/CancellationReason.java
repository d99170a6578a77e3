/*
 * Plain id and name pair for one cancellation reason, used as the element type of
 * CancellationChargeResponse's reason list.
 */
package com.lormevan.consumer.api.model;

public class CancellationReason {
    public int id;
    public String name;
}
