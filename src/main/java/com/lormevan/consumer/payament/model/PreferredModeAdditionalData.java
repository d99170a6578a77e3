package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;

/** The additional data of a preferred payment mode: the message shown when the mode is locked. */
public class PreferredModeAdditionalData {
    @SerializedName("mode_locking_error_message")
    public String modeLockingErrorMessage;

    public String getModeLockingErrorMessage() {
        return modeLockingErrorMessage;
    }
}
