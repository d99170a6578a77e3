/*
 * Holds endpoint paths and request key names as private constants. ApiManager writes the same
 * literals inline, so editing a value here does not change any request.
 */
package com.moengage.core.internal.repository.remote;

public final class ApiManagerKt {
    /**
     * The config path ends in a slash because the app id is appended after it.
     */
    private static final String API_ENDPOINT_CONFIG_API = "v3/sdkconfig/android/";
    private static final String API_ENDPOINT_DEVICE_ADD = "v2/sdk/device";
    private static final String API_ENDPOINT_INTEGRATION_VERIFICATION_REPORT_ADD = "integration/send_report_add_call";
    private static final String API_ENDPOINT_REPORT_ADD = "v2/sdk/report";
    private static final String LOG_ENDPOINT = "v1/sdk_logging/android";

    /* Request Constants */
    private static final String REQUEST_ATTR_LAKE_FIELDS = "lake_fields";
    private static final String REQUEST_ATTR_LOGS = "logs";
    private static final String REQUEST_ATTR_LOG_TYPE = "log_type";
    private static final String REQUEST_ATTR_MESSAGE = "msg";
    private static final String REQUEST_ATTR_PLATFORM = "platform";
    private static final String REQUEST_ATTR_SENT_TIME = "sent_time";
    private static final String REQUEST_ATTR_STACK_TRACE = "trace";
}
