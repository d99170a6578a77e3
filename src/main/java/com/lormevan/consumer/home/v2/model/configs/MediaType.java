package com.lormevan.consumer.home.v2.model.configs;

/** The kinds of media that a media card shows. */
@androidx.annotation.StringDef({MediaType.IMAGE, MediaType.VIDEO})
public @interface MediaType {
    String IMAGE = "image";
    String VIDEO = "video";
}
