package com.moengage.pushbase.internal

import android.os.Bundle

/** True for a push the SDK posts again itself (its "moe_re_notify" flag), not a new one. */
fun isReNotification(payload: Bundle): Boolean = payload.getBoolean("moe_re_notify", false)
