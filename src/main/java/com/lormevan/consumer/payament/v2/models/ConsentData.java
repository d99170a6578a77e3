package com.lormevan.consumer.payament.v2.models;

/** A consent that the user gives before paying with an option; the row shows the consent view for it. */
public class ConsentData {
}
