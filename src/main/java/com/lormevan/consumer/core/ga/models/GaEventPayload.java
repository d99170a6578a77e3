package com.lormevan.consumer.core.ga.models;

/** An event's dimensions as a widget's tracker fills them (AnalyticsEvent's puts). */
public class GaEventPayload extends AnalyticsEvent {
}
