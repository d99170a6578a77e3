/*
 * Mutable counts of adults and children.
 */
package com.lormevan.consumer.core.api.model;

/** The guests chosen for a home stay. */
public class HomesPaxConfig {
    public int adults;
    public int children;

    public HomesPaxConfig(int adults, int children) {
        this.adults = adults;
        this.children = children;
    }

    @Override
    public String toString() {
        // For example, adults 2 and children 1 print "adults=2, children=1".
        return "adults=" + adults + ", children=" + children;
    }
}
