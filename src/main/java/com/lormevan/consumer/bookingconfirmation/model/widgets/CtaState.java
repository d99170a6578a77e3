package com.lormevan.consumer.bookingconfirmation.model.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** State of a widget's cta: 1 loading, 2 loaded, 3 failed. */
@Retention(RetentionPolicy.SOURCE)
public @interface CtaState {
}
