package com.lormevan.consumer.api.model;

import com.lormevan.consumer.widgets.shared.configs.TextItemConfig;

/**
 * A text as the server styles it: the words, a colour string such as "#212121" and a size in sp
 * (TextItemConfig under the name the booking screens use).
 */
public class TextData extends TextItemConfig {
}
