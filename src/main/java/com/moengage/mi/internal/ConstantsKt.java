package com.moengage.mi.internal;

/**
 * This file is used for internal constants
 */
public final class ConstantsKt {
    public static final String PUSH_SOURCE_PUSH_AMP = "pushAmpPlus";
    /**
     * Prefix added to log tags written by this module.
     */
    public static final String MODULE_TAG = "MiPush_6.2.1_";
}
