package com.lormevan.consumer.search.results.core.logger;

/** The log labels of a search started from a suggestion, sent with the results page's events. */
public class LogParamsForSearchRequest {
    public final String searchSource;
    public final String eventName;
    public final String searchText;
    public final String searchType;
    public final String action;
    public final String label;

    public LogParamsForSearchRequest(String searchSource, String eventName, String searchText, String searchType,
            String action, String label) {
        this.searchSource = searchSource;
        this.eventName = eventName;
        this.searchText = searchText;
        this.searchType = searchType;
        this.action = action;
        this.label = label;
    }
}
