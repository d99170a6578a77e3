/*
 * Labels a push token as either the FCM token or the OEM token.
 */
package com.moengage.core.internal.model;

public enum PushTokenType {
    FCM,
    OEM_TOKEN
}
