package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Which bottom widget a page shows: the first of the listed types that is at hand. */
public class BottomWidgetRuleConfig {
    @SerializedName("widget_list")
    private List<String> bottomRuleWidgetList;
    @SerializedName("page_type")
    private String pageType;

    public List<String> getBottomRuleWidgetList() {
        return bottomRuleWidgetList;
    }

    public String getPageType() {
        return pageType;
    }

    /** Destructured by the home presenter as (widget list, rule type). */
    public List<String> component1() {
        return getBottomRuleWidgetList();
    }

    public String component2() {
        return getPageType();
    }
}
