package com.moengage.pushamp.internal.repository.remote;

public final class ResponseParserKt {
    private static final String RESPONSE_ATTR_RESPONSE_DATA = "data";

    private static final String RESPONSE_ATTR_MESSAGE_INFO = "messagesInfo";

    /**
     * Same key name as the on_app_open request parameter.
     */
    private static final String RESPONSE_ATTR_ON_APP_OPEN = "on_app_open";
}
