package com.moengage.pushamp.internal.repository.remote;

/**
 * Constants used by the campaign fetch API.
 */
public final class ApiManagerKt {

    private static final String PATH_PARAM_FETCH_CAMPAIGNS = "v1/getAndroidInboxMessages";

    /**
     * Request field name that marks a fetch made on app open.
     */
    private static final String PARAM_IS_APP_OPEN = "on_app_open";

}
