package com.lormevan.consumer.search.results.request;

/** A hotel search that a landing page asks its host to run. */
public class SearchRequest {
}
