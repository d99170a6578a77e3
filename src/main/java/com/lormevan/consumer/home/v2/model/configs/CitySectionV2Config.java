package com.lormevan.consumer.home.v2.model.configs;

/** The city section as the version 2 and 3 headers show it (same title and content). */
public class CitySectionV2Config extends CitySectionConfig {
}
