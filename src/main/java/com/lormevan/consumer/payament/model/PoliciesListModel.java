package com.lormevan.consumer.payament.model;

import java.util.List;

/** The policies a payment mode comes with (title and lines), shown in a sheet. */
public class PoliciesListModel {
    public String title;
    public List<String> policies;
}
