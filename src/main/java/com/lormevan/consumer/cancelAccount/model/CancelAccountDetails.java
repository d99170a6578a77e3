package com.lormevan.consumer.cancelAccount.model;

import unnamed.JsonField;

/**
 * The server's cancel-account page for the signed-in user.
 */
public class CancelAccountDetails {
    @JsonField(name = "cancel_account_widget")
    public CancelAccountWidget cancalAccountWidget;

    public static class CancelAccountWidget {
        @JsonField(name = "widget_data")
        public WidgetData widgetData;
    }
}
