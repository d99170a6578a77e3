package com.lormevan.consumer.api.model;

/**
 * The stay running now: names the current-stay screen's log tag.
 */
public class CurrentStay {
}
