/*
 * Immutable pair of guest counts for one room, both fixed at construction.
 */
package com.lormevan.consumer.api.model;

/** The guests of one room. */
public class GuestConfig {
    public final int adults;
    public final int children;

    public GuestConfig(int adults, int children) {
        this.adults = adults;
        this.children = children;
    }
}
